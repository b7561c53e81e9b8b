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

public final class P24LoanZeroPaymentMethodProto extends GeneratedMessageLite<P24LoanZeroPaymentMethodProto, P24LoanZeroPaymentMethodProto.Builder> implements P24LoanZeroPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final P24LoanZeroPaymentMethodProto DEFAULT_INSTANCE;
    private static volatile Parser<P24LoanZeroPaymentMethodProto> PARSER;
    private PaymentMethodCommonProto base_;
    private int bitField0_;

    public static final class Builder extends GeneratedMessageLite.Builder<P24LoanZeroPaymentMethodProto, P24LoanZeroPaymentMethodProto.Builder> implements P24LoanZeroPaymentMethodProtoOrBuilder {
        // Access constructor used by dynamicMethod with a null argument.
        public Builder(SyntheticConstructorMarker access) {
            this();
        }

        public Builder setBase18(PaymentMethodCommonProto paymentMethodCommonProto) {
            copyOnWrite();
            P24LoanZeroPaymentMethodProto.assignBase(instance, paymentMethodCommonProto);
            return this;
        }

        private Builder() {
            super(P24LoanZeroPaymentMethodProto.defaultInstance());
        }
    }

    static {
        P24LoanZeroPaymentMethodProto p24LoanZeroPaymentMethodProto = new P24LoanZeroPaymentMethodProto();
        DEFAULT_INSTANCE = p24LoanZeroPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(P24LoanZeroPaymentMethodProto.class, p24LoanZeroPaymentMethodProto);
    }

    private P24LoanZeroPaymentMethodProto() {}

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static P24LoanZeroPaymentMethodProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static P24LoanZeroPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(PaymentMethodCommonProto paymentMethodCommonProto) {
        paymentMethodCommonProto.getClass();
        PaymentMethodCommonProto paymentMethodCommonProto2 = this.base_;
        if (paymentMethodCommonProto2 == null || paymentMethodCommonProto2 == PaymentMethodCommonProto.getDefaultInstance()) {
            this.base_ = paymentMethodCommonProto;
        } else {
            this.base_ = PaymentMethodCommonProto.newBuilder(this.base_).mergeFrom(paymentMethodCommonProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static void assignBase(P24LoanZeroPaymentMethodProto p24LoanZeroPaymentMethodProto, PaymentMethodCommonProto paymentMethodCommonProto) {
        p24LoanZeroPaymentMethodProto.setBase(paymentMethodCommonProto);
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    public static P24LoanZeroPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setBase(PaymentMethodCommonProto paymentMethodCommonProto) {
        paymentMethodCommonProto.getClass();
        this.base_ = paymentMethodCommonProto;
        this.bitField0_ |= 1;
    }

    public static Parser<P24LoanZeroPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(P24LoanZeroPaymentMethodProto p24LoanZeroPaymentMethodProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(p24LoanZeroPaymentMethodProto);
    }

    public static P24LoanZeroPaymentMethodProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static P24LoanZeroPaymentMethodProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new P24LoanZeroPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "base_"};
                P24LoanZeroPaymentMethodProto p24LoanZeroPaymentMethodProto = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(p24LoanZeroPaymentMethodProto, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<P24LoanZeroPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (P24LoanZeroPaymentMethodProto.class) {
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

    public PaymentMethodCommonProto getBase() {
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        return paymentMethodCommonProto == null ? PaymentMethodCommonProto.getDefaultInstance() : paymentMethodCommonProto;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }
}
