// Stand-in for Play services measurement's user property (com.google.android.gms.measurement
// .internal.zzlk; not in the build): name, time, value and origin.
package com.google.android.gms.measurement.internal;

public class zzlk {
    public final String name;
    public final long timestamp;
    public final Object value;
    public final String origin;

    public zzlk(String name, long timestamp, Object value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }
}
