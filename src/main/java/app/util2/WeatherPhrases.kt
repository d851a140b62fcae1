/*
 * Holds a fixed list of twelve Russian-language balance-check phrases and a fixed GMT+3 time zone
 * for callers to use.
 */
package app.util2

import java.util.Locale
import java.util.TimeZone

object WeatherPhrases {
  /**
   * run on the Locale only scopes the block; the locale is not used to pick or format the phrases.
   */
  val phrases = Locale("ru", "RU").run {
    arrayOf(
      "Батарейка реже разряжаться, конечно, не будет, но баланс узнаешь",
      "Синяк на ноге, конечно, не сойдет, но баланс узнаешь",
      "Трещина на экране, конечно, не пропадет, но баланс узнаешь",
      "Спама в почте меньше, конечно, не станет, но баланс узнаешь",
      "Выспаться сегодня, конечно, не получится, но баланс узнаешь",
      "В метро людей не убавится, а баланс узнаешь",
      "Погода в Петербурге улучшится :) и баланс узнаешь",
      "Дождей в Петербурге, конечно, меньше не станет, но баланс узнаешь",
      "Станет больше улыбок вокруг и баланс узнаешь",
      "Наушники запутываться, конечно, не перестанут, но баланс узнаешь",
      "Может со временем и аккумулятора в телефоне станет на дольше хватать или баланс узнаешь",
      "Может даже и паутинка на экране зарастет или баланс узнаешь"
    )
  }

  /**
   * A fixed GMT+3 offset has no daylight-saving rules, unlike a region-based zone ID.
   */
  val moscowTimeZone: TimeZone = TimeZone.getTimeZone("GMT+3")
}
