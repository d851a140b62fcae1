/*
 * Dispatches a view click to one of eight actions chosen by kind. Kinds 0 to 3 call a one-argument
 * function with a card list item. Kinds 4 and 6 pass an item to a function held by a messages
 * adapter or a tour adapter. Kind 5 sends the trimmed comment text from a binding's text view to
 * the comments dialog's view model, and any other kind opens a tour's URL and logs an event.
 * Receiver and argument are typed only by the casts in the chosen branch, so a receiver or
 * argument that does not match its kind fails with ClassCastException on click.
 */
package app.clicks;

import android.text.Editable;
import android.view.View;

import app.cards.history.ListItem;
import app.binding.ThreadMessageBindingBase;
import app.lenta.domain.CommentsContract;
import app.lenta.domain.LentaListItem;
import app.navigation.BaseToolbarFragment;
import app.tour2.BuyClickedEvent;
import app.tour2.TourFragment;
import app.tours.TourItem;
import core.viewmodel.BaseViewModel;
import analytics.AnalyticsLogger;
import lenta.comments.MessagesAdapter;
import lenta.comments.LentaCommentsDialog;
import market2.TourAdapter;
import plus.yeti.plantain.ui.sputnik8.data.TourModel;

public final class ClickListener implements android.view.View.OnClickListener {
  public ClickListener(Object receiver, Object argument, int kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    // Only kind selects the branch; the clicked view is never read.
    switch (kind) {
      case 0:
        // Kind 0 accepts any ListItem, while kinds 1 to 3 each cast to one SpbCardItem subtype and
        // fail on any other.
        kotlin.jvm.functions.Function1 l = (kotlin.jvm.functions.Function1) receiver;
        ListItem o = (ListItem) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l, "$onItemClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "$item");
        l.invoke(o);
        break;
      case 1:
        kotlin.jvm.functions.Function1 l2 = (kotlin.jvm.functions.Function1) receiver;
        ListItem.SpbCardItem.DailyItem o2 = (ListItem.SpbCardItem.DailyItem) argument;
        int r2 = CardTypeHolder.defaultType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l2, "$onSetMainCardClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o2, "$item");
        l2.invoke(o2);
        break;
      case 2:
        kotlin.jvm.functions.Function1 l3 = (kotlin.jvm.functions.Function1) receiver;
        ListItem.SpbCardItem.PlantainItem o3 = (ListItem.SpbCardItem.PlantainItem) argument;
        int r3 = RideCountHolder.defaultType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l3, "$onSetMainCardClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o3, "$item");
        l3.invoke(o3);
        break;
      case 3:
        kotlin.jvm.functions.Function1 l4 = (kotlin.jvm.functions.Function1) receiver;
        ListItem.SpbCardItem.PreferentialItem o4 = (ListItem.SpbCardItem.PreferentialItem) argument;
        int r4 = ActionItemHolder.defaultType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l4, "$onRenameCardClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o4, "$item");
        l4.invoke(o4);
        break;
      case 4:
        MessagesAdapter o5 = (MessagesAdapter) receiver;
        LentaListItem item = (LentaListItem) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o5, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        // onComplain is read from the adapter when the click happens, so whatever function it
        // holds at that moment receives the item.
        o5.onComplain.invoke(item);
        break;
      case 5:
        LentaCommentsDialog o6 = (LentaCommentsDialog) receiver;
        ThreadMessageBindingBase $this$with = (ThreadMessageBindingBase) argument;
        LentaCommentsDialog.Companion dialogCompanion = LentaCommentsDialog.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o6, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$with, "$this_with");
        // The text is read at click time, so it reflects everything typed up to the tap.
        BaseViewModel viewModel0 = o6.getViewModel();
        Editable text = $this$with.newCommentTextView.getText();
        CharSequence sequence;
        String s;
        // Missing or empty input is sent as an empty string
        if (text == null || (sequence = kotlin.text.StringsKt.trim(text)) == null || (s = sequence.toString()) == null) {
          s = "";
        }
        // Surrounding whitespace is stripped first: typed "  hi  " is sent as "hi" and "   " is
        // sent as an empty string. The action is sent even when the text is empty, and the text
        // view is not cleared here.
        CommentsContract.Action.OnSendClicked onSendClicked = new CommentsContract.Action.OnSendClicked(s);
        viewModel0.sendAction(onSendClicked);
        break;
      case 6:
        TourAdapter o7 = (TourAdapter) receiver;
        TourItem item2 = (TourItem) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o7, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$item");
        o7.onTourClick.invoke(item2);
        break;
      // Every kind from 7 up, and any negative kind, reaches this branch.
      default:
        BaseToolbarFragment o8 = (TourFragment) receiver;
        TourModel tourModel = (TourModel) argument;
        TourFragment.Companion fragmentCompanion = TourFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o8, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tourModel, "$tourModel");
        // The URL is opened before the event is logged, so the "tours" event is recorded only if
        // openUrl returns without throwing.
        o8.getNavigator().openUrl(tourModel.getUrl());
        AnalyticsLogger.logEvent("tours", BuyClickedEvent.INSTANCE);
    }
  }

  public final int kind;
  public final Object receiver;
  public final Object argument;
}
