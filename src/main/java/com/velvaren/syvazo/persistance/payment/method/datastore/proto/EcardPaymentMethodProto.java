package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EcardPaymentMethodProto extends GeneratedMessageLite<EcardPaymentMethodProto, EcardPaymentMethodProto.Builder> implements EcardPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final EcardPaymentMethodProto DEFAULT_INSTANCE;
    private static volatile Parser<EcardPaymentMethodProto> PARSER;
    private PaymentMethodCommonProto base_;
    private int bitField0_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<EcardPaymentMethodProto, Builder> implements EcardPaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker tag) {
            this();
        }

        private Builder() {
            super(EcardPaymentMethodProto.defaultInstance());
        }

        public Builder setBase(PaymentMethodCommonProto value) {
            copyOnWrite();
            EcardPaymentMethodProto.assignBase(this.instance, value);
            return this;
        }
    }

    private EcardPaymentMethodProto() {
    }

    static {
        EcardPaymentMethodProto defaultInstance = new EcardPaymentMethodProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EcardPaymentMethodProto.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EcardPaymentMethodProto proto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static EcardPaymentMethodProto parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static EcardPaymentMethodProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static EcardPaymentMethodProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static EcardPaymentMethodProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }

    public static EcardPaymentMethodProto parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static EcardPaymentMethodProto parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }

    public static EcardPaymentMethodProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EcardPaymentMethodProto parseFrom(byte[] bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, lite);
    }

    public static EcardPaymentMethodProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static EcardPaymentMethodProto parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static EcardPaymentMethodProto parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static EcardPaymentMethodProto parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    // Lets the builder reach the private setter.
    public static void assignBase(EcardPaymentMethodProto proto, PaymentMethodCommonProto value) {
        proto.setBase(value);
    }

    public static EcardPaymentMethodProto defaultInstance() {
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

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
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

    public static EcardPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EcardPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EcardPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EcardPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (EcardPaymentMethodProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
