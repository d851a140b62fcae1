package serialization

public interface BuilderProvider {

    /**
     * Shared builder exposed to every format and payload.
     */
    public val builder: android.support.v4.media.a_2
}
