// Stand-in for the context type that factory.ObjectFactory's create takes (origin unknown).
package factory;

public interface FactoryContext {
}
