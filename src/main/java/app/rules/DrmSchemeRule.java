/*
 * Shared rule instances that, depending on their kind, check an Integer for the range 1 to 100 or
 * a String for being non-empty. They also pass a UUID on to n.d through the m_2.c_2 method a. Each
 * instance holds only its kind, fixed at construction.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;
import com.yandex.mobile.ads.exo.drm.m_2;
import com.yandex.mobile.ads.exo.drm.n;
import java.util.UUID;
import validation.ListPredicate;

public final class DrmSchemeRule implements ListPredicate, m_2.c_2 {

    /**
     * Selects the branch of test. Kinds 3 and 4, held by RULE_3 and RULE_4, have no case of their
     * own and fall to the default String check.
     */
    public final int kind;
    public static final DrmSchemeRule RULE_0 = new DrmSchemeRule(0);
    public static final DrmSchemeRule RULE_1 = new DrmSchemeRule(1);
    public static final DrmSchemeRule RULE_3 = new DrmSchemeRule(3);
    public static final DrmSchemeRule RULE_4 = new DrmSchemeRule(4);

    public DrmSchemeRule(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object arg) {
        int kind = this.kind;
        boolean result = true;
        switch (kind) {
            case 0: {
                int intValue = (Integer) arg;
                PercentSpec.Companion companion = PercentSpec.Companion;
                // Accepts 1 through 100 inclusive: 0 and 101 are rejected and 100 passes. A null
                // or non-Integer argument throws in the unboxing cast above before this comparison
                // is reached.
                if (intValue <= 0 || intValue > 100) {
                    result = false;
                }
                return result;
            }
            case 1: {
                String s = (String) arg;
                TextSpec.Companion companion = TextSpec.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 2: {
                String s = (String) arg;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            default: {
                String s = (String) arg;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
        }
    }

    @Override
    public final m_2 a(UUID uuid) {
        // Returns whatever n.d gives for the same UUID, whatever the kind.
        return n.d(uuid);
    }
}
