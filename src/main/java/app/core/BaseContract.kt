package app.core

/**
 * The abstract contract ServiceContract inherits; it asks nothing of its implementers.
 */
interface BaseContract
