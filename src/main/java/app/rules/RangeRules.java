/*
 * Supplies value validators keyed by an int kind, together with two more interface methods the
 * class implements. Depending on kind, isValidValue checks for an int in 1..100, a non-negative
 * int or a non-empty String. Unlisted kinds fall back to the String test.
 */
package app.rules;

import com.yandex.mobile.ads.impl.oj_2;

public final class RangeRules implements validation.ValueValidator, oj_2, factory.ObjectFactory {

    public static final RangeRules intInRange1To100 = new RangeRules(1);
    public static final RangeRules nonEmptyString4 = new RangeRules(4);
    public static final RangeRules nonEmptyString5 = new RangeRules(5);
    public static final RangeRules nonEmptyString7 = new RangeRules(7);
    public static final RangeRules nonNegativeInt2 = new RangeRules(2);
    public static final RangeRules nonEmptyString3 = new RangeRules(3);

    @Override
    public final Object create(factory.FactoryContext context) {
        return null;
    }

    @Override
    public final boolean isValidValue(Object valueObj) {
        switch (kind) {
            case 0: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 1: {

                int value = (int) valueObj;
                // Zero is excluded and 100 is included: 1 and 100 pass, while 0 and 101 fail.
                return (value > 0) && (value <= 100);
            }
            case 2: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 3: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 4: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            // Kinds 5 and 7 land here.
            default: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
        }
    }

    /**
     * Casts the argument to the imported type and calls its b(); any other argument type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((com.yandex.mobile.ads.exo.drm.f_2.a_2) obj).b();
    }

    // Selects which check this instance performs.
    public final int kind;

    public RangeRules(int kind) {
        this.kind = kind;
    }
}
