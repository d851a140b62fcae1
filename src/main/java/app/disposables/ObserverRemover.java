package app.disposables;

import java.util.List;

public final class ObserverRemover implements be.Disposable {
  public ObserverRemover(Object owner, bj.c_2 target, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void close() {
    // The kind value decides how owner and target are read. With 0, owner is a list and target is
    // removed from it. Any other value treats owner as a host and removes target from host.a.
    switch (kind) {
      case 0:
        List observers = (List) owner;
        mj.Function1 action = (mj.Function1) target;
        vo.Intrinsics.i((Object) observers, "$variableObservers");
        vo.Intrinsics.i(action, "$action");
        observers.remove(action);
        break;
      default:
        af.c_2 host = (af.c_2) owner;
        mj.p_2 observer = (mj.p_2) target;
        vo.Intrinsics.i(host, "this$0");
        vo.Intrinsics.i(observer, "$observer");
        host.a.remove(observer);
        break;
    }
  }
  
  public final int kind;
  public final Object owner;
  public final bj.c_2 target;
}
