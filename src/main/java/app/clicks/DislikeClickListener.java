package app.clicks;

import android.view.View;

import app.cards.history.ListItem;
import app.lenta.domain.CommentListItem;
import app.lenta.domain.LentaListItem;
import app.tour.TourCategory;
import lb.AnalyticsLogger;
import lenta.comments.CommentsAdapter;
import lenta.comments.CommentsListAdapter;
import market.MarketViewModel;
import market2.CategoryClickLogger;
import market2.MarketFragment;
import settings.ActionWrapper;
import settings.SettingsFragment;

/**
 * One listener class covers several click handlers. kind chooses the case, and receiver and
 * argument are cast to that case's types, so a mismatched pair throws ClassCastException.
 */
public final class DislikeClickListener implements android.view.View.OnClickListener {
  public DislikeClickListener(Object receiver, Object argument, int kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        mj.Function1 a0 = (mj.Function1) receiver;
        ListItem.SpbCardItem.CustomItem item = (ListItem.SpbCardItem.CustomItem) argument;
        vo.Intrinsics.i(a0, "$onDeleteCardClicked");
        vo.Intrinsics.i(item, "$item");
        // Cases 0 to 2 invoke the captured function with the item bound at construction.
        a0.invoke(item);
        break;
      case 1:
        mj.Function1 a1 = (mj.Function1) receiver;
        ListItem.SpbCardItem.NoRidesItem noRidesItem = (ListItem.SpbCardItem.NoRidesItem) argument;
        int r = EmptyItemHolder.defaultType;
        vo.Intrinsics.i(a1, "$onDeleteCardClicked");
        vo.Intrinsics.i(noRidesItem, "$item");
        a1.invoke(noRidesItem);
        break;
      case 2:
        mj.Function1 a2 = (mj.Function1) receiver;
        ListItem.SpbCardItem.PlantainItem o = (ListItem.SpbCardItem.PlantainItem) argument;
        r = RideCountHolder.defaultType;
        vo.Intrinsics.i(a2, "$onTopUpClicked");
        vo.Intrinsics.i(o, "$item");
        a2.invoke(o);
        break;
      case 3:
        CommentsListAdapter a3 = (CommentsListAdapter) receiver;
        CommentListItem commentListItem = (CommentListItem) argument;
        r = CommentsListAdapter.CommentViewHolder.viewType;
        vo.Intrinsics.i(a3, "this$0");
        vo.Intrinsics.i(commentListItem, "$item");
        // The dislike is forwarded as the whole comment item.
        a3.onDislikeClick.invoke(commentListItem);
        break;
      case 4:
        CommentsAdapter o0 = (CommentsAdapter) receiver;
        LentaListItem lentaItem = (LentaListItem) argument;
        r = CommentsAdapter.ItemViewHolder.VIEW_TYPE_ITEM;
        vo.Intrinsics.i(o0, "this$0");
        vo.Intrinsics.i(lentaItem, "$item");
        o0.onDislike.invoke(lentaItem);
        break;
      case 5:
        MarketFragment o2 = (MarketFragment) receiver;
        TourCategory category = (TourCategory) argument;
        int r2 = MarketFragment.initMarker;
        vo.Intrinsics.i(o2, "this$0");
        vo.Intrinsics.i(category, "$category");
        CategoryClickLogger categoryClickLogger = new CategoryClickLogger(category);
        // The category click is logged before the action is sent, so it is recorded even if
        // sending fails.
        AnalyticsLogger.log("tours", categoryClickLogger);
        o2.getViewModel().sendAction(new MarketViewModel.Action.CategoryClicked(category));
        break;
      // Kinds above 5 treat receiver as a settings fragment. The callback is not invoked directly;
      // it is wrapped in ActionWrapper and passed to runWhenOnline.
      default:
        SettingsFragment o3 = (SettingsFragment) receiver;
        mj.a_2 callback = (mj.a_2) argument;
        int r3 = SettingsFragment.initialValue;
        vo.Intrinsics.i(o3, "this$0");
        vo.Intrinsics.i(callback, "$blockTrue");
        o3.runWhenOnline(new ActionWrapper(callback));
    }
  }

  public final int kind;
  public final Object receiver;
  public final Object argument;
}
