package app.dispatch;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface EventCallback extends IInterface
{
    void zze(IObjectWrapper event);

    /**
     * Takes the wrapped event with its name and payload and returns a boolean.
     */
    boolean zzf(IObjectWrapper event, String eventName, String payload);
}
