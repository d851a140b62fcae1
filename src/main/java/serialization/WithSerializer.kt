/*
 * Runtime annotation that names a KSerializer class for a class or type use, and with defaults to
 * KSerializer itself.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
public annotation class WithSerializer(
    /**
     * Внешний сериализатор использоваться в заданном типе.
     */
    val with: KClass<out KSerializer<*>> = KSerializer::class
)
