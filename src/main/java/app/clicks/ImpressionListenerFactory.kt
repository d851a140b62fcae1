/*
 * Creates a new YandexImpressionListener on every invoke call rather than reusing one.
 */
package app.clicks

class ImpressionListenerFactory : () -> YandexImpressionListener {
    override fun invoke(): YandexImpressionListener {
        return YandexImpressionListener()
    }
}
