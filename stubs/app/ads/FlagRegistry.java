// Stand-in for Google Mobile Ads' flag registry (not served), under the name app/dispatch reads:
// with no remote flags here, a flag reads as its default.
package app.ads;

import com.google.android.gms.internal.ads.zzbbj;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Reader reader = new Reader();

    public static final class Reader {
        public Object zzb(zzbbj flag) {
            return flag.defaultValue;
        }
    }
}
