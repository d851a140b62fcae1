package app.di5;

import android.view.ContextThemeWrapper;

import java.util.List;

import core.Sync;
import core.LocaleState;
import core.CommentsViewModelImpl;

import views.VideoBinder;
import views.UseCase;

/**
 * kind picks the branch. first, second and third must have the types that branch casts to.
 */
public final class MixedProvider implements rg.c_2 {
    public final aj.a_2 first;

    public final int kind;

    public final aj.a_2 second;

    public final aj.a_2 third;

    public MixedProvider(aj.a_2 first, aj.a_2 second, aj.a_2 third, int i) {
        kind = i; 
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                Sync fileStoreHandler = ((aj.a_2<Sync>) first).get();
                modules.Operations operator = ((aj.a_2<modules.Operations>) second).get();
                List handlers = ((aj.a_2<List>) third).get();
                return new CommentsViewModelImpl(fileStoreHandler, operator, handlers);

            case 1:
                disposables.DisposableSet id = ((aj.a_2<disposables.DisposableSet>) first).get();
                modules.Parameters task = ((aj.a_2<modules.Parameters>) second).get();
                ui.Permissions permission = ((aj.a_2<ui.Permissions>) third).get();
                return new transfer.Uploader(id, task, permission);

            default:
                UseCase archiveStore = ((aj.a_2<UseCase>) first).get();
                records.ArchiveRecord archiveRecord = ((aj.a_2<records.ArchiveRecord>) second).get();
                LocaleState reference = ((aj.a_2<LocaleState>) third).get();
                return new VideoBinder(archiveStore, archiveRecord, reference);

            case 0:
                ContextThemeWrapper contextThemeWrapper = ((aj.a_2<ContextThemeWrapper>) first).get();
                // Unboxing throws NullPointerException if the second provider yields null.
                int value = ((aj.a_2<Integer>) second).get().intValue();
                // The third provider's flag chooses between themes.ThemedContext and a plain
                // ContextThemeWrapper with the same theme value.
                return ((aj.a_2<Boolean>) third).get().booleanValue() ? new themes.ThemedContext(contextThemeWrapper, value) : new ContextThemeWrapper(contextThemeWrapper, value);
        }
    }
}
