// Stand-in for a renamed interface of unknown origin (config.OptionConfig) in the R8 merge group
// app/store/DispatchingFunction; which of the group's methods it declares can't be told, so it
// declares none.
package config;

public interface OptionConfig {
}
