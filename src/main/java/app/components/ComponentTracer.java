/*
 * Rewrites a Firebase registrar's component list so that creating a named component goes through a
 * TracedComponent factory, which opens an Android trace section around it.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

public final class ComponentTracer implements ComponentRegistrarProcessor {
  @Override
  public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> components = registrar.getComponents();
    // The new list keeps the registrar's order; an empty registrar yields an empty list.
    List<Component<?>> result = new ArrayList<>();
    for (Component<?> component : components) {
      String name = component.getName();
      // Components with a null name are passed through with their own factory.
      if (name != null) {
        // Named components get a factory that wraps creation in a trace section
        result.add(component.withFactory(new TracedComponent(name, component)));
      } else {
        result.add(component);
      }
    }
    return result;
  }
}
