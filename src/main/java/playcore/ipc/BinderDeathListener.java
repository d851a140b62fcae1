/*
 * Lets an owner take over handling when a watched binder dies.
 */
package playcore.ipc;

public interface BinderDeathListener {
    void onBinderDied();
}
