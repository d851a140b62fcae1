/*
 * Sends an enabled flag to the bound AccountService through the zzam client, then completes with a
 * zzaj result; a failed call gets a zzaj wrapping the given status instead.
 */
package com.google.android.gms.internal.auth;

import account.AccountService;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;

import com.google.android.gms.internal.auth.StatusResult;

final class zzac extends com.google.android.gms.common.api.internal.a_2 {

    public final boolean zza;

    public zzac(zzal account, com.google.android.gms.common.api.a_2 auth, c_2 listener, boolean enabled) {
        super(auth, listener);
        this.zza = enabled;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((AccountService) ((zzam) client).getService()).setEnabled(zza);
        // Status.g is set right after setEnabled returns, with no callback from the service.
        setResult(new zzaj(Status.g));
    }

    @Override
    public final StatusResult createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void setResult(Object result) {
        super.setResult((StatusResult) result);
    }
}
