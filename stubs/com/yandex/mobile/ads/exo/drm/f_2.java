// Stand-in for Yandex's ExoPlayer fork (com.yandex.mobile.ads.exo.drm.f_2, inside Yandex Mobile
// Ads, not served): the DRM session event listener whose events app/rules' lambdas send.
package com.yandex.mobile.ads.exo.drm;

public interface f_2 {
    interface a_2 {
        void a();

        void b();

        void c();
    }
}
