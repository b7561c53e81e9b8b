package com.velvaren.syvazo.persistance.bottomsheet.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BottomSheetSectionContentProto extends
        GeneratedMessageLite<BottomSheetSectionContentProto, BottomSheetSectionContentProto.Builder> implements
        BottomSheetSectionContentProtoOrBuilder {
    public static final int CAPTIONS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<BottomSheetSectionCaptionProto> captions_ = emptyProtobufList();
    private static final BottomSheetSectionContentProto DEFAULT_INSTANCE;
    private static volatile Parser<BottomSheetSectionContentProto> PARSER;

    private void ensureCaptionsIsMutable() {
        Internal.ProtobufList<BottomSheetSectionCaptionProto> protobufList = this.captions_;
        if (!protobufList.isModifiable()) {
            this.captions_ = mutableCopy(protobufList);
        }
    }

    public static BottomSheetSectionContentProto parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                inputStream);
    }

    private void removeCaptions(int index) {
        ensureCaptionsIsMutable();
        this.captions_.remove(index);
    }

    private BottomSheetSectionContentProto() {
    }

    private void setCaptions(int index, BottomSheetSectionCaptionProto bottomSheetSectionCaptionProto) {
        bottomSheetSectionCaptionProto.getClass();
        ensureCaptionsIsMutable();
        this.captions_.set(
                index,
                bottomSheetSectionCaptionProto);
    }

    public BottomSheetSectionCaptionProto getCaptions(int index) {
        return this.captions_.get(index);
    }

    public static BottomSheetSectionContentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BottomSheetSectionContentProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllCaptionsOf(BottomSheetSectionContentProto bottomSheetSectionContentProto,
            Iterable<? extends BottomSheetSectionCaptionProto> iterable) {
        bottomSheetSectionContentProto.addAllCaptions(iterable);
    }

    private void addAllCaptions(Iterable<? extends BottomSheetSectionCaptionProto> iterable) {
        ensureCaptionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.captions_);
    }

    private void addCaptions(int index, BottomSheetSectionCaptionProto bottomSheetSectionCaptionProto) {
        bottomSheetSectionCaptionProto.getClass();
        ensureCaptionsIsMutable();
        this.captions_.add(
                index,
                bottomSheetSectionCaptionProto);
    }

    private void clearCaptions() {
        this.captions_ = emptyProtobufList();
    }

    public static BottomSheetSectionContentProto parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                inputStream,
                extensionRegistryLite);
    }

    private void addCaptions(BottomSheetSectionCaptionProto bottomSheetSectionCaptionProto) {
        bottomSheetSectionCaptionProto.getClass();
        ensureCaptionsIsMutable();
        this.captions_.add(bottomSheetSectionCaptionProto);
    }

    public static BottomSheetSectionContentProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE,
                inputStream);
    }

    public static BottomSheetSectionContentProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                byteBuffer);
    }

    public int getCaptionsCount() {
        return this.captions_.size();
    }

    public List<BottomSheetSectionCaptionProto> getCaptionsList() {
        return this.captions_;
    }

    public BottomSheetSectionCaptionProtoOrBuilder getCaptionsOrBuilder(int index) {
        return this.captions_.get(index);
    }

    public List<? extends BottomSheetSectionCaptionProtoOrBuilder> getCaptionsOrBuilderList() {
        return this.captions_;
    }

    public static BottomSheetSectionContentProto parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                byteBuffer,
                extensionRegistryLite);
    }

    public static Parser<BottomSheetSectionContentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BottomSheetSectionContentProto parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE,
                inputStream,
                extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static BottomSheetSectionContentProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                byteString);
    }

    public static BottomSheetSectionContentProto parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                byteString,
                extensionRegistryLite);
    }

    public static BottomSheetSectionContentProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static Builder newBuilder(
            BottomSheetSectionContentProto bottomSheetSectionContentProto) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(
                bottomSheetSectionContentProto));
    }

    public static BottomSheetSectionContentProto parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                codedInputStream,
                extensionRegistryLite);
    }

    public static BottomSheetSectionContentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    static {
        BottomSheetSectionContentProto instance = new BottomSheetSectionContentProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
                BottomSheetSectionContentProto.class,
                instance);
    }

    public static BottomSheetSectionContentProto parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistryLite);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<BottomSheetSectionContentProto, Builder> implements
            BottomSheetSectionContentProtoOrBuilder {
        // Used by dynamicMethod to create a builder from outside the private constructor.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(BottomSheetSectionContentProto.defaultInstance());
        }

        public Builder addAllCaptions(Iterable<? extends BottomSheetSectionCaptionProto> iterable) {
            copyOnWrite();
            addAllCaptionsOf(
                    this.instance,
                    iterable);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
            Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[]{"captions_", BottomSheetSectionCaptionProto.class});
            case NEW_MUTABLE_INSTANCE:
                return new BottomSheetSectionContentProto();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BottomSheetSectionContentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BottomSheetSectionContentProto.class) {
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
}
