// Stand-in for an obfuscated Yandex Mobile Ads internal (com.yandex.mobile.ads.impl.tu0, its
// ExoPlayer fork's requirements watcher; the SDK is not served) and b_2, the listener told which
// requirements are not met.
package com.yandex.mobile.ads.impl;

public class tu0 {
    public interface b_2 {
        void a(tu0 watcher, int notMetRequirements);
    }
}
