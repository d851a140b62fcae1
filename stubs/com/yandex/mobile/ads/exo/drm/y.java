// Stand-in for Yandex's ExoPlayer fork (com.yandex.mobile.ads.exo.drm.y): the shared release
// hook of its DRM sessions. The stand-in holds no sessions, so releasing counts the calls only.
package com.yandex.mobile.ads.exo.drm;

import java.util.concurrent.atomic.AtomicInteger;

public final class y {
    public static final AtomicInteger releases = new AtomicInteger();

    public static void a() {
        releases.incrementAndGet();
    }
}
