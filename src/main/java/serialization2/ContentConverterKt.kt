package serialization2

import java.nio.charset.Charset
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Converters are tried in list order and the first non-null result wins. When content.isClosedForRead is true
 * no converter runs and NullBody is returned. Otherwise, if none succeeds, content itself is
 * returned.
 */
public suspend fun List<ContentConverter>.deserialize(
  content: ByteReadChannel,
  typeInfo: TypeInfo,
  charset: Charset
): Any? {
  return asFlow()
      .filter { !content.isClosedForRead }
      .map { converter -> converter.deserialize(charset, typeInfo, content) }
      .firstOrNull { it != null }
      ?: if (content.isClosedForRead) NullBody else content
}
