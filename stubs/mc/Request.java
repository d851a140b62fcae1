// Stand-in for a request resolved from an entity and a handle, under the obfuscated name android.support.v4.media.BaseCodec uses; its real
// identity can't be told. BaseCodec only names it in an abstract method's signature.
package mc;

public interface Request {
}
