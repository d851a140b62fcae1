// Stand-in for a request handed on in a one-element list, under the obfuscated name android.support.v4.media.BaseCodec uses; its real
// identity can't be told. BaseCodec only names it in an abstract method's signature.
package j2;

public interface TaskRequest {
}
