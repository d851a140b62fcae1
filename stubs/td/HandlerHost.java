// Stand-in for a type whose nested Handler android.support.v4.media.BaseCodec keeps in a static field, under the
// obfuscated name it uses; its real identity can't be told.
package td;

public final class HandlerHost {
    private HandlerHost() {
    }

    public interface Handler {
    }
}
