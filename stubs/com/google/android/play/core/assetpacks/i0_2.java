// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.i0_2, one
// kind of extraction task; asset packs are not served).
package com.google.android.play.core.assetpacks;

public class i0_2 extends c1 {
    public i0_2(int a, String b) {
        super(a, b);
    }
}
