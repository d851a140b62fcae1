package version

// Falls back to DEFAULT when the version string cannot be parsed.
val version: JavaVersion by lazy {
    // A missing property makes split throw, which falls back to DEFAULT.
    val property: String = System.getProperty("java.version")
    try {
        val split = property.split('-', '_')
        // Only a two-part string keeps a numeric minor; other strings keep the whole text with
        // minor -1.
        if (split.size == 2) {
            return@lazy JavaVersion(split[0], split[1].toInt())
        }
        return@lazy JavaVersion(property, -1)
    } catch (e: Throwable) {
        JavaVersion.DEFAULT
    }
}
