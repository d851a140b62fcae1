// Stand-in for Play services measurement's consent types (internals, not served under this name).
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
