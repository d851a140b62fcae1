/*
 * Routes a view click to one of seven actions chosen by kind. Kinds 0 to 2 call a one-argument
 * function with a card list item. Kinds 3 and 4 pass a comment or feed item to the dislike
 * function of a comments adapter or a messages adapter. Kind 5 logs a category click and sends a
 * category action to the market view model, and any other kind wraps a no-argument callback and
 * hands it to the settings fragment's runWhenOnline. Receiver and argument are cast only inside
 * the chosen branch, so a receiver or argument that does not match its kind throws only on click.
 */
package app.clicks;

import android.view.View;

import app.cards.history.ListItem;
import app.lenta.domain.CommentListItem;
import app.lenta.domain.LentaListItem;
import app.tour.TourCategory;
import analytics.AnalyticsLogger;
import lenta.comments.MessagesAdapter;
import lenta.comments.CommentsListAdapter;
import market.MarketViewModel;
import market2.CategoryClickLogger;
import market2.MarketFragment;
import settings.ActionWrapper;
import settings.SettingsFragment;

public final class DislikeClickListener implements android.view.View.OnClickListener {
  public DislikeClickListener(Object receiver, Object argument, int kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    // Branch selection depends on kind alone; the clicked view is ignored.
    switch (kind) {
      case 0:
        kotlin.jvm.functions.Function1 a0 = (kotlin.jvm.functions.Function1) receiver;
        ListItem.SpbCardItem.CustomItem item = (ListItem.SpbCardItem.CustomItem) argument;
        // The null checks come before invoke, so a null function or item throws and no handler is
        // called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a0, "$onDeleteCardClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        a0.invoke(item);
        break;
      case 1:
        kotlin.jvm.functions.Function1 a1 = (kotlin.jvm.functions.Function1) receiver;
        ListItem.SpbCardItem.NoRidesItem noRidesItem = (ListItem.SpbCardItem.NoRidesItem) argument;
        int r = EmptyItemHolder.defaultType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a1, "$onDeleteCardClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noRidesItem, "$item");
        a1.invoke(noRidesItem);
        break;
      case 2:
        kotlin.jvm.functions.Function1 a2 = (kotlin.jvm.functions.Function1) receiver;
        ListItem.SpbCardItem.PlantainItem o = (ListItem.SpbCardItem.PlantainItem) argument;
        r = RideCountHolder.defaultType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a2, "$onTopUpClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "$item");
        a2.invoke(o);
        break;
      case 3:
        CommentsListAdapter a3 = (CommentsListAdapter) receiver;
        CommentListItem commentListItem = (CommentListItem) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a3, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentListItem, "$item");
        // onDislikeClick is read from the adapter when the click happens, not when the listener is
        // built.
        a3.onDislikeClick.invoke(commentListItem);
        break;
      case 4:
        MessagesAdapter o0 = (MessagesAdapter) receiver;
        LentaListItem lentaItem = (LentaListItem) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lentaItem, "$item");
        o0.onDislike.invoke(lentaItem);
        break;
      case 5:
        MarketFragment o2 = (MarketFragment) receiver;
        TourCategory category = (TourCategory) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "$category");
        // The analytics event is logged before the action is sent, so the click is recorded even
        // if sendAction then throws.
        CategoryClickLogger categoryClickLogger = new CategoryClickLogger(category);
        AnalyticsLogger.logEvent("tours", categoryClickLogger);
        // A new OnCategoryClicked is built on every click, always with the category captured at
        // construction.
        o2.getViewModel().sendAction(new MarketViewModel.Action.OnCategoryClicked(category));
        break;
      // Kinds 6 and above, and negative kinds, reach this branch.
      default:
        SettingsFragment o3 = (SettingsFragment) receiver;
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) argument;
        int r3 = SettingsFragment.initialValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o3, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$blockTrue");
        // The callback is not called here; it is wrapped in an ActionWrapper and passed to
        // runWhenOnline instead.
        o3.runWhenOnline(new ActionWrapper(callback));
    }
  }

  public final int kind;
  public final Object receiver;
  public final Object argument;
}
