// Stand-in for Ktor's io.ktor.utils.io.core.Buffer (ktor-io is in the build, but its memory getter
// is named after the Memory inline class, a mangled name Java can't call): a ByteBuffer with the
// read position, write position and limit that app.support.AppUtils's readBytes/writeBytes move.
package buffers;

import java.io.EOFException;
import java.nio.ByteBuffer;

public class IoBuffer {
    public final ByteBuffer memory;
    public int readPosition;
    public int writePosition;
    public int limit;

    public IoBuffer(ByteBuffer memory) {
        this.memory = memory;
        this.limit = memory.limit();
    }

    // Skips count readable bytes; fewer readable bytes than that is an EOFException.
    public final void discardExact(int count) throws EOFException {
        int readable = writePosition - readPosition;
        if (count < 0 || count > readable) {
            throw new EOFException("Unable to discard " + count + " bytes: only " + readable + " available for reading");
        }
        readPosition += count;
    }

    // Marks count more bytes as written, up to the limit.
    public final void commitWritten(int count) {
        int free = limit - writePosition;
        if (count < 0 || count > free) {
            throw new IllegalArgumentException("Unable to commit " + count + " bytes: only " + free + " free for writing");
        }
        writePosition += count;
    }
}
