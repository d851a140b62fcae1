/*
 * Declares an empty, final subclass of BaseHost that adds no behavior.
 */
package app.support;

import host.BaseHost;

public final class AppHost extends BaseHost {
}
