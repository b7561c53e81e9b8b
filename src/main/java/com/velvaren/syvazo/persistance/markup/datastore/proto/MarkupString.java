package com.velvaren.syvazo.persistance.markup.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MarkupString {
    private MarkupString() {
    }

    public interface MarkupStringProtoOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class MarkupStringProto extends GeneratedMessageLite<MarkupStringProto, MarkupStringProto.Builder> implements MarkupStringProtoOrBuilder {
        private static volatile Parser<MarkupStringProto> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final MarkupStringProto DEFAULT_INSTANCE = new MarkupStringProto();
        private String value_ = "";

        private MarkupStringProto() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MarkupStringProto, Builder> implements MarkupStringProtoOrBuilder {
            private Builder() {
                super(MarkupStringProto.defaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                MarkupStringProto.putValue(this.instance, value);
                return this;
            }

            public Builder(SyntheticConstructorMarker access) {
                this();
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MarkupStringProto();
                case NEW_BUILDER:
                    return new Builder((SyntheticConstructorMarker) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(defaultInstance(), "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"value_"});
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance();
                case GET_PARSER:
                    Parser<MarkupStringProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (MarkupStringProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(defaultInstance());
                                MarkupStringProto.PARSER = parser;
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

        public static final MarkupStringProto defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final String getValue() {
            return this.value_;
        }

        private final void setValue(String value) {
            // Rejects null with a NullPointerException
            value.getClass();
            this.value_ = value;
        }

        private final void setValueBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.value_ = value.toStringUtf8();
        }

        public final ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        private final void clearValue() {
            this.value_ = getDefaultInstance().getValue();
        }

        public static final MarkupStringProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Parser<MarkupStringProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(MarkupStringProto.class, DEFAULT_INSTANCE);
        }

        public static final void putValue(MarkupStringProto proto, String value) {
            proto.setValue(value);
        }

        public static final Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final MarkupStringProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static final MarkupStringProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static final Builder newBuilder(MarkupStringProto prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final MarkupStringProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static final MarkupStringProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static final MarkupStringProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static final MarkupStringProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static final MarkupStringProto parseFrom(byte[] byteArray) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray);
        }

        public static final MarkupStringProto parseFrom(byte[] byteArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray, extensionRegistryLite);
        }

        public static final MarkupStringProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static final MarkupStringProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static final MarkupStringProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static final MarkupStringProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }
}
