package app.disposables;

public final class ChangeDisposables implements be.Disposable {
  public ChangeDisposables(
      be.Disposable declareDisposable,
      nj.z_2 changeDisposable
  ) {
    this.declareDisposable = declareDisposable;
    this.changeDisposable = changeDisposable;
  }

  @Override
  public final void close() {
    be.Disposable $declareDisposable = this.declareDisposable;
    nj.z_2 $changeDisposable = this.changeDisposable;
    vo.Intrinsics.i($declareDisposable, "$declareDisposable");
    vo.Intrinsics.i($changeDisposable, "$changeDisposable");
    // The declare disposable is always closed first. The change disposable is closed only when its
    // b field holds one; otherwise it is skipped.
    $declareDisposable.close();
    be.Disposable disposable = (be.Disposable) $changeDisposable.b;
    if (disposable != null) {
      disposable.close();
    }
  }

  public final be.Disposable declareDisposable;
  public final nj.z_2 changeDisposable;
}
