package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SantanderCreditChosenPaymentMethodProto extends
        GeneratedMessageLite<
                SantanderCreditChosenPaymentMethodProto, SantanderCreditChosenPaymentMethodProto.Builder>
        implements SantanderCreditChosenPaymentMethodProtoOrBuilder {
    private SantanderCreditChosenPaymentMethodProto() {
    }

    private int bitField0_;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private SantanderCreditPaymentMethodProto paymentMethod_;

    public boolean hasPaymentMethod() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public SantanderCreditPaymentMethodProto getPaymentMethod() {
        return paymentMethod_ == null ? SantanderCreditPaymentMethodProto.getDefaultInstance() : paymentMethod_;
    }

    private void setPaymentMethod(SantanderCreditPaymentMethodProto value) {
        value.getClass();
        paymentMethod_ = value;
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("unused")
    private void clearPaymentMethod() {
        paymentMethod_ = null;
        bitField0_ &= ~0x00000001;
    }

    private void mergePaymentMethod(SantanderCreditPaymentMethodProto value) {
        value.getClass();
        if (paymentMethod_ != null &&
                paymentMethod_ != SantanderCreditPaymentMethodProto.getDefaultInstance()) {
            paymentMethod_ =
                    SantanderCreditPaymentMethodProto.newBuilder(paymentMethod_).mergeFrom(value).buildPartial();
        } else {
            paymentMethod_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static SantanderCreditChosenPaymentMethodProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SantanderCreditChosenPaymentMethodProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SantanderCreditChosenPaymentMethodProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SantanderCreditChosenPaymentMethodProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SantanderCreditChosenPaymentMethodProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SantanderCreditChosenPaymentMethodProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SantanderCreditChosenPaymentMethodProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SantanderCreditChosenPaymentMethodProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SantanderCreditChosenPaymentMethodProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SantanderCreditChosenPaymentMethodProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SantanderCreditChosenPaymentMethodProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SantanderCreditChosenPaymentMethodProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SantanderCreditChosenPaymentMethodProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SantanderCreditChosenPaymentMethodProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "paymentMethod_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SantanderCreditChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SantanderCreditChosenPaymentMethodProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SantanderCreditChosenPaymentMethodProto>(
                                            DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }



    private static final SantanderCreditChosenPaymentMethodProto DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values, so we don't need to do
        // anything.
        DEFAULT_INSTANCE = new SantanderCreditChosenPaymentMethodProto();
        GeneratedMessageLite.registerDefaultInstance(
                SantanderCreditChosenPaymentMethodProto.class, DEFAULT_INSTANCE);
    }

    public static SantanderCreditChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SantanderCreditChosenPaymentMethodProto> PARSER;

    public static com.google.protobuf.Parser<SantanderCreditChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SantanderCreditChosenPaymentMethodProto, Builder>
            implements SantanderCreditChosenPaymentMethodProtoOrBuilder {
        // Construct using SantanderCreditChosenPaymentMethodProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setPaymentMethod(SantanderCreditPaymentMethodProto value) {
            copyOnWrite();
            instance.setPaymentMethod(value);
            return this;
        }
    }
}
