// Stand-in for Play Core's context provider (com.google.android.play.core.assetpacks.k2_2; asset
// packs are not served): a() and zza_3() give the context it was made with.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import provider.ValueProvider;

public final class k2_2 implements ValueProvider {
    private final Context context;

    public k2_2(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object zza_3() {
        return context;
    }
}
