package app.dispatch;

import android.os.IInterface;

import wrapper.WrappedObject;

public interface EventCallback extends IInterface
{
    void zze(WrappedObject event);

    /**
     * Takes the wrapped event with its name and payload and returns a boolean.
     */
    boolean zzf(WrappedObject event, String eventName, String payload);
}
