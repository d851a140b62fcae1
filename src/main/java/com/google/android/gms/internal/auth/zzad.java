/*
 * Callback that completes a pending zzae request once the service reports an account.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

final class zzad extends zzah {

    public final zzae zza;

    public zzad(zzae holder) {
        super();
        this.zza = holder;
    }

    @Override
    public final void zzb(Account account) {
        // A null account gets the zzal.zza() status.
        zza.setResult(new zzai(account != null ? Status.g : zzal.zza(), account));
    }
}
