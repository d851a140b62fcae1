/*
 * Contract for items that expose a String id.
 */
package core.viewmodel

interface Identifiable {
    val id: String
}
