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

public final class VisaMobileChosenPaymentMethodProto extends GeneratedMessageLite<VisaMobileChosenPaymentMethodProto, VisaMobileChosenPaymentMethodProto.Builder> implements VisaMobileChosenPaymentMethodProtoOrBuilder {
    private static final VisaMobileChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<VisaMobileChosenPaymentMethodProto> PARSER;
    private int bitField0_;
    private VisaMobilePaymentMethodProto paymentMethod_;

    static {
        VisaMobileChosenPaymentMethodProto visaMobileChosenPaymentMethodProto = new VisaMobileChosenPaymentMethodProto();
        DEFAULT_INSTANCE = visaMobileChosenPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(VisaMobileChosenPaymentMethodProto.class, visaMobileChosenPaymentMethodProto);
    }

    private VisaMobileChosenPaymentMethodProto() {
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    public static VisaMobileChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePaymentMethod(VisaMobilePaymentMethodProto value) {
        value.getClass();
        VisaMobilePaymentMethodProto visaMobilePaymentMethodProto = this.paymentMethod_;
        if (visaMobilePaymentMethodProto != null && visaMobilePaymentMethodProto != VisaMobilePaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = VisaMobilePaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        } else {
            this.paymentMethod_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VisaMobileChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<VisaMobileChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPaymentMethod(VisaMobilePaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VisaMobileChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "paymentMethod_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VisaMobileChosenPaymentMethodProto> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (VisaMobileChosenPaymentMethodProto.class) {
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

    public VisaMobilePaymentMethodProto getPaymentMethod() {
        VisaMobilePaymentMethodProto visaMobilePaymentMethodProto = this.paymentMethod_;
        return visaMobilePaymentMethodProto == null ? VisaMobilePaymentMethodProto.getDefaultInstance() : visaMobilePaymentMethodProto;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VisaMobileChosenPaymentMethodProto, Builder> implements VisaMobileChosenPaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(VisaMobileChosenPaymentMethodProto.sharedDefaultInstance());
        }

        public Builder setPaymentMethod(VisaMobilePaymentMethodProto value) {
            copyOnWrite();
            VisaMobileChosenPaymentMethodProto.assignPaymentMethod(this.instance, value);
            return this;
        }
    }

    public static Builder newBuilder(VisaMobileChosenPaymentMethodProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VisaMobileChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VisaMobileChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void assignPaymentMethod(VisaMobileChosenPaymentMethodProto inst, VisaMobilePaymentMethodProto value) {
        inst.setPaymentMethod(value);
    }

    public static VisaMobileChosenPaymentMethodProto sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
