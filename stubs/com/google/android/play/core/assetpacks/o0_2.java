// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.o0_2, the
// extractor; asset packs are not served): its log (k), whether a loop runs (j), where tasks come
// from (i), one step per task kind (b to g), the asset-pack service (h), and a (a failed session).
package com.google.android.play.core.assetpacks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import playcore.ipc.PlayCoreLogger;
import provider.ValueProvider;

public class o0_2 {
    public static final PlayCoreLogger k = new PlayCoreLogger("ExtractorLooper");

    public final AtomicBoolean j = new AtomicBoolean(false);
    public final Tasks i;
    public final Step<i0_2> b;
    public final Step<c2_2> c;
    public final Step<k1_2> d;
    public final Step<n1_2> e;
    public final Step<t1_2> f;
    public final Step<v1_2> g;
    public final ValueProvider h;
    public final Map<Integer, Exception> failures = new LinkedHashMap<>();

    public o0_2(Tasks i, Step<i0_2> b, Step<c2_2> c, Step<k1_2> d, Step<n1_2> e, Step<t1_2> f, Step<v1_2> g, ValueProvider h) {
        this.i = i;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public void a(int sessionId, Exception error) {
        failures.put(sessionId, error);
    }

    /** Gives the next task, or null when there is none; throws n0_2 when it can't. */
    public interface Tasks {
        c1 a();
    }

    public interface Step<T extends c1> {
        void a(T task) throws Exception;
    }
}
