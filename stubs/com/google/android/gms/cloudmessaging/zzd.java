// Stand-in for Play services cloud messaging's messenger wrapper (com.google.android.gms
// .cloudmessaging.zzd; play-services-cloud-messaging is not in the build): the Messenger (b) a
// request is sent through when the plain one is missing.
package com.google.android.gms.cloudmessaging;

import android.os.Messenger;

public class zzd {
    public final Messenger b;

    public zzd(Messenger messenger) {
        this.b = messenger;
    }
}
