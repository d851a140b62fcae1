/*
 * A single public, untyped, mutable slot that callers write and read directly.
 */
package app.dispatch;

public final class Holder {
    public Object value;
}
