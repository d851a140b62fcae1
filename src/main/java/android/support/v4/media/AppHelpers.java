/*
 * Static helpers for feature flags, integer code lookups and small utility tasks, held in a single
 * class that also serves as a ProviderFactory. Most methods are pure mappings from a small int
 * code to a string or number, or back again. isFeatureEnabled is the only one that chains to
 * another: it resolves a code to a key through getFeatureName, then reads that key from Firebase
 * Remote Config. The lookups handle an unknown code in one of two ways. Some throw a
 * NullPointerException through `throw null`; the label lookups return the literal text "null". No
 * method reads or writes mutable shared state, so calls may come in any order.
 */
package android.support.v4.media;

import callbacks.CallbackHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import factory.DefaultProvider;
import factory.ProviderConstants;
import factory.ProviderFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import modes.ModeUtil;

import org.json.JSONObject;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

import payload.Payload;

import app.nfc.RepeatPeriods;

import provider.Provider;

import app.rules.TimeoutConstraints;

public final class AppHelpers implements ProviderFactory {
    /**
     * Built once when the class loads and shared by all callers through this public static
     * reference; nothing in this class reads it.
     */
    public static final RepeatPeriods helper = new RepeatPeriods();
    /**
     * Singleton instance used where a ProviderFactory object is needed; the static helpers do not
     * depend on it.
     */
    public static final AppHelpers INSTANCE = new AppHelpers();

