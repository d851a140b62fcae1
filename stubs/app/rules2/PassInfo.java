// Stand-in for part of the tree-matching library that app/rules2's matcher and pass classes were
// copied from (its origin is not known; no served library is known to hold it):
// the annotation naming the phase a pass runs in.
package app.rules2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PassInfo {
    Phase phase();
}
