/*
 * Supplies a polymorphic serializer for an open base class, which describes each value as a "type"
 * string plus a contextual "value" element. The AbstractPolymorphicSerializer base class looks up
 * the concrete subclass serializers. The file-wide suppressions and the opt-in allow this code to
 * use kotlinx.serialization internals.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

public class PolymorphicSerializer<T : Any>(override val baseClass: KClass<T>) : AbstractPolymorphicSerializer<T>() {
    /**
     * This list stays empty, so the descriptor carries no annotations.
     */
    private var mode: List<Annotation> = emptyList()

    /**
     * PUBLICATION allows concurrent first calls to each build the descriptor, and only one result
     * is kept.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        val descriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", String.serializer().descriptor)
            // For a base class named Card, this inner descriptor is named
            // kotlinx.serialization.Polymorphic<Card>.
            val elementDescriptor = buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<" + baseClass.simpleName + ">",
                SerialKind.CONTEXTUAL
            )
            element("value", elementDescriptor)
            annotations = mode
        }
        descriptor.withContext(baseClass)
    }

    override fun toString(): String = buildString {
        append("kotlinx.serialization.PolymorphicSerializer")
        append("(baseClass: ")
        append(baseClass)
        append(')')
    }
}
