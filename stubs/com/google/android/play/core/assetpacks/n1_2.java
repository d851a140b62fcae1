// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.n1_2, the
// extraction task that updates a pack; asset packs are not served): its app version (c) and pack
// version (d).
package com.google.android.play.core.assetpacks;

public class n1_2 extends c1 {
    public final int c;
    public final long d;

    public n1_2(int a, String b, int c, long d) {
        super(a, b);
        this.c = c;
        this.d = d;
    }
}
