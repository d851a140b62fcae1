// Stand-in for Yandex's ExoPlayer fork (com.yandex.mobile.ads.exo.drm.g_2): a DRM session manager
// and its release hook, which app/rules' DrmEventPredicate implements.
package com.yandex.mobile.ads.exo.drm;

public interface g_2 {
    interface b_2 {
        void release();
    }
}
