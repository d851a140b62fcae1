// Stand-in for Play Core's asset-pack thread factory holder (com.google.android.play.core
// .assetpacks.i2; asset packs are not served): b names its threads and makes them daemons.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class i2 {
    private static final AtomicInteger count = new AtomicInteger();

    public static final ThreadFactory b = runnable -> {
        Thread thread = new Thread(runnable, "AssetPackBackgroundExecutor-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    };

    private i2() {}
}
