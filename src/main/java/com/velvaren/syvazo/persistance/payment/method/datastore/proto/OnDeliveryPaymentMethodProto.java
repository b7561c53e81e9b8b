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

/**
 * An on-delivery payment method (i.e. payment on delivery).
 */
public final class OnDeliveryPaymentMethodProto extends
        com.google.protobuf.GeneratedMessageLite<
                OnDeliveryPaymentMethodProto, OnDeliveryPaymentMethodProto.Builder> implements
        OnDeliveryPaymentMethodProtoOrBuilder {
    private OnDeliveryPaymentMethodProto() {
        base_ = null;
    }

    private int bitField0_;
    public static final int BASE_FIELD_NUMBER = 1;
    private PaymentMethodCommonProto base_;

    public PaymentMethodCommonProto getBase() {
        return base_ == null ? PaymentMethodCommonProto.getDefaultInstance() : base_;
    }

    public boolean hasBase() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private void setBase(
            PaymentMethodCommonProto value) {
        value.getClass();
        base_ = value;
        bitField0_ |= 0x00000001;
    }

    public static void applyBase(
            OnDeliveryPaymentMethodProto proto,
            PaymentMethodCommonProto base) {
        proto.setBase(base);
    }

    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeBase(PaymentMethodCommonProto value) {
        value.getClass();
        if (base_ != null &&
                base_ !=
                        PaymentMethodCommonProto.getDefaultInstance()) {
            base_ =
                    PaymentMethodCommonProto.newBuilder(base_).mergeFrom(value)
                            .buildPartial();
        } else {
            base_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearBase() {
        base_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(ByteString string, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(byte[] bytes, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, lite);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(InputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static OnDeliveryPaymentMethodProto parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static OnDeliveryPaymentMethodProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static OnDeliveryPaymentMethodProto parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OnDeliveryPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    @SuppressWarnings({"ReferenceEquality"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OnDeliveryPaymentMethodProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "base_",
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                                "\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OnDeliveryPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OnDeliveryPaymentMethodProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<OnDeliveryPaymentMethodProto>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    OnDeliveryPaymentMethodProto, Builder> implements
            OnDeliveryPaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBase(PaymentMethodCommonProto value) {
            copyOnWrite();
            OnDeliveryPaymentMethodProto.applyBase(instance, value);
            return this;
        }
    }

    private static final OnDeliveryPaymentMethodProto DEFAULT_INSTANCE;

    static {
        OnDeliveryPaymentMethodProto defaultInstance = new OnDeliveryPaymentMethodProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(OnDeliveryPaymentMethodProto.class, defaultInstance);
    }

    public static OnDeliveryPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OnDeliveryPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OnDeliveryPaymentMethodProto> PARSER;

    public static com.google.protobuf.Parser<OnDeliveryPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
