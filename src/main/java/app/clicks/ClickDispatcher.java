package app.clicks;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

import arrays.ArrayHelpers;
import app.binding.NewMessageBinding;
import carditems.CardUiItem;
import cardmodel.Card;
import checks.NullChecks;
import entries.EntryAdapter;
import entrymodel.Entry;
import functions.ItemCallback;
import holders.TopicChoiceHolder;
import labels.TransportTypeLabels;
import lenta.comments.CommentsAdapter;
import lenta.comments.NewMessageFragment;
import lenta.TopicConfirmListener;
import lenta.TopicDialogListeners;
import lentamodel.CommentItem;
import lentamodel.NewMessageContract;
import payment.PaymentAdapter;
import payment.PaymentListItem;
import strings.StringExtensions;
import app.lenta.model.TransportType;
import app.util2.ViewUtils;
import app.lenta.domain.NewMessageViewModel;

import plus.yeti.plantain.R;

/**
 * One listener class serving many click sites; kind picks the branch, and owner and payload must
 * be the types that branch casts them to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler this instance performs.
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * No checks here; a wrong owner or payload type only fails at click time.
     */
    public ClickDispatcher(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind outside 0 to 8 falls to the default branch and is treated as an entry click.
        switch (this.kind) {
            case 0:
                ItemCallback onCardClicked = (ItemCallback) this.owner;
                CardUiItem.Card.CustomCard item = (CardUiItem.Card.CustomCard) this.payload;
                NullChecks.checkParameter(onCardClicked, "$onCardClicked");
                NullChecks.checkParameter(item, "$item");
                onCardClicked.invoke(item);
                return;
            case 1:
                ItemCallback onRenameCardClicked = (ItemCallback) this.owner;
                CardUiItem.Card.DailyCard item2 = (CardUiItem.Card.DailyCard) this.payload;
                // The local is read but never used; it does not affect the callback.
                int i = DailyCardViewHolder.LAYOUT_ID;
                NullChecks.checkParameter(onRenameCardClicked, "$onRenameCardClicked");
                NullChecks.checkParameter(item2, "$item");
                onRenameCardClicked.invoke(item2);
                return;
            case 2:
                ItemCallback onRenameCardClicked2 = (ItemCallback) this.owner;
                CardUiItem.Card.PlantainCard item3 = (CardUiItem.Card.PlantainCard) this.payload;
                int i2 = PlantainCardViewHolder.LAYOUT_ID;
                NullChecks.checkParameter(onRenameCardClicked2, "$onRenameCardClicked");
                NullChecks.checkParameter(item3, "$item");
                onRenameCardClicked2.invoke(item3);
                return;
            case 3:
                ItemCallback onDeleteCardClicked = (ItemCallback) this.owner;
                CardUiItem.Card.PreferentialCard item4 = (CardUiItem.Card.PreferentialCard) this.payload;
                int i3 = PreferentialCardViewHolder.LAYOUT_ID;
                NullChecks.checkParameter(onDeleteCardClicked, "$onDeleteCardClicked");
                NullChecks.checkParameter(item4, "$item");
                onDeleteCardClicked.invoke(item4);
                return;
            case 4:
                final CommentsAdapter commentsAdapter = (CommentsAdapter) this.owner;
                final CommentItem item5 = (CommentItem) this.payload;
                final int i4 = CommentsAdapter.CommentViewHolder.VIEW_TYPE_ITEM;
                NullChecks.checkParameter(commentsAdapter, "this$0");
                NullChecks.checkParameter(item5, "$item");
                // Reads the adapter's onLike callback at click time, so replacing it later is seen
                // by existing listeners.
                commentsAdapter.onLike.invoke(item5);
                return;
            case 5:
                final NewMessageFragment fragment = (NewMessageFragment) this.owner;
                final NewMessageBinding binding = (NewMessageBinding) this.payload;
                final int i5 = NewMessageFragment.defaultValue;
                NullChecks.checkParameter(fragment, "this$0");
                NullChecks.checkParameter(binding, "$this_with");
                // Hides the keyboard from the fragment's own root before sending, so it closes
                // even if focus is in another input.
                final CoordinatorLayout root = ((NewMessageBinding) fragment.getRequireBinding()).root;
                NullChecks.checkExpression(root, "requireBinding.root");
                ViewUtils.hideKeyboard(root);
                final NewMessageViewModel viewModel = fragment.getViewModel();
                Editable text = binding.titleInput.getText();
                String str2 = "";
                CharSequence trimmed;
                // Each field becomes its trimmed text or an empty string, so the action never
                // carries null; a blank field is sent as "".
                String obj = (text == null || (trimmed = StringExtensions.trim(text)) == null) ? null : trimmed.toString();
                if (obj == null) {
                    obj = "";
                }
                Editable text2 = binding.locationInput.getText();
                CharSequence trimmed2;
                String obj2 = (text2 == null || (trimmed2 = StringExtensions.trim(text2)) == null) ? null : trimmed2.toString();
                if (obj2 == null) {
                    obj2 = "";
                }
                Editable text3 = binding.messageInput.getText();
                String str = null;
                if (text3 != null) {
                    CharSequence trimmed3 = StringExtensions.trim(text3);
                    if (trimmed3 != null) {
                        str = trimmed3.toString();
                    }
                }
                if (str != null) {
                    str2 = str;
                }
                // Validation of empty title, location or message is left to the view model.
                viewModel.sendAction(new NewMessageContract.Action.OnAddNewMessageClicked(obj, obj2, str2));
                return;
            case 6:
                NewMessageFragment fragment2 = (NewMessageFragment) this.owner;
                final NewMessageContract.State state = (NewMessageContract.State) this.payload;
                final int i6 = NewMessageFragment.defaultValue;
                CoordinatorLayout root2 = ((NewMessageBinding) fragment2.getRequireBinding()).root;
                NullChecks.checkExpression(root2, "requireBinding.root");
                ViewUtils.hideKeyboard(root2);
                final TransportType[] values = TransportType.values();
                // Assumes the state is the Editor variant; any other state throws
                // ClassCastException here.
                final TransportType type = ((NewMessageContract.State.Editor) state).type;
                // Titles are built in enum order so a dialog position maps directly to
                // values[position].
                ArrayList<String> titles = new ArrayList<>(values.length);
                for (TransportType value : values) {
                    titles.add(fragment2.u(TransportTypeLabels.getTitleRes(value)));
                }
                final String[] strArr = titles.toArray(new String[0]);
                TopicChoiceHolder index = new TopicChoiceHolder();
                // Starts the holder at the current type's index so OK without a new choice keeps
                // the current type.
                index.value = ArrayHelpers.indexOf(values, type);
                Context context = fragment2.Z();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.g(R.string.lenta_new_message_dialog_topic_title);
                builder.a.m = true;
                builder.c(R.string.cancel, TopicDialogListeners.CANCEL);
                builder.d(R.string.ok, new TopicConfirmListener(index, fragment2, values, 0));
                // Checked item is -1, so no row appears selected even though the holder already
                // holds the current index.
                builder.setSingleChoiceItems((CharSequence[]) strArr, -1, new ChoiceDialogListener(index, 1));
                (fragment2.dialog = builder.a()).show();
                return;
            case 7:
                // Same pattern as the comment branch: the adapter's onItemClick is read when
                // clicked.
                final PaymentAdapter paymentAdapter = (PaymentAdapter) this.owner;
                final PaymentListItem item6 = (PaymentListItem) this.payload;
                final int i8 = PaymentAdapter.PaymentViewHolder.ITEM_TYPE;
                NullChecks.checkParameter(paymentAdapter, "this$0");
                NullChecks.checkParameter(item6, "$item");
                paymentAdapter.onItemClick.invoke(item6);
                return;
            case 8:
                ItemCallback onMistakeClicked = (ItemCallback) this.owner;
                Card card = (Card) this.payload;
                NullChecks.checkParameter(onMistakeClicked, "$onMistakeClicked");
                NullChecks.checkParameter(card, "$card");
                onMistakeClicked.invoke(card);
                return;
            default:
                EntryAdapter entryAdapter = (EntryAdapter) this.owner;
                final Entry item7 = (Entry) this.payload;
                final int i9 = EntryAdapter.EntryViewHolder.VIEW_TYPE;
                NullChecks.checkParameter(entryAdapter, "this$0");
                NullChecks.checkParameter(item7, "$item");
                entryAdapter.onItemClick.invoke(item7);
                return;
        }
    }
}
