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

public final class BottomSheetContentProto extends GeneratedMessageLite<BottomSheetContentProto, BottomSheetContentProto.Builder> implements BottomSheetContentProtoOrBuilder {
    private static final BottomSheetContentProto DEFAULT_INSTANCE;
    private static volatile Parser<BottomSheetContentProto> PARSER = null;
    public static final int SECTIONS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<BottomSheetSectionProto> sections_ = emptyProtobufList();

    private BottomSheetContentProto() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BottomSheetContentProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"sections_", BottomSheetSectionProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BottomSheetContentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BottomSheetContentProto.class) {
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

    private void clearSections() {
        this.sections_ = emptyProtobufList();
    }

    private void ensureSectionsIsMutable() {
        Internal.ProtobufList<BottomSheetSectionProto> mutableCopy = this.sections_;
        if (!mutableCopy.isModifiable()) {
            this.sections_ = GeneratedMessageLite.mutableCopy(mutableCopy);
        }
    }

    private void addSections(int index, BottomSheetSectionProto value) {
        value.getClass();
        ensureSectionsIsMutable();
        this.sections_.add(index, value);
    }

    private void addSections(BottomSheetSectionProto value) {
        value.getClass();
        ensureSectionsIsMutable();
        this.sections_.add(value);
    }

    private void addAllSections(Iterable<? extends BottomSheetSectionProto> it) {
        ensureSectionsIsMutable();
        AbstractMessageLite.addAll(it, this.sections_);
    }

    private void removeSections(int index) {
        ensureSectionsIsMutable();
        this.sections_.remove(index);
    }

    private void setSections(int index, BottomSheetSectionProto value) {
        value.getClass();
        ensureSectionsIsMutable();
        this.sections_.set(index, value);
    }

    public List<BottomSheetSectionProto> getSectionsList() {
        return this.sections_;
    }

    public List<? extends BottomSheetSectionProtoOrBuilder> getSectionsOrBuilderList() {
        return this.sections_;
    }

    public int getSectionsCount() {
        return this.sections_.size();
    }

    public BottomSheetSectionProto getSections(int index) {
        return this.sections_.get(index);
    }

    public BottomSheetSectionProtoOrBuilder getSectionsOrBuilder(int index) {
        return this.sections_.get(index);
    }

    public static BottomSheetContentProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BottomSheetContentProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BottomSheetContentProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BottomSheetContentProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BottomSheetContentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BottomSheetContentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static BottomSheetContentProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BottomSheetContentProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BottomSheetContentProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BottomSheetContentProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BottomSheetContentProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BottomSheetContentProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BottomSheetContentProto, Builder> implements BottomSheetContentProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(BottomSheetContentProto.defaultInstance());
        }

        public Builder addAllSections(Iterable<? extends BottomSheetSectionProto> values) {
            copyOnWrite();
            BottomSheetContentProto.addAllSectionsOf(this.instance, values);
            return this;
        }
    }

    public static BottomSheetContentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BottomSheetContentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(BottomSheetContentProto bottomSheetContentProto) {
        return DEFAULT_INSTANCE.createBuilder(bottomSheetContentProto);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        BottomSheetContentProto bottomSheetContentProto = new BottomSheetContentProto();
        DEFAULT_INSTANCE = bottomSheetContentProto;
        GeneratedMessageLite.registerDefaultInstance(BottomSheetContentProto.class, bottomSheetContentProto);
    }

    public static BottomSheetContentProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Lets the builder reach the private mutator of its copied instance.
    public static void addAllSectionsOf(BottomSheetContentProto instance, Iterable<? extends BottomSheetSectionProto> values) {
        instance.addAllSections(values);
    }
}
