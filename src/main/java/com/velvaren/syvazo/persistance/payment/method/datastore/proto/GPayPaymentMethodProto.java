package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.GPayBuilderMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GPayPaymentMethodProto extends GeneratedMessageLite<GPayPaymentMethodProto, GPayPaymentMethodProto.Builder> implements GPayPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final GPayPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_REQUEST_JSON_FIELD_NUMBER = 2;
    private static volatile Parser<GPayPaymentMethodProto> PARSER;
    private PaymentMethodCommonProto base_;
    private int bitField0_;
    private String paymentRequestJson_ = "";

    // Protobuf-lite dispatch for instance creation, schema info and parser lookup
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object firstArg, Object secondArg) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GPayPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"bitField0_", "base_", "paymentRequestJson_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u0208", fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GPayPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    Parser<GPayPaymentMethodProto> created;
                    synchronized (GPayPaymentMethodProto.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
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

    static {
        GPayPaymentMethodProto gPayPaymentMethodProto = new GPayPaymentMethodProto();
        DEFAULT_INSTANCE = gPayPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(GPayPaymentMethodProto.class, gPayPaymentMethodProto);
    }

    private GPayPaymentMethodProto() {
    }

    public static void setBaseOf(GPayPaymentMethodProto proto, PaymentMethodCommonProto value) {
        proto.setBase(value);
    }

    public static void setPaymentRequestJsonOf(GPayPaymentMethodProto proto, String value) {
        proto.setPaymentRequestJson(value);
    }

    public static GPayPaymentMethodProto defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public PaymentMethodCommonProto getBase() {
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        return paymentMethodCommonProto == null ? PaymentMethodCommonProto.getDefaultInstance() : paymentMethodCommonProto;
    }

    private void setBase(PaymentMethodCommonProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeBase(PaymentMethodCommonProto value) {
        value.getClass();
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        if (paymentMethodCommonProto == null || paymentMethodCommonProto == PaymentMethodCommonProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = PaymentMethodCommonProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    public String getPaymentRequestJson() {
        return this.paymentRequestJson_;
    }

    public ByteString getPaymentRequestJsonBytes() {
        return ByteString.copyFromUtf8(this.paymentRequestJson_);
    }

    private void setPaymentRequestJson(String value) {
        value.getClass();
        this.paymentRequestJson_ = value;
    }

    private void clearPaymentRequestJson() {
        this.paymentRequestJson_ = getDefaultInstance().getPaymentRequestJson();
    }

    private void setPaymentRequestJsonBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.paymentRequestJson_ = value.toStringUtf8();
    }

    public static GPayPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GPayPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GPayPaymentMethodProto, Builder> implements GPayPaymentMethodProtoOrBuilder {
        public Builder(GPayBuilderMarker marker) {
            this();
        }

        private Builder() {
            super(GPayPaymentMethodProto.defaultInstanceForBuilder());
        }

        public Builder setBase(PaymentMethodCommonProto builder) {
            copyOnWrite();
            GPayPaymentMethodProto.setBaseOf(this.instance, builder);
            return this;
        }

        public Builder setPaymentRequestJson(String value) {
            copyOnWrite();
            GPayPaymentMethodProto.setPaymentRequestJsonOf(this.instance, value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GPayPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GPayPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GPayPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GPayPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GPayPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GPayPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GPayPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GPayPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GPayPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GPayPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GPayPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GPayPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GPayPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
