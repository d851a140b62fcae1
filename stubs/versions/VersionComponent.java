// Stand-in for firebase-common's LibraryVersionComponent (firebase-common is not in the build),
// under the name app/store uses: Extractor is its VersionExtractor, which reads a library version
// from a context.
package versions;

public final class VersionComponent {
    private VersionComponent() {
    }

    public interface Extractor {
        String getTargetSdkVersion(Object context);
    }
}
