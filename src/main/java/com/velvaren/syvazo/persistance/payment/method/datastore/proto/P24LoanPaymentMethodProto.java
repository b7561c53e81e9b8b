package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class P24LoanPaymentMethodProto extends
        GeneratedMessageLite<P24LoanPaymentMethodProto, P24LoanPaymentMethodProto.Builder> implements
        P24LoanPaymentMethodProtoOrBuilder {
    private P24LoanPaymentMethodProto() {
    }

    public static final int BASE_FIELD_NUMBER = 1;
    private com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto base_;

    /**
     * @return Whether the base field is set.
     */
    public boolean hasBase() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The base, or its default instance when unset.
     */
    public com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto getBase() {
        return base_ == null ? com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto.getDefaultInstance() : base_;
    }

    public static void assignBase(P24LoanPaymentMethodProto item, PaymentMethodCommonProto value) {
        item.setBase(value);
    }

    private void setBase(
            com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto value) {
        value.getClass();
        base_ = value;
        bitField0_ |= 0x00000001;
    }

    private void clearBase() {
        base_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    private void mergeBase(com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto value) {
        value.getClass();
        if (base_ != null &&
                base_ != com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto.getDefaultInstance()) {
            base_ =
                    com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static P24LoanPaymentMethodProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24LoanPaymentMethodProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24LoanPaymentMethodProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24LoanPaymentMethodProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24LoanPaymentMethodProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24LoanPaymentMethodProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24LoanPaymentMethodProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P24LoanPaymentMethodProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P24LoanPaymentMethodProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static P24LoanPaymentMethodProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P24LoanPaymentMethodProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P24LoanPaymentMethodProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(P24LoanPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    P24LoanPaymentMethodProto, Builder> implements
            P24LoanPaymentMethodProtoOrBuilder {
        // Used by dynamicMethod(NEW_BUILDER); the marker argument is ignored.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBase(PaymentMethodCommonProto value) {
            copyOnWrite();
            assignBase(instance, value);
            return this;
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new P24LoanPaymentMethodProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "base_",
                };
                // Field layout descriptor read by the protobuf lite runtime.
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009" +
                                "\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<P24LoanPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (P24LoanPaymentMethodProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<P24LoanPaymentMethodProto>(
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

    private static final P24LoanPaymentMethodProto DEFAULT_INSTANCE;

    static {
        P24LoanPaymentMethodProto defaultInstance = new P24LoanPaymentMethodProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                P24LoanPaymentMethodProto.class, defaultInstance);
    }

    public static P24LoanPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    private static volatile com.google.protobuf.Parser<P24LoanPaymentMethodProto> PARSER;

    public static com.google.protobuf.Parser<P24LoanPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static P24LoanPaymentMethodProto defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
