package app.disposables;

public final class VariableObserverDisposable implements be.Disposable {
  public VariableObserverDisposable(
      nf.d_2 variable,
      mj.Function1 onVariableChanged
  ) {
    this.variable = variable;
    this.onVariableChanged = onVariableChanged;
  }

  @Override
  public final void close() {
    nf.d_2 $variable = this.variable;
    mj.Function1 $onVariableChanged = this.onVariableChanged;
    vo.Intrinsics.i($variable, "$variable");
    vo.Intrinsics.i($onVariableChanged, "$onVariableChanged");
    // Closing hands the same stored callback back to the variable through e. Nothing else is
    // released here.
    $variable.e($onVariableChanged);
  }

  public final nf.d_2 variable;
  public final mj.Function1 onVariableChanged;
}
