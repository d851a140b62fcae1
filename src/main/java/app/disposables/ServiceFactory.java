/*
 * Supplies a new ServiceImpl on every get call.
 */
package app.disposables;

public final class ServiceFactory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new ServiceImpl();
  }

  public static final class Holder {
    /**
     * One shared factory, created the first time Holder is used.
     */
    public static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
