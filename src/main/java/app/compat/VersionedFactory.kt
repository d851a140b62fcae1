package app.compat

import app.platform.BaseFactory
import app.random.AbstractRandom
import app.random.DefaultRandom
import app.random.sdk.SdkRandom

/**
 * 根据 SDK 版本选择随机数实现。
 *
 * SDK 版本低于 34 时使用 [DefaultRandom]，否则（包括版本无法确定时）使用 [SdkRandom]。
 */
class VersionedFactory : BaseFactory() {

    /**
     * Versions from 34 up and an undetectable version both get SdkRandom; only a known version
     * below 34 gets DefaultRandom.
     */
    override fun getRandom(): AbstractRandom =
        when {
            SdkVersion.sdkInt == null      -> SdkRandom()       // SDK версия не определена
            SdkVersion.sdkInt < 34         -> DefaultRandom()   // SDK ниже 34
            else                           -> SdkRandom()       // SDK 34+
        }

    /**
     * Computed once, when the object is first accessed, and never re-read afterwards.
     */
    object SdkVersion {
        // Читается через рефлексию; отсутствующее или неположительное значение даёт null.
        val sdkInt: Int? = runCatching {
            // Resolved by name, so this also runs where android.os.Build is absent; any failure
            // there just yields null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()
            ?.takeIf { it > 0 }
    }
}
