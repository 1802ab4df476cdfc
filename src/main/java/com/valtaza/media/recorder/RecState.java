package com.valtaza.media.recorder;

/**
 * The raw recorder's state.
 */
public enum RecState {
    IDLE, REC, PAUSE
}
