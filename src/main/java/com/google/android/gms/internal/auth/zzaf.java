/*
 * Callback that completes a pending zzag check from the service's boolean answer.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

final class zzaf extends zzah {

    public final zzag zza;

    public zzaf(zzag holder) {
        super();
        this.zza = holder;
    }

    @Override
    public final void zzc(boolean value) {
        // false maps to the zzal.zza() status.
        zza.setResult(new zzak(value ? Status.g : zzal.zza()));
    }
}
