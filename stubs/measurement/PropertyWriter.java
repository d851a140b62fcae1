// Stand-in for Play services measurement's conditional user property store (internals, not served
// under this name): keeps the set properties in memory, one per app id and name.
package measurement;

import com.google.android.gms.measurement.internal.zzac;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyWriter extends Component {
    public final Map<String, zzac> properties = new LinkedHashMap<>();

    public PropertyWriter(AppContextHolder holder) {
        super(holder);
    }

    public void setConditionalProperty(zzac property) {
        properties.put(property.appId + "/" + property.property.name, property);
    }
}
