// Stand-in for DivKit's ValueValidator (com.yandex.div.internal.parser, shipped inside Yandex
// Mobile Ads, not served): checks one parsed field value. xf.ListPredicate is the same interface.
package validation;

public interface ListPredicate {
    boolean test(Object value);
}
