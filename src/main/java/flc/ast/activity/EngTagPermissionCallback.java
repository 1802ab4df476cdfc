/*
 * Permission callback for the tag detail screen: once the requested permission is granted, it
 * starts that activity's audio recorder.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class EngTagPermissionCallback extends StkPermissionHelper.ACallback {

    public final EngTagDetailActivity activity;

    public EngTagPermissionCallback(EngTagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        EngTagDetailActivity.getAudioRecorder(activity).start();
    }
}
