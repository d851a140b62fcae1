/*
 * Binder interface with one call that takes a string and two wrapped objects.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OutOfContextTester extends IInterface
{
    void runOutOfContextTest(String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2);
}
