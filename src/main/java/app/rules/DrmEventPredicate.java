/*
 * Provides shared predicate objects whose test, chosen by an integer kind, accepts either an
 * Integer that is zero or more or a String with at least one character. The same class also
 * implements oj_2 and g_2.b_2. For those interfaces, accept calls a() on its argument and release
 * calls the static a() on y, and neither method reads kind.
 */
package app.rules;

import com.yandex.mobile.ads.exo.drm.g_2;
import com.yandex.mobile.ads.impl.oj_2;
import kotlin.jvm.internal.Intrinsics;
import validation.ListPredicate;

public final class DrmEventPredicate implements ListPredicate, oj_2, g_2.b_2 {
    public static final DrmEventPredicate nonNegativeIntA = new DrmEventPredicate(0);
    public static final DrmEventPredicate nonEmptyStringA = new DrmEventPredicate(2);
    public static final DrmEventPredicate nonNegativeIntB = new DrmEventPredicate(3);
    public static final DrmEventPredicate nonEmptyStringB = new DrmEventPredicate(4);
    public static final DrmEventPredicate nonNegativeIntC = new DrmEventPredicate(5);
    public static final DrmEventPredicate nonEmptyStringC = new DrmEventPredicate(6);
    public static final DrmEventPredicate nonEmptyStringD = new DrmEventPredicate(7);
    /**
     * Kind 10 has no case in test, so it takes the default String branch, as would 8, 9 or any
     * other unlisted code. Kind 1 has a case but no shared instance here.
     */
    public static final DrmEventPredicate nonEmptyStringE = new DrmEventPredicate(10);
    // selects which check test performs
    public final int kind;

    public DrmEventPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be an f_2.a_2. Any other type makes the cast throw ClassCastException, and
     * null throws NullPointerException at the call.
     */
    @Override // com.yandex.mobile.ads.impl.oj_2
    public final void accept(Object obj) {
        ((com.yandex.mobile.ads.exo.drm.f_2.a_2) obj).a();
    }

    @Override // com.yandex.mobile.ads.exo.drm.g_2.b_2
    public final void release() {
        com.yandex.mobile.ads.exo.drm.y.a();
    }

    @Override // validation.ListPredicate
    public final boolean test(Object obj) {
        // Integer kinds 0, 3 and 5 unbox the argument, so null throws NullPointerException. A
        // value of the wrong type throws ClassCastException in every branch.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                TrackConfig.Item.Entry entry = TrackConfig.Item.DEFAULT;
                // Zero is allowed: 0 gives true, -1 gives false.
                return intValue >= 0;
            case 1:
                String str = (String) obj;
                CodecConfig.Option option = CodecConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str, "it");
                // Only the length is checked, so " " passes and "" fails. A null String throws
                // inside Intrinsics instead of returning false.
                return str.length() >= 1;
            case 2:
                String str2 = (String) obj;
                MediaConfig.Option option2 = MediaConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str2, "it");
                return str2.length() >= 1;
            case 3:
                int intValue2 = ((Integer) obj).intValue();
                PlaybackConfig.Option option3 = PlaybackConfig.DEFAULT;
                return intValue2 >= 0;
            case 4:
                String str3 = (String) obj;
                SourceConfig.Option option4 = SourceConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str3, "it");
                return str3.length() >= 1;
            case 5:
                int intValue3 = ((Integer) obj).intValue();
                SourceConfig.Option option5 = SourceConfig.DEFAULT;
                return intValue3 >= 0;
            case 6:
                String str4 = (String) obj;
                VideoConfig.Option option6 = VideoConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str4, "it");
                return str4.length() >= 1;
            case 7:
                String str5 = (String) obj;
                ViewConfig.Option option7 = ViewConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str5, "it");
                return str5.length() >= 1;
            default:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                return str6.length() >= 1;
        }
    }
}
