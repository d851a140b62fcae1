// Stand-in for Google Mobile Ads' executor service type (com.google.android.gms.internal.ads.zzfyo,
// not served): an ExecutorService.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public interface zzfyo extends ExecutorService {
}
