/*
 * Finishes a binding on the manager's handler. It stores the typed service, registers the death
 * recipient, then runs and clears the tasks queued while binding was in progress.
 */
package playcore.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class LinkToDeathTask extends ExceptionForwardingTask {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    @Override
    public final void execute() {
        // If asInterface returns null, asBinder() below throws. Because the implicit no-argument
        // constructor leaves callback null, run() drops that exception and the queue is left
        // untouched.
        this.connection.owner.service = (IInterface) this.connection.owner.binderConverter.asInterface(this.binder);
        this.connection.owner.logger.info("linkToDeath");
        try {
            // A RemoteException here, raised when the binder has already died, is only logged, and
            // the queued tasks still run.
            this.connection.owner.service.asBinder().linkToDeath(this.connection.owner.deathRecipient, 0);
        } catch (RemoteException e) {
            this.connection.owner.logger.error(e, "linkToDeath failed");
        }
        this.connection.owner.bindingInProgress = false;
        for (Runnable runnable : (ArrayList<Runnable>) this.connection.owner.pendingTasks) {
            runnable.run();
        }
        this.connection.owner.pendingTasks.clear();
    }

    public LinkToDeathTask(ServiceConnectionImpl connectionImpl, IBinder iBinder) {
        this.connection = connectionImpl;
        this.binder = iBinder;
    }
}
