// Stand-in for Play Core's asset-pack extraction service binder (com.google.android.play.core
// .assetpacks.r_2; asset packs are not served): its logger (b), context (c) and pack storage (d),
// and the extraction call (a0). A plain stand-in: there are no asset packs here, so extraction
// answers the callback with an empty result.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.io.File;

import playcore.ipc.AssetPackExtractionCallbackProxy;
import playcore.ipc.AssetPackExtractionServiceStub;
import playcore.ipc.PlayCoreLogger;

public class r_2 extends AssetPackExtractionServiceStub {
    public final PlayCoreLogger b = new PlayCoreLogger("AssetPackExtractionService");
    public final Context c;
    public final Storage d;

    public r_2(Context context) {
        this.c = context;
        this.d = new Storage(new File(context.getFilesDir(), "assetpacks"));
    }

    public void a0(Bundle request, AssetPackExtractionCallbackProxy callback) throws RemoteException {
        b.f("updateServiceState AIDL call");
        callback.onComplete(new Bundle());
    }

    public static final class Storage {
        private final File root;

        public Storage(File root) {
            this.root = root;
        }

        public File g() {
            return root;
        }
    }
}
