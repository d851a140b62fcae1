// Stand-in for Play Core asset-pack helpers (asset packs are not served), under the name
// app/dispatch/ServiceTask uses: composeKey makes a bundle key for one pack ("status:pack"), verify
// fails on a provider that gave null and otherwise returns what it gave.
package util;

public final class PackUtils {
    private PackUtils() {
    }

    public static String composeKey(String name, String pack) {
        return name + ":" + pack;
    }

    public static <T> T verify(T value) {
        if (value == null) {
            throw new NullPointerException("The provider gave null");
        }
        return value;
    }
}
