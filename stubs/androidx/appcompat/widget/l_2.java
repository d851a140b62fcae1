// Stand-in for an R8-merged lambda (androidx.appcompat.widget.l_2, not in the served appcompat)
// that checks a session status bundle against Play Core's extraction session tracker (asset packs
// are not served). No session is tracked here, so the status changes nothing: false.
package androidx.appcompat.widget;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.b1_2;

public class l_2 implements a1_2 {
    public final b1_2 tracker;
    public final Bundle status;

    public l_2(b1_2 tracker, Bundle status) {
        this.tracker = tracker;
        this.status = status;
    }

    @Override
    public Object zza_3() {
        return Boolean.FALSE;
    }
}
