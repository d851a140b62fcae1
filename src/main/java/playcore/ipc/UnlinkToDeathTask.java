/*
 * Handles a disconnect by removing the death recipient from the current service binder, then
 * clearing the manager's service and its binding flag.
 */
package playcore.ipc;

public final class UnlinkToDeathTask extends ExceptionForwardingTask {
    public final ServiceConnectionImpl connection;

    @Override
    public final void execute() {
        this.connection.owner.logger.info("unlinkToDeath");
        // Depends on owner.service having been set by an earlier LinkToDeathTask.
        this.connection.owner.service.asBinder().unlinkToDeath(this.connection.owner.deathRecipient, 0);
        this.connection.owner.service = null;
        this.connection.owner.bindingInProgress = false;
    }

    public UnlinkToDeathTask(ServiceConnectionImpl connectionImpl) {
        this.connection = connectionImpl;
    }
}
