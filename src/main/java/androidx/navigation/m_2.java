/*
 * Maps small 1-based integer indexes to fixed values and builds strings. Several switches share
 * one index order for five colours: the same index picks a hex string, an English and a Russian
 * name, and a small and a large route-element drawable, so index 2 gives "459dda", "Blue", "Синяя"
 * and the blue drawables. Other lookups turn indexes into a language code or label resource, a
 * sign, a level, or a constant name. No method reads or writes shared state.
 */
package androidx.navigation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import plus.yeti.plantain.R;

/**
 * Stateless holder of lookup helpers. The static instance is created once, when the class is
 * initialised. (R8 had also merged in other classes' singletons and a value provider, which nothing
 * reads and whose classes the tree lacks; they are left out.)
 */
public final class m_2 {
    public static final m_2 INSTANCE = new m_2();

    /**
     * Appends the value and separator to the caller's builder, so the builder keeps the new text,
     * then returns all its content; a builder holding "a" with 5 and ',' yields "a5,".
     */
    public static String buildString(StringBuilder builder, int value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * Starts a fresh builder on each call and returns it unfinished so callers can keep appending;
     * ("id=", 3, ";") holds "id=3;".
     */
    public static StringBuilder concatWithInt(String s, int value, String s1) {
        return new StringBuilder().append(s).append(value).append(s1);
    }

    public static StringBuilder concatFive(String s, String s1, String s2, String s3, String s4) {
        return new StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * Copying into a new HashMap first means later changes to the passed map don't show through
     * the returned read-only view; a null map throws from the HashMap constructor.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Takes the shared colour index 1 to 5; any other index reaches throw null, which throws a
     * NullPointerException.
     */
    public static String getColorHex(int index) {
        if (index == 1) {
            return "dc3832";
        }
        if (index == 2) {
            return "459dda";
        }
        if (index == 3) {
            return "44975c";
        }
        if (index == 4) {
            return "efac4d";
        }
        if (index != 5) {
            throw null;
        }
        return "a63189";
    }

    /**
     * Index 1 gives +1 and index 2 gives -1, so a caller can multiply by the result; other indexes
     * throw a NullPointerException.
     */
    public static int getDirectionSign(int index) {
        if (index == 1) {
            return 1;
        }
        if (index != 2) {
            throw null;
        }
        return -1;
    }

    public static int getSmallMarkerDrawable(int index) {
        if (index == 1) {
            return R.drawable.route_element_small_red;
        }
        if (index == 2) {
            return R.drawable.route_element_small_blue;
        }
        if (index == 3) {
            return R.drawable.route_element_small_green;
        }
        if (index == 4) {
            return R.drawable.route_element_small_orange;
        }
        if (index != 5) {
            throw null;
        }
        return R.drawable.route_element_small_violet;
    }

    /**
     * Index 3 returns an empty string and lines up with R.string.system in getLanguageNameRes,
     * while 1 and 2 line up with the Russian and English labels.
     */
    public static String getLanguageCode(int index) {
        if (index == 1) {
            return "ru";
        }
        if (index == 2) {
            return "en";
        }
        if (index != 3) {
            throw null;
        }
        return "";
    }

    /**
     * Returns its input unchanged, so its only effect is throwing a NullPointerException for
     * indexes outside 1 to 5.
     */
    public static int checkColorIndex(int index) {
        if (index == 1) {
            return 1;
        }
        if (index == 2) {
            return 2;
        }
        if (index == 3) {
            return 3;
        }
        if (index == 4) {
            return 4;
        }
        if (index != 5) {
            throw null;
        }
        return 5;
    }

    /**
     * Uses the same index order as getSmallMarkerDrawable, so a caller can switch marker size
     * without remapping the index.
     */
    public static int getLargeMarkerDrawable(int index) {
        if (index == 1) {
            return R.drawable.route_element_large_red;
        }
        if (index == 2) {
            return R.drawable.route_element_large_blue;
        }
        if (index == 3) {
            return R.drawable.route_element_large_green;
        }
        if (index == 4) {
            return R.drawable.route_element_large_orange;
        }
        if (index != 5) {
            throw null;
        }
        return R.drawable.route_element_large_violet;
    }

    /**
     * Matches getColorNameEn index for index, so index 3 gives "Зеленая" here and "Green" there.
     */
    public static String getColorNameRu(int index) {
        if (index == 1) {
            return "Красная";
        }
        if (index == 2) {
            return "Синяя";
        }
        if (index == 3) {
            return "Зеленая";
        }
        if (index == 4) {
            return "Оранжевая";
        }
        if (index != 5) {
            throw null;
        }
        return "Фиолетовая";
    }

    public static String getColorNameEn(int index) {
        if (index == 1) {
            return "Red";
        }
        if (index == 2) {
            return "Blue";
        }
        if (index == 3) {
            return "Green";
        }
        if (index == 4) {
            return "Orange";
        }
        if (index != 5) {
            throw null;
        }
        return "Violet";
    }

    public static int getLanguageNameRes(int index) {
        if (index == 1) {
            return R.string.app_language_rus;
        }
        if (index == 2) {
            return R.string.app_language_eng;
        }
        if (index != 3) {
            throw null;
        }
        return R.string.system;
    }

    /**
     * Indexes 1 to 3 map to themselves but 4 maps to -1000, far below the others; indexes outside
     * 1 to 4 throw.
     */
    public static int getLevelValue(int index) {
        if (index == 1) {
            return 1;
        }
        if (index == 2) {
            return 2;
        }
        if (index == 3) {
            return 3;
        }
        if (index != 4) {
            throw null;
        }
        return -1000;
    }

    /**
     * Integer division truncates before doubling, so (7, 2, 1) gives half 3 and returns 3 + 3 + 1
     * = 7, while (8, 2, 1) gives 9; a zero divisor throws ArithmeticException.
     */
    public static int halveDoubleAdd(int dividend, int divisor, int addend) {
        int half = dividend / divisor;
        return half + half + addend;
    }

    /**
     * Unlike the colour lookups, this and the following name lookups never throw: an unmatched
     * index, including 0 or a negative value, returns the four-letter text "null", not a null
     * reference.
     */
    public static String getRouteTypeName(int index) {
        if (index == 1) {
            return "TopUp";
        }
        if (index == 2) {
            return "Trip";
        }
        return "null";
    }

    public static String getBackoffPolicyName(int index) {
        if (index == 1) {
            return "EXPONENTIAL";
        }
        if (index == 2) {
            return "LINEAR";
        }
        return "null";
    }

    /**
     * Both this method and getErrorCodeName map index 1 to "OK", so the name alone doesn't tell
     * which lookup produced it.
     */
    public static String getResultCodeName(int index) {
        if (index == 1) {
            return "OK";
        }
        if (index == 2) {
            return "TRANSIENT_ERROR";
        }
        if (index == 3) {
            return "FATAL_ERROR";
        }
        if (index == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    public static String getLayerTypeName(int index) {
        if (index == 1) {
            return "PRE_COMP";
        }
        if (index == 2) {
            return "SOLID";
        }
        if (index == 3) {
            return "IMAGE";
        }
        // Index 4 yields upper-case "NULL", distinct from the lower-case "null" returned for
        // unmatched indexes; a case-insensitive comparison would merge the two.
        if (index == 4) {
            return "NULL";
        }
        if (index == 5) {
            return "SHAPE";
        }
        if (index == 6) {
            return "TEXT";
        }
        if (index == 7) {
            return "UNKNOWN";
        }
        return "null";
    }

    public static String getMigrationStatusName(int index) {
        if (index == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (index == 2) {
            return "NOT_GENERATED";
        }
        if (index == 3) {
            return "UNREGISTERED";
        }
        if (index == 4) {
            return "REGISTERED";
        }
        if (index == 5) {
            return "REGISTER_ERROR";
        }
        return "null";
    }

    public static String getErrorCodeName(int index) {
        if (index == 1) {
            return "OK";
        }
        if (index == 2) {
            return "BAD_CONFIG";
        }
        if (index == 3) {
            return "AUTH_ERROR";
        }
        return "null";
    }

    /**
     * Indexes 1 to 3 map in order; 0 and 4 both fall through to "null".
     */
    public static String getOverflowStrategyName(int index) {
        if (index == 1) {
            return "SUSPEND";
        }
        if (index == 2) {
            return "DROP_OLDEST";
        }
        if (index == 3) {
            return "DROP_LATEST";
        }
        return "null";
    }
}
