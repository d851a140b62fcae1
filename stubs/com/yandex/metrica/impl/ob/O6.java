// Stand-in for an obfuscated AppMetrica internal (com.yandex.metrica.impl.ob.O6; not served): a
// callback run when a configuration job is done.
package com.yandex.metrica.impl.ob;

public interface O6 {
    void a();
}
