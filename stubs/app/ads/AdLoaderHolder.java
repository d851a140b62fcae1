// Stand-in for the ad loader Google Mobile Ads' builder makes (not served): keeps the builder it
// came from, whose listener the loader reports to.
package app.ads;

public final class AdLoaderHolder implements AdViewPlaceholder {
    public final AdViewFactory builder;

    public AdLoaderHolder(AdViewFactory builder) {
        this.builder = builder;
    }
}
