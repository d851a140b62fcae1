// Stand-in for another of DivKit's field validators (inside Yandex Mobile Ads): checks one value.
package validation;

public interface ValueValidator {
    boolean isValidValue(Object value);
}
