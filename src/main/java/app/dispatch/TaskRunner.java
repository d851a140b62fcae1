/*
 * Runs one of two actions on a MainController, chosen by type: 0 hands the controller's pending
 * value to handle, and any other type sets state to 4 before calling proceed.
 */
package app.dispatch;

public final class TaskRunner implements Runnable {
    public final int type;
    public final MainController controller;

    public TaskRunner(MainController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MainController controller = this.controller;
                controller.handle(controller.pending);
                return;
            default:
                MainController controller2 = this.controller;
                controller2.state = 4;
                controller2.proceed();
                return;
        }
    }
}
