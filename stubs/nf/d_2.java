// Stand-in for DivKit's Variable (inside Yandex Mobile Ads, not served), under its obfuscated name
// nf.d_2: a variable with change observers; e removes one.
package nf;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class d_2 {
    public final List<Function1> observers = new ArrayList<>();

    public void e(Function1 observer) {
        observers.remove(observer);
    }
}
