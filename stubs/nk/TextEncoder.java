// Stand-in for the text-writing encoder that android.support.v4.media.BaseCodec casts itself to (a
// kotlinx-serialization format's encoder, renamed; which one can't be told): the two members
// BaseCodec calls.
package nk;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public interface TextEncoder {
    CompositeEncoder openStructure(SerialDescriptor descriptor);

    void encodeString(String value);
}
