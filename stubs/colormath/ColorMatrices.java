// Stand-in for androidx.core's package-private CamUtils (androidx.core.content.res), which the
// CAM16 copy in cam16/ reads: sRGB linearisation and the standard sRGB-to-XYZ and CAM16 (M16)
// matrices with its inverse.
package colormath;

public final class ColorMatrices {
    private ColorMatrices() {
    }

    public static final float[][] rgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    public static final float[][] xyzToCone = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    public static final float[][] coneToXyz = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};

    /** One 0..255 sRGB component as linear light on a 0..100 scale. */
    public static float linearize(int component) {
        float c = component / 255.0f;
        float linear = c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
        return linear * 100.0f;
    }

    /** Relative luminance Y (0..100) of a CIE L* lightness. */
    public static float yFromLstar(float lstar) {
        if (lstar > 8.0f) {
            float cube = (lstar + 16.0f) / 116.0f;
            return cube * cube * cube * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }
}
