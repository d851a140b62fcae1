/*
 * Closes two disposables as one: a fixed one, and a second one held in a mutable reference that
 * may still be empty.
 */
package app.disposables;

public final class ChangeDisposables implements be.Disposable {
  public ChangeDisposables(
      be.Disposable declareDisposable,
      kotlin.jvm.internal.Ref.ObjectRef changeDisposable
  ) {
    this.declareDisposable = declareDisposable;
    this.changeDisposable = changeDisposable;
  }

  @Override
  public final void close() {
    be.Disposable $declareDisposable = this.declareDisposable;
    kotlin.jvm.internal.Ref.ObjectRef $changeDisposable = this.changeDisposable;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($declareDisposable, "$declareDisposable");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($changeDisposable, "$changeDisposable");
    // The fixed disposable is closed first.
    $declareDisposable.close();
    // The reference's element is read only at close time, so a disposable stored there after
    // construction is the one closed; a null element is skipped.
    be.Disposable disposable = (be.Disposable) $changeDisposable.element;
    if (disposable != null) {
      disposable.close();
    }
  }

  public final be.Disposable declareDisposable;
  public final kotlin.jvm.internal.Ref.ObjectRef changeDisposable;
}
