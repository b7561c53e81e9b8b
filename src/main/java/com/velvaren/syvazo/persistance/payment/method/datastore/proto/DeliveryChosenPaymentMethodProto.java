package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.ConstructorMarker8;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeliveryChosenPaymentMethodProto
        extends GeneratedMessageLite<DeliveryChosenPaymentMethodProto, DeliveryChosenPaymentMethodProto.Builder>
        implements DeliveryChosenPaymentMethodProtoOrBuilder {
    private int bitField0_;
    private static final DeliveryChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private OnDeliveryPaymentMethodProto paymentMethod_;
    private static volatile Parser<DeliveryChosenPaymentMethodProto> PARSER;

    private DeliveryChosenPaymentMethodProto() {
    }

    public boolean hasPaymentMethod() {
        return ((this.bitField0_ & 1) != 0);
    }

    public OnDeliveryPaymentMethodProto getPaymentMethod() {
        return this.paymentMethod_ == null ? OnDeliveryPaymentMethodProto.getDefaultInstance() : this.paymentMethod_;
    }

    private void setPaymentMethod(OnDeliveryPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    private void mergePaymentMethod(OnDeliveryPaymentMethodProto value) {
        value.getClass();
        if (this.paymentMethod_ != null && this.paymentMethod_ != OnDeliveryPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = OnDeliveryPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        } else {
            this.paymentMethod_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeliveryChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeliveryChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeliveryChosenPaymentMethodProto, Builder> implements DeliveryChosenPaymentMethodProtoOrBuilder {
        public Builder(ConstructorMarker8 marker) {
            this();
        }

        public Builder setPaymentMethod(OnDeliveryPaymentMethodProto value) {
            copyOnWrite();
            DeliveryChosenPaymentMethodProto.assignPaymentMethod(instance, value);
            return this;
        }

        private Builder() {
            super(DeliveryChosenPaymentMethodProto.defaultInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveryChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "paymentMethod_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeliveryChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeliveryChosenPaymentMethodProto.class) {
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

    static {
        DeliveryChosenPaymentMethodProto deliveryChosenPaymentMethodProto = new DeliveryChosenPaymentMethodProto();
        DEFAULT_INSTANCE = deliveryChosenPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(DeliveryChosenPaymentMethodProto.class, deliveryChosenPaymentMethodProto);
    }

    public static DeliveryChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeliveryChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeliveryChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignPaymentMethod(DeliveryChosenPaymentMethodProto $this, OnDeliveryPaymentMethodProto value) {
        $this.setPaymentMethod(value);
    }
}
