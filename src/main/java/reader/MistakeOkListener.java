package reader;

import android.content.DialogInterface;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsLogger;

import app.nfc.Card2;

import app.reader.card.ReaderContract;

import com.google.android.material.snackbar.Snackbar;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import plus.yeti.plantain.R;

import java.util.Iterator;
import java.util.List;

/**
 * The wrong-read dialog's OK button (the home screen's case of the R8-merged
 * lenta.comments.DialogClickListener): uploads the dump under the chosen card type and, for a type
 * the read found, shows that card.
 */
public final class MistakeOkListener implements DialogInterface.OnClickListener {
    public final ReaderFragment readerFragment;
    public final String[] cards;
    public final List spbCards;

    public MistakeOkListener(ReaderFragment readerFragment, String[] cards, List spbCards) {
        this.readerFragment = readerFragment;
        this.cards = cards;
        this.spbCards = spbCards;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReaderFragment.Companion companion = ReaderFragment.Companion;
        // With no pending position the card logic is skipped and only the thanks snackbar
        // is shown.
        if (readerFragment.pendingPosition != -1) {
            AnalyticsLogger.INSTANCE.logEvent("onMistakeClicked", new CardSelectionLogger(readerFragment, cards));
            int position = readerFragment.pendingPosition;
            // Assumes the pending position is a valid index into cards.
            String cardName = cards[position];
            Card2 firstCard = (Card2) CollectionsKt.firstOrNull(spbCards);
            // When the list is empty or the card has no raw data, an empty SparseArray is
            // uploaded instead.
            SparseArray raw = firstCard != null ? firstCard.getRaw() : null;
            if (raw == null) {
                raw = new SparseArray();
            }
            String currentUser = readerFragment.getInAppService().getDataStore().getValue();
            LifecycleOwner viewLifecycleOwner = readerFragment.getViewLifecycleOwner();
            DumpUploader uploader = new DumpUploader(position, cardName, raw, currentUser);
            // The upload runs in the view lifecycle scope, so it is cancelled when the
            // fragment view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> uploader.upload(continuation));
            int selected = readerFragment.pendingPosition;
            Object result = null;
            // Positions 0 to 2 map to a preferential card, 3 to 9 and 14 to a daily card,
            // and 10 to a Plantain card; any other position leaves result null.
            if (selected >= 0) {
                if (selected < 3) {
                    Iterator iterator = spbCards.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object item = iterator.next();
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
                    Card2 dailyMatch = (Card2) result;
                    // A daily card is only changed if the list holds one; otherwise result
                    // stays null and the method returns early.
                    if (dailyMatch != null) {
                        Card2.DailyCard dailyCard = (Card2.DailyCard) dailyMatch;
                        int pending = readerFragment.pendingPosition;
                        // Period value passed to the daily card for the chosen option
                        int period;
                        // Positions 3 to 9 step by 1440, so position 3 gives 1440 and
                        // position 9 gives 10080; position 14 gives 90.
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
                        // The copy keeps the other fields of the daily card and replaces
                        // only the period.
                        result = dailyCard.copy(dailyCard.getUserUid(), dailyCard.getCardId(), dailyCard.getCardName(),
                                dailyCard.getStartDate(), dailyCard.getSubwayRideDate(), dailyCard.getPaymentDate(),
                                period, dailyCard.getAmountOfRepeat(), dailyCard.getRaw());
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
            // Returning here also skips the thanks snackbar, so it is only shown when a
            // matching card was found or no position was pending.
            if (result == null) {
                return;
            }
            // The second argument is passed as true together with the updated card.
            readerFragment.getReaderViewModel().sendAction(new ReaderContract.Event.OnChangedCardTypeClicked((Card2) result, true));
        }
        Snackbar.make(readerFragment.requireBinding().getRoot(), readerFragment.getString(R.string.rating_dialog_thanks_for_mistake), 0).show();
    }
}
