// Stand-in for an obfuscated Yandex Mobile Ads internal (com.yandex.mobile.ads.impl.oj_2; the SDK
// is not served): a consumer of one value, which app/rules' merged lambdas implement.
package com.yandex.mobile.ads.impl;

public interface oj_2 {
    void accept(Object obj);
}
