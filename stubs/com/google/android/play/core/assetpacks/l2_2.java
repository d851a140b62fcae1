// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.l2_2, the
// asset-pack service; asset packs are not served): zzi marks a session failed, d reports the
// installed packs.
package com.google.android.play.core.assetpacks;

import java.util.Map;

import tasks.PendingTask;

public interface l2_2 {
    void zzi(int sessionId);

    PendingTask d(Map packs);
}
