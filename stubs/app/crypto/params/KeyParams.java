// Stand-in for the Tink proto message that app/crypto/params/KeyFormat's params field holds (renamed
// KeyParams; by KeyFormat's layout AesCtrParams or AesEaxParams of the served tink-android, which
// one can't be told). Only what KeyFormat calls.
package app.crypto.params;

public final class KeyParams {
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
