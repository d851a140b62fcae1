/*
 * A Provider whose get builds a new ProvidedObject on each call. Holder keeps one shared provider
 * instance.
 */
package app.ui;

import javax.inject.Provider;

public final class ObjectProvider implements Provider {

    public static final class Holder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }

    @Override
    public final Object get() {
        return new ProvidedObject();
    }

}
