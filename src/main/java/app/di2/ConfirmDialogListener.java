/*
 * Makes a dialog button run the main activity's internet connection check.
 */
package app.di2;

import android.content.DialogInterface;

import plus.yeti.plantain.MainActivity;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
  public ConfirmDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(
      DialogInterface dialog,
      int which
  ) {
    // Neither the dialog nor the which value is read, so every button leads to the same check.
    MainActivity $activity = this.activity;
    int r = MainActivity.initMarker;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($activity, "this$0");
    $activity.checkInternetConnection();
  }

  public final MainActivity activity;
}
