// Stand-in for MPAndroidChart's ViewPortHandler (obfuscated R0.h_2).
package R0;

import android.graphics.Matrix;
import android.graphics.RectF;

public class h_2 {
    // touch matrix, content area, min and max x scale
    public final Matrix a = new Matrix();
    public final RectF b = new RectF();
    public float g = 1f;
    public float h = Float.MAX_VALUE;

    // Keeps the matrix's x scale within g..h.
    public void c(RectF content, Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        v[Matrix.MSCALE_X] = Math.min(Math.max(v[Matrix.MSCALE_X], g), h);
        matrix.setValues(v);
    }
}
