package serialization2

import java.nio.charset.Charset
import ji.a_2
import ki.v_2
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import lb.b_2

/**
 * Converters are tried in list order and the first non-null result wins. When content.C() is true
 * no converter runs and b_2.c is returned. Otherwise, if none succeeds, content itself is
 * returned.
 */
public suspend fun List<ContentConverter>.deserialize(
  content: v_2,
  typeInfo: a_2,
  charset: Charset
): Any? {
  return asFlow()
      .filter { !content.C() }
      .map { converter -> converter.deserialize(charset, typeInfo, content) }
      .firstOrNull { it != null }
      ?: if (content.C()) b_2.c else content
}
