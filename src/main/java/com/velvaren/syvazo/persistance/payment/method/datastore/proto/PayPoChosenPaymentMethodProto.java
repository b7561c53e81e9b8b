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

/** The stored choice of the PayPo method: the method alone (only the field the chosen-method mappers read and write). */
public final class PayPoChosenPaymentMethodProto extends GeneratedMessageLite<PayPoChosenPaymentMethodProto, PayPoChosenPaymentMethodProto.Builder> implements PayPoChosenPaymentMethodProtoOrBuilder {
    private static final PayPoChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<PayPoChosenPaymentMethodProto> PARSER;
    private int bitField0_;

    private PayPoPaymentMethodProto paymentMethod_;

    private PayPoChosenPaymentMethodProto() {
    }

    public static void assignPaymentMethod(PayPoChosenPaymentMethodProto proto, PayPoPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    private void mergePaymentMethod(PayPoPaymentMethodProto value) {
        value.getClass();
        PayPoPaymentMethodProto payPoPaymentMethodProto = this.paymentMethod_;
        if (payPoPaymentMethodProto == null || payPoPaymentMethodProto == PayPoPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = value;
        } else {
            this.paymentMethod_ = PayPoPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void setPaymentMethod(PayPoPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    public PayPoPaymentMethodProto getPaymentMethod() {
        PayPoPaymentMethodProto payPoPaymentMethodProto = this.paymentMethod_;
        return payPoPaymentMethodProto == null ? PayPoPaymentMethodProto.getDefaultInstance() : payPoPaymentMethodProto;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public static PayPoChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayPoChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayPoChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayPoChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayPoChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayPoChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayPoChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayPoChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayPoChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PayPoChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayPoChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayPoChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PayPoChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PayPoChosenPaymentMethodProto, Builder> implements PayPoChosenPaymentMethodProtoOrBuilder {
        // The marker argument only tells this constructor apart from the private one.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(PayPoChosenPaymentMethodProto.defaultInstance());
        }

        public Builder setPaymentMethod(PayPoPaymentMethodProto value) {
            copyOnWrite();
            PayPoChosenPaymentMethodProto.assignPaymentMethod(this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PayPoChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "paymentMethod_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PayPoChosenPaymentMethodProto> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (PayPoChosenPaymentMethodProto.class) {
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

    public static PayPoChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayPoChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PayPoChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        PayPoChosenPaymentMethodProto payPoChosenPaymentMethodProto = new PayPoChosenPaymentMethodProto();
        DEFAULT_INSTANCE = payPoChosenPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(PayPoChosenPaymentMethodProto.class, payPoChosenPaymentMethodProto);
    }
}
