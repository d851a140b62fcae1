package no

import com.airbnb.lottie.value.LottieValueCallback

/** Gives a map layer the fixed value (the map uses it for opacity, in percent). */
class ColorValueCallback(color: Int) : LottieValueCallback<Int>(color)
