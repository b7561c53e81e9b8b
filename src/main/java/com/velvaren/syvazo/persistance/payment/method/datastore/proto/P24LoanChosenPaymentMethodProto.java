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

public final class P24LoanChosenPaymentMethodProto extends GeneratedMessageLite<P24LoanChosenPaymentMethodProto, P24LoanChosenPaymentMethodProto.Builder> implements P24LoanChosenPaymentMethodProtoOrBuilder {
    private static final P24LoanChosenPaymentMethodProto DEFAULT_INSTANCE = new P24LoanChosenPaymentMethodProto();
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<P24LoanChosenPaymentMethodProto> PARSER;
    private int bitField0_;
    private P24LoanPaymentMethodProto paymentMethod_;

    public static final class Builder extends GeneratedMessageLite.Builder<P24LoanChosenPaymentMethodProto, P24LoanChosenPaymentMethodProto.Builder> implements P24LoanChosenPaymentMethodProtoOrBuilder {
        private Builder() {
            super(P24LoanChosenPaymentMethodProto.defaultInstance());
        }

        public P24LoanChosenPaymentMethodProto.Builder setPaymentMethod(P24LoanPaymentMethodProto value) {
            copyOnWrite();
            P24LoanChosenPaymentMethodProto.setPaymentMethod(instance, value);
            return this;
        }

        public Builder(SyntheticConstructorMarker marker) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(P24LoanChosenPaymentMethodProto.class, DEFAULT_INSTANCE);
    }

    private P24LoanChosenPaymentMethodProto() {
    }

    public static void setPaymentMethod(P24LoanChosenPaymentMethodProto proto, P24LoanPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    public static P24LoanChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setPaymentMethod(P24LoanPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    public static P24LoanChosenPaymentMethodProto.Builder newBuilder() {
        return (P24LoanChosenPaymentMethodProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static P24LoanChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24LoanChosenPaymentMethodProto.Builder newBuilder(P24LoanChosenPaymentMethodProto prototype) {
        return (P24LoanChosenPaymentMethodProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static P24LoanChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P24LoanChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    private void mergePaymentMethod(P24LoanPaymentMethodProto value) {
        value.getClass();
        P24LoanPaymentMethodProto paymentMethod = this.paymentMethod_;
        if (paymentMethod != null && paymentMethod != P24LoanPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = P24LoanPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        } else {
            this.paymentMethod_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static P24LoanChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<P24LoanChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new P24LoanChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new P24LoanChosenPaymentMethodProto.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "paymentMethod_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<P24LoanChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (P24LoanChosenPaymentMethodProto.class) {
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

    public P24LoanPaymentMethodProto getPaymentMethod() {
        P24LoanPaymentMethodProto paymentMethod = this.paymentMethod_;
        return paymentMethod == null ? P24LoanPaymentMethodProto.getDefaultInstance() : paymentMethod;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }
}
