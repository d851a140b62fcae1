package serialization2

import java.nio.charset.Charset
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel

/**
 * A null result from deserialize means the content is unhandled, so the list extension tries the
 * next converter.
 */
public interface ContentConverter {
  /**
   * Converts [value], described by [typeInfo], for the given [contentType] and [charset].
   */
  public suspend fun serialize(
    contentType: ContentType,
    charset: Charset?,
    typeInfo: TypeInfo,
    value: Any
  ): OutgoingContent?

  /**
   * Converts [content] into an object described by [typeInfo].
   * Returns null if [content] can't be converted.
   */
  public suspend fun deserialize(
    charset: Charset,
    typeInfo: TypeInfo,
    content: ByteReadChannel
  ): Any?
}
