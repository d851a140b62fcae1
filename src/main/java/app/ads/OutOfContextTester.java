package app.ads;

import android.os.IInterface;

import wrapper.ObjectWrapper;

/**
 * Binder interface for running an out-of-context test.
 */
public interface OutOfContextTester extends IInterface
{
    void runOutOfContextTest(String str, ObjectWrapper iObjectWrapper, ObjectWrapper iObjectWrapper2);
}
