/*
 * Stateless static helpers, apart from three static singletons, in three groups. One group keeps
 * SubscriptionHolder lists. Another converts between Android view visibility and 1-based state
 * codes and applies those states to views. The rest are lookup tables from small 1-based ints to
 * strings, resource ids or byte codes. For out-of-range input, the to... lookups and keyTypeName
 * throw NullPointerException via throw null, while the ...Name lookups and keyTypeToString return
 * the string "null".
 */
package shared;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.Iterator;

import checks.NullChecks;
import codec.DivSerialCodec;
import disposables.EmptySubscription;
import disposables.Subscription;
import locks.LockObject;
import plus.yeti.plantain.R;
import subscribers.SubscriptionHolder;

public final class SharedUtils {

    /**
     * SHARED_CODEC and SHARED_REMOVER are two separate instances of the same codec class.
     */
    public static final DivSerialCodec SHARED_CODEC = new DivSerialCodec();
    public static final DivSerialCodec SHARED_REMOVER = new DivSerialCodec();
    public static final LockObject SHARED_LOCK = new LockObject();

    /**
     * A null subscription fails the check. The EmptySubscription singleton is skipped by identity,
     * so no-op subscriptions never enter the list.
     */
    public static void addSubscription(SubscriptionHolder holder, Subscription subscription) {
        NullChecks.checkNotNullParameter(subscription, "subscription");
        int ignored = Subscription.defaultValue;
        if (subscription != EmptySubscription.INSTANCE) {
            holder.getSubscriptions().add(subscription);
        }
    }

    /**
     * Every held subscription is closed in list order, and then the list is emptied, so a second
     * call closes nothing twice.
     */
    public static void disposeOnDestroy(SubscriptionHolder holder) {
        Iterator<Subscription> it = holder.getSubscriptions().iterator();
        while (it.hasNext()) {
            it.next().close();
        }
        holder.getSubscriptions().clear();
    }

