/*
 * Receiving side of IFullScreenContentCallback. zzbJ decodes the transaction code and acts
 * directly on the FullScreenCallbackAdapter's handler, rather than calling this interface's
 * methods.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzatx;

import java.util.Objects;

import api.FullScreenCallbackHandler;

public abstract class FullScreenContentCallbackStub extends zzatw implements FullScreenContentCallback {

  public FullScreenContentCallbackStub() {
    super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
  }

  @Override
  public final boolean zzbJ(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1: {
        // Code 1 carries an error object. It is read, and zzatx.zzc is called on the parcel, even
        // when no handler is set.
        zze error = (zze) zzatx.zza(data, zze.CREATOR);
        zzatx.zzc(data);
        // Casting this means any subclass other than FullScreenCallbackAdapter throws
        // ClassCastException on codes 1 to 3.
        FullScreenCallbackAdapter adapter = (FullScreenCallbackAdapter) this;
        FullScreenCallbackHandler handler = adapter.callback;
        if (handler != null) {
          // With a handler, the error is only checked for null, which throws NullPointerException
          // if it is null.
          Objects.requireNonNull(error);
        }
        break;
      }
      case 2: {
        FullScreenCallbackAdapter adapter = (FullScreenCallbackAdapter) this;
        FullScreenCallbackHandler handler = adapter.callback;
        if (handler != null) {
          handler.onShown();
        }
        break;
      }
      case 3: {
        FullScreenCallbackAdapter adapter = (FullScreenCallbackAdapter) this;
        FullScreenCallbackHandler handler = adapter.callback;
        if (handler != null) {
          handler.onDismissed();
        }
        break;
      }
      // Codes 4 and 5 are acknowledged without any action.
      case 4:
      case 5:
        break;
      default:
        return false;
    }
    // Reached for codes 1 to 5. Unknown codes return false before any reply is written.
    reply.writeNoException();
    return true;
  }
}
