/*
 * Declares a contract that adds nothing to ServiceContract.
 */
package app.core

interface ExtendedContract : ServiceContract
