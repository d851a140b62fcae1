/*
 * Routes clicks from list rows and the new-message screen to callbacks, with the kind code
 * choosing the route. Most kinds pass the payload item to a callback held by the owner. Kind 5
 * gathers the message form and submits it to the view model. Kind 6 opens the topic choice dialog.
 * The owner and payload must have the types each kind casts them to.
 */
package app.clicks;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import app.binding.NewMessageBinding;
import app.cards.history.ListItem;
import app.nfc.Card2;
import checks.NullChecks;
import app.tour2.TourAdapter;
import app.tours.TourItem;
import kotlin.jvm.functions.Function1;
import holders.TopicChoiceHolder;
import lenta.comments.MessagesAdapter;
import lenta.comments.NewMessageFragment;
import lenta.comments.DialogClickListener;
import app.lenta.domain.LentaListItem;
import payment.PaymentAdapter;
import payment.PaymentListItem;
import kotlin.text.StringsKt;
import app.lenta.model.TransportType;
import app.util2.ViewUtils;
import app.lenta.domain.NewMessageViewModel;

import plus.yeti.plantain.R;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler this instance performs.
    public final int kind;
    /**
     * Either the callback function or the adapter or fragment that holds the callback, depending
     * on the kind.
     */
    public final Object owner;
    /**
     * The item, binding or state that the handler for this kind needs.
     */
    public final Object payload;

    public ClickDispatcher(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 to 3 each pass a different card item subtype to the owner's callback. The
            // kind must match the item subtype, or the cast throws.
            case 0:
                Function1 onCardClicked = (Function1) this.owner;
                ListItem.SpbCardItem.CustomItem item = (ListItem.SpbCardItem.CustomItem) this.payload;
                NullChecks.checkParameter(onCardClicked, "$onCardClicked");
                NullChecks.checkParameter(item, "$item");
                onCardClicked.invoke(item);
                return;
            case 1:
                Function1 onRenameCardClicked = (Function1) this.owner;
                ListItem.SpbCardItem.DailyItem item2 = (ListItem.SpbCardItem.DailyItem) this.payload;
                NullChecks.checkParameter(onRenameCardClicked, "$onRenameCardClicked");
                NullChecks.checkParameter(item2, "$item");
                onRenameCardClicked.invoke(item2);
                return;
            case 2:
                Function1 onRenameCardClicked2 = (Function1) this.owner;
                ListItem.SpbCardItem.PlantainItem item3 = (ListItem.SpbCardItem.PlantainItem) this.payload;
                NullChecks.checkParameter(onRenameCardClicked2, "$onRenameCardClicked");
                NullChecks.checkParameter(item3, "$item");
                onRenameCardClicked2.invoke(item3);
                return;
            case 3:
                Function1 onDeleteCardClicked = (Function1) this.owner;
                ListItem.SpbCardItem.PreferentialItem item4 = (ListItem.SpbCardItem.PreferentialItem) this.payload;
                NullChecks.checkParameter(onDeleteCardClicked, "$onDeleteCardClicked");
                NullChecks.checkParameter(item4, "$item");
                onDeleteCardClicked.invoke(item4);
                return;
            case 4:
                final MessagesAdapter commentsAdapter = (MessagesAdapter) this.owner;
                final LentaListItem item5 = (LentaListItem) this.payload;
                NullChecks.checkParameter(commentsAdapter, "this$0");
                NullChecks.checkParameter(item5, "$item");
                commentsAdapter.onLike.invoke(item5);
                return;
            case 5:
                final NewMessageFragment fragment = (NewMessageFragment) this.owner;
                final NewMessageBinding binding = (NewMessageBinding) this.payload;
                NullChecks.checkParameter(fragment, "this$0");
                NullChecks.checkParameter(binding, "$this_with");
                // The keyboard is hidden using the fragment's own binding root, not the payload
                // binding.
                final CoordinatorLayout root = ((NewMessageBinding) fragment.getBinding()).root;
                NullChecks.checkExpression(root, "requireBinding.root");
                ViewUtils.hideKeyboard(root);
                final NewMessageViewModel viewModel = fragment.getViewModel();
                Editable text = binding.authorEditView.getText();
                String str2 = "";
                CharSequence trimmed;
                // Author, message and transport number are each trimmed, and a null field becomes
                // "". For example, "  Anna " is sent as "Anna".
                String obj = (text == null || (trimmed = StringsKt.trim(text)) == null) ? null : trimmed.toString();
                if (obj == null) {
                    obj = "";
                }
                Editable text2 = binding.messageTextView.getText();
                CharSequence trimmed2;
                String obj2 = (text2 == null || (trimmed2 = StringsKt.trim(text2)) == null) ? null : trimmed2.toString();
                if (obj2 == null) {
                    obj2 = "";
                }
                // The transport field may have no EditText, in which case it is treated as empty.
                Editable text3 = binding.tilOnGround.getEditText() == null ? null : binding.tilOnGround.getEditText().getText();
                String str = null;
                if (text3 != null) {
                    CharSequence trimmed3 = StringsKt.trim(text3);
                    if (trimmed3 != null) {
                        str = trimmed3.toString();
                    }
                }
                if (str != null) {
                    str2 = str;
                }
                // Validation of an empty author, message or transport number is left to the view model.
                viewModel.sendAction(new NewMessageViewModel.Action.SubmitMessage(obj, obj2, str2));
                return;
            case 6:
                NewMessageFragment fragment2 = (NewMessageFragment) this.owner;
                // The state must be the Editor variant, because the type is read through that
                // cast.
                final NewMessageViewModel.State state = (NewMessageViewModel.State) this.payload;
                CoordinatorLayout root2 = ((NewMessageBinding) fragment2.getBinding()).root;
                NullChecks.checkExpression(root2, "requireBinding.root");
                ViewUtils.hideKeyboard(root2);
                final TransportType[] values = TransportType.values();
                final TransportType type = ((NewMessageViewModel.State.Editor) state).getType();
                // Titles are built in enum declaration order, so a row position in the dialog is
                // also an index into values. The positive button's listener gets values for this
                // reason.
                ArrayList<String> titles = new ArrayList<>(values.length);
                for (TransportType value : values) {
                    titles.add(fragment2.getString(value.getTitleRes()));
                }
                final String[] strArr = titles.toArray(new String[0]);
                TopicChoiceHolder index = new TopicChoiceHolder();
                // The holder starts at the current type's index, or -1 if the type is absent. The
                // list itself is shown with no row checked.
                index.value = ArraysKt.indexOf(values, type);
                Context context = fragment2.requireContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.lenta_new_message_topic);
                builder.setCancelable(true);
                builder.setNegativeButton(R.string.cancel, DialogDismissListener.DISMISS);
                builder.setPositiveButton(R.string.ok, new DialogClickListener(index, fragment2, values, 0));
                builder.setSingleChoiceItems((CharSequence[]) strArr, -1, new ChoiceDialogListener(index, 1));
                (fragment2.dialog = builder.create()).show();
                return;
            case 7:
                final PaymentAdapter paymentAdapter = (PaymentAdapter) this.owner;
                final PaymentListItem item6 = (PaymentListItem) this.payload;
                NullChecks.checkParameter(paymentAdapter, "this$0");
                NullChecks.checkParameter(item6, "$item");
                paymentAdapter.getOnItemClick().invoke(item6);
                return;
            // Kind 8 hands the card to the error callback. Any kind above 8 falls through to the
            // tour adapter route.
            case 8:
                Function1 onMistakeClicked = (Function1) this.owner;
                Card2 card = (Card2) this.payload;
                NullChecks.checkParameter(onMistakeClicked, "$onMistakeClicked");
                NullChecks.checkParameter(card, "$card");
                onMistakeClicked.invoke(card);
                return;
            default:
                TourAdapter entryAdapter = (TourAdapter) this.owner;
                final TourItem item7 = (TourItem) this.payload;
                NullChecks.checkParameter(entryAdapter, "this$0");
                NullChecks.checkParameter(item7, "$item");
                entryAdapter.getOnItemClick().invoke(item7);
                return;
        }
    }
}
