/*
 * Passes framework binding callbacks on to the manager. It posts a LinkToDeathTask on connect and
 * an UnlinkToDeathTask on disconnect to the manager's handler, so both run in the order the
 * callbacks arrived, on that handler's queue rather than inside the callback.
 */
package playcore.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnectionManager owner;

    public ServiceConnectionImpl(ServiceConnectionManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.owner.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
        ServiceConnectionManager manager = this.owner;
        manager.getHandler().post(new LinkToDeathTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        ServiceConnectionManager manager = this.owner;
        manager.getHandler().post(new UnlinkToDeathTask(this));
    }
}
