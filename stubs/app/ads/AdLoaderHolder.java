// Stand-in for the ad loader Google Mobile Ads' builder makes (not served): keeps the builder (factory) it
// came from, whose listener the loader reports to.
package app.ads;

public final class AdLoaderHolder implements AdViewPlaceholder {
    public final AdViewFactory factory;

    public AdLoaderHolder(AdViewFactory builder) {
        this.factory = builder;
    }
}
