/*
 * Forwards a view click to one of five handlers, chosen by the kind value fixed at construction.
 * Kinds 0 to 3 treat the receiver as a one-argument function and call it with the argument, cast
 * to a card list item type. Any other kind treats the receiver as a CommentsListAdapter and passes
 * the comment item to its onDeleteClick function. Receiver and argument are stored untyped, so a
 * receiver or argument that does not match its kind fails with ClassCastException only when the
 * view is clicked.
 */
package app.clicks;

import android.view.View;

import app.cards.history.CardListItem;
import app.cards.history.ListItem;
import app.lenta.domain.CommentListItem;
import lenta.comments.CommentsListAdapter;

public final class CardActionListener implements android.view.View.OnClickListener {
  public CardActionListener(Object receiver, Object argument, int kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is never read; only kind, receiver and argument decide the action, so one
    // listener behaves the same on any view it is set on.
    switch (kind) {
      case 0:
        kotlin.jvm.functions.Function1 a0 = (kotlin.jvm.functions.Function1) receiver;
        CardListItem item = (CardListItem) argument;
        // Both checks throw before any handler runs if the captured function or item is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a0, "$onCardClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        a0.invoke(item);
        break;
      case 1:
        kotlin.jvm.functions.Function1 a1 = (kotlin.jvm.functions.Function1) receiver;
        ListItem.SpbCardItem.CustomItem o = (ListItem.SpbCardItem.CustomItem) argument;
        int r = SimpleItemHolder.defaultType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a1, "$onTopUpClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "$item");
        a1.invoke(o);
        break;
      case 2:
        kotlin.jvm.functions.Function1 a2 = (kotlin.jvm.functions.Function1) receiver;
        ListItem.SpbCardItem.PlantainItem o2 = (ListItem.SpbCardItem.PlantainItem) argument;
        r = RideCountHolder.defaultType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a2, "$onCardClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o2, "$item");
        a2.invoke(o2);
        break;
      case 3:
        kotlin.jvm.functions.Function1 a3 = (kotlin.jvm.functions.Function1) receiver;
        ListItem.SpbCardItem.PreferentialItem o3 = (ListItem.SpbCardItem.PreferentialItem) argument;
        r = ActionItemHolder.defaultType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a3, "$onSetMainCardClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o3, "$item");
        a3.invoke(o3);
        break;
      // Every kind outside 0 to 3 lands here, including negative values; for example kind 7 or -1
      // is handled as a comment delete.
      default:
        CommentsListAdapter a4 = (CommentsListAdapter) receiver;
        CommentListItem commentItem = (CommentListItem) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a4, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentItem, "$item");
        a4.onDeleteClick.invoke(commentItem);
    }
  }
  
  /**
   * Picks the branch in onClick; all three fields are final, so a listener's action cannot change
   * after construction.
   */
  public final int kind;
  public final Object receiver;
  public final Object argument;
}
