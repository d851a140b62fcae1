/*
 * Base callback whose two methods both throw UnsupportedOperationException; subclasses override
 * just the answer they expect.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.internal.auth.AccountCallback;

class zzah extends AccountCallback {

    public zzah() {}

    @Override
    public void zzc(boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzb(Account account) {
        throw new UnsupportedOperationException();
    }
}
