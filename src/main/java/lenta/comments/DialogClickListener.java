/*
 * One dialog click handler serves two unrelated dialogs, and the kind chosen at construction
 * decides which one. Kind 0 applies the topic picked in the new-message screen to its view model.
 * Any other kind handles a "wrong card" report on the reader screen. It logs the choice and starts
 * an asynchronous dump upload. It then maps the picked position to a card of the matching type
 * from the list, sends a changed-card-type event and shows a thank-you snackbar. The three untyped
 * fields carry a different object triple for each branch and are cast inside onClick.
 */
package lenta.comments;

import android.content.DialogInterface;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsLogger;

import app.card.usecase.ActiveUserStore;

import app.nfc.Card2;

import app.reader.card.ReaderContract;

import holders.TopicChoiceHolder;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.material.snackbar.Snackbar;


import app.lenta.domain.NewMessageViewModel;

import plus.yeti.plantain.R;

import reader.CardSelectionLogger;
import reader.DumpUploader;
import reader.ReaderFragment;

import app.lenta.model.TransportType;

import java.util.Iterator;
import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The casts in onClick fix the contents: kind 0 expects a TopicChoiceHolder,
     * NewMessageFragment and TransportType[], and every other kind expects a ReaderFragment,
     * String[] and List of cards.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * 0 selects the topic branch, and any other value selects the reader branch.
     */
    public final int kind;

    public DialogClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                TopicChoiceHolder topicChoiceHolder = (TopicChoiceHolder) this.first;
                NewMessageFragment newMessageFragment = (NewMessageFragment) this.second;
                TransportType[] variants = (TransportType[]) this.third;
                // -1 means no topic is picked, and the click then does nothing. Otherwise the
                // value indexes the array, so a value of 2 sends variants[2].
                if (topicChoiceHolder.value != -1) {
                    newMessageFragment.getViewModel().sendAction(new NewMessageViewModel.Action.OnTopicChanged(variants[topicChoiceHolder.value]));
                    return;
                }
                return;
            default:
                ReaderFragment readerFragment = (ReaderFragment) this.first;
                String[] cards = (String[]) this.second;
                List spbCards = (List) this.third;
                ReaderFragment.Companion companion = ReaderFragment.Companion;
                // With no pending position the logging, upload and card event are all skipped, and
                // only the snackbar at the end is shown.
                if (readerFragment.pendingPosition != -1) {
                    AnalyticsLogger.logEvent("onMistakeClicked", new CardSelectionLogger(readerFragment, cards));
                    int position = readerFragment.pendingPosition;
                    String cardName = cards[position];
                    // Raw data comes from the first card in the list. An empty list or a card
                    // without raw data falls back to an empty SparseArray, so the uploader never
                    // receives null.
                    Card2 firstCard = (Card2) CollectionsKt.firstOrNull(spbCards);
                    SparseArray raw = firstCard != null ? firstCard.getRaw() : null;
                    if (raw == null) {
                        raw = new SparseArray();
                    }
                    String currentUser = ((ActiveUserStore) readerFragment.getInAppService()).getDataStore().getValue();
                    LifecycleOwner viewLifecycleOwner = readerFragment.getViewLifecycleOwner();
                    // The upload runs in the view lifecycle's coroutine scope, so it is cancelled
                    // if the view is destroyed. onClick continues at once without waiting for it.
                    DumpUploader uploader = new DumpUploader(position, cardName, raw, currentUser); BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> uploader.upload(continuation));
                    int selected = readerFragment.pendingPosition;
                    Object result = null;
                    // Positions map to card types as follows: 0–2 give a preferential card, 3–9
                    // and 14 a daily card, and 10 a plantain card. Any other position, such as
                    // 11–13 or anything above 14, leaves result null.
                    if (selected >= 0) {
                        if (selected < 3) {
                            Iterator iterator = spbCards.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    // The first card of the wanted type wins. If none is found,
                                    // result stays null.
                                    if (item instanceof Card2.PreferentialCard) {
                                        result = item;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            result = (Card2) result;
                        } else if ((3 <= selected && selected < 10) || selected == 14) {
                            Iterator iterator = spbCards.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    if (item instanceof Card2.DailyCard) {
                                        result = item;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // If the list has no daily card, nothing is copied and result stays
                            // null.
                            Card2 dailyMatch = (Card2) result;
                            if (dailyMatch != null) {
                                Card2.DailyCard dailyCard = (Card2.DailyCard) dailyMatch;
                                int pending = readerFragment.pendingPosition;
                                // Period value passed to the daily card for the chosen option
                                int period;
                                // Position 14 gives 90. Positions 3–9 give 1440 × (position − 2);
                                // for example, 5 gives 1440 × 3 = 4320.
                                if (pending != 14) {
                                    switch (pending) {
                                        case 3:
                                            period = 1440;
                                            break;
                                        case 4:
                                            period = 2880;
                                            break;
                                        case 5:
                                            period = 4320;
                                            break;
                                        case 6:
                                            period = 5760;
                                            break;
                                        case 7:
                                            period = 7200;
                                            break;
                                        case 8:
                                            period = 8640;
                                            break;
                                        case 9:
                                            period = 10080;
                                            break;
                                        default:
                                            period = 0;
                                            break;
                                    }
                                } else {
                                    period = 90;
                                }
                                // The copy keeps every field of the found daily card and replaces
                                // only the period.
                                result = dailyCard.copy(dailyCard.getUserUid(), dailyCard.getCardId(), dailyCard.getCardName(), dailyCard.getStartDate(), dailyCard.getSubwayRideDate(), dailyCard.getPaymentDate(), period, dailyCard.getAmountOfRepeat(), dailyCard.getRaw());
                            }
                        } else if (selected == 10) {
                            Iterator iterator = spbCards.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    if (item instanceof Card2.PlantainCard) {
                                        result = item;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            result = (Card2) result;
                        }
                    }
                    // With no matching card the method returns here, so no event is sent and no
                    // thank-you snackbar appears.
                    if (result == null) {
                        return;
                    }
                    readerFragment.getReaderViewModel().sendAction(new ReaderContract.Event.OnChangedCardTypeClicked((Card2) result, true));
                }
                // Duration 0 is Snackbar.LENGTH_LONG. This line is reached both when no position
                // was pending and after the card event was sent.
                Snackbar.make(readerFragment.requireBinding().getRoot(), readerFragment.getString(R.string.rating_dialog_thanks_for_mistake), 0).show();
                return;
        }
    }
}
