// Stand-in for Yandex's ExoPlayer fork (com.yandex.mobile.ads.exo.offline.c_2, the download
// manager; the SDK is not served): a is the static entry its requirements listener calls. Plain.
package com.yandex.mobile.ads.exo.offline;

import com.yandex.mobile.ads.impl.tu0;

public class c_2 {
    public static void a(c_2 manager, tu0 watcher, int notMetRequirements) {
    }
}
