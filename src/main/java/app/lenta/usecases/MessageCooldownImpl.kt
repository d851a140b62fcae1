/*
 * Enforces a 15-minute pause between messages, using the last creation date kept in preferences.
 * Callers check canSendMessage before sending and call markMessageSent afterwards.
 */
package app.lenta.usecases

import config.AppConfig.OfficialAccounts
import app.card.usecase.ActiveUserStore
import app.util2.PreferencesStore
import analytics.AnalyticsLogger
import java.util.Calendar
import java.util.Date

class MessageCooldownImpl(
    private val shared: PreferencesStore,
    private val activeUser: ActiveUserStore,
) : MessageCooldown {

    /**
     * The checks short-circuit in order: official account, debug build, no stored date, then
     * elapsed time. For example, after a message at 10:00 the next is allowed only once the time
     * is strictly past 10:15.
     */
    override fun canSendMessage(): Boolean {
        // Official accounts skip the 15-minute pause between messages
        return activeUser.dataStore
            .value in OfficialAccounts.ids() ||
            AnalyticsLogger.isDebug() ||
            shared.lastMessageCreationDate.let { lastDate ->
                lastDate == null || Calendar.getInstance().let {
                    it.timeInMillis = lastDate.time
                    it.add(Calendar.MINUTE, 15)
                    it
                }.time < Date()
            }
    }

    override fun markMessageSent() {
        // Overwrites the stored time, so the pause restarts from now.
        shared.lastMessageCreationDate = Date()
    }
}
