// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.c1, an
// extraction task; asset packs are not served): its session id (a) and pack name (b).
package com.google.android.play.core.assetpacks;

public class c1 {
    public final int a;
    public final String b;

    public c1(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
