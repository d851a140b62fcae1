package app.dispatch;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcaa;

import app.ads.AdsEnvironment;

import java.util.Objects;

public final class DebugLinkTask implements Runnable
{
    public final DebugLinkRequest config;
    public final int mode;

    @Override
    public final void run()
    {
        // Mode 0 checks and updates the debug link; any other mode only refreshes the linker for
        // the context.
        switch (this.mode)
        {
            case 0:
                DebugLinkRequest cfg = this.config;
                Objects.requireNonNull(cfg);

                DebugSignalLinker linkSystem = AdsEnvironment.INSTANCE.debugLinker;
                Context context = cfg.context;
                String to = cfg.recipient;
                String readFrom = cfg.source;
                String sender = cfg.sender;

                // The state is read before the update, so the link is reported only on a change
                // from unlinked to linked.
                boolean wasLinkedBefore = linkSystem.isLinked();
                boolean wasLinkedNow = linkSystem.checkLinked(context, to, readFrom);
                // The new state is written under the linker's lock so that readers of linked see a
                // consistent value.
                synchronized (linkSystem.lock)
                {
                    linkSystem.linked = wasLinkedNow;
                }

                if (linkSystem.isLinked())
                {
                    // A null or empty sender skips the report, but the success message is still
                    // shown.
                    if (!wasLinkedBefore && !TextUtils.isEmpty(sender))
                    {
                        linkSystem.reportLink(context, readFrom, sender, to);
                    }

                    zzcaa.zze("Device is linked for debug signals.");

                    linkSystem.showMessage(context, "The device is successfully linked for troubleshooting.",
                                 false, true);
                }
                else
                {
                    // When the device is not linked after the check, a link is requested for the
                    // same recipient and source.
                    linkSystem.requestLink(context, to, readFrom);
                }
                return;
            default:
                DebugLinkRequest cfg2 = this.config;
                Objects.requireNonNull(cfg2);

                DebugSignalLinker linkSystem2 = AdsEnvironment.INSTANCE.debugLinker;
                Context context2 = cfg2.context;
                linkSystem2.refresh(context2);
                return;
        }
    }

    public DebugLinkTask(DebugLinkRequest configSnapshot, int mode)
    {
        this.mode = mode;
        this.config = configSnapshot;
    }
}
