// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.o1_2, the
// handler of pack-update tasks; asset packs are not served): its target (a) updates a pack to an
// app and pack version.
package com.google.android.play.core.assetpacks;

public class o1_2 {
    public final Target a;

    public o1_2(Target a) {
        this.a = a;
    }

    public interface Target {
        void b(String pack, int appVersion, long packVersion);
    }
}
