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

public final class VisaMobilePaymentMethodProto extends GeneratedMessageLite<VisaMobilePaymentMethodProto, VisaMobilePaymentMethodProto.Builder> implements VisaMobilePaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final VisaMobilePaymentMethodProto DEFAULT_INSTANCE;
    private static volatile Parser<VisaMobilePaymentMethodProto> PARSER;
    private PaymentMethodCommonProto base_;
    private int bitField0_;

    static {
        VisaMobilePaymentMethodProto visaMobilePaymentMethodProto = new VisaMobilePaymentMethodProto();
        DEFAULT_INSTANCE = visaMobilePaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(VisaMobilePaymentMethodProto.class, visaMobilePaymentMethodProto);
    }

    private VisaMobilePaymentMethodProto() {
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    public static VisaMobilePaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(PaymentMethodCommonProto value) {
        value.getClass();
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        if (paymentMethodCommonProto != null && paymentMethodCommonProto != PaymentMethodCommonProto.getDefaultInstance()) {
            this.base_ = PaymentMethodCommonProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        } else {
            this.base_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VisaMobilePaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<VisaMobilePaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(PaymentMethodCommonProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VisaMobilePaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "base_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VisaMobilePaymentMethodProto> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (VisaMobilePaymentMethodProto.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpParser;
                        }
                    }
                }
                return tmpParser;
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

    public static final class Builder extends GeneratedMessageLite.Builder<VisaMobilePaymentMethodProto, Builder> implements VisaMobilePaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(VisaMobilePaymentMethodProto.sharedDefaultInstance());
        }

        public Builder setBase(PaymentMethodCommonProto value) {
            copyOnWrite();
            VisaMobilePaymentMethodProto.assignBase(this.instance, value);
            return this;
        }
    }

    public static Builder newBuilder(VisaMobilePaymentMethodProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VisaMobilePaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VisaMobilePaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VisaMobilePaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VisaMobilePaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VisaMobilePaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VisaMobilePaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VisaMobilePaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VisaMobilePaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VisaMobilePaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VisaMobilePaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VisaMobilePaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void assignBase(VisaMobilePaymentMethodProto inst, PaymentMethodCommonProto value) {
        inst.setBase(value);
    }

    public static VisaMobilePaymentMethodProto sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
