// Stand-in for DivKit's lock object that shared/SharedUtils keeps in a constant; a plain monitor.
package locks;

public final class LockObject {
}
