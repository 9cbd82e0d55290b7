// Stand-in for the 3×3 matrix of com.xinlan.imageeditlibrary (its Matrix3, here under its
// shortened name), which is not served here: nine values in the row order of
// android.graphics.Matrix.getValues, the inverse c() and the values b().
package com.xinlan.imageeditlibrary.a.a;

public class a {
    private final float[] v;

    public a(float[] values) {
        v = values.clone();
    }

    /**
     * The inverse: the adjugate divided by the determinant.
     */
    public a c() {
        float[] r = {
                v[4] * v[8] - v[5] * v[7], v[2] * v[7] - v[1] * v[8], v[1] * v[5] - v[2] * v[4],
                v[5] * v[6] - v[3] * v[8], v[0] * v[8] - v[2] * v[6], v[2] * v[3] - v[0] * v[5],
                v[3] * v[7] - v[4] * v[6], v[1] * v[6] - v[0] * v[7], v[0] * v[4] - v[1] * v[3]};
        float det = v[0] * r[0] + v[1] * r[3] + v[2] * r[6];
        for (int i = 0; i < 9; i++) {
            r[i] /= det;
        }
        return new a(r);
    }

    public float[] b() {
        return v.clone();
    }
}
