/*
 * Combines a kind-based value predicate, an accept callback and the ads SDK's initialization
 * listener in one class. test checks an Integer for the range 1 to 100 or a String for being
 * non-empty. accept calls c() on its argument. onInitializationCompleted records an analytics
 * event when the SDK reports completion.
 */
package app.rules;

import analytics.AnalyticsLogger;
import app.di2.YandexInitLogEvent;
import kotlin.jvm.internal.Intrinsics;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.exo.drm.f_2;
import com.yandex.mobile.ads.impl.oj_2;
import plus.yeti.plantain.PlantainApp;
import validation.ListPredicate;

public final class InitCallback implements ListPredicate, oj_2, InitializationListener {

    /**
     * Only test reads kind; accept and onInitializationCompleted behave the same for every
     * instance. Kinds 3 and 5 fall to the default KeySpec branch.
     */
    public final int kind;
    public static final InitCallback RULE_0 = new InitCallback(0);
    public static final InitCallback RULE_2 = new InitCallback(2);
    public static final InitCallback RULE_3 = new InitCallback(3);
    public static final InitCallback RULE_5 = new InitCallback(5);

    public InitCallback(int kind) {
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
                // 1 to 100 inclusive pass; 0, negative values and 101 fail.
                if (intValue <= 0 || intValue > 100) {
                    result = false;
                }
                return result;
            }
            case 1: {
                String s = (String) arg;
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
                KeySpec.Companion companion = KeySpec.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
        }
    }

    /**
     * The argument must be an f_2.a_2. Any other type throws ClassCastException, and null throws
     * NullPointerException before c() runs.
     */
    @Override
    public final void accept(Object arg) {
        ((f_2.a_2) arg).c();
    }

    /**
     * Each completion callback logs one event built from the "advert" string and the init log
     * event singleton, whatever the kind.
     */
    @Override
    public final void onInitializationCompleted() {
        int appState = PlantainApp.defaultCode;
        AnalyticsLogger.logEvent("advert", YandexInitLogEvent.INSTANCE);
    }
}
