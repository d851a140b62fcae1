/*
 * Runnable that switches on a type code to run one action against target. The actions are:
 * notifying a failed load, handing a BackgroundTask the current thread and running it, resuming an
 * ad view, clearing a pending session, or dropping a measurement service. Type 3 has no case and
 * falls to the default, so it also treats target as a ServiceConnector.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzcaa;

import java.util.Objects;

import api.AdViewHost;
import app.dispatch.BackgroundTask;
import measurement.AdSession;
import measurement.MeasurementServiceBinder;
import measurement.ServiceConnector;

public final class TaskRunner implements Runnable {

  public final int type;
  public final Object target;

  public TaskRunner(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.type) {

      case 0:
        // Reaches the listener through the holder's factory. With no listener, nothing is
        // reported.
        AdListener listener = ((AdLoaderHolder) this.target).factory.listener;
        if (listener != null) {
          try {
            listener.zze(1);
            return;
          } catch (RemoteException e) {
            zzcaa.zzk("Could not notify onAdFailedToLoad event.", e);
            return;
          }
        }
        return;


      case 1:
        // Passes the running thread to BackgroundTask.zzc before zza runs.
        BackgroundTask.zzc((BackgroundTask) this.target, Thread.currentThread());
        ((BackgroundTask) this.target).zza();
        return;


      case 2:
        AdViewHost host = (AdViewHost) this.target;
        try {
          AdViewWrapper wrapper = host.wrapper;
          // A null wrapper throws NullPointerException, which escapes the IllegalStateException
          // handler.
          Objects.requireNonNull(wrapper);
          try {
            AdViewDelegate delegate = wrapper.delegate;
            if (delegate != null) {
              delegate.zzB();
            }
          } catch (RemoteException e) {
            zzcaa.zzl("#007 Could not call remote method.", e);
          }
        } catch (IllegalStateException e) {
          // Reported under the BaseAdView.resume label. Remote failures of zzB are only logged
          // above.
          zzbtf.zza(host.getContext()).zzf(e, "BaseAdView.resume");
        }
        return;

      case 4:
        ((AdSession) this.target).pending = null;
        return;

      default:
        MeasurementServiceBinder binder = ((ServiceConnector) this.target).binder;
        // Clears the service reference before update runs, so update sees it as null.
        binder.service = null;
        binder.update();
        return;

    }
  }
}
