/*
 * Opens a delete-trip confirmation dialog when a trip row is long-pressed. The positive button
 * delegates to DeleteRideConfirmListener with the same callback and item, and the negative button
 * only dismisses. No deletion happens until the user confirms.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.cards.history.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import plus.yeti.plantain.R;

public final class DeleteRideLongClickListener implements View.OnLongClickListener {
    /**
     * Needed to build the dialog. A new dialog is created on every long press.
     */
    public final Context context;
    public final Function1<ListItem.DateGroupItem.TripItem, Unit> onDeleteRideClicked;
    public final ListItem.DateGroupItem.TripItem item;

    public DeleteRideLongClickListener(Context context, Function1<ListItem.DateGroupItem.TripItem, Unit> itemCallback, ListItem.DateGroupItem.TripItem tripItem) {
        this.context = context;
        this.onDeleteRideClicked = itemCallback;
        this.item = tripItem;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Context context = this.context;
        Function1<ListItem.DateGroupItem.TripItem, Unit> onDeleteRideClicked = this.onDeleteRideClicked;
        ListItem.DateGroupItem.TripItem item = this.item;
        Intrinsics.checkNotNullParameter(onDeleteRideClicked, "$onDeleteRideClicked");
        Intrinsics.checkNotNullParameter(item, "$item");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.delete_trip_dialog_title);
        builder.setPositiveButton(R.string.delete, new DeleteRideConfirmListener(onDeleteRideClicked, item));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
