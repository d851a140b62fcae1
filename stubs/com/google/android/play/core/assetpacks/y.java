// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.y; asset
// packs are not served): a pack's directory and its assets directory.
package com.google.android.play.core.assetpacks;

public class y {
    public final String path;
    public final String assetsPath;

    public y(String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }
}
