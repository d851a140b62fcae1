// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.w1_2, the
// handler of pack-finishing tasks; asset packs are not served): its target (a) finishes a pack at
// an app and pack version.
package com.google.android.play.core.assetpacks;

public class w1_2 {
    public final o1_2.Target a;

    public w1_2(o1_2.Target a) {
        this.a = a;
    }
}
