/*
 * Unbinds from the service when one is connected and resets the manager's binding fields. It then
 * calls cleanUp in every case.
 */
package playcore.ipc;

public final class UnbindServiceTask extends ExceptionForwardingTask {
    public final ServiceConnectionManager owner;

    @Override
    public final void execute() {
        // With no service set, unbindService is skipped and serviceConnection is kept.
        if (this.owner.service != null) {
            this.owner.logger.info("Unbind from service.");
            ServiceConnectionManager manager = this.owner;
            manager.context.unbindService(manager.serviceConnection);
            this.owner.bindingInProgress = false;
            this.owner.service = null;
            this.owner.serviceConnection = null;
        }
        this.owner.cleanUp();
    }

    public UnbindServiceTask(ServiceConnectionManager manager) {
        this.owner = manager;
    }
}
