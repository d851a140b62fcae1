// Stand-in for a pool configuration, under the obfuscated name android.support.v4.media.BaseCodec uses; its real
// identity can't be told. BaseCodec only names it in an abstract method's signature.
package mc;

public interface PoolConfig {
}
