package com.velvaren.syvazo.persistance.ui.tooltip.datastore.proto;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.TooltipBuilderMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TooltipDetailsProto extends GeneratedMessageLite<TooltipDetailsProto, TooltipDetailsProto.Builder> implements TooltipDetailsProtoOrBuilder {
    public static final int BUTTON_TITLE_FIELD_NUMBER = 3;
    private static final TooltipDetailsProto DEFAULT_INSTANCE;
    private static volatile Parser<TooltipDetailsProto> PARSER = null;
    public static final int SUBTITLE_FIELD_NUMBER = 2;
    public static final int TITLE_FIELD_NUMBER = 1;
    private int bitField0_;
    private String buttonTitle_ = "";
    private MarkupString.MarkupStringProto subtitle_;
    private MarkupString.MarkupStringProto title_;

    private TooltipDetailsProto() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TooltipDetailsProto, Builder> implements TooltipDetailsProtoOrBuilder {
        // Used by dynamicMethod(NEW_BUILDER)
        public Builder(TooltipBuilderMarker marker) {
            this();
        }

        private Builder() {
            super(TooltipDetailsProto.defaultInstance());
        }

        public Builder clearButtonTitle() {
            copyOnWrite();
            TooltipDetailsProto.clearButtonTitleOf(instance);
            return this;
        }

        public Builder setTitle(MarkupString.MarkupStringProto value) {
            copyOnWrite();
            TooltipDetailsProto.setTitleOf(instance, value);
            return this;
        }

        public Builder setSubtitle(MarkupString.MarkupStringProto value) {
            copyOnWrite();
            TooltipDetailsProto.setSubtitleOf(instance, value);
            return this;
        }

        public Builder setButtonTitle(String value) {
            copyOnWrite();
            TooltipDetailsProto.setButtonTitleOf(instance, value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TooltipDetailsProto proto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static TooltipDetailsProto parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static TooltipDetailsProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static TooltipDetailsProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static TooltipDetailsProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }

    public static TooltipDetailsProto parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static TooltipDetailsProto parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }

    public static TooltipDetailsProto parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public static TooltipDetailsProto parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
    }

    public static TooltipDetailsProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TooltipDetailsProto parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static TooltipDetailsProto parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TooltipDetailsProto parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    // Static entry points the Builder uses to mutate its wrapped instance
    public static void clearButtonTitleOf(TooltipDetailsProto proto) {
        proto.clearButtonTitle();
    }

    public static void setButtonTitleOf(TooltipDetailsProto proto, String value) {
        proto.setButtonTitle(value);
    }

    public static void setSubtitleOf(TooltipDetailsProto proto, MarkupString.MarkupStringProto value) {
        proto.setSubtitle(value);
    }

    public static void setTitleOf(TooltipDetailsProto proto, MarkupString.MarkupStringProto value) {
        proto.setTitle(value);
    }

    public static TooltipDetailsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TooltipDetailsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "title_", "subtitle_", "buttonTitle_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1208\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TooltipDetailsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (TooltipDetailsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TooltipDetailsProto defaultInstance = new TooltipDetailsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TooltipDetailsProto.class, defaultInstance);
    }

    public static TooltipDetailsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TooltipDetailsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    public MarkupString.MarkupStringProto getTitle() {
        MarkupString.MarkupStringProto markupStringProto = this.title_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void setTitle(MarkupString.MarkupStringProto value) {
        value.getClass();
        this.title_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeTitle(MarkupString.MarkupStringProto value) {
        value.getClass();
        MarkupString.MarkupStringProto current = this.title_;
        if (current != null && current != MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.title_ = MarkupString.MarkupStringProto.newBuilder(this.title_).mergeFrom(value).buildPartial();
        } else {
            this.title_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void clearTitle() {
        this.title_ = null;
        this.bitField0_ &= ~1;
    }

    public boolean hasSubtitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public MarkupString.MarkupStringProto getSubtitle() {
        MarkupString.MarkupStringProto markupStringProto = this.subtitle_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void setSubtitle(MarkupString.MarkupStringProto value) {
        value.getClass();
        this.subtitle_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeSubtitle(MarkupString.MarkupStringProto value) {
        value.getClass();
        MarkupString.MarkupStringProto current = this.subtitle_;
        if (current != null && current != MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.subtitle_ = MarkupString.MarkupStringProto.newBuilder(this.subtitle_).mergeFrom(value).buildPartial();
        } else {
            this.subtitle_ = value;
        }
        this.bitField0_ |= 2;
    }

    private void clearSubtitle() {
        this.subtitle_ = null;
        this.bitField0_ &= ~2;
    }

    public boolean hasButtonTitle() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getButtonTitle() {
        return this.buttonTitle_;
    }

    public ByteString getButtonTitleBytes() {
        return ByteString.copyFromUtf8(this.buttonTitle_);
    }

    private void setButtonTitle(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.buttonTitle_ = value;
    }

    private void setButtonTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.buttonTitle_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearButtonTitle() {
        this.bitField0_ &= ~4;
        this.buttonTitle_ = getDefaultInstance().getButtonTitle();
    }
}
