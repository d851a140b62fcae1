// Stand-in for Google Play services' sign-in fallback module: the descriptor by which
// play-services-auth finds the module in the app (DynamiteModule.getLocalVersion). With it, and
// without Play services on the device (as under Robolectric), GoogleSignInClient signs in and out
// through the app's own SignInHubActivity and local storage instead of the Play services binder.
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.auth.api.fallback;

public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.auth.api.fallback";
    public static final int MODULE_VERSION = 1;
}
