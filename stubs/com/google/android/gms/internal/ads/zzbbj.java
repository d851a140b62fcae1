// Stand-in for a Google Mobile Ads flag (com.google.android.gms.internal.ads.zzbbj, not served):
// a key and the value used when no remote value is set.
package com.google.android.gms.internal.ads;

public final class zzbbj<T> {
    public final String key;
    public final T defaultValue;

    public zzbbj(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
