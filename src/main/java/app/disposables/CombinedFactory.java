package app.disposables;

public final class CombinedFactory implements rg.c_2 {
  public CombinedFactory(aj.a_2<af.d_2> firstProvider, aj.a_2<he.d_2> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried again on every get call, before the CombinedService is
    // constructed.
    return new CombinedService(firstProvider.get(), secondProvider.get());
  }

  public final aj.a_2<af.d_2> firstProvider;
  public final aj.a_2<he.d_2> secondProvider;
}
