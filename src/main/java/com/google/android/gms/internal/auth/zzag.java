/*
 * Asks the bound AccountService to check the stored Account, passing a zzaf that points back at
 * this call; the zzak result is set when the service answers through that callback.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import account.AccountService;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;

import com.google.android.gms.internal.auth.StatusResult;

final class zzag extends com.google.android.gms.common.api.internal.a_2 {

    public final Account zza;

    public zzag(zzal account, com.google.android.gms.common.api.a_2 auth, c_2 listener, Account account2) {
        super(auth, listener);
        this.zza = account2;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
        ((AccountService) ((zzam) client).getService()).checkAccount(new zzaf(this), zza);
    }

    @Override
    public final StatusResult createFailedResult(Status status) {
        // Used when the call fails before the service answers; the zzak just wraps the given
        // status.
        return new zzak(status);
    }

    @Override
    public final void setResult(Object result) {
        super.setResult((StatusResult) result);
    }
}
