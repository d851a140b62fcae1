/*
 * Lists the two languages that LocaleString can hold text for.
 */
package app.ui2

enum class Language {
    RU, EN,
    ;

    companion object
}
