/*
 * Marker type for the review callback; it declares no methods of its own.
 */
package playcore.ipc;

import android.os.IInterface;

public interface InAppReviewServiceCallback extends IInterface {
}
