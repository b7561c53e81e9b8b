package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SantanderCreditPaymentMethodProto extends
        GeneratedMessageLite<
                SantanderCreditPaymentMethodProto, SantanderCreditPaymentMethodProto.Builder>
        implements SantanderCreditPaymentMethodProtoOrBuilder {
    private SantanderCreditPaymentMethodProto() {
    }

    private int bitField0_;
    public static final int BASE_FIELD_NUMBER = 1;
    private PaymentMethodCommonProto base_;

    public boolean hasBase() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public PaymentMethodCommonProto getBase() {
        return base_ == null ? PaymentMethodCommonProto.getDefaultInstance() : base_;
    }

    private void setBase(PaymentMethodCommonProto value) {
        value.getClass();
        base_ = value;
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("unused")
    private void clearBase() {
        base_ = null;
        bitField0_ &= ~0x00000001;
    }

    private void mergeBase(PaymentMethodCommonProto value) {
        value.getClass();
        if (base_ != null &&
                base_ != PaymentMethodCommonProto.getDefaultInstance()) {
            base_ =
                    PaymentMethodCommonProto.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static SantanderCreditPaymentMethodProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SantanderCreditPaymentMethodProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SantanderCreditPaymentMethodProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SantanderCreditPaymentMethodProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SantanderCreditPaymentMethodProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SantanderCreditPaymentMethodProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SantanderCreditPaymentMethodProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SantanderCreditPaymentMethodProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SantanderCreditPaymentMethodProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SantanderCreditPaymentMethodProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SantanderCreditPaymentMethodProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SantanderCreditPaymentMethodProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SantanderCreditPaymentMethodProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SantanderCreditPaymentMethodProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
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
                com.google.protobuf.Parser<SantanderCreditPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SantanderCreditPaymentMethodProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SantanderCreditPaymentMethodProto>(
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



    private static final SantanderCreditPaymentMethodProto DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values, so we don't need to do
        // anything.
        DEFAULT_INSTANCE = new SantanderCreditPaymentMethodProto();
        GeneratedMessageLite.registerDefaultInstance(
                SantanderCreditPaymentMethodProto.class, DEFAULT_INSTANCE);
    }

    public static SantanderCreditPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SantanderCreditPaymentMethodProto> PARSER;

    public static com.google.protobuf.Parser<SantanderCreditPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SantanderCreditPaymentMethodProto, Builder>
            implements SantanderCreditPaymentMethodProtoOrBuilder {
        // Construct using SantanderCreditPaymentMethodProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setBase(PaymentMethodCommonProto value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }
    }
}
