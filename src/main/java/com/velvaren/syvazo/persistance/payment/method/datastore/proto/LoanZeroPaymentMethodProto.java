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

public final class LoanZeroPaymentMethodProto extends GeneratedMessageLite<LoanZeroPaymentMethodProto, LoanZeroPaymentMethodProto.Builder> implements LoanZeroPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static volatile Parser<LoanZeroPaymentMethodProto> PARSER;
    private static final LoanZeroPaymentMethodProto DEFAULT_INSTANCE;

    private PaymentMethodCommonProto base_;
    private int bitField0_;

    private LoanZeroPaymentMethodProto() {
    }

    public static void assignBase(LoanZeroPaymentMethodProto proto, PaymentMethodCommonProto value) {
        proto.setBase(value);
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

    private void setBase(PaymentMethodCommonProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    public PaymentMethodCommonProto getBase() {
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        return paymentMethodCommonProto == null ? PaymentMethodCommonProto.getDefaultInstance() : paymentMethodCommonProto;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public static LoanZeroPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoanZeroPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoanZeroPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoanZeroPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoanZeroPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoanZeroPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoanZeroPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoanZeroPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoanZeroPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoanZeroPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoanZeroPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoanZeroPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LoanZeroPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoanZeroPaymentMethodProto, Builder> implements LoanZeroPaymentMethodProtoOrBuilder {
        // The marker argument only tells this constructor apart from the private one.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(LoanZeroPaymentMethodProto.defaultInstance());
        }

        public Builder setBase(PaymentMethodCommonProto value) {
            copyOnWrite();
            LoanZeroPaymentMethodProto.assignBase(this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoanZeroPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoanZeroPaymentMethodProto> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (LoanZeroPaymentMethodProto.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LoanZeroPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoanZeroPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LoanZeroPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        LoanZeroPaymentMethodProto loanZeroPaymentMethodProto = new LoanZeroPaymentMethodProto();
        DEFAULT_INSTANCE = loanZeroPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(LoanZeroPaymentMethodProto.class, loanZeroPaymentMethodProto);
    }
}
