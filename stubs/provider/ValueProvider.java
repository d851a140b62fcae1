// Stand-in for Play Core's provider type (its R8 name, not served): gives a value on demand.
package provider;

public interface ValueProvider {
    Object zza_3();
}
