// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.k1_2, one
// kind of extraction task; asset packs are not served).
package com.google.android.play.core.assetpacks;

public class k1_2 extends c1 {
    public k1_2(int a, String b) {
        super(a, b);
    }
}
