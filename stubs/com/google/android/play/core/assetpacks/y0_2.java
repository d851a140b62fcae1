// Stand-in for a Play Core asset-pack session (com.google.android.play.core.assetpacks.y0_2;
// asset packs are not served), as app/dispatch/ServiceTask reads it: its pack state c, whose d is
// the pack's status code.
package com.google.android.play.core.assetpacks;

public class y0_2 {
    public final PackState c = new PackState();

    public static final class PackState {
        public int d;
    }
}
