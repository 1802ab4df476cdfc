// Stand-in for the pronouncer listener of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.model;

public interface OnPlayListener {
    void onPlayStart();

    void onPlayComplete();

    void onPlayErr();
}
