package com.velvaren.syvazo.persistance.bottomsheet.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BottomSheetDetailsProto extends GeneratedMessageLite<BottomSheetDetailsProto, BottomSheetDetailsProto.Builder> implements BottomSheetDetailsProtoOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 3;
    public static final int CONTENT_FIELD_NUMBER = 2;
    private static final BottomSheetDetailsProto DEFAULT_INSTANCE;
    private static volatile Parser<BottomSheetDetailsProto> PARSER = null;
    public static final int SUBTITLE_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 1;
    private MarkupString.MarkupStringProto action_;
    private int bitField0_;
    private BottomSheetContentProto content_;
    private MarkupString.MarkupStringProto subtitle_;
    private MarkupString.MarkupStringProto title_;

    private BottomSheetDetailsProto() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BottomSheetDetailsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "title_", "content_", "action_", "subtitle_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BottomSheetDetailsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BottomSheetDetailsProto.class) {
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
        MarkupString.MarkupStringProto markupStringProto = this.title_;
        if (markupStringProto == null || markupStringProto == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.title_ = value;
        } else {
            this.title_ = MarkupString.MarkupStringProto.newBuilder(this.title_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearTitle() {
        this.title_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasContent() {
        return (this.bitField0_ & 2) != 0;
    }

    public BottomSheetContentProto getContent() {
        BottomSheetContentProto bottomSheetContentProto = this.content_;
        return bottomSheetContentProto == null ? BottomSheetContentProto.getDefaultInstance() : bottomSheetContentProto;
    }

    private void setContent(BottomSheetContentProto value) {
        value.getClass();
        this.content_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeContent(BottomSheetContentProto value) {
        value.getClass();
        BottomSheetContentProto bottomSheetContentProto = this.content_;
        if (bottomSheetContentProto == null || bottomSheetContentProto == BottomSheetContentProto.getDefaultInstance()) {
            this.content_ = value;
        } else {
            this.content_ = BottomSheetContentProto.newBuilder(this.content_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearContent() {
        this.content_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasAction() {
        return (this.bitField0_ & 4) != 0;
    }

    public MarkupString.MarkupStringProto getAction() {
        MarkupString.MarkupStringProto markupStringProto = this.action_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void setAction(MarkupString.MarkupStringProto value) {
        value.getClass();
        this.action_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeAction(MarkupString.MarkupStringProto value) {
        value.getClass();
        MarkupString.MarkupStringProto markupStringProto = this.action_;
        if (markupStringProto == null || markupStringProto == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.action_ = value;
        } else {
            this.action_ = MarkupString.MarkupStringProto.newBuilder(this.action_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearAction() {
        this.action_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasSubtitle() {
        return (this.bitField0_ & 8) != 0;
    }

    public MarkupString.MarkupStringProto getSubtitle() {
        MarkupString.MarkupStringProto markupStringProto = this.subtitle_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void setSubtitle(MarkupString.MarkupStringProto value) {
        value.getClass();
        this.subtitle_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeSubtitle(MarkupString.MarkupStringProto value) {
        value.getClass();
        MarkupString.MarkupStringProto markupStringProto = this.subtitle_;
        if (markupStringProto == null || markupStringProto == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.subtitle_ = value;
        } else {
            this.subtitle_ = MarkupString.MarkupStringProto.newBuilder(this.subtitle_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearSubtitle() {
        this.subtitle_ = null;
        this.bitField0_ &= -9;
    }

    public static BottomSheetDetailsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BottomSheetDetailsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BottomSheetDetailsProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BottomSheetDetailsProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BottomSheetDetailsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BottomSheetDetailsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static BottomSheetDetailsProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BottomSheetDetailsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BottomSheetDetailsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BottomSheetDetailsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BottomSheetDetailsProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BottomSheetDetailsProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BottomSheetDetailsProto, Builder> implements BottomSheetDetailsProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(BottomSheetDetailsProto.defaultInstance());
        }

        public Builder setTitle(MarkupString.MarkupStringProto value) {
            copyOnWrite();
            BottomSheetDetailsProto.setTitleOf(this.instance, value);
            return this;
        }

        public Builder setContent(BottomSheetContentProto value) {
            copyOnWrite();
            BottomSheetDetailsProto.setContentOf(this.instance, value);
            return this;
        }

        public Builder setAction(MarkupString.MarkupStringProto value) {
            copyOnWrite();
            BottomSheetDetailsProto.setActionOf(this.instance, value);
            return this;
        }

        public Builder clearAction() {
            copyOnWrite();
            BottomSheetDetailsProto.clearActionOf(this.instance);
            return this;
        }

        public Builder setSubtitle(MarkupString.MarkupStringProto value) {
            copyOnWrite();
            BottomSheetDetailsProto.setSubtitleOf(this.instance, value);
            return this;
        }
    }

    public static BottomSheetDetailsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BottomSheetDetailsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(BottomSheetDetailsProto bottomSheetDetailsProto) {
        return DEFAULT_INSTANCE.createBuilder(bottomSheetDetailsProto);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        BottomSheetDetailsProto bottomSheetDetailsProto = new BottomSheetDetailsProto();
        DEFAULT_INSTANCE = bottomSheetDetailsProto;
        GeneratedMessageLite.registerDefaultInstance(BottomSheetDetailsProto.class, bottomSheetDetailsProto);
    }

    // Static accessors let the builder reach the private mutators of its copied instance.
    public static void clearActionOf(BottomSheetDetailsProto instance) {
        instance.clearAction();
    }

    public static void setActionOf(BottomSheetDetailsProto instance, MarkupString.MarkupStringProto value) {
        instance.setAction(value);
    }

    public static void setContentOf(BottomSheetDetailsProto instance, BottomSheetContentProto value) {
        instance.setContent(value);
    }

    public static void setTitleOf(BottomSheetDetailsProto instance, MarkupString.MarkupStringProto value) {
        instance.setTitle(value);
    }

    public static void setSubtitleOf(BottomSheetDetailsProto instance, MarkupString.MarkupStringProto value) {
        instance.setSubtitle(value);
    }

    public static BottomSheetDetailsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
