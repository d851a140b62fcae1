/*
 * Builds a CombinedService from the values of two injected providers.
 */
package app.disposables;

public final class CombinedFactory implements dagger.internal.Factory {
  public CombinedFactory(javax.inject.Provider<af.d_2> firstProvider, javax.inject.Provider<he.d_2> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    // Each call asks both providers again, the first before the second, and returns a new
    // CombinedService; nothing is cached here.
    return new CombinedService(firstProvider.get(), secondProvider.get());
  }

  public final javax.inject.Provider<af.d_2> firstProvider;
  public final javax.inject.Provider<he.d_2> secondProvider;
}
