/*
 * Defines a protobuf lite message with a single integer field, the tag size (field 1), on the
 * GeneratedMessageLite runtime. The runtime reaches everything through dynamicMethod: new
 * instances, builders, the field layout and a lazily created shared parser. The static default
 * instance seeds builders and is what both static accessors return; an unset tag size reads as 0.
 */
package app.crypto.params;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

/**
 * Auth tag size.
 */
public final class TagSize extends GeneratedMessageLite<TagSize, TagSize.Builder> implements MessageLiteOrBuilder {
  private static final TagSize DEFAULT_INSTANCE;
  /**
   * Volatile so the double-checked locking in GET_PARSER hands other threads a fully constructed
   * parser.
   */
  private static volatile Parser<TagSize> PARSER;
  public static final int TAG_SIZE_FIELD_NUMBER = 1;

  private int tagSize_;

  /** Builder for {@link TagSize}. */
  public static final class Builder extends
      GeneratedMessageLite.Builder<TagSize, Builder> implements
          MessageLiteOrBuilder {
    public Builder() {
      super(TagSize.getDefaultInstance());
    }
  }

  static {
    // Must exist before any Builder is created, because the Builder constructor starts from this
    // instance.
    DEFAULT_INSTANCE = new TagSize();
    GeneratedMessageLite.registerDefaultInstance(TagSize.class, DEFAULT_INSTANCE);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TagSize();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "tagSize_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TagSize> parser = PARSER;
        if (parser == null) {
          synchronized (TagSize.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<TagSize>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // The constant 1 means every instance counts as initialized.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Method kinds not handled above fail here rather than returning null.
    throw new UnsupportedOperationException();
  }


  /**
   * Auth tag size.
   *
   * @return The tagSize.
   */
  public final int getTagSize() {
    return tagSize_;
  }

  public static TagSize getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TagSize defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
