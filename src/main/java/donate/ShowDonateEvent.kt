/*
 * A marker event with no data that asks for the donate page to open.
 */
package donate

import app.util.Event

class ShowDonateEvent : Event()
