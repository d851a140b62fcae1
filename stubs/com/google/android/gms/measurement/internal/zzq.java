// Stand-in for Play services measurement's app launch info (com.google.android.gms.measurement
// .internal.zzq; not in the build): what is sent to the service on an app launch.
package com.google.android.gms.measurement.internal;

public class zzq {
    public final String appId;

    public zzq(String appId) {
        this.appId = appId;
    }
}
