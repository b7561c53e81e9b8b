package com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GiftCardNumberProto extends GeneratedMessageLite<GiftCardNumberProto, GiftCardNumberProto.Builder> implements GiftCardNumberProtoOrBuilder {
    private static final GiftCardNumberProto DEFAULT_INSTANCE;
    private static volatile Parser<GiftCardNumberProto> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_ = "";

    private GiftCardNumberProto() {
    }

    public static void assignValue(GiftCardNumberProto giftCardNumberProto, String value) {
        giftCardNumberProto.setValue(value);
    }

    public static GiftCardNumberProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    public static GiftCardNumberProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GiftCardNumberProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GiftCardNumberProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GiftCardNumberProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GiftCardNumberProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GiftCardNumberProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftCardNumberProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GiftCardNumberProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GiftCardNumberProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GiftCardNumberProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GiftCardNumberProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GiftCardNumberProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GiftCardNumberProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GiftCardNumberProto giftCardNumberProto) {
        return DEFAULT_INSTANCE.createBuilder(giftCardNumberProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GiftCardNumberProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GiftCardNumberProto> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftCardNumberProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<GiftCardNumberProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GiftCardNumberProto giftCardNumberProto = new GiftCardNumberProto();
        DEFAULT_INSTANCE = giftCardNumberProto;
        GeneratedMessageLite.registerDefaultInstance(GiftCardNumberProto.class, giftCardNumberProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GiftCardNumberProto, Builder> implements GiftCardNumberProtoOrBuilder {
        // Constructor reached through a marker type from the generated code.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(GiftCardNumberProto.defaultInstance());
        }

        public Builder setValue(String value) {
            copyOnWrite();
            GiftCardNumberProto.assignValue(this.instance, value);
            return this;
        }
    }

    public String getValue() {
        return this.value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    private void setValue(String value) {
        value.getClass();
        this.value_ = value;
    }

    private void setValueBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.value_ = byteString.toStringUtf8();
    }
}
