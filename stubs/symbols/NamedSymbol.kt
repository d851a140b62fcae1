// Stand-in for kotlinx.coroutines' internal Symbol: a marker object compared by identity that
// prints as its name.
package symbols

class NamedSymbol(val name: String, val kind: Int) {
    override fun toString(): String = "<$name>"
}
