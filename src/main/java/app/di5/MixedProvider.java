/*
 * Builds one of four object types from three providers, selected by kind: 0 gives a themed
 * context, 1 an Uploader, 2 a CommentsViewModelImpl, and any other value a VideoBinder. Each get
 * fetches the inputs in first, second, third order and constructs a new object.
 */
package app.di5;

import android.view.ContextThemeWrapper;

import java.util.List;

import core.Sync;
import core.LocaleState;
import core.CommentsViewModelImpl;

import views.VideoBinder;
import views.UseCase;

public final class MixedProvider implements dagger.internal.Factory {
    public final javax.inject.Provider first;

    public final int kind;

    public final javax.inject.Provider second;

    public final javax.inject.Provider third;

    public MixedProvider(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, int i) {
        kind = i; 
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        // AppComponent passes kinds 0 through 3. Kind 3 has no case of its own and reaches the
        // default branch.
        switch (kind) {
            case 2:
                Sync fileStoreHandler = ((javax.inject.Provider<Sync>) first).get();
                modules.Operations operator = ((javax.inject.Provider<modules.Operations>) second).get();
                // The List read here is the same tokenModule list that FactoryProvider kind 2
                // turns into a HandlerList.
                List handlers = ((javax.inject.Provider<List>) third).get();
                return new CommentsViewModelImpl(fileStoreHandler, operator, handlers);

            case 1:
                disposables.DisposableSet id = ((javax.inject.Provider<disposables.DisposableSet>) first).get();
                modules.Parameters task = ((javax.inject.Provider<modules.Parameters>) second).get();
                ui.Permissions permission = ((javax.inject.Provider<ui.Permissions>) third).get();
                return new transfer.Uploader(id, task, permission);

            default:
                UseCase archiveStore = ((javax.inject.Provider<UseCase>) first).get();
                records.ArchiveRecord archiveRecord = ((javax.inject.Provider<records.ArchiveRecord>) second).get();
                LocaleState reference = ((javax.inject.Provider<LocaleState>) third).get();
                return new VideoBinder(archiveStore, archiveRecord, reference);

            case 0:
                ContextThemeWrapper contextThemeWrapper = ((javax.inject.Provider<ContextThemeWrapper>) first).get();
                int value = ((javax.inject.Provider<Integer>) second).get().intValue();
                // third is read only after first and second. true gives a themes.ThemedContext and
                // false a plain ContextThemeWrapper, each wrapping the same context and theme id;
                // for example, id 3 with false yields new ContextThemeWrapper(wrapper, 3). A null
                // Integer from second throws on intValue.
                return ((javax.inject.Provider<Boolean>) third).get().booleanValue() ? new themes.ThemedContext(contextThemeWrapper, value) : new ContextThemeWrapper(contextThemeWrapper, value);
        }
    }
}
