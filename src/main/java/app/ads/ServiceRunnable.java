/*
 * Runnable that picks one of five actions by type code and casts target to the type that action
 * needs. The actions are: reporting a failed load, reapplying controller state, calling zzg on a
 * LoadScheduler, destroying an ad view, and reporting a measurement service disconnect. A target
 * of the wrong type for its code throws ClassCastException when run.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzcaa;

import java.util.Objects;

import api.AdViewHost;
import app.dispatch.LoadScheduler;
import app.dispatch.MainController;
import measurement.AppContextHolder;
import measurement.MeasurementServiceBinder;
import measurement.ServiceConnector;

public final class ServiceRunnable implements Runnable {

  public final int type;
  public final Object target;

  public ServiceRunnable(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0: {
        AdListener listener = ((QualityConfig) this.target).listener;
        if (listener != null) {
          try {
            // Reports the failure with code 1. A RemoteException is logged rather than rethrown.
            listener.zze(1);
            return;
          } catch (RemoteException e) {
            zzcaa.zzk("Could not notify onAdFailedToLoad event.", e);
            return;
          }
        }
        return;
      }
      case 1: {
        MainController controller = (MainController) this.target;
        // Hands the controller its own current state field.
        controller.apply(controller.state);
        return;
      }
      case 2: {
        ((LoadScheduler) this.target).zzg();
        return;
      }
      case 3: {
        AdViewHost adViewHost = (AdViewHost) this.target;
        try {
          AdViewWrapper wrapper = adViewHost.wrapper;
          // A null wrapper throws NullPointerException, which the IllegalStateException handler
          // below does not catch.
          Objects.requireNonNull(wrapper);
          try {
            AdViewDelegate delegate = wrapper.delegate;
            if (delegate != null) {
              delegate.zzx();
            }
          } catch (RemoteException e) {
            // Remote failures of zzx are only logged. An IllegalStateException from the outer
            // block is reported under the BaseAdView.destroy label.
            zzcaa.zzl("#007 Could not call remote method.", e);
          }
        } catch (IllegalStateException e) {
          zzbtf.zza(adViewHost.getContext()).zzf(e, "BaseAdView.destroy");
        }
        return;
      }
      // Any type other than 0 to 3 treats target as a ServiceConnector.
      default: {
        MeasurementServiceBinder binder = ((ServiceConnector) this.target).binder;
        Context context = ((AppContextHolder) binder.host).context;
        Objects.requireNonNull((AppContextHolder) ((ServiceConnector) this.target).binder.host);
        // The component name is built from the host's context and the measurement service class
        // name.
        MeasurementServiceBinder.onServiceDisconnected(binder, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
      }
    }
  }
}
