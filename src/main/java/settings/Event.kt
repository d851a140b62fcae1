/*
 * Events the settings screen reacts to, each an ItemState; SettingsFragment's observer handles
 * every case, and only ShareLink and SetBackgroundReading carry data.
 */
package settings

import app.navigation.ItemState

sealed class Event: ItemState() {
  class Dismiss: Event()
  class OpenSignIn: Event()
  class ShareLink(val link: String, val title: String): Event()
  class SignIn: Event()
  class SignOut: Event()
  class JoinChannel: Event()
  class JoinChat: Event()
  class OpenTarget: Event()
  class Back: Event()
  class ChangeLanguage: Event()
  class SetBackgroundReading(val enabled: Boolean): Event()
  class OpenPrivacy: Event()
}
