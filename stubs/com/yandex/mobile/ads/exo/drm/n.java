// Stand-in for Yandex's ExoPlayer fork (com.yandex.mobile.ads.exo.drm.n, ExoPlayer's
// FrameworkMediaDrm): an m_2 over the platform's MediaDrm for a scheme UUID.
package com.yandex.mobile.ads.exo.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import java.util.UUID;

public final class n implements m_2 {
    public final MediaDrm mediaDrm;

    private n(MediaDrm mediaDrm) {
        this.mediaDrm = mediaDrm;
    }

    public static n d(UUID uuid) {
        try {
            return new n(new MediaDrm(uuid));
        } catch (UnsupportedSchemeException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
