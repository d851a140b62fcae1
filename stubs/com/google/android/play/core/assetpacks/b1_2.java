// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.b1_2, the
// extraction session tracker; asset packs are not served): c runs a piece of work under the
// tracker's lock and gives its result; e holds the sessions by id, and d tells the pack a status
// bundle is about (the first of its "pack_names"; null when it names none).
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

public class b1_2 {
    private final Object lock = new Object();
    public final HashMap<Integer, y0_2> e = new HashMap<>();

    public Object c(a1_2 work) {
        synchronized (lock) {
            return work.zza_3();
        }
    }

    public static String d(Bundle bundle) {
        List<String> names = bundle.getStringArrayList("pack_names");
        return names == null || names.isEmpty() ? null : names.get(0);
    }
}
