// Stand-in for Play review's review-flow callback (com.google.android.play.core.review.c_2, an
// obfuscated internal the served review library doesn't carry under this name): hands the
// service's answer to the task waiting for it.
package com.google.android.play.core.review;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import playcore.ipc.InAppReviewServiceCallbackStub;

public class c_2 extends InAppReviewServiceCallbackStub {
    public final TaskCompletionSource<Bundle> result;

    public c_2(TaskCompletionSource<Bundle> result) {
        this.result = result;
    }

    public void zzb(Bundle bundle) {
        result.trySetResult(bundle);
    }
}
