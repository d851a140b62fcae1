/*
 * Adds the session user's uid and the name of the Periods entry at the fragment's pendingScroll
 * index to a parameter map.
 */
package reader

import app.auth.UserSession
import app.card.period.Periods

internal class CardEventLogger(
	private val session: UserSession,
	private val fragment: ReaderFragment
) : (HashMap<String, Any>) -> Unit {
	override fun invoke(params: HashMap<String, Any>) {
		params["uid"] = session.user.uid
		params["type"] = Periods.values()[fragment.pendingScroll].name
	}
}
