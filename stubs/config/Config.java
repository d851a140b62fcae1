// Stand-in for part of the tree-matching library that app/rules2's matcher and pass classes were
// copied from (its origin is not known; no served library is known to hold it):
// the configuration a pass is built with.
package config;

public class Config {
}
