// Stand-in for Play Core's service connection manager (not served under this name): the bound
// service interface, the work queued for it, and its death watch, as playcore/ipc's tasks and
// death recipient use them.
package playcore.ipc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ServiceConnectionManager {
    public final Context context;
    public final PlayCoreLogger logger;
    public final String serviceName;
    public final BinderInterfaceConverter binderConverter;
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathRecipient(this, 0);
    public final WeakReference<BinderDeathListener> deathListenerRef;
    public final ArrayList pendingTasks = new ArrayList();
    public boolean bindingInProgress;
    public ServiceConnectionImpl serviceConnection;
    public IInterface service;
    private Handler handler;

    public ServiceConnectionManager(Context context, PlayCoreLogger logger, String serviceName,
            BinderInterfaceConverter binderConverter, BinderDeathListener deathListener) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.binderConverter = binderConverter;
        this.deathListenerRef = new WeakReference<>(deathListener);
    }

    public final synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(serviceName, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public final void cleanUp() {
        pendingTasks.clear();
    }
}
