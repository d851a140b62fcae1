/*
 * Binder interface with one callback, onAdClicked, for reporting an ad click.
 */
package app.ads;

import android.os.IInterface;

public interface AdClickListener extends IInterface
{
    void onAdClicked();
}
