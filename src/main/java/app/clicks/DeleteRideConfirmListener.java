package app.clicks;

import android.content.DialogInterface;

import carditems.CardUiItem;
import checks.NullChecks;
import functions.ItemCallback;

/**
 * Confirm-button listener: runs the ride deletion callback with its item, then dismisses.
 */
public final class DeleteRideConfirmListener implements DialogInterface.OnClickListener {
    public final ItemCallback onDeleteRideClicked;
    public final CardUiItem.DateGroupItem.TripItem item;

    public DeleteRideConfirmListener(ItemCallback itemCallback, CardUiItem.DateGroupItem.TripItem tripItem) {
        this.onDeleteRideClicked = itemCallback;
        this.item = tripItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ItemCallback onDeleteRideClicked = this.onDeleteRideClicked;
        CardUiItem.DateGroupItem.TripItem item = this.item;
        NullChecks.checkParameter(onDeleteRideClicked, "$onDeleteRideClicked");
        NullChecks.checkParameter(item, "$item");
        onDeleteRideClicked.invoke(item);
        // Unlike the shared close listeners, dialogInterface must not be null here.
        dialogInterface.dismiss();
    }
}
