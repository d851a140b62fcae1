// Stand-in for a renamed interface of unknown origin (validation.ValueCheck) in the R8 merge group
// app/store/DispatchingFunction; which of the group's methods it declares can't be told (its value
// check is DivKit's ValueValidator, validation.ListPredicate), so it declares none.
package validation;

public interface ValueCheck {
}
