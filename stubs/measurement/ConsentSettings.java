// Stand-in for Play services measurement's consent state (internals, not served under this name):
// a type is granted unless denied.
package measurement;

import java.util.EnumSet;
import java.util.Set;

public class ConsentSettings {
    private final Set<ConsentType> denied = EnumSet.noneOf(ConsentType.class);

    public boolean isGranted(ConsentType type) {
        return !denied.contains(type);
    }

    public void set(ConsentType type, boolean granted) {
        if (granted) {
            denied.remove(type);
        } else {
            denied.add(type);
        }
    }
}
