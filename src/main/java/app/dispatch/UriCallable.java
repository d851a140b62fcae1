package app.dispatch;

import android.net.Uri;

import app.ads.AdsEnvironment;

import java.util.concurrent.Callable;

/**
 * Resolves one URI through the shared utilities when called, for example from an executor.
 */
public final class UriCallable implements Callable
{
    public final Uri uri;

    @Override
    public final Object call()
    {
        Uri uri = this.uri;
        SharedHandler handler = SystemUtilities.sharedHandler;
        SystemUtilities utilities = AdsEnvironment.INSTANCE.utilities;
        // The result is whatever resolveUri returns for the stored URI.
        return SystemUtilities.resolveUri(uri);
    }

    public UriCallable(Uri uri)
    {
        this.uri = uri;
    }
}
