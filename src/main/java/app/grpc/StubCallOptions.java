/*
 * Holds the CallOptions key under which a gRPC call records which kind of stub made it: blocking,
 * future or async. The static initializer creates the key once.
 */
package app.grpc;

import io.grpc.CallOptions;

import java.util.logging.Logger;

import com.google.common.base.Strings;

public final class StubCallOptions {
    public static final CallOptions.Key<StubType> STUB_TYPE_KEY;

    public enum StubType {
        BLOCKING,
        FUTURE,
        ASYNC
    }

    static {
        Logger.getLogger(StubCallOptions.class.getName());
        // The flag is read and parsed, but the result is not kept.
        if (!Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        STUB_TYPE_KEY = CallOptions.Key.create("internal-stub-type");
    }

}
