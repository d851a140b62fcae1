package serialization2

import java.nio.charset.Charset
import ji.a_2
import ki.v_2
import qh.c_2
import th.b_2

/**
 * A null result from deserialize means the content is unhandled, so the list extension tries the
 * next converter.
 */
public interface ContentConverter {
  /**
   * Converts [value], described by [typeInfo], for the given [contentType] and [charset].
   */
  public suspend fun serialize(
    contentType: c_2,
    charset: Charset?,
    typeInfo: a_2,
    value: Any
  ): b_2?

  /**
   * Converts [content] into an object described by [typeInfo].
   * Returns null if [content] can't be converted.
   */
  public suspend fun deserialize(
    charset: Charset,
    typeInfo: a_2,
    content: v_2
  ): Any?
}
