/*
 * Converts between packed ARGB colors and CAM16-style appearance values. fromColor linearizes the
 * channels, applies the RGB-to-XYZ and cone matrices, adapts and compresses the cone responses,
 * and derives hue, chroma and lightness from them. toArgb runs the same steps backwards under
 * viewing conditions the caller supplies. fromJch builds an instance directly from lightness,
 * chroma and hue without going through a color. Both factories read ViewingConditions.DEFAULT, so
 * a value round-trips through toArgb only when it is given those same conditions.
 */
package cam16;

import android.graphics.Color;

import colormath.ColorMatrices;
import androidx.core.graphics.ColorUtils;

public final class Cam16Color {
    public final float blueYellowAxis;
    /**
     * Both factories fill this with the compressed lightness 1.7J/(0.007J+1), not with a separate
     * brightness value.
     */
    public final float brightness;
    public final float chroma;
    public final float greenRedAxis;
    public final float hue;
    public final float lightness;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float greenRedAxis, float blueYellowAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.greenRedAxis = greenRedAxis;
        this.blueYellowAxis = blueYellowAxis;
    }

    // Forward model: linear RGB -> XYZ -> adapted cone responses -> appearance correlates.
    public static Cam16Color fromColor(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = ColorMatrices.linearize(Color.red(argb));
        float green = ColorMatrices.linearize(Color.green(argb));
        float blue = ColorMatrices.linearize(Color.blue(argb));
        float x = (((ColorMatrices.rgbToXyz[0][0] * red) + (ColorMatrices.rgbToXyz[0][1] * green)) + (ColorMatrices.rgbToXyz[0][2] * blue));
        float y = (((ColorMatrices.rgbToXyz[1][0] * red) + (ColorMatrices.rgbToXyz[1][1] * green)) + (ColorMatrices.rgbToXyz[1][2] * blue));
        float[] result = {x, y, (((red * ColorMatrices.rgbToXyz[2][0]) + (green * ColorMatrices.rgbToXyz[2][1])) + (blue * ColorMatrices.rgbToXyz[2][2]))};

        float rD = (((ColorMatrices.xyzToCone[0][0] * result[0]) + (ColorMatrices.xyzToCone[0][1] * result[1])) + (ColorMatrices.xyzToCone[0][2] * result[2]));
        float gD = (((ColorMatrices.xyzToCone[1][0] * result[0]) + (ColorMatrices.xyzToCone[1][1] * result[1])) + (ColorMatrices.xyzToCone[1][2] * result[2]));
        float bD = (((ColorMatrices.xyzToCone[2][0] * result[0]) + (ColorMatrices.xyzToCone[2][1] * result[1])) + (ColorMatrices.xyzToCone[2][2] * result[2]));
        float rAF = rD * viewingConditions.whitePoint[0];
        float gAF = gD * viewingConditions.whitePoint[1];
        float bAF = bD * viewingConditions.whitePoint[2];
        // Each adapted response is compressed by a 0.42 power of its magnitude. The sign is
        // dropped here and restored by Math.signum below, so negative responses map symmetrically.
        float rCF = (float) Math.pow(Math.abs(rAF) * viewingConditions.fl / 100.0d, 0.42d);
        float gCF = (float) Math.pow(Math.abs(gAF) * viewingConditions.fl / 100.0d, 0.42d);
        float bCF = (float) Math.pow(Math.abs(bAF) * viewingConditions.fl / 100.0d, 0.42d);
        // Saturates below 400: for example, rCF = 27.13 gives 400*27.13/54.26 = 200.
        float rA = Math.signum(rAF) * 400.0f * rCF / (rCF + 27.13f);
        float gA = Math.signum(gAF) * 400.0f * gCF / (gCF + 27.13f);
        float bA = Math.signum(bAF) * 400.0f * bCF / (bCF + 27.13f);
        float a = (float) (gA * -12.0d + rA * 11.0d + bA) / 11.0f;
        float b = (float) (rA + gA - bA * 2.0d) / 9.0f;
        float u = (((20.0f * gA) + (20.0f * rA)) + (21.0f * bA)) / 20.0f;
        float p2 = ((((40.0f * rA) + (20.0f * gA)) + bA) / 20.0f) * viewingConditions.nbb;
        float rads = (float) Math.atan2((double) b, (double) a);
        // atan2 returns -180..180 degrees, so adding 360 to negative values puts hue in [0, 360).
        // For example, a = 0 and b = -1 gives -90, which becomes 270.
        float h = rads * 180.0f / 3.1415927f;
        if (h < 0.0f) {
            h += 360.0f;
        } else if (h >= 360.0f) {
            h -= 360.0f;
        }
        float hRad = 3.1415927f * h / 180.0f;
        // The achromatic response p2 is taken relative to the white's aw and raised to z*surround,
        // so p2 equal to aw gives exactly 100.
        float j = 100.0f * (float) Math.pow((double) (p2 / viewingConditions.aw), (double) (viewingConditions.z * viewingConditions.surround));
        Math.sqrt(j / 100.0f);
        float hPrime = h < 20.14d ? h + 360.0f : h;
        float eHue = 0.25f * ((float) (3.8d + Math.cos(((3.141592653589793d * ((double) hPrime)) / 180.0d) + 2.0d)));
        // The denominator term 0.305 keeps it nonzero for black, where u is 0.
        float t = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64d - Math.pow(0.29d, (double) viewingConditions.n), 0.73d) * (float) Math.pow((double) t, 0.9d);
        float chroma = alpha * (float) Math.sqrt(j / 100.0d);
        float m = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * viewingConditions.z / (viewingConditions.aw + 4.0f));
        // 43.85965 is 1/0.0228, so M* = ln(1 + 0.0228M)/0.0228. This stays close to M for small M
        // and compresses large M. Zero chroma gives zero for both axes.
        float mstar = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        float jstar = 1.7f * j / (0.007f * j + 1.0f);
        float astar = mstar * (float) Math.cos((double) hRad);
        float bstar = mstar * (float) Math.sin((double) hRad);
        // Argument order matters: j becomes lightness and jstar becomes brightness.
        return new Cam16Color(h, chroma, j, jstar, astar, bstar);
    }

    /**
     * Hue and chroma are stored as given, and only the compressed lightness and the two axes are
     * derived. These use the same formulas as fromColor, so equal J, C and h give equal fields.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double lightnessRatio = lightness / 100.0d;
        Math.sqrt(lightnessRatio);
        float m = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.z / (viewingConditions.aw + 4.0f));
        float mstar = (float) Math.log(m * 0.0228d + 1.0d) * 43.85965f;
        double hRad = 3.1415927f * hue / 180.0f;
        float astar = mstar * (float) Math.cos(hRad);
        float bstar = mstar * (float) Math.sin(hRad);
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
    }

    // Reverse model: appearance correlates -> cone responses -> XYZ -> packed color.
    public final int toArgb(ViewingConditions viewingConditions) {
        // Undoes chroma = alpha*sqrt(J/100). Zero chroma or zero lightness yields 0 instead of a
        // division by zero. For example, C = 20 and J = 25 gives 20/0.5 = 40.
        float alpha = this.chroma != 0.0d && this.lightness != 0.0d ? this.chroma / (float) Math.sqrt(this.lightness / 100.0d) : 0.0f;
        // The exponent 1/0.9 inverts the 0.9 power applied to t in fromColor.
        float t = (float) Math.pow((double) alpha / Math.pow(1.64d - Math.pow(0.29d, (double) viewingConditions.n), 0.73d), 1.1111111111111112d);
        float hueRadians = (this.hue * 3.1415927f) / 180.0f;
        float val2 = (float) (3.8d + Math.cos(((double) hueRadians) + 2.0d));
        val2 *= 0.25f;
        // The exponent 1/(z*surround) recovers the achromatic response from J.
        float achromatic = viewingConditions.aw * (float) Math.pow(this.lightness / 100.0d, 1.0d / viewingConditions.z / viewingConditions.surround);
        val2 = val2 * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float ac = achromatic / viewingConditions.nbb;
        float p2 = (float) Math.sin((double) hueRadians);
        float p3 = (float) Math.cos((double) hueRadians);
        float gamma = (0.305f + ac) * 23.0f * t / (t * 108.0f * p2 + (11.0f * t * p3 + val2 * 23.0f));
        float a = p3 * gamma;
        float b = gamma * p2;
        float acScaled = ac * 460.0f;
        // These three equations invert fromColor's a, b and p2 to recover the compressed cone
        // responses.
        float rA = (288.0f * b + (451.0f * a + acScaled)) / 1403.0f;
        float gA = (acScaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (acScaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Inverts 400c/(c+27.13) as c = 27.13|x|/(400-|x|). Magnitudes of 400 or more make this
        // non-positive, so it clamps to 0. The 1/0.42 power then undoes the forward compression.
        float rCBase = (float) Math.max(0.0d, Math.abs(rA) * 27.13d / (400.0d - Math.abs(rA)));
        float red = 100.0f / viewingConditions.fl * Math.signum(rA) * (float) Math.pow(rCBase, 2.380952380952381d);
        float gCBase = (float) Math.max(0.0d, Math.abs(gA) * 27.13d / (400.0d - Math.abs(gA)));
        float g = 100.0f / viewingConditions.fl * Math.signum(gA) * (float) Math.pow(gCBase, 2.380952380952381d);
        float bCBase = (float) Math.max(0.0d, Math.abs(bA) * 27.13d / (400.0d - Math.abs(bA)));
        float blue = 100.0f / viewingConditions.fl * Math.signum(bA) * (float) Math.pow(bCBase, 2.380952380952381d);
        // Dividing by the white-point factors reverses the adaptation multiply done in fromColor.
        float rF = red / viewingConditions.whitePoint[0];
        float gF = g / viewingConditions.whitePoint[1];
        float bF = blue / viewingConditions.whitePoint[2];
        float x = (((ColorMatrices.coneToXyz[0][0] * rF) + (ColorMatrices.coneToXyz[0][1] * gF)) + (ColorMatrices.coneToXyz[0][2] * bF));
        float y = (((ColorMatrices.coneToXyz[1][0] * rF) + (ColorMatrices.coneToXyz[1][1] * gF)) + (ColorMatrices.coneToXyz[1][2] * bF));
        float z2 = (((rF * ColorMatrices.coneToXyz[2][0]) + (gF * ColorMatrices.coneToXyz[2][1])) + (bF * ColorMatrices.coneToXyz[2][2]));
        // ColorUtils.XYZToColor converts the XYZ triple to an sRGB color int.
        return ColorUtils.XYZToColor(x, y, z2);
    }
}
