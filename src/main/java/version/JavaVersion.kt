/*
 * Pairs a version string with a numeric part; DEFAULT is the fallback.
 */
package version

class JavaVersion(val major: String, val minor: Int) {
    companion object {
        val DEFAULT: JavaVersion = JavaVersion("1.6.0", 0)
    }
}
