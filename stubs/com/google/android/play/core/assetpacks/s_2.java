// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.s_2, the
// extraction service's state handler; asset packs are not served): the session tracker (g) and
// the extractor (h).
package com.google.android.play.core.assetpacks;

public class s_2 {
    public final b1_2 g;
    public final o0_2 h;

    public s_2(b1_2 g, o0_2 h) {
        this.g = g;
        this.h = h;
    }
}
