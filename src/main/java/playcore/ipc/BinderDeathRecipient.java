/*
 * Handles the death of a service binder for a ServiceConnectionManager. It either hands the event
 * to the manager's registered death listener or fails every pending task with a RemoteException,
 * and it then always calls cleanUp. The manager's logger, listener reference, service name and
 * pending-task list are read and changed here, so they are shared with the code that queues tasks.
 */
package playcore.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * One death handler for the service connection manager; the type field picks one of two copies
 * of the same steps.
 */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    // Both values take a ServiceConnectionManager target (the other type, remote.RemoteServiceManager,
    // was a copy of it)
    public final int type;
    public final Object target;

    public BinderDeathRecipient(Object obj, int i10) {
        this.type = i10;
        this.target = obj;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // Any type other than 0 takes the default branch, which performs the same steps.
        switch (this.type) {
            case 0:
                ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
                manager.logger.info("reportBinderDeath");
                // When get() returns a listener, pending tasks stay queued for it; only the
                // no-listener path fails them.
                BinderDeathListener deathListener = (BinderDeathListener) manager.deathListenerRef.get();
                if (deathListener != null) {
                    manager.logger.info("calling onBinderDied");
                    deathListener.onBinderDied();
                } else {
                    manager.logger.info("%s : Binder has died.", manager.serviceName);
                    // Each task gets a new exception. With serviceName "Store" the message reads
                    // "Store : Binder has died."; a null name becomes "null : Binder has died."
                    // through String.valueOf.
                    for (ExceptionForwardingTask task : (ArrayList<ExceptionForwardingTask>) manager.pendingTasks) {
                        task.reportException(new RemoteException(String.valueOf(manager.serviceName).concat(" : Binder has died.")));
                    }
                    // Clearing after the loop keeps a later death or bind from failing or
                    // rerunning the same tasks.
                    manager.pendingTasks.clear();
                }
                // Runs on both paths, whether or not a listener took the event.
                manager.cleanUp();
                return;
            default:
                ServiceConnectionManager manager2 = (ServiceConnectionManager) this.target;
                manager2.logger.info("reportBinderDeath");
                BinderDeathListener deathCallback = (BinderDeathListener) manager2.deathListenerRef.get();
                if (deathCallback != null) {
                    manager2.logger.info("calling onBinderDied");
                    deathCallback.onBinderDied();
                } else {
                    manager2.logger.info("%s : Binder has died.", manager2.serviceName);
                    for (ExceptionForwardingTask task : (ArrayList<ExceptionForwardingTask>) manager2.pendingTasks) {
                        task.reportException(new RemoteException(String.valueOf(manager2.serviceName).concat(" : Binder has died.")));
                    }
                    manager2.pendingTasks.clear();
                }
                manager2.cleanUp();
                return;
        }
    }
}