    /**
     * Resolves the int code to a Remote Config key, then reads that key's boolean from the
     * process-wide FirebaseRemoteConfig instance. For example, code 8 reads "comments_enabled". An
     * unknown code throws NullPointerException inside getFeatureName before Remote Config is
     * touched. A key with no fetched or default value yields the library's static default of
     * false.
     */
    public static final boolean isFeatureEnabled(int feature) {
        String key = getFeatureName(feature);
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    /**
     * Plain concatenation with no separator: concatPair("id=", 5) gives "id=5". A null value
     * becomes the text "null" by Java's string conversion rules.
     */
    public static String concatPair(String key, Object value) {
        return key + value;
    }

    /**
     * Mutates the caller's builder and returns its whole content, not just the appended part. With
     * sb holding "x", j = 12 and c = ';', the result is "x12;" and sb keeps that text afterwards.
     */
    public static String appendLongAndChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    /**
     * A null argument appends the four characters "null", per StringBuilder.append(String), so the
     * result is never empty in that case.
     */
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Values are autoboxed to Integer in the raw map. The puts run in argument order, so if two
     * keys are equal the later value wins: with key1 equal to key3, the map ends up holding x3
     * under that key. Any earlier mappings for these keys are overwritten.
     */
    public static void putFourEntries(int x1, HashMap theMap, String key1, int x2, String key2, int x3, String key3, int x4, String key4) {
        theMap.put(key1, x1);
        theMap.put(key2, x2);
        theMap.put(key3, x3);
        theMap.put(key4, x4);
    }

    /**
     * Each value is paired with the name reported if it is null. The checks run in order and stop
     * at the first null, which raises Kotlin's parameter null-check exception (a
     * NullPointerException) naming checkString1, 2 or 3. Nothing is returned, so a normal return
     * is the only sign that all three were present.
     */
    public static void checkNotNullArgs(String arg1, String checkString1, JSONObject arg2, String checkString2, Payload arg3, String checkString3) {
        Intrinsics.checkNotNullParameter(arg1, checkString1);
        Intrinsics.checkNotNullParameter(arg2, checkString2);
        Intrinsics.checkNotNullParameter(arg3, checkString3);
    }

    /**
     * Appends in the given order and returns nothing; the caller reads the result from its own
     * builder. Null strings append as "null".
     */
    public static void appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * Each call passes a new factory definition (a FactoryInstanceFactory over the given bean
     * definition) to the module.
     */
    public static void addWrappedCallback(BeanDefinition handler, Module module) {
        module.indexPrimaryType(new FactoryInstanceFactory<>(handler));
    }

    /**
     * Both parameters are checked first, div and then callBack, each failing with Kotlin's
     * null-parameter exception under the quoted name. After that, the shared EMPTY constant is
     * required to be non-null.
     */
    public static void validateDivCallback(TimeoutConstraints div, CallbackHolder.Callback callBack) {
        Intrinsics.checkNotNullParameter(div, "div");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // Throws NullPointerException if the EMPTY constant has not been set; otherwise the call
        // has no further effect.
        Objects.requireNonNull(CallbackHolder.Callbacks.EMPTY);
    }

    /**
     * Delegates to ModeUtil.createArray with the fixed argument 8; every call gets whatever array
     * that method builds.
     */
    public static int[] createDefaultIntArray() {
        return ModeUtil.createArray(8);
    }

    /**
     * Maps ids 1 to 105 to cipher suite name strings; for example, 30 returns
     * "TLS_RSA_WITH_AES_128_CBC_SHA". Ids 1 to 19 return names with the SSL_ prefix, and higher
     * ids return TLS_ names. Zero, negative numbers and anything above 105 fall to the default
     * branch.
     */
    public static String getCipherSuiteName(int id) {
        String name;
        switch (id) {
            case 1:
                name = "SSL_RSA_WITH_NULL_MD5";
                break;
            case 2:
                name = "SSL_RSA_WITH_NULL_SHA";
                break;
            case 3:
                name = "SSL_RSA_EXPORT_WITH_RC4_40_MD5";
                break;
            case 4:
                name = "SSL_RSA_WITH_RC4_128_MD5";
                break;
            case 5:
                name = "SSL_RSA_WITH_RC4_128_SHA";
                break;
            case 6:
                name = "SSL_RSA_EXPORT_WITH_DES40_CBC_SHA";
                break;
            case 7:
                name = "SSL_RSA_WITH_DES_CBC_SHA";
                break;
            case 8:
                name = "SSL_RSA_WITH_3DES_EDE_CBC_SHA";
                break;
            case 9:
                name = "SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA";
                break;
            case 10:
                name = "SSL_DHE_DSS_WITH_DES_CBC_SHA";
                break;
            case 11:
                name = "SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA";
                break;
            case 12:
                name = "SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA";
                break;
            case 13:
                name = "SSL_DHE_RSA_WITH_DES_CBC_SHA";
                break;
            case 14:
                name = "SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA";
                break;
            case 15:
                name = "SSL_DH_anon_EXPORT_WITH_RC4_40_MD5";
                break;
            case 16:
                name = "SSL_DH_anon_WITH_RC4_128_MD5";
                break;
            case 17:
                name = "SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA";
                break;
            case 18:
                name = "SSL_DH_anon_WITH_DES_CBC_SHA";
                break;
            case 19:
                name = "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA";
                break;
            case 20:
                name = "TLS_KRB5_WITH_DES_CBC_SHA";
                break;
            case 21:
                name = "TLS_KRB5_WITH_3DES_EDE_CBC_SHA";
                break;
            case 22:
                name = "TLS_KRB5_WITH_RC4_128_SHA";
                break;
            case 23:
                name = "TLS_KRB5_WITH_DES_CBC_MD5";
                break;
            case 24:
                name = "TLS_KRB5_WITH_3DES_EDE_CBC_MD5";
                break;
            case 25:
                name = "TLS_KRB5_WITH_RC4_128_MD5";
                break;
            case 26:
                name = "TLS_KRB5_EXPORT_WITH_DES_CBC_40_SHA";
                break;
            case 27:
                name = "TLS_KRB5_EXPORT_WITH_RC4_40_SHA";
                break;
            case 28:
                name = "TLS_KRB5_EXPORT_WITH_DES_CBC_40_MD5";
                break;
            case 29:
                name = "TLS_KRB5_EXPORT_WITH_RC4_40_MD5";
                break;
            case 30:
                name = "TLS_RSA_WITH_AES_128_CBC_SHA";
                break;
            case 31:
                name = "TLS_DHE_DSS_WITH_AES_128_CBC_SHA";
                break;
            case 32:
                name = "TLS_DHE_RSA_WITH_AES_128_CBC_SHA";
                break;
            case 33:
                name = "TLS_DH_anon_WITH_AES_128_CBC_SHA";
                break;
            case 34:
                name = "TLS_RSA_WITH_AES_256_CBC_SHA";
                break;
            case 35:
                name = "TLS_DHE_DSS_WITH_AES_256_CBC_SHA";
                break;
            case 36:
                name = "TLS_DHE_RSA_WITH_AES_256_CBC_SHA";
                break;
            case 37:
                name = "TLS_DH_anon_WITH_AES_256_CBC_SHA";
                break;
            case 38:
                name = "TLS_RSA_WITH_NULL_SHA256";
                break;
            case 39:
                name = "TLS_RSA_WITH_AES_128_CBC_SHA256";
                break;
            case 40:
                name = "TLS_RSA_WITH_AES_256_CBC_SHA256";
                break;
            case 41:
                name = "TLS_DHE_DSS_WITH_AES_128_CBC_SHA256";
                break;
            case 42:
                name = "TLS_DHE_RSA_WITH_AES_128_CBC_SHA256";
                break;
            case 43:
                name = "TLS_DHE_DSS_WITH_AES_256_CBC_SHA256";
                break;
            case 44:
                name = "TLS_DHE_RSA_WITH_AES_256_CBC_SHA256";
                break;
            case 45:
                name = "TLS_DH_anon_WITH_AES_128_CBC_SHA256";
                break;
            case 46:
                name = "TLS_DH_anon_WITH_AES_256_CBC_SHA256";
                break;
            case 47:
                name = "TLS_RSA_WITH_AES_128_GCM_SHA256";
                break;
            case 48:
                name = "TLS_RSA_WITH_AES_256_GCM_SHA384";
                break;
            case 49:
                name = "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256";
                break;
            case 50:
                name = "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384";
                break;
            case 51:
                name = "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256";
                break;
            case 52:
                name = "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384";
                break;
            case 53:
                name = "TLS_DH_anon_WITH_AES_128_GCM_SHA256";
                break;
            case 54:
                name = "TLS_DH_anon_WITH_AES_256_GCM_SHA384";
                break;
            case 55:
                name = "TLS_EMPTY_RENEGOTIATION_INFO_SCSV";
                break;
            case 56:
                name = "TLS_ECDH_ECDSA_WITH_NULL_SHA";
                break;
            case 57:
                name = "TLS_ECDH_ECDSA_WITH_RC4_128_SHA";
                break;
            case 58:
                name = "TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA";
                break;
            case 59:
                name = "TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA";
                break;
            case 60:
                name = "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA";
                break;
            case 61:
                name = "TLS_ECDHE_ECDSA_WITH_NULL_SHA";
                break;
            case 62:
                name = "TLS_ECDHE_ECDSA_WITH_RC4_128_SHA";
                break;
            case 63:
                name = "TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA";
                break;
            case 64:
                name = "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA";
                break;
            case 65:
                name = "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA";
                break;
            case 66:
                name = "TLS_ECDH_RSA_WITH_NULL_SHA";
                break;
            case 67:
                name = "TLS_ECDH_RSA_WITH_RC4_128_SHA";
                break;
            case 68:
                name = "TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA";
                break;
            case 69:
                name = "TLS_ECDH_RSA_WITH_AES_128_CBC_SHA";
                break;
            case 70:
                name = "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA";
                break;
            case 71:
                name = "TLS_ECDHE_RSA_WITH_NULL_SHA";
                break;
            case 72:
                name = "TLS_ECDHE_RSA_WITH_RC4_128_SHA";
                break;
            case 73:
                name = "TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA";
                break;
            case 74:
                name = "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA";
                break;
            case 75:
                name = "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA";
                break;
            case 76:
                name = "TLS_ECDH_anon_WITH_NULL_SHA";
                break;
            case 77:
                name = "TLS_ECDH_anon_WITH_RC4_128_SHA";
                break;
            case 78:
                name = "TLS_ECDH_anon_WITH_3DES_EDE_CBC_SHA";
                break;
            case 79:
                name = "TLS_ECDH_anon_WITH_AES_128_CBC_SHA";
                break;
            case 80:
                name = "TLS_ECDH_anon_WITH_AES_256_CBC_SHA";
                break;
            case 81:
                name = "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256";
                break;
            case 82:
                name = "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384";
                break;
            case 83:
                name = "TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA256";
                break;
            case 84:
                name = "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384";
                break;
            case 85:
                name = "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256";
                break;
            case 86:
                name = "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384";
                break;
            case 87:
                name = "TLS_ECDH_RSA_WITH_AES_128_CBC_SHA256";
                break;
            case 88:
                name = "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384";
                break;
            case 89:
                name = "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256";
                break;
            case 90:
                name = "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384";
                break;
            case 91:
                name = "TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256";
                break;
            case 92:
                name = "TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384";
                break;
            case 93:
                name = "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256";
                break;
            case 94:
                name = "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384";
                break;
            case 95:
                name = "TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256";
                break;
            case 96:
                name = "TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384";
                break;
            case 97:
                name = "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256";
                break;
            case 98:
                name = "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256";
                break;
            case 99:
                name = "TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256";
                break;
            case 100:
                name = "TLS_ECDHE_PSK_WITH_CHACHA20_POLY1305_SHA256";
                break;
            case 101:
                name = "TLS_AES_128_GCM_SHA256";
                break;
            case 102:
                name = "TLS_AES_256_GCM_SHA384";
                break;
            case 103:
                name = "TLS_CHACHA20_POLY1305_SHA256";
                break;
            case 104:
                name = "TLS_AES_128_CCM_SHA256";
                break;
            case 105:
                name = "TLS_AES_128_CCM_8_SHA256";
                break;
            default:
                // `throw null` raises a NullPointerException, so an unmapped id fails with that
                // exception and a null message rather than an IllegalArgumentException.
                throw null;
        }
        return name;
    }

    /**
     * Maps codes 1 to 37 to the string keys that isFeatureEnabled reads from Remote Config; for
     * example, 13 gives "news_enabled". Keys mix snake_case and camelCase, so a new entry must
     * match the stored key exactly, character for character.
     */
    public static String getFeatureName(int param) {
        switch (param) {
            case 1:
                return "billing_manager_enabled";
            case 2:
                return "turning_tours_off_enabled";
            case 3:
                return "send_location_to_yandex";
            case 4:
                return "yandex_banner_waterfall";
            case 5:
                return "yandex_banner_height_100";
            case 6:
                return "yandex_native_ad_as_banner_enabled";
            case 7:
                return "push_comments_enabled";
            case 8:
                return "comments_enabled";
            case 9:
                return "localAdEnabled";
            case 10:
                return "nativeAdEnabled";
            case 11:
                return "showYandexAd";
            case 12:
                return "showGoogleAd";
            case 13:
                return "news_enabled";
            case 14:
                return "lenta_enabled";
            case 15:
                return "market_enabled";
            case 16:
                return "tours_enabled";
            case 17:
                return "payment_yoomoney";
            case 18:
                return "payment_everest";
            case 19:
                return "showFixedBanner";
            case 20:
                return "showSmartBanner";
            case 21:
                return "showAdaptiveBanner";
            case 22:
                return "show_metro_miniapp";
            case 23:
                return "show_gym_miniapp";
            case 24:
                return "checkConnectionEnabled";
            case 25:
                return "inAppReviewEnabled";
            case 26:
                return "coin_subscription";
            case 27:
                return "trip_subscription";
            case 28:
                return "showDonate";
            case 29:
                return "showLargeBanner";
            case 30:
                return "rideAnimationEnabled";
            case 31:
                return "showAdTopBanner";
            case 32:
                return "nfc_global";
            case 33:
                return "multiIconsEnable";
            case 34:
                return "rewardedVideoEnabled";
            case 35:
                return "showMainNews";
            case 36:
                return "subwayRouteEnabled";
            case 37:
                return "showSupportedDevices";
            default:
                // Unknown codes throw NullPointerException, which also propagates out of
                // isFeatureEnabled.
                throw null;
        }
    }

    /**
     * Code 1 gives 90. Codes 2 to 8 give 1440 times (code − 1): code 2 gives 1440, code 5 gives 4
     * × 1440 = 5760 and code 8 gives 10080. Read as minutes, that is one to seven days. Any other
     * code throws NullPointerException.
     */
    public static int getIntervalMinutes(int timer) {
        switch (timer) {
            case 1:
                return 90;
            case 2:
                return 1440;
            case 3:
                return 2880;
            case 4:
                return 4320;
            case 5:
                return 5760;
            case 6:
                return 7200;
            case 7:
                return 8640;
            case 8:
                return 10080;
            default:
                throw null;
        }
    }

    /**
     * Identity on the two accepted codes (1 returns 1, 2 returns 2); every other value throws
     * NullPointerException, so the switch doubles as validation.
     */
    public static int getOptionValue(int timerType) {
        switch (timerType) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw null;
        }
    }

