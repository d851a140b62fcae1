/*
 * Turns a raw IBinder into the IInterface that LinkToDeathTask stores as the manager's service.
 */
package playcore.ipc;

import android.os.IBinder;

public interface BinderInterfaceConverter {
    Object asInterface(IBinder iBinder);
}
