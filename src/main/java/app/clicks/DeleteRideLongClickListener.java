package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import carditems.CardUiItem;
import checks.NullChecks;
import functions.ItemCallback;

import plus.yeti.plantain.R;

/**
 * Long-pressing a trip opens a delete confirmation instead of deleting directly.
 */
public final class DeleteRideLongClickListener implements View.OnLongClickListener {
    public final Context context;
    public final ItemCallback onDeleteRideClicked;
    public final CardUiItem.DateGroupItem.TripItem item;

    public DeleteRideLongClickListener(Context context, ItemCallback itemCallback, CardUiItem.DateGroupItem.TripItem tripItem) {
        this.context = context;
        this.onDeleteRideClicked = itemCallback;
        this.item = tripItem;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Context context = this.context;
        ItemCallback onDeleteRideClicked = this.onDeleteRideClicked;
        CardUiItem.DateGroupItem.TripItem item = this.item;
        NullChecks.checkParameter(onDeleteRideClicked, "$onDeleteRideClicked");
        NullChecks.checkParameter(item, "$item");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.g(R.string.delete_trip_dialog_title);
        // Deletion only runs from the dialog's button, never from the long press itself.
        builder.e(R.string.delete, new DeleteRideConfirmListener(onDeleteRideClicked, item));
        builder.c(R.string.cancel, DialogCloseListener.DISMISS);
        builder.a().show();
        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }
}
