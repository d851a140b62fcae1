// Stand-in for a Play Core asset-pack internal (com.google.android.play.core.assetpacks.v_2, the
// pack storage; asset packs are not served): packs are directories under files/assetpacks, each
// holding one numbered directory per pack version. j deletes a storage directory with what it
// holds; h lists the packs, d gives a directory's newest version, i deletes the older versions, u
// gives a pack's newest version directory, l its newest version, and b the app's version code.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;

import playcore.ipc.PlayCoreLogger;

public final class v_2 {
    public static final PlayCoreLogger c = new PlayCoreLogger("AssetPackStorage");

    public final AppVersion b;
    private final File root;

    public v_2(Context context) {
        this.root = new File(context.getFilesDir(), "assetpacks");
        this.b = new AppVersion(context);
    }

    public ArrayList<File> h() {
        ArrayList<File> packs = new ArrayList<>();
        File[] children = root.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    packs.add(child);
                }
            }
        }
        return packs;
    }

    public String u(String pack) {
        File dir = new File(root, pack);
        long version = d(dir, false);
        return version < 0 ? null : new File(dir, String.valueOf(version)).getPath();
    }

    public long l(String pack) {
        return d(new File(root, pack), false);
    }

    /** The newest numbered directory in dir, or -1; with skipStale, one marked stale.tmp is passed over. */
    public static long d(File dir, boolean skipStale) {
        long newest = -1;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                long version = version(child);
                if (version > newest && !(skipStale && new File(child, "stale.tmp").exists())) {
                    newest = version;
                }
            }
        }
        return newest;
    }

    /** Deletes the numbered directories in dir but the newest. */
    public static void i(File dir) {
        long newest = d(dir, false);
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                long version = version(child);
                if (version >= 0 && version != newest) {
                    j(child);
                }
            }
        }
    }

    private static long version(File file) {
        if (!file.isDirectory()) {
            return -1;
        }
        try {
            return Long.parseLong(file.getName());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean j(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                j(child);
            }
        }
        return dir.delete();
    }

    public static final class AppVersion {
        private final Context context;

        AppVersion(Context context) {
            this.context = context;
        }

        public long a() {
            try {
                android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        }
    }
}
