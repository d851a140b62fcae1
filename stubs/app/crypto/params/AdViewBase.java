// Stand-in for the Tink proto message that app/crypto/params/VersionedParams' params field holds
// (renamed AdViewBase; by VersionedParams' layout KmsAeadKeyFormat or KmsEnvelopeAeadKeyFormat of
// the served tink-android, which one can't be told). Only what VersionedParams calls.
package app.crypto.params;

public final class AdViewBase {
    private static final AdViewBase DEFAULT_INSTANCE = new AdViewBase();

    public static AdViewBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
