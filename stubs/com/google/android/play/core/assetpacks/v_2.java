// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.v_2, the
// pack storage; asset packs are not served): j deletes a storage directory with what it holds.
package com.google.android.play.core.assetpacks;

import java.io.File;

public final class v_2 {
    private v_2() {
    }

    public static boolean j(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                j(child);
            }
        }
        return dir.delete();
    }
}
