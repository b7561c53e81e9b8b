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

public final class GiftCardSecretProto extends GeneratedMessageLite<GiftCardSecretProto, GiftCardSecretProto.Builder> implements GiftCardSecretProtoOrBuilder {
    private static final GiftCardSecretProto DEFAULT_INSTANCE;
    public static final int NUMBER_FIELD_NUMBER = 1;
    private static volatile Parser<GiftCardSecretProto> PARSER = null;
    public static final int PIN_FIELD_NUMBER = 2;
    private int bitField0_;
    private GiftCardNumberProto number_;
    private String pin_ = "";

    private GiftCardSecretProto() {
    }

    public static void assignNumber(GiftCardSecretProto giftCardSecretProto, GiftCardNumberProto giftCardNumberProto) {
        giftCardSecretProto.setNumber(giftCardNumberProto);
    }

    public static void assignPin(GiftCardSecretProto giftCardSecretProto, String value) {
        giftCardSecretProto.setPin(value);
    }

    public static GiftCardSecretProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearNumber() {
        this.number_ = null;
        this.bitField0_ &= -2;
    }

    private void clearPin() {
        this.pin_ = getDefaultInstance().getPin();
    }

    public static GiftCardSecretProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GiftCardSecretProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GiftCardSecretProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GiftCardSecretProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GiftCardSecretProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GiftCardSecretProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftCardSecretProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GiftCardSecretProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GiftCardSecretProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GiftCardSecretProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GiftCardSecretProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GiftCardSecretProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GiftCardSecretProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GiftCardSecretProto giftCardSecretProto) {
        return DEFAULT_INSTANCE.createBuilder(giftCardSecretProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GiftCardSecretProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", new Object[]{"bitField0_", "number_", "pin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GiftCardSecretProto> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftCardSecretProto.class) {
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

    public static Parser<GiftCardSecretProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GiftCardSecretProto giftCardSecretProto = new GiftCardSecretProto();
        DEFAULT_INSTANCE = giftCardSecretProto;
        GeneratedMessageLite.registerDefaultInstance(GiftCardSecretProto.class, giftCardSecretProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GiftCardSecretProto, Builder> implements GiftCardSecretProtoOrBuilder {
        // Constructor reached through a marker type from the generated code.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(GiftCardSecretProto.defaultInstance());
        }

        public Builder setNumber(GiftCardNumberProto giftCardNumberProto) {
            copyOnWrite();
            GiftCardSecretProto.assignNumber(this.instance, giftCardNumberProto);
            return this;
        }

        public Builder setPin(String value) {
            copyOnWrite();
            GiftCardSecretProto.assignPin(this.instance, value);
            return this;
        }
    }

    public GiftCardNumberProto getNumber() {
        GiftCardNumberProto giftCardNumberProto = this.number_;
        return giftCardNumberProto == null ? GiftCardNumberProto.getDefaultInstance() : giftCardNumberProto;
    }

    public String getPin() {
        return this.pin_;
    }

    public ByteString getPinBytes() {
        return ByteString.copyFromUtf8(this.pin_);
    }

    public boolean hasNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setNumber(GiftCardNumberProto giftCardNumberProto) {
        giftCardNumberProto.getClass();
        this.number_ = giftCardNumberProto;
        this.bitField0_ |= 1;
    }

    private void setPin(String value) {
        value.getClass();
        this.pin_ = value;
    }

    private void setPinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pin_ = byteString.toStringUtf8();
    }

    private void mergeNumber(GiftCardNumberProto giftCardNumberProto) {
        giftCardNumberProto.getClass();
        GiftCardNumberProto giftCardNumberProto2 = this.number_;
        if (giftCardNumberProto2 == null || giftCardNumberProto2 == GiftCardNumberProto.getDefaultInstance()) {
            this.number_ = giftCardNumberProto;
        } else {
            this.number_ = GiftCardNumberProto.newBuilder(this.number_).mergeFrom(giftCardNumberProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }
}
