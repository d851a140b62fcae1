/*
 * Marker annotation for classes and type uses that is kept at runtime for reflection.
 */
package serialization

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
public annotation class SerializerTypeAnnotation
