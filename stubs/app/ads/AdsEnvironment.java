// Stand-in for Google Mobile Ads' service singleton (not served). The first commit names it three
// ways (ads.Services.instance, app.services.ServiceRegistry.INSTANCE, app.ads.AdsEnvironment
// .INSTANCE); this one copy holds what all their callers read.
package app.ads;

import app.dispatch.DebugSignalLinker;
import app.dispatch.FrameConfig;
import app.dispatch.SystemUtilities;

import com.google.android.gms.internal.ads.zzbzt;

public final class AdsEnvironment {
    public static final AdsEnvironment INSTANCE = new AdsEnvironment();

    public final zzbzt util = new zzbzt();
    public final SystemUtilities utilities = new SystemUtilities();
    public final DebugSignalLinker debugLinker = new DebugSignalLinker();
    public final FrameConfig frameConfig = new FrameConfig();
}
