/*
 * One OnClickListener class serves several screens. The constructor stores a target object and a
 * case id, and onClick casts the target to the type that id expects and runs one action on it. Ids
 * 0 to 5 pick ActionItem, StateView, NewMessageFragment, PrivacyFragment, RouteFragment and
 * CollapsedTextView in that order. Any other id treats the target as a FromToStationDialog. The
 * target and id must match, or the cast throws ClassCastException at click time.
 */
package app.ui;

import android.view.View;

import app.binding.NewMessageBinding;
import checks.NullChecks;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.util2.PreferencesStore;
import app.util2.ViewUtils;
import lenta.comments.NewMessageEventForwarder;
import lenta.comments.NewMessageFragment;
import plus.yeti.plantain.MainActivity;
import plus.yeti.plantain.R;
import plus.yeti.plantain.ui.views.CollapsedTextView;
import privacy.PrivacyFragment;
import app.route.RouteFragment;
import app.search.SearchFragment;
import app.ui.collapsed.FromToStationDialog;

public final class ClickHandler implements View.OnClickListener {
    public final Object INSTANCE;

    public final int id;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The nested checks run from id 0 outward, so the code for id 0 sits at the bottom of the
        // method and the fallback sits at the top.
        int caseId = this.id;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    if (caseId != 3) {
                        if (caseId != 4) {
                            if (caseId != 5) {
                                // This branch handles every id outside 0 to 5, including negative
                                // ones, and dismisses the dialog.
                                FromToStationDialog fromToStationDialog = (FromToStationDialog) this.INSTANCE;
                                NullChecks.checkNotNullParameter(fromToStationDialog, "this$0");
                                fromToStationDialog.dismiss();
                                return;
                            }
                            // Id 5 toggles the collapsed text view.
                            CollapsedTextView collapsedTextView = (CollapsedTextView) this.INSTANCE;
                            NullChecks.checkNotNullParameter(collapsedTextView, "this$0");
                            collapsedTextView.toggle();
                            return;
                        }
                        // Id 4 sends the route screen back.
                        RouteFragment routeFragment = (RouteFragment) this.INSTANCE;
                        RouteFragment.Companion companion = RouteFragment.Companion;
                        NullChecks.checkNotNullParameter(routeFragment, "this$0");
                        routeFragment.navigateBack();
                        return;
                    }
                    // For id 3, acceptance is saved to preferences before the navigator closes the
                    // privacy screen.
                    PrivacyFragment privacyFragment = (PrivacyFragment) this.INSTANCE;
                    NullChecks.checkNotNullParameter(privacyFragment, "this$0");
                    PreferencesStore.Companion.getInstance().setPrivacyAccepted(true);
                    ((MainActivity) privacyFragment.requireActivity()).getNavigator().close(null);
                    return;
                }
                // For id 2, the keyboard is hidden first. Any sheet already open is then
                // dismissed, and a station search sheet is opened in its place.
                NewMessageFragment newMessageFragment = (NewMessageFragment) this.INSTANCE;
                NullChecks.checkNotNullParameter(newMessageFragment, "this$0");
                NewMessageBinding newMessageBinding = (NewMessageBinding) newMessageFragment.getBinding();
                NullChecks.checkNotNullExpressionValue(newMessageBinding.root, "requireBinding.root");
                ViewUtils.hideKeyboard(newMessageBinding.root);
                // Dismissing the earlier sheet keeps at most one sheet tracked and shown at a
                // time.
                BottomSheetDialogFragment bottomSheet = newMessageFragment.bottomSheet;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                SearchFragment.Companion factory = SearchFragment.Companion;
                String stationTitle = newMessageFragment.getString(R.string.metro_station);
                NullChecks.checkNotNullExpressionValue(stationTitle, "getString(R.string.metro_station)");
                SearchFragment searchFragment = factory.newInstance(stationTitle);
                // The chosen station is handed back to this fragment through the forwarder.
                searchFragment.setOnStationSelected(new NewMessageEventForwarder(newMessageFragment));
                searchFragment.show(newMessageFragment.requireActivity().getSupportFragmentManager(), "search");
                // Storing the new sheet lets the next click dismiss it before opening another.
                newMessageFragment.bottomSheet = searchFragment;
                return;
            }
            // For id 1, the store state is replaced with a copy made by copy$default, with true as
            // its first argument.
            StateView stateView = (StateView) this.INSTANCE;
            NullChecks.checkNotNullParameter(stateView, "this$0");
            StateStore store = stateView.store;
            store.setState(ViewState.copy$default(store.state, true, 0, 0, null, null, 30));
            return;
        }
        // Id 0 runs the item's stored action.
        ActionItem actionItem = (ActionItem) this.INSTANCE;
        NullChecks.checkNotNullParameter(actionItem, "this$0");
        actionItem.action.invoke();
    }

    public ClickHandler(Object target, int caseId) {
        this.id = caseId;
        this.INSTANCE = target;
    }

}
