// Stand-in for Cloud Firestore's model document (Firestore internals, not served), under the name
// app/store uses: a cache entry that is either a found document, a document known to be missing,
// or neither.
package documents;

public class CachedDocument {
    private final boolean found;
    private final boolean knownMissing;

    public CachedDocument(boolean found, boolean knownMissing) {
        this.found = found;
        this.knownMissing = knownMissing;
    }

    public boolean isFound() {
        return found;
    }

    public boolean isKnownMissing() {
        return knownMissing;
    }
}
