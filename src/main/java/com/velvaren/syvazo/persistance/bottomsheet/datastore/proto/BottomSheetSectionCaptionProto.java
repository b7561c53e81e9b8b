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

public final class BottomSheetSectionCaptionProto extends
        GeneratedMessageLite<BottomSheetSectionCaptionProto, BottomSheetSectionCaptionProto.Builder> implements
        BottomSheetSectionCaptionProtoOrBuilder {
    private int bitField0_;
    public static final int ENUMERATOR_FIELD_NUMBER = 1;
    private MarkupString.MarkupStringProto enumerator_;
    public static final int CONTENT_FIELD_NUMBER = 2;
    private MarkupString.MarkupStringProto content_;
    private static final BottomSheetSectionCaptionProto DEFAULT_INSTANCE;
    private static volatile Parser<BottomSheetSectionCaptionProto> PARSER;

    public static BottomSheetSectionCaptionProto parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                inputStream);
    }

    private void clearEnumerator() {
        this.enumerator_ = null;
        this.bitField0_ &= -2;
    }

    private BottomSheetSectionCaptionProto() {
    }

    public static void resetEnumerator(BottomSheetSectionCaptionProto bottomSheetSectionCaptionProto) {
        bottomSheetSectionCaptionProto.clearEnumerator();
    }

    public static void assignContent(BottomSheetSectionCaptionProto bottomSheetSectionCaptionProto,
            MarkupString.MarkupStringProto markupStringProto) {
        bottomSheetSectionCaptionProto.setContent(markupStringProto);
    }

    public MarkupString.MarkupStringProto getContent() {
        return this.content_ == null ? MarkupString.MarkupStringProto.getDefaultInstance() : this.content_;
    }

    public MarkupString.MarkupStringProto getEnumerator() {
        return this.enumerator_ == null ? MarkupString.MarkupStringProto.getDefaultInstance() : this.enumerator_;
    }

    public static BottomSheetSectionCaptionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setContent(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.content_ = markupStringProto;
        this.bitField0_ |= 2;
    }

    public boolean hasContent() {
        return (this.bitField0_ & 2) != 0;
    }

    public static void assignEnumerator(BottomSheetSectionCaptionProto bottomSheetSectionCaptionProto,
            MarkupString.MarkupStringProto markupStringProto) {
        bottomSheetSectionCaptionProto.setEnumerator(markupStringProto);
    }

    private void setEnumerator(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.enumerator_ = markupStringProto;
        this.bitField0_ |= 1;
    }

    public static BottomSheetSectionCaptionProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContent() {
        this.content_ = null;
        this.bitField0_ &= -3;
    }

    private void mergeContent(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.content_;
        if (markupStringProto2 != null && markupStringProto2 != MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.content_ = MarkupString.MarkupStringProto.newBuilder(this.content_).mergeFrom(markupStringProto).buildPartial();
        } else {
            this.content_ = markupStringProto;
        }
        this.bitField0_ |= 2;
    }

    public static BottomSheetSectionCaptionProto parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                inputStream,
                extensionRegistryLite);
    }

    public boolean hasEnumerator() {
        return (this.bitField0_ & 1) != 0;
    }

    public static BottomSheetSectionCaptionProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE,
                inputStream);
    }

    public static BottomSheetSectionCaptionProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                byteBuffer);
    }

    public static BottomSheetSectionCaptionProto parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                byteBuffer,
                extensionRegistryLite);
    }

    private void mergeEnumerator(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.enumerator_;
        if (markupStringProto2 != null && markupStringProto2 != MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.enumerator_ = MarkupString.MarkupStringProto.newBuilder(this.enumerator_).mergeFrom(markupStringProto).buildPartial();
        } else {
            this.enumerator_ = markupStringProto;
        }
        this.bitField0_ |= 1;
    }

    public static Parser<BottomSheetSectionCaptionProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static BottomSheetSectionCaptionProto parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE,
                inputStream,
                extensionRegistryLite);
    }

    public static BottomSheetSectionCaptionProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                byteString);
    }

    public static Builder newBuilder(
            BottomSheetSectionCaptionProto bottomSheetSectionCaptionProto) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(
                bottomSheetSectionCaptionProto));
    }

    public static BottomSheetSectionCaptionProto parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                byteString,
                extensionRegistryLite);
    }

    public static BottomSheetSectionCaptionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static BottomSheetSectionCaptionProto parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistryLite);
    }

    public static BottomSheetSectionCaptionProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static BottomSheetSectionCaptionProto parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                codedInputStream,
                extensionRegistryLite);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<BottomSheetSectionCaptionProto, Builder> implements
            BottomSheetSectionCaptionProtoOrBuilder {
        // Used by dynamicMethod to create a builder from outside the private constructor.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(BottomSheetSectionCaptionProto.defaultInstance());
        }

        public Builder clearEnumerator() {
            copyOnWrite();
            resetEnumerator(instance);
            return this;
        }

        public Builder setEnumerator(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            assignEnumerator(instance, markupStringProto);
            return this;
        }

        public Builder setContent(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            assignContent(instance, markupStringProto);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
            Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                        new Object[]{"bitField0_", "enumerator_", "content_"});
            case NEW_MUTABLE_INSTANCE:
                return new BottomSheetSectionCaptionProto();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BottomSheetSectionCaptionProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BottomSheetSectionCaptionProto.class) {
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
        BottomSheetSectionCaptionProto instance = new BottomSheetSectionCaptionProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
                BottomSheetSectionCaptionProto.class,
                instance);
    }
}