    // States are 1-based: 1 = REMOVED, 2 = VISIBLE, 3 = GONE, 4 = INVISIBLE.
    public static final void applyState(int state, View view) {
        // State 0 throws NullPointerException through throw null.
        if (state == 0) {
            throw null;
        }
        // The index is 0-based: 0 removes, 1 shows, 2 hides as GONE, 3 hides as INVISIBLE. States
        // above 4 match no branch and leave the view unchanged.
        int index = state - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        // Logging happens only when FragmentManager verbose logging, level 2, is
                        // enabled.
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                        }
                        view.setVisibility(4);
                    }
                } else {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    view.setVisibility(8);
                }
            } else {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
            }
        } else {
            // A view without a parent has nothing to be removed from, so nothing happens.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " + parent);
                }
                parent.removeView(view);
            }
        }
    }

    /**
     * Maps View.VISIBLE (0) to 2, INVISIBLE (4) to 4 and GONE (8) to 3, which are the codes
     * applyState takes. So applyState(fromVisibility(8), view) sets GONE again. Other values throw
     * IllegalArgumentException.
     */
    public static int fromVisibility(int visibility) {
        if (visibility != 0) {
            if (visibility != 4) {
                if (visibility != 8) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("Unknown visibility ", visibility));
                }
                return 3;
            }
            return 4;
        }
        return 2;
    }

    // A visible view with zero alpha counts as invisible.
    public static int stateOf(View view) {
        // Alpha must be exactly 0.0. A visible view at alpha 0.01 falls through and maps to 2.
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            return 4;
        }
        return fromVisibility(view.getVisibility());
    }

    /**
     * Returns the builder's whole content, not just the name, and leaves the builder modified. A
     * builder holding "x=" with String.class gives "x=java.lang.String".
     */
    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The boolean is written as true or false. An empty builder with true and ',' returns "true,".
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean flag, char separator) {
        sb.append(flag);
        sb.append(separator);
        return sb.toString();
    }

    /**
     * Inputs 1 to 4 map to 0 to 3, then 5 maps to 7 and 6 maps to 8, so outputs 4 to 6 are never
     * produced.
     */
    public static byte toCode(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value == 4) {
            return 3;
        }
        if (value == 5) {
            return 7;
        }
        if (value != 6) {
            throw null;
        }
        return 8;
    }

    /**
     * Valid inputs are 1 to 5, in the order main, history, route, market, settings.
     */
    public static int toNavigationId(int value) {
        if (value == 1) {
            return R.id.navigation_main;
        }
        if (value == 2) {
            return R.id.navigation_history;
        }
        if (value == 3) {
            return R.id.navigation_route;
        }
        if (value == 4) {
            return R.id.navigation_market;
        }
        if (value != 5) {
            throw null;
        }
        return R.id.navigation_settings;
    }

    /**
     * Inputs 1 to 7 are valid. Each prefix ends in a slash, so it can be joined directly with a
     * following segment.
     */
    public static String toPathPrefix(int value) {
        if (value == 1) {
            return "devices/";
        }
        if (value == 2) {
            return "faq/";
        }
        if (value == 3) {
            return "subway/";
        }
        if (value == 4) {
            return "settings/";
        }
        if (value == 5) {
            return "payment/";
        }
        if (value == 6) {
            return "lenta/";
        }
        if (value != 7) {
            throw null;
        }
        return "market/";
    }

    public static String toOperator(int value) {
        if (value == 1) {
            return "and";
        }
        if (value != 2) {
            throw null;
        }
        return "or";
    }

    /**
     * Uses the same numbering as toPaymentMethodKey: 1 and 2 are valid in both, and each number
     * names the same method in both.
     */
    public static int toPaymentMethodNameRes(int value) {
        if (value == 1) {
            return R.string.payment_method_name_yandex;
        }
        if (value != 2) {
            throw null;
        }
        return R.string.payment_method_name_official;
    }

    /**
     * Returns normally only for null. Any other object throws ClassCastException.
     */
    public static void checkNullCast(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static String toPaymentMethodKey(int value) {
        if (value == 1) {
            return "YANDEX";
        }
        if (value != 2) {
            throw null;
        }
        return "ISPP";
    }

    /**
     * Same table as keyTypeToString, except that values outside 1 to 6 throw instead of returning
     * "null".
     */
    public static String keyTypeName(int value) {
        if (value == 1) {
            return "ANON";
        }
        if (value == 2) {
            return "RSA";
        }
        if (value == 3) {
            return "DSA";
        }
        if (value == 4) {
            return "ECDSA";
        }
        if (value == 5) {
            return "ED25519";
        }
        if (value != 6) {
            throw null;
        }
        return "ED448";
    }

    /**
     * Uses the same 1-based numbering as applyState. Unknown values, 0 included, give the
     * four-letter string "null", not a null reference.
     */
    public static String stateName(int value) {
        if (value == 1) {
            return "REMOVED";
        }
        if (value == 2) {
            return "VISIBLE";
        }
        if (value == 3) {
            return "GONE";
        }
        if (value == 4) {
            return "INVISIBLE";
        }
        return "null";
    }

    /**
     * As in stateName, values outside 1 to 6 give the string "null".
     */
    public static String stageName(int value) {
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "RESOURCE_CACHE";
        }
        if (value == 3) {
            return "DATA_CACHE";
        }
        if (value == 4) {
            return "SOURCE";
        }
        if (value == 5) {
            return "ENCODE";
        }
        if (value == 6) {
            return "FINISHED";
        }
        return "null";
    }

    /**
     * Numbering starts at 1 for MONDAY and ends at 7 for SUNDAY.
     */
    public static String weekdayName(int value) {
        if (value == 1) {
            return "MONDAY";
        }
        if (value == 2) {
            return "TUESDAY";
        }
        if (value == 3) {
            return "WEDNESDAY";
        }
        if (value == 4) {
            return "THURSDAY";
        }
        if (value == 5) {
            return "FRIDAY";
        }
        if (value == 6) {
            return "SATURDAY";
        }
        if (value == 7) {
            return "SUNDAY";
        }
        return "null";
    }

    public static String documentTypeName(int value) {
        if (value == 1) {
            return "INVALID";
        }
        if (value == 2) {
            return "FOUND_DOCUMENT";
        }
        if (value == 3) {
            return "NO_DOCUMENT";
        }
        if (value == 4) {
            return "UNKNOWN_DOCUMENT";
        }
        return "null";
    }

    public static String sectionName(int value) {
        if (value == 1) {
            return "HEADER";
        }
        if (value == 2) {
            return "BODY";
        }
        return "null";
    }

    public static String mergeModeName(int value) {
        if (value == 1) {
            return "MERGE";
        }
        if (value == 2) {
            return "ADD";
        }
        if (value == 3) {
            return "SUBTRACT";
        }
        if (value == 4) {
            return "INTERSECT";
        }
        if (value == 5) {
            return "EXCLUDE_INTERSECTIONS";
        }
        return "null";
    }

    /**
     * Only values 1 to 6 have names. Any other value returns the string "null" rather than
     * throwing.
     */
    public static String keyTypeToString(int value) {
        if (value == 1) {
            return "ANON";
        }
        if (value == 2) {
            return "RSA";
        }
        if (value == 3) {
            return "DSA";
        }
        if (value == 4) {
            return "ECDSA";
        }
        if (value == 5) {
            return "ED25519";
        }
        if (value == 6) {
            return "ED448";
        }
        return "null";
    }
}
