// Stand-in for an R8-merged factory interface of unknown library origin (app/rules' RangeRules
// and app/support's AppUtils implement it): makes an object for a context.
package factory;

public interface ObjectFactory {
    Object create(FactoryContext context);
}
