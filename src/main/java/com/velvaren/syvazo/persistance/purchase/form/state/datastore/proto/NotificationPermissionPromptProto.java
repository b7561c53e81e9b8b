package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.NotificationPromptBuilderToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NotificationPermissionPromptProto extends GeneratedMessageLite<
    NotificationPermissionPromptProto,
    NotificationPermissionPromptProto.Builder
> implements NotificationPermissionPromptProtoOrBuilder {
  private static final NotificationPermissionPromptProto DEFAULT_INSTANCE =
      new NotificationPermissionPromptProto();

    static {
      GeneratedMessageLite.registerDefaultInstance(NotificationPermissionPromptProto.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    public static final int TITLE_FIELD_NUMBER = 1;
    private MarkupString.MarkupStringProto title_;

    private NotificationPermissionPromptProto() {}

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NotificationPermissionPromptProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NotificationPermissionPromptProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationPermissionPromptProto parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationPermissionPromptProto parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationPermissionPromptProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationPermissionPromptProto parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationPermissionPromptProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationPermissionPromptProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationPermissionPromptProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationPermissionPromptProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationPermissionPromptProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationPermissionPromptProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationPermissionPromptProto parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void assignDescription(NotificationPermissionPromptProto proto,
        MarkupString.MarkupStringProto value) {
      proto.setDescription(value);
    }

    public static void assignTitle(NotificationPermissionPromptProto proto, MarkupString.MarkupStringProto value) {
      proto.setTitle(value);
    }

    public static NotificationPermissionPromptProto defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static NotificationPermissionPromptProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<NotificationPermissionPromptProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <optional>
     */
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <optional>
     */
    public MarkupString.MarkupStringProto getTitle() {
      return title_ == null ? MarkupString.MarkupStringProto.getDefaultInstance() : title_;
    }
    /**
     * <optional>
     */
    private void setTitle(MarkupString.MarkupStringProto value) {
      value.getClass();  // minimal runtime null checking
  title_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <optional>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeTitle(MarkupString.MarkupStringProto value) {
      value.getClass();  // minimal runtime null checking
  if (title_ != null &&
          title_ != MarkupString.MarkupStringProto.getDefaultInstance()) {
        title_ =
          MarkupString.MarkupStringProto.newBuilder(title_).mergeFrom(value).buildPartial();
      } else {
        title_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <optional>
     */
    private void clearTitle() {  bitField0_ = (bitField0_ & ~0x00000001);
      title_ = null;
      }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private MarkupString.MarkupStringProto description_;
    /**
     * <optional>
     */
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <optional>
     */
    public MarkupString.MarkupStringProto getDescription() {
      return description_ == null ? MarkupString.MarkupStringProto.getDefaultInstance() : description_;
    }
    /**
     * <optional>
     */
    private void setDescription(MarkupString.MarkupStringProto value) {
      value.getClass();  // minimal runtime null checking
  description_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <optional>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeDescription(MarkupString.MarkupStringProto value) {
      value.getClass();  // minimal runtime null checking
  if (description_ != null &&
          description_ != MarkupString.MarkupStringProto.getDefaultInstance()) {
        description_ =
          MarkupString.MarkupStringProto.newBuilder(description_).mergeFrom(value).buildPartial();
      } else {
        description_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <optional>
     */
    private void clearDescription() {  bitField0_ = (bitField0_ & ~0x00000002);
      description_ = null;
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new NotificationPermissionPromptProto();
          }
          case NEW_BUILDER: {
            return new Builder(null);
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "title_",
                "description_",
              };
              String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
                  "\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<NotificationPermissionPromptProto> parser = PARSER;
            if (parser == null) {
              synchronized (NotificationPermissionPromptProto.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser =
                          new DefaultInstanceBasedParser<NotificationPermissionPromptProto>(
                              DEFAULT_INSTANCE);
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
     * Protobuf type {@code NotificationPermissionPromptProto}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            NotificationPermissionPromptProto,
            Builder> implements NotificationPermissionPromptProtoOrBuilder {
      public Builder(NotificationPromptBuilderToken token) {
        this();
      }

      private Builder() {
        super(NotificationPermissionPromptProto.defaultInstance());
      }

      public Builder setDescription(MarkupString.MarkupStringProto value) {
        copyOnWrite();
        NotificationPermissionPromptProto.assignDescription(instance, value);
        return this;
      }

      public Builder setTitle(MarkupString.MarkupStringProto value) {
        copyOnWrite();
        NotificationPermissionPromptProto.assignTitle(instance, value);
        return this;
      }
    }
  private static volatile com.google.protobuf.Parser<NotificationPermissionPromptProto> PARSER;

  }
