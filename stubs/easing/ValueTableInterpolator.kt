// Stand-in for androidx.interpolator's LookupTableInterpolator (package-private there, so it
// can't be extended from app code): interpolates linearly between evenly spaced samples.
package easing

import android.view.animation.Interpolator

// The second argument (1 at every caller) is not read.
abstract class ValueTableInterpolator(private val values: FloatArray, unused: Int) : Interpolator {
    private val stepSize = 1f / (values.size - 1)

    override fun getInterpolation(input: Float): Float {
        if (input >= 1f) return 1f
        if (input <= 0f) return 0f
        val position = minOf((input * (values.size - 1)).toInt(), values.size - 2)
        val weight = (input - position * stepSize) / stepSize
        return values[position] + weight * (values[position + 1] - values[position])
    }
}
