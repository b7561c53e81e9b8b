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

public final class BottomSheetSectionProto extends GeneratedMessageLite<BottomSheetSectionProto, BottomSheetSectionProto.Builder> implements BottomSheetSectionProtoOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int HEADER_FIELD_NUMBER = 1;
    private static final BottomSheetSectionProto DEFAULT_INSTANCE;
    private static volatile Parser<BottomSheetSectionProto> PARSER;
    private int bitField0_;
    private BottomSheetSectionContentProto content_;
    private MarkupString.MarkupStringProto header_;

    public static final class Builder extends GeneratedMessageLite.Builder<BottomSheetSectionProto, BottomSheetSectionProto.Builder> implements BottomSheetSectionProtoOrBuilder {
        private Builder() {
            super(BottomSheetSectionProto.defaultInstance());
        }

        public Builder(SyntheticConstructorMarker tag) {
            this();
        }

        public Builder clearHeader() {
            copyOnWrite();
            BottomSheetSectionProto.clearHeaderOf(instance);
            return this;
        }

        public Builder setContent(BottomSheetSectionContentProto bottomSheetSectionContentProto) {
            copyOnWrite();
            BottomSheetSectionProto.setContentOf(instance, bottomSheetSectionContentProto);
            return this;
        }

        public Builder setHeader(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            BottomSheetSectionProto.setHeaderOf(instance, markupStringProto);
            return this;
        }
    }

    static {
        BottomSheetSectionProto bottomSheetSectionProto = new BottomSheetSectionProto();
        DEFAULT_INSTANCE = bottomSheetSectionProto;
        GeneratedMessageLite.registerDefaultInstance(BottomSheetSectionProto.class, bottomSheetSectionProto);
    }

    private BottomSheetSectionProto() {
    }

    // Static accessors through which the Builder mutates its instance.
    public static void clearHeaderOf(BottomSheetSectionProto proto) {
        proto.clearHeader();
    }

    public static void setContentOf(BottomSheetSectionProto proto, BottomSheetSectionContentProto content) {
        proto.setContent(content);
    }

    public static void setHeaderOf(BottomSheetSectionProto proto, MarkupString.MarkupStringProto header) {
        proto.setHeader(header);
    }

    private void clearContent() {
        this.content_ = null;
        this.bitField0_ &= -3;
    }

    private void clearHeader() {
        this.header_ = null;
        this.bitField0_ &= -2;
    }

    public static BottomSheetSectionProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BottomSheetSectionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContent(BottomSheetSectionContentProto bottomSheetSectionContentProto) {
        bottomSheetSectionContentProto.getClass();
        BottomSheetSectionContentProto bottomSheetSectionContentProto2 = this.content_;
        if (bottomSheetSectionContentProto2 != null && bottomSheetSectionContentProto2 != BottomSheetSectionContentProto.getDefaultInstance()) {
            this.content_ = BottomSheetSectionContentProto.newBuilder(this.content_).mergeFrom(bottomSheetSectionContentProto).buildPartial();
        } else {
            this.content_ = bottomSheetSectionContentProto;
        }
        this.bitField0_ |= 2;
    }

    private void mergeHeader(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.header_;
        if (markupStringProto2 != null && markupStringProto2 != MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.header_ = MarkupString.MarkupStringProto.newBuilder(this.header_).mergeFrom(markupStringProto).buildPartial();
        } else {
            this.header_ = markupStringProto;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BottomSheetSectionProto bottomSheetSectionProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(bottomSheetSectionProto);
    }

    public static BottomSheetSectionProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BottomSheetSectionProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BottomSheetSectionProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BottomSheetSectionProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BottomSheetSectionProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BottomSheetSectionProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BottomSheetSectionProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BottomSheetSectionProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BottomSheetSectionProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BottomSheetSectionProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BottomSheetSectionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BottomSheetSectionProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<BottomSheetSectionProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(BottomSheetSectionContentProto bottomSheetSectionContentProto) {
        bottomSheetSectionContentProto.getClass();
        this.content_ = bottomSheetSectionContentProto;
        this.bitField0_ |= 2;
    }

    private void setHeader(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.header_ = markupStringProto;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new BottomSheetSectionProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "header_", "content_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<BottomSheetSectionProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BottomSheetSectionProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public BottomSheetSectionContentProto getContent() {
        BottomSheetSectionContentProto bottomSheetSectionContentProto = this.content_;
        return bottomSheetSectionContentProto == null ? BottomSheetSectionContentProto.getDefaultInstance() : bottomSheetSectionContentProto;
    }

    public MarkupString.MarkupStringProto getHeader() {
        MarkupString.MarkupStringProto markupStringProto = this.header_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public boolean hasContent() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasHeader() {
        return (this.bitField0_ & 1) != 0;
    }
}
