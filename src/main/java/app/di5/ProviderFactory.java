/*
 * Builds one of four objects from a single source chosen by kind: 0 gives a RenderScript, 1 a
 * Batch, 2 a UseCaseWrapper, and any other value a Histogram. source is typed Object because the
 * default branch reads an AdLoadCallback module directly rather than a provider.
 */
package app.di5;

import android.content.Context;
import android.renderscript.RenderScript;

import modules.AdLoadCallback;

import java.util.Objects;

import core.Batch;

import views.UseCase;
import views.UseCaseWrapper;

public final class ProviderFactory implements dagger.internal.Factory {
    public final Object source;

    public final int kind;

    public ProviderFactory(Object o, int i) {
        kind = i; 
        source = o;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // RenderScript.create receives the context from the provider. A null result throws
                // NullPointerException with the given message.
                RenderScript script = RenderScript.create(((javax.inject.Provider<Context>) source).get());
                Objects.requireNonNull(script, "Cannot return null from a non-@Nullable @Provides method");
                return script;

            case 1:
                return new Batch(((javax.inject.Provider<Boolean>) source).get());

            case 2:
                UseCase useCase = ((javax.inject.Provider<UseCase>) source).get();
                return new UseCaseWrapper(useCase);

            default:
                // Reads the module's configuration provider, then histogramConfig(), then that
                // provider's value, and casts the result to HistogramConfig.
                return new metrics.Histogram((metrics.HistogramConfig) ((AdLoadCallback) source).configuration.get().histogramConfig().get());
        }
    }
}
