// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.a1_2;
// asset packs are not served): a piece of work b1_2 runs under its lock.
package com.google.android.play.core.assetpacks;

public interface a1_2 {
    Object zza_3();
}
