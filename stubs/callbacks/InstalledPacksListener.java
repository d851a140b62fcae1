// Stand-in for a Play Core success listener (its R8 name; asset packs are not served) told the
// installed packs once the asset-pack service took them: it keeps the answer with the pack storage.
package callbacks;

import com.google.android.play.core.assetpacks.v_2;

public class InstalledPacksListener implements ta.b_2 {
    public final v_2 storage;
    public Object lastResult;

    public InstalledPacksListener(v_2 storage) {
        this.storage = storage;
    }

    @Override
    public void onSuccess(Object result) {
        lastResult = result;
    }
}
