package serialization

import kotlinx.serialization.descriptors.SerialDescriptor

public class PolymorphicSerializer<T : Any>(public val baseClass: tj.c_2<T>) : lk.b_2<T>() {
    /**
     * Annotations copied into the descriptor; empty unless reassigned before the descriptor is
     * first read.
     */
    private var mode: List<Annotation> = emptyList()

    override fun b(): tj.c_2<T> = baseClass

    /**
     * PUBLICATION lets racing threads each build a descriptor, but only one is kept.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Two elements in order: "type" as a string, then "value" named after the base class.
        val descriptor = m3.a_2.d("kotlinx.serialization.Polymorphic", jk.c_2.a_2.a, emptyArray()) {
            jk.a_2.a(this, "type", lk.i1_2.b)
            val elementDescriptor = m3.a_2.e(
                "kotlinx.serialization.Polymorphic<" + baseClass.a() + ">",
                jk.g_2.a_2.a, emptyArray()
            )
            jk.a_2.a(this, "value", elementDescriptor)
            a = mode
        }
        jk.b_2(descriptor, baseClass)
    }

    override fun toString(): String = buildString {
        append("kotlinx.serialization.PolymorphicSerializer")
        append("(baseClass: ")
        append(baseClass)
        append(')')
    }
}
