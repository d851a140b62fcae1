/*
 * One class serves as both a Glide transcoder from Bitmap to BitmapDrawable and a Play services
 * RemoteCall. Which role works depends on what the chosen constructor stored in payload. transcode
 * casts payload to Resources, so it needs the Resources constructor. accept casts it to
 * TelemetryData, so it needs the TelemetryData constructor. With any other payload, either cast
 * throws ClassCastException.
 */
package app.repository

import android.content.res.Resources
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.service.zai
import com.google.android.gms.common.internal.service.zap
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.lang.reflect.Field
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

class TelemetryCallback : ResourceTranscoder<Bitmap, BitmapDrawable>, RemoteCall<Any, Any> {
    val payload: Any

    // Kind 1 holds a list, kind 5 a concurrent map, any other kind the Firestore instance.
    constructor(kind: Int) {
        // For example, kind 0 or 7 falls through both checks and stores the Firestore instance.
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

    constructor(field: Field) {
        Objects.requireNonNull(field)
        payload = field
    }

    constructor(telemetryData: TelemetryData) {
        payload = telemetryData
    }

    /**
     * Both arguments arrive untyped and are cast to the client and its task completion source. A
     * wrong type throws before anything is sent.
     */
    override fun accept(client: Any, source: Any) {
        val telemetryData: TelemetryData = payload as TelemetryData;
        val gmsClient: zap = client as zap;
        val completionSource: TaskCompletionSource<Void?> = source as TaskCompletionSource<Void?>;
        val service: zai = gmsClient.getService() as zai;
        // The service call writes the telemetry data into a parcel and sends it one-way.
        service.zae(telemetryData);
        // The task is completed only after the send call returns, and the null result means
        // success.
        completionSource.setResult(null);
    }

    /**
     * Wraps the bitmap lazily with the stored Resources, so the drawable is built only when first
     * requested.
     */
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        return LazyBitmapDrawableResource.obtain(payload as Resources, resource)
    }

}
