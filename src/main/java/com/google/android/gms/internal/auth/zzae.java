/*
 * Asks the bound AccountService for an account matching the stored string, handing it a zzad that
 * points back at this call; the result is set later, when the service invokes that callback, not
 * inside doExecute.
 */
package com.google.android.gms.internal.auth;

import account.AccountService;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;

import com.google.android.gms.internal.auth.StatusResult;

final class zzae extends com.google.android.gms.common.api.internal.a_2 {

    public final String zza;

    public zzae(zzal account, com.google.android.gms.common.api.a_2 auth,
                c_2 listener, String scope) {
        super(auth, listener);
        this.zza = scope;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((AccountService) ((zzam) client)
                .getService())
                .requestAccount(new zzad(this), zza);
    }

    @Override
    public final StatusResult createFailedResult(Status status) {
        // On failure no account is available, so the zzai carries null.
        return new zzai(status, null);
    }

    @Override
    public final void setResult(Object result) {
        super.setResult((StatusResult) result);
    }
}
