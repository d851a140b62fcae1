/*
 * Holds a variable and a change callback, and when closed passes that same callback to the
 * variable's e method. Both are checked for null first, so a null variable or callback throws
 * before e is called.
 */
package app.disposables;

public final class VariableObserverDisposable implements be.Disposable {
  public VariableObserverDisposable(
      nf.d_2 variable,
      kotlin.jvm.functions.Function1 onVariableChanged
  ) {
    this.variable = variable;
    this.onVariableChanged = onVariableChanged;
  }

  @Override
  public final void close() {
    nf.d_2 $variable = this.variable;
    kotlin.jvm.functions.Function1 $onVariableChanged = this.onVariableChanged;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($variable, "$variable");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($onVariableChanged, "$onVariableChanged");
    $variable.e($onVariableChanged);
  }

  public final nf.d_2 variable;
  public final kotlin.jvm.functions.Function1 onVariableChanged;
}
