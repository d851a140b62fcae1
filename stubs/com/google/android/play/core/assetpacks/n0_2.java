// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.n0_2; asset
// packs are not served): an extraction failure and the session id it belongs to (b; negative for
// none).
package com.google.android.play.core.assetpacks;

public class n0_2 extends RuntimeException {
    public final int b;

    public n0_2(String message, int b) {
        super(message);
        this.b = b;
    }
}
