/*
 * Wraps a no-argument lambda so that invoking the wrapper runs it.
 */
package settings

class ActionWrapper(private val action: () -> Unit): () -> Unit {
  override fun invoke() { action() }
}
