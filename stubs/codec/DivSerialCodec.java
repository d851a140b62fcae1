// Stand-in for DivKit's serial codec object that shared/SharedUtils keeps in two constants; no
// member of it is called.
package codec;

public final class DivSerialCodec {
}
