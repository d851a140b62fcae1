/*
 * Event with no data, kept as one shared instance.
 */
package app.reader.card

object OnDismissed : ReaderContract.Event
