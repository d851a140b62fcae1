/*
 * Defines a protobuf lite message holding key parameters (field 1) and a key size (field 2), built
 * on the GeneratedMessageLite runtime from the shaded protobuf library bundled with Tink. The
 * runtime calls dynamicMethod to create instances and builders, read the field layout and fetch
 * the shared parser. The static getters return values that were set or parsed. One default
 * instance, created in the static initializer, is shared by builders, by parsing and by the
 * getters' fallback for unset params.
 */
package app.crypto.params;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Key format with key parameters and key size.
 */
public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormat.Builder> implements MessageLiteOrBuilder {
  private static final KeyFormat DEFAULT_INSTANCE;
  /**
   * Created lazily on the first GET_PARSER request; volatile so the double-checked locking below
   * hands other threads a fully built parser.
   */
  private static volatile Parser<KeyFormat> PARSER;
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  public static final int PARAMS_FIELD_NUMBER = 1;

  private int keySize_;
  private KeyParams params_;

  /** Builder for {@link KeyFormat}. */
  public static final class Builder extends
      GeneratedMessageLite.Builder<KeyFormat, Builder> implements
          MessageLiteOrBuilder {
    public Builder() {
      super(KeyFormat.getDefaultInstance());
    }
  }

  static {
    // Must run before any builder or parse call, since Builder and parseFrom both start from this
    // instance; registering it lets the runtime look it up by class.
    DEFAULT_INSTANCE = new KeyFormat();
    GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyFormat();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names are listed in field-number order, params (1) then keySize (2), for the
          // runtime to bind to the private fields.
          Object[] objects = new Object[] {
            "params_",
            "keySize_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<KeyFormat> parser = PARSER;
        // The field is read again inside the lock so that two threads racing here create only one
        // parser.
        if (parser == null) {
          synchronized (KeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<KeyFormat>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized, so the runtime skips any required-field
        // check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Key parameters.
   *
   * @return The params, or the default instance when unset.
   */
  public final KeyParams getParams() {
    return params_ == null ? KeyParams.getDefaultInstance() : params_;
  }

  /**
   * Key size.
   *
   * @return The keySize.
   */
  public final int getKeySize() {
    return keySize_;
  }

  public static KeyFormat parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
      {
    // Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
    // message.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static KeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyFormat defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
