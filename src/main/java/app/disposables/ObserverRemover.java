/*
 * Undoes an observer registration when closed, in one of two ways picked by kind. Kind 0 removes a
 * function from a list of observers; every other kind removes an observer from a host object.
 */
package app.disposables;

import java.util.List;

public final class ObserverRemover implements be.Disposable {
  public ObserverRemover(Object owner, kotlin.Function target, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void close() {
    switch (kind) {
      case 0:
        List observers = (List) owner;
        kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) target;
        // These checks run before any removal, so a null owner or target throws and nothing is
        // removed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) observers, "$variableObservers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$action");
        // List.remove(Object) drops only the first element equal to the function; if the function
        // is absent, the list is left unchanged.
        observers.remove(action);
        break;
      // Every kind other than 0 takes this branch.
      default:
        af.c_2 host = (af.c_2) owner;
        mj.p_2 observer = (mj.p_2) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "$observer");
        host.a.remove(observer);
        break;
    }
  }
  
  public final int kind;
  public final Object owner;
  public final kotlin.Function target;
}
