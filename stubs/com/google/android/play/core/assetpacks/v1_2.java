// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.v1_2, the
// extraction task that finishes a pack; asset packs are not served): its app version (d) and pack
// version (e).
package com.google.android.play.core.assetpacks;

public class v1_2 extends c1 {
    public final int d;
    public final long e;

    public v1_2(int a, String b, int d, long e) {
        super(a, b);
        this.d = d;
        this.e = e;
    }
}
