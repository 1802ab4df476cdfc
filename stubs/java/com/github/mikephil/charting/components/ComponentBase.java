// Stand-in for MPAndroidChart's ComponentBase.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class ComponentBase {
    public boolean mEnabled = true;
    // y offset, text size (px) and text colour
    public float mYOffset = Utils.convertDpToPixel(5f);
    public float mTextSize = Utils.convertDpToPixel(10f);
    public int mTextColor = 0xFF000000;
}
