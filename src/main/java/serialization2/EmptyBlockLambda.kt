/*
 * Defines a private ContentConverter receiver lambda whose body does nothing.
 */
package serialization2

private val EmptyBlockLambda: ContentConverter.() -> Unit = {}
