// Stand-in for Yandex's ExoPlayer fork (com.yandex.mobile.ads.exo.drm.m_2, ExoPlayer's
// ExoMediaDrm): a media DRM, and c_2 the provider that makes one for a scheme UUID.
package com.yandex.mobile.ads.exo.drm;

import java.util.UUID;

public interface m_2 {
    interface c_2 {
        m_2 a(UUID uuid);
    }
}
