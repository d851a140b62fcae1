/*
 * Creates a component through its original factory inside an Android trace section named after the
 * component.
 */
package app.components;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {
  public final String traceName;
  public final Component delegate;

  public TracedComponent(String traceName, Component delegate) {
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public final Object create(ComponentContainer container) {
    try {
      Trace.beginSection(traceName);
      // The delegate's own factory still does the work, so the result is whatever the unwrapped
      // component would have produced.
      return delegate.getFactory().create(container);
    } finally {
      // The section is closed in finally, so it ends even when the factory throws.
      Trace.endSection();
    }
  }
}
