/*
 * Defines a protobuf lite message pairing an integer version (field 1) with an AdViewBase params
 * value (field 2), on the GeneratedMessageLite runtime. dynamicMethod supplies instances,
 * builders, the field layout and a lazily created shared parser, and parseFrom decodes bytes
 * starting from the shared default instance. Besides the getters, two static helpers change a
 * given message in place: setParams stores a non-null params value and clearVersion resets the
 * version to 0.
 */
package app.crypto.params;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import java.util.Objects;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Versioned AdViewBase object.
 */
public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements MessageLiteOrBuilder {
  private static final VersionedParams DEFAULT_INSTANCE;
  /**
   * Volatile so the double-checked locking in GET_PARSER publishes a complete parser to other
   * threads.
   */
  private static volatile Parser<VersionedParams> PARSER;
  public static final int PARAMS_FIELD_NUMBER = 2;
  public static final int VERSION_FIELD_NUMBER = 1;

  private AdViewBase params_;
  private int version_;

  /** Builder for {@link VersionedParams}. */
  public static final class Builder extends
      GeneratedMessageLite.Builder<VersionedParams, Builder> implements
          MessageLiteOrBuilder {
    public Builder() {
      super(VersionedParams.getDefaultInstance());
    }
  }

  static {
    // Must exist before newBuilder, Builder or parseFrom run, as each of them starts from it.
    DEFAULT_INSTANCE = new VersionedParams();
    GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "version_",
            "params_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<VersionedParams> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedParams>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Version.
   *
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }

  /**
   * Versioned params.
   *
   * @return The params, or the default instance when unset.
   */
  public final AdViewBase getParams() {
    return params_ == null ? AdViewBase.getDefaultInstance() : params_;
  }

  public static VersionedParams.Builder newBuilder() {
    // createBuilder goes through NEW_BUILDER, which returns this class's Builder, so the cast
    // holds.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedParams parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
      {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static VersionedParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setParams(VersionedParams message, AdViewBase value) {
    // Both checks throw NullPointerException before anything is written, so a failed call leaves
    // the message unchanged.
    Objects.requireNonNull(message);
    Objects.requireNonNull(value);
    // Writes straight into the given message, changing it in place, so any code holding that same
    // message sees the new value.
    message.params_ = value;
  }

  public static void clearVersion(VersionedParams message) {
    // A null message throws NullPointerException here because there is no explicit check; 0 is
    // also what getVersion returns for a field that was never set.
    message.version_ = 0;
  }
}
