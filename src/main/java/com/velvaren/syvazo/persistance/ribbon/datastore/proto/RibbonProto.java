package com.velvaren.syvazo.persistance.ribbon.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RibbonProto extends
        com.google.protobuf.GeneratedMessageLite<
                RibbonProto, RibbonProto.Builder> implements
        RibbonProtoOrBuilder {
    private RibbonProto() {
    }

    private int bitField0_;
    public static final int TEXT_FIELD_NUMBER = 1;
    private com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto text_;

    public boolean hasText() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto getText() {
        return text_ == null ? com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto.getDefaultInstance() : text_;
    }

    private void setText(
            com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto value) {
        value.getClass();
        this.text_ = value;

        bitField0_ |= 0x00000001;
    }

    private void mergeText(
            com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto value) {
        value.getClass();
        if (text_ != null &&
                text_ != com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto.getDefaultInstance()) {
            text_ =
                    com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto.newBuilder(text_).mergeFrom(value).buildPartial();
        } else {
            text_ = value;
        }

        bitField0_ |= 0x00000001;
    }

    private void clearText() {
        text_ = null;

        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int BACKGROUND_COLOR_FIELD_NUMBER = 2;
    private com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto backgroundColor_;

    public boolean hasBackgroundColor() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto getBackgroundColor() {
        return backgroundColor_ == null ? com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto.getDefaultInstance() : backgroundColor_;
    }

    private void setBackgroundColor(
            com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto value) {
        value.getClass();
        this.backgroundColor_ = value;

        bitField0_ |= 0x00000002;
    }

    private void mergeBackgroundColor(
            com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto value) {
        value.getClass();
        if (backgroundColor_ != null &&
                backgroundColor_ != com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto.getDefaultInstance()) {
            backgroundColor_ =
                    com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto.newBuilder(backgroundColor_).mergeFrom(value).buildPartial();
        } else {
            backgroundColor_ = value;
        }

        bitField0_ |= 0x00000002;
    }

    private void clearBackgroundColor() {
        backgroundColor_ = null;

        bitField0_ = (bitField0_ & ~0x00000002);
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "text_",
                        "backgroundColor_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                                "\u0002\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto> parser = PARSER;
                if (parser == null) {
                    synchronized (com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto>(DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto DEFAULT_INSTANCE;

    static {
        RibbonProto defaultInstance = new RibbonProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RibbonProto.class, defaultInstance);
    }

    public static com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RibbonProto> PARSER;

    public static Parser<RibbonProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RibbonProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RibbonProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RibbonProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RibbonProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RibbonProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RibbonProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RibbonProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RibbonProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RibbonProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RibbonProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RibbonProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RibbonProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RibbonProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Protobuf type {@code
     * com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto, Builder> implements
            com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProtoOrBuilder {
        // Construct using
        // com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setText(com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public Builder setBackgroundColor(com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto value) {
            copyOnWrite();
            instance.setBackgroundColor(value);
            return this;
        }
    }

}
