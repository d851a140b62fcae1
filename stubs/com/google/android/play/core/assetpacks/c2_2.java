// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.c2_2, one
// kind of extraction task; asset packs are not served).
package com.google.android.play.core.assetpacks;

public class c2_2 extends c1 {
    public c2_2(int a, String b) {
        super(a, b);
    }
}
