/*
 * Receives AmrRecorder's numeric state: 2 on start, 1 on stop.
 */
package com.valtaza.media.recorder;

public interface RecStateListener {
    void onState(int state);
}
