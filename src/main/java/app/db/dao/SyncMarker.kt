/*
 * Declares an interface with no members at all, serving only as a type tag.
 */
package app.db.dao

interface SyncMarker
