// Stand-in for the continuation a suspending execute takes, under the obfuscated name android.support.v4.media.BaseCodec uses; its real
// identity can't be told. BaseCodec only names it in an abstract method's signature.
package fj;

public interface ResumeCallback {
}
