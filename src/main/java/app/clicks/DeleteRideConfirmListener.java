/*
 * Confirms a trip deletion. It passes the trip item to the delete callback and then dismisses the
 * dialog that was clicked.
 */
package app.clicks;

import android.content.DialogInterface;

import app.cards.history.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteRideConfirmListener implements DialogInterface.OnClickListener {
    public final Function1<ListItem.DateGroupItem.TripItem, Unit> onDeleteRideClicked;
    public final ListItem.DateGroupItem.TripItem item;

    public DeleteRideConfirmListener(Function1<ListItem.DateGroupItem.TripItem, Unit> itemCallback, ListItem.DateGroupItem.TripItem tripItem) {
        this.onDeleteRideClicked = itemCallback;
        this.item = tripItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1<ListItem.DateGroupItem.TripItem, Unit> onDeleteRideClicked = this.onDeleteRideClicked;
        ListItem.DateGroupItem.TripItem item = this.item;
        Intrinsics.checkNotNullParameter(onDeleteRideClicked, "$onDeleteRideClicked");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The callback runs before the dismiss, so if the callback throws, the dialog stays open.
        onDeleteRideClicked.invoke(item);
        dialogInterface.dismiss();
    }
}
