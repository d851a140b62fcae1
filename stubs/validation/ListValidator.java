// Stand-in for DivKit's ListValidator (com.yandex.div.internal.parser, inside Yandex Mobile Ads):
// checks a parsed list field. xf.ListValidator is the same interface.
package validation;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
