// Stand-in for Google Mobile Ads' mediation adapter creator interface
// (com.google.android.gms.internal.ads.zzbof, not served): only passed across binder calls here.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbof extends IInterface {
}