    /**
     * Plain int arithmetic: the multiplication runs first, then integer division truncating toward
     * zero, then the offset is added. value 7, multiplier 3, divisor 2 and offset 1 give 21 / 2 =
     * 10, plus 1 = 11. A zero divisor throws ArithmeticException, and large products wrap silently
     * on int overflow.
     */
    public static int readPingCount(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Adds item to the list's hash and multiplies by hash, with int overflow wrapping. An empty
     * list hashes to 1 under the List contract, so item 4 and hash 31 give (1 + 4) × 31 = 155. A
     * null list throws NullPointerException.
     */
    public static int hashCombine(List carry, int item, int hash) {
        return (carry.hashCode() + item) * hash;
    }

    /**
     * Always yields exactly one main-dispatcher factory (coroutines on Android). Any Throwable
     * while building it, Errors included, is rethrown as ServiceConfigurationError, the same type
     * java.util.ServiceLoader raises for provider failures. The iterator comes from Arrays.asList, so remove() throws
     * UnsupportedOperationException.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Returns the literal text "null" for any code other than 1 to 3, never a null reference, so
     * callers cannot detect an unknown code with a null check.
     */
    public static String getAnimationTypeName(int type) {
        switch (type) {
            case 1:
                return "SCALE";
            case 2:
                return "WORM";
            case 3:
                return "SLIDER";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 5 map to token kind labels. Anything else returns the string "null", not a null
     * reference.
     */
    public static String getTokenTypeName(int type) {
        switch (type) {
            case 1:
                return "LITERAL";
            case 2:
                return "START";
            case 3:
                return "CURLY_LEFT";
            case 4:
                return "CURLY_RIGHT";
            case 5:
                return "DEFAULT";
            default:
                return "null";
        }
    }

    /**
     * Only 1 and 2 are named. Every other state, including 0, returns the string "null".
     */
    public static String getDirectionName(int state) {
        switch (state) {
            case 1:
                return "INBOUND";
            case 2:
                return "OUTBOUND";
            default:
                return "null";
        }
    }

    /**
     * Reverse lookup from a name to the ids 1 to 105, matched by exact, case-sensitive
     * String.equals. Each accepted name starts with TLS_, so an SSL_-prefixed string returned by
     * getCipherSuiteName for ids 1 to 19 matches no branch here. For example,
     * "TLS_AES_128_GCM_SHA256" returns 101.
     */
    public static int getCipherSuiteId(String name) {
        // Rejects null up front with the message "Name is null", before any equals call could be
        // made on it.
        Objects.requireNonNull(name, "Name is null");
        // A linear chain of comparisons: every name is distinct, so order affects only speed, and
        // a name near the end, such as id 105, costs up to 105 comparisons.
        if (name.equals("TLS_RSA_WITH_NULL_MD5")) {
            return 1;
        }
        if (name.equals("TLS_RSA_WITH_NULL_SHA")) {
            return 2;
        }
        if (name.equals("TLS_RSA_EXPORT_WITH_RC4_40_MD5")) {
            return 3;
        }
        if (name.equals("TLS_RSA_WITH_RC4_128_MD5")) {
            return 4;
        }
        if (name.equals("TLS_RSA_WITH_RC4_128_SHA")) {
            return 5;
        }
        if (name.equals("TLS_RSA_EXPORT_WITH_DES40_CBC_SHA")) {
            return 6;
        }
        if (name.equals("TLS_RSA_WITH_DES_CBC_SHA")) {
            return 7;
        }
        if (name.equals("TLS_RSA_WITH_3DES_EDE_CBC_SHA")) {
            return 8;
        }
        if (name.equals("TLS_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA")) {
            return 9;
        }
        if (name.equals("TLS_DHE_DSS_WITH_DES_CBC_SHA")) {
            return 10;
        }
        if (name.equals("TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA")) {
            return 11;
        }
        if (name.equals("TLS_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA")) {
            return 12;
        }
        if (name.equals("TLS_DHE_RSA_WITH_DES_CBC_SHA")) {
            return 13;
        }
        if (name.equals("TLS_DHE_RSA_WITH_3DES_EDE_CBC_SHA")) {
            return 14;
        }
        if (name.equals("TLS_DH_anon_EXPORT_WITH_RC4_40_MD5")) {
            return 15;
        }
        if (name.equals("TLS_DH_anon_WITH_RC4_128_MD5")) {
            return 16;
        }
        if (name.equals("TLS_DH_anon_EXPORT_WITH_DES40_CBC_SHA")) {
            return 17;
        }
        if (name.equals("TLS_DH_anon_WITH_DES_CBC_SHA")) {
            return 18;
        }
        if (name.equals("TLS_DH_anon_WITH_3DES_EDE_CBC_SHA")) {
            return 19;
        }
        if (name.equals("TLS_KRB5_WITH_DES_CBC_SHA")) {
            return 20;
        }
        if (name.equals("TLS_KRB5_WITH_3DES_EDE_CBC_SHA")) {
            return 21;
        }
        if (name.equals("TLS_KRB5_WITH_RC4_128_SHA")) {
            return 22;
        }
        if (name.equals("TLS_KRB5_WITH_DES_CBC_MD5")) {
            return 23;
        }
        if (name.equals("TLS_KRB5_WITH_3DES_EDE_CBC_MD5")) {
            return 24;
        }
        if (name.equals("TLS_KRB5_WITH_RC4_128_MD5")) {
            return 25;
        }
        if (name.equals("TLS_KRB5_EXPORT_WITH_DES_CBC_40_SHA")) {
            return 26;
        }
        if (name.equals("TLS_KRB5_EXPORT_WITH_RC4_40_SHA")) {
            return 27;
        }
        if (name.equals("TLS_KRB5_EXPORT_WITH_DES_CBC_40_MD5")) {
            return 28;
        }
        if (name.equals("TLS_KRB5_EXPORT_WITH_RC4_40_MD5")) {
            return 29;
        }
        if (name.equals("TLS_RSA_WITH_AES_128_CBC_SHA")) {
            return 30;
        }
        if (name.equals("TLS_DHE_DSS_WITH_AES_128_CBC_SHA")) {
            return 31;
        }
        if (name.equals("TLS_DHE_RSA_WITH_AES_128_CBC_SHA")) {
            return 32;
        }
        if (name.equals("TLS_DH_anon_WITH_AES_128_CBC_SHA")) {
            return 33;
        }
        if (name.equals("TLS_RSA_WITH_AES_256_CBC_SHA")) {
            return 34;
        }
        if (name.equals("TLS_DHE_DSS_WITH_AES_256_CBC_SHA")) {
            return 35;
        }
        if (name.equals("TLS_DHE_RSA_WITH_AES_256_CBC_SHA")) {
            return 36;
        }
        if (name.equals("TLS_DH_anon_WITH_AES_256_CBC_SHA")) {
            return 37;
        }
        if (name.equals("TLS_RSA_WITH_NULL_SHA256")) {
            return 38;
        }
        if (name.equals("TLS_RSA_WITH_AES_128_CBC_SHA256")) {
            return 39;
        }
        if (name.equals("TLS_RSA_WITH_AES_256_CBC_SHA256")) {
            return 40;
        }
        if (name.equals("TLS_DHE_DSS_WITH_AES_128_CBC_SHA256")) {
            return 41;
        }
        if (name.equals("TLS_DHE_RSA_WITH_AES_128_CBC_SHA256")) {
            return 42;
        }
        if (name.equals("TLS_DHE_DSS_WITH_AES_256_CBC_SHA256")) {
            return 43;
        }
        if (name.equals("TLS_DHE_RSA_WITH_AES_256_CBC_SHA256")) {
            return 44;
        }
        if (name.equals("TLS_DH_anon_WITH_AES_128_CBC_SHA256")) {
            return 45;
        }
        if (name.equals("TLS_DH_anon_WITH_AES_256_CBC_SHA256")) {
            return 46;
        }
        if (name.equals("TLS_RSA_WITH_AES_128_GCM_SHA256")) {
            return 47;
        }
        if (name.equals("TLS_RSA_WITH_AES_256_GCM_SHA384")) {
            return 48;
        }
        if (name.equals("TLS_DHE_RSA_WITH_AES_128_GCM_SHA256")) {
            return 49;
        }
        if (name.equals("TLS_DHE_RSA_WITH_AES_256_GCM_SHA384")) {
            return 50;
        }
        if (name.equals("TLS_DHE_DSS_WITH_AES_128_GCM_SHA256")) {
            return 51;
        }
        if (name.equals("TLS_DHE_DSS_WITH_AES_256_GCM_SHA384")) {
            return 52;
        }
        if (name.equals("TLS_DH_anon_WITH_AES_128_GCM_SHA256")) {
            return 53;
        }
        if (name.equals("TLS_DH_anon_WITH_AES_256_GCM_SHA384")) {
            return 54;
        }
        if (name.equals("TLS_EMPTY_RENEGOTIATION_INFO_SCSV")) {
            return 55;
        }
        if (name.equals("TLS_ECDH_ECDSA_WITH_NULL_SHA")) {
            return 56;
        }
        if (name.equals("TLS_ECDH_ECDSA_WITH_RC4_128_SHA")) {
            return 57;
        }
        if (name.equals("TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA")) {
            return 58;
        }
        if (name.equals("TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA")) {
            return 59;
        }
        if (name.equals("TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA")) {
            return 60;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_NULL_SHA")) {
            return 61;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_RC4_128_SHA")) {
            return 62;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA")) {
            return 63;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA")) {
            return 64;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA")) {
            return 65;
        }
        if (name.equals("TLS_ECDH_RSA_WITH_NULL_SHA")) {
            return 66;
        }
        if (name.equals("TLS_ECDH_RSA_WITH_RC4_128_SHA")) {
            return 67;
        }
        if (name.equals("TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA")) {
            return 68;
        }
        if (name.equals("TLS_ECDH_RSA_WITH_AES_128_CBC_SHA")) {
            return 69;
        }
        if (name.equals("TLS_ECDH_RSA_WITH_AES_256_CBC_SHA")) {
            return 70;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_NULL_SHA")) {
            return 71;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_RC4_128_SHA")) {
            return 72;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA")) {
            return 73;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA")) {
            return 74;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA")) {
            return 75;
        }
        if (name.equals("TLS_ECDH_anon_WITH_NULL_SHA")) {
            return 76;
        }
        if (name.equals("TLS_ECDH_anon_WITH_RC4_128_SHA")) {
            return 77;
        }
        if (name.equals("TLS_ECDH_anon_WITH_3DES_EDE_CBC_SHA")) {
            return 78;
        }
        if (name.equals("TLS_ECDH_anon_WITH_AES_128_CBC_SHA")) {
            return 79;
        }
        if (name.equals("TLS_ECDH_anon_WITH_AES_256_CBC_SHA")) {
            return 80;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256")) {
            return 81;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384")) {
            return 82;
        }
        if (name.equals("TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA256")) {
            return 83;
        }
        if (name.equals("TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384")) {
            return 84;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256")) {
            return 85;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384")) {
            return 86;
        }
        if (name.equals("TLS_ECDH_RSA_WITH_AES_128_CBC_SHA256")) {
            return 87;
        }
        if (name.equals("TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384")) {
            return 88;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256")) {
            return 89;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384")) {
            return 90;
        }
        if (name.equals("TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256")) {
            return 91;
        }
        if (name.equals("TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384")) {
            return 92;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256")) {
            return 93;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384")) {
            return 94;
        }
        if (name.equals("TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256")) {
            return 95;
        }
        if (name.equals("TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384")) {
            return 96;
        }
        if (name.equals("TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256")) {
            return 97;
        }
        if (name.equals("TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256")) {
            return 98;
        }
        if (name.equals("TLS_DHE_RSA_WITH_CHACHA20_POLY1305_SHA256")) {
            return 99;
        }
        if (name.equals("TLS_ECDHE_PSK_WITH_CHACHA20_POLY1305_SHA256")) {
            return 100;
        }
        if (name.equals("TLS_AES_128_GCM_SHA256")) {
            return 101;
        }
        if (name.equals("TLS_AES_256_GCM_SHA384")) {
            return 102;
        }
        if (name.equals("TLS_CHACHA20_POLY1305_SHA256")) {
            return 103;
        }
        if (name.equals("TLS_AES_128_CCM_SHA256")) {
            return 104;
        }
        if (name.equals("TLS_AES_128_CCM_8_SHA256")) {
            return 105;
        }
        // Any unmatched name ends here with an IllegalArgumentException whose message has the same
        // shape as Enum.valueOf's message for an unknown constant, with the given name appended.
        throw new IllegalArgumentException("No enum constant io.grpc.okhttp.internal.CipherSuite." + name);
    }

    /**
     * Each call builds and returns a new DefaultProvider; nothing is cached, so separate calls
     * never share a provider instance.
     */
    @Override
    public Provider createProvider() {
        int i = ProviderConstants.VALUE;
        return new DefaultProvider();
    }
}
