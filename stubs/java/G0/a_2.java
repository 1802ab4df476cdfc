// Stand-in for MPAndroidChart's ChartAnimator (obfuscated G0.a_2).
package G0;

import android.animation.ValueAnimator;

public class a_2 {
    // Redraws the chart on each animation step.
    public ValueAnimator.AnimatorUpdateListener a;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
