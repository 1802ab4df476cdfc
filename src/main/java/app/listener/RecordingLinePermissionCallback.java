/*
 * Starts the RecordingLineAudioDialog's audio recorder once the permission request is granted;
 * this class overrides only onGranted.
 */
package app.listener;

import flc.ast.dialog.RecordingLineAudioDialog;

import stark.common.basic.utils.StkPermissionHelper;

public final class RecordingLinePermissionCallback extends StkPermissionHelper.ACallback
{
    public final RecordingLineAudioDialog dialog;

    public RecordingLinePermissionCallback(RecordingLineAudioDialog dialog) {
        super();
        this.dialog = dialog;
    }
    
    @Override
    public final void onGranted() {
        RecordingLineAudioDialog.getAudioRecorder(this.dialog).start();
    }
}
