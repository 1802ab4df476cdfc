// Stand-in for the maker's stark framework (not served here): tells a real phone from an emulator or test device.
package stark.common.basic.device;

import android.os.Build;

public class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        return !(fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("robolectric") || model.contains("Emulator")
                || model.contains("Android SDK built for") || hardware.contains("goldfish")
                || hardware.contains("ranchu"));
    }
}
