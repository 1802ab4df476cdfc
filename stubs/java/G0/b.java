// Stand-in for MPAndroidChart's EasingFunction (obfuscated G0.b).
package G0;

import android.animation.TimeInterpolator;

public interface b extends TimeInterpolator {
}
