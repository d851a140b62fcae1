package app.repository

import android.content.res.Resources
import android.os.Parcel
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import e5.g_2
import g5.v_2
import java.lang.reflect.Field
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import n5.s_2
import o8.n
import s5.b_2

class TelemetryCallback : b_2, n {
    val payload: Any

    // Kind 1 holds a list, kind 5 a concurrent map, any other kind the Firestore instance.
    constructor(kind: Int) {
        // Kind 1 gives a list, kind 5 a concurrent map, and every other value, including 0, gives
        // the Firestore instance.
        payload = if (kind != 1) {
            if (kind != 5) {
                FirebaseFirestore.getInstance()
            } else {
                ConcurrentHashMap<Any, Any>()
            }
        } else {
            ArrayList<Any>()
        }
    }

    constructor(resources: Resources) {
        payload = resources
    }

    /**
     * Fails fast on a null field before it is stored.
     */
    constructor(field: Field) {
        Objects.requireNonNull(field)
        payload = field
    }

    constructor(telemetryData: TelemetryData) {
        payload = telemetryData
    }

    /**
     * Only valid when built from TelemetryData; other payloads make the cast throw
     * ClassCastException.
     */
    override fun accept(client: Any?, source: Any?) {
        val telemetryData: TelemetryData = payload as TelemetryData;
        val gmsClient: s8.d_2 = client as s8.d_2;
        val completionSource: TaskCompletionSource<Void?> = source as TaskCompletionSource<Void?>;
        val clientKey: s8.b_2 = s8.c_2.a;
        val service: s8.a_2 = gmsClient.getService() as s8.a_2;
        val parcel: Parcel = service.zaa();
        // The telemetry data is written into the parcel before the service call sends it.
        zac.zad(parcel, telemetryData);
        service.zad(1, parcel);
        // The task completes with null right after the call, without waiting for any reply.
        completionSource.setResult(null);
    }

    /**
     * Only valid when built from Resources; other payloads make the cast throw.
     */
    override fun a(resource: v_2, options: g_2): v_2 {
        return s_2.e(payload as Resources, resource)
    }

}
