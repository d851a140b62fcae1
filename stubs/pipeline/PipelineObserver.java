// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: an observer of a fragment context's pipeline; it holds what it is built from.
package pipeline;

public class PipelineObserver {
    public final core.FragmentContext context;

    public PipelineObserver(core.FragmentContext context) {
        this.context = context;
    }
}
