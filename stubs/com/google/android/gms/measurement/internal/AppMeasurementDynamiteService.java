// Stand-in for Play services measurement's dynamite service (com.google.android.gms.measurement
// .internal.AppMeasurementDynamiteService; play-services-measurement is not in the build), as
// app/dispatch/ServiceTask reads it: b, the measurement service host it runs, null until started.
package com.google.android.gms.measurement.internal;

import measurement.AppContextHolder;

public class AppMeasurementDynamiteService {
    public AppContextHolder b;
}
