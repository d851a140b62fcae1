// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.f2_2, the
// installed-packs reporter; asset packs are not served): the pack storage (a), the asset-pack
// service (b) and the executor (d), the last two through providers.
package com.google.android.play.core.assetpacks;

import provider.ValueProvider;

public class f2_2 {
    public final v_2 a;
    public final ValueProvider b;
    public final ValueProvider d;

    public f2_2(v_2 a, ValueProvider b, ValueProvider d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
