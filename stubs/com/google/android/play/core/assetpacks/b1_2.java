// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.b1_2, the
// extraction session tracker; asset packs are not served): c runs a piece of work under the
// tracker's lock and gives its result.
package com.google.android.play.core.assetpacks;

public class b1_2 {
    private final Object lock = new Object();

    public Object c(a1_2 work) {
        synchronized (lock) {
            return work.zza_3();
        }
    }
}
