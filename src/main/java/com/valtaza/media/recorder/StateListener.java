package com.valtaza.media.recorder;

/**
 * Hears each change of the raw recorder's state.
 */
public interface StateListener {

    void onStateChange(RecState oldState, RecState newState);
}
