package analytics

object FeatureFlags {

    /**
     * Default of the remote "checkConnectionEnabled" flag.
     */
    fun checkConnectionDefault(): Boolean = true
}
