// Stand-in for Ktor's io.ktor.utils.io.bits.Memory (ktor-io is in the build, but Memory is an
// inline class: its copyTo has a mangled name Java can't call): copies bytes between ByteBuffers.
package memory;

import java.nio.ByteBuffer;

public final class Memory {
    public static final Companion Companion = new Companion();

    private Memory() {}

    public static final class Companion {
        private Companion() {}
    }

    // Copies length bytes from source at offset into destination at destinationOffset; neither
    // buffer's position or limit moves.
    public static void copyTo(ByteBuffer source, ByteBuffer destination, int offset, int length, int destinationOffset) {
        ByteBuffer from = source.duplicate();
        from.limit(offset + length);
        from.position(offset);
        ByteBuffer to = destination.duplicate();
        to.clear();
        to.position(destinationOffset);
        to.put(from);
    }
}
