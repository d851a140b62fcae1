// Stand-in for Play services measurement's conditional user property (com.google.android.gms
// .measurement.internal.zzac; not in the build): the property and the events of its trigger,
// timeout and expiry.
package com.google.android.gms.measurement.internal;

public class zzac {
    public final String appId;
    public final String origin;
    public final zzlk property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzau timedOutEvent;
    public final long triggerTimeout;
    public final zzau triggeredEvent;
    public final long timeToLive;
    public final zzau expiredEvent;

    public zzac(String appId, String origin, zzlk property, long creationTimestamp, boolean active,
            String triggerEventName, zzau timedOutEvent, long triggerTimeout, zzau triggeredEvent,
            long timeToLive, zzau expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
