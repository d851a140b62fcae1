/*
 * Immutable result holding only the Status of a zzac call, returned from doExecute or
 * createFailedResult.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.internal.auth.StatusResult;

final class zzaj implements StatusResult {
    private final Status zza;

    public zzaj(Status status) {
        this.zza = status;
    }

    @Override
    public final Status getStatus() {
        return zza;
    }
}
