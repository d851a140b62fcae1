// Stand-in for a DivKit observable (inside Yandex Mobile Ads, not served), under its obfuscated
// name af.c_2: holds its observers in a.
package af;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<Object> a = new ArrayList<>();
}
