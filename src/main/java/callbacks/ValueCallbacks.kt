package callbacks

import com.airbnb.lottie.value.LottieValueCallback

object ValueCallbacks {
    /** No value of its own: the layer keeps the composition's. */
    @JvmField
    val DEFAULT = LottieValueCallback<Int>()
}
