/*
 * Starts the RecordingAudioDialog's audio recorder once the permission request is granted; this
 * class overrides only onGranted.
 */
package app.listener;

import flc.ast.dialog.RecordingAudioDialog;

import stark.common.basic.utils.StkPermissionHelper;

public final class RecordingPermissionCallback extends StkPermissionHelper.ACallback
{
    public final RecordingAudioDialog dialog;

    public RecordingPermissionCallback(RecordingAudioDialog dialog) {
        super();
        this.dialog = dialog;
    }
    
    @Override
    public final void onGranted() {
        RecordingAudioDialog.getAudioRecorder(this.dialog).start();
    }
}
