package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.ProtoBuilderMarker2;

import java.io.IOException;

public final class DigitalGiftCardPaymentMethodProto extends
        com.google.protobuf.GeneratedMessageLite<
                DigitalGiftCardPaymentMethodProto, DigitalGiftCardPaymentMethodProto.Builder> implements
        DigitalGiftCardPaymentMethodProtoOrBuilder {
    private DigitalGiftCardPaymentMethodProto() {
    }

    private int bitField0_;
    public static final int BASE_FIELD_NUMBER = 1;
    private PaymentMethodCommonProto base_;

    /**
     * <code>PaymentMethodCommonProto base = 1;</code>
     */
    public boolean hasBase() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>PaymentMethodCommonProto base = 1;</code>
     */
    public PaymentMethodCommonProto getBase() {
        return base_ == null ? PaymentMethodCommonProto.getDefaultInstance() : base_;
    }

    /**
     * <code>PaymentMethodCommonProto base = 1;</code>
     */
    private void setBase(PaymentMethodCommonProto value) {
        value.getClass();
        base_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>PaymentMethodCommonProto base = 1;</code>
     */
    private void clearBase() {
        base_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * <code>PaymentMethodCommonProto base = 1;</code>
     */
    private void mergeBase(PaymentMethodCommonProto value) {
        value.getClass();
        if (base_ != null && base_ != PaymentMethodCommonProto.getDefaultInstance()) {
            base_ = PaymentMethodCommonProto.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.google.protobuf.Parser<DigitalGiftCardPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DigitalGiftCardPaymentMethodProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "base_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DigitalGiftCardPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DigitalGiftCardPaymentMethodProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DigitalGiftCardPaymentMethodProto, Builder> implements
            DigitalGiftCardPaymentMethodProtoOrBuilder {
        public Builder(ProtoBuilderMarker2 marker) {
            this();
        }

        private Builder() {
            super(DigitalGiftCardPaymentMethodProto.builderDefaultInstance());
        }

        /**
         * <code>PaymentMethodCommonProto base = 1;</code>
         */
        public Builder setBase(PaymentMethodCommonProto value) {
            copyOnWrite();
            DigitalGiftCardPaymentMethodProto.assignBase(instance, value);
            return this;
        }
    }

    private static final DigitalGiftCardPaymentMethodProto DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<DigitalGiftCardPaymentMethodProto> PARSER;

    public static DigitalGiftCardPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigitalGiftCardPaymentMethodProto parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DigitalGiftCardPaymentMethodProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DigitalGiftCardPaymentMethodProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <code>PaymentMethodCommonProto base = 1;</code>
     */
    public static void assignBase(DigitalGiftCardPaymentMethodProto proto, PaymentMethodCommonProto value) {
        proto.setBase(value);
    }

    public static DigitalGiftCardPaymentMethodProto builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DigitalGiftCardPaymentMethodProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        DEFAULT_INSTANCE = new DigitalGiftCardPaymentMethodProto();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DigitalGiftCardPaymentMethodProto.class, DEFAULT_INSTANCE);
    }
}
