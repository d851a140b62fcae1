// Stand-in for datatransport's SynchronizationException (transport-runtime is not in the build):
// the event store's failure to open its database or take its lock, with the cause.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
