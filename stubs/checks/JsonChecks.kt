// Stand-in for kotlinx-serialization-json's private verify(encoder) / verify(decoder)
// (JsonElementSerializers.kt): JSON element serializers work only with the Json format.
package checks

import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

fun checkEncoder(encoder: Encoder) {
    if (encoder !is JsonEncoder) throw IllegalStateException("This serializer can be used only with Json format, not with ${encoder::class}")
}

fun checkDecoder(decoder: Decoder) {
    if (decoder !is JsonDecoder) throw IllegalStateException("This serializer can be used only with Json format, not with ${decoder::class}")
}
