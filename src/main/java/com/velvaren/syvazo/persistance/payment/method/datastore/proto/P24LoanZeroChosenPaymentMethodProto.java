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

public final class P24LoanZeroChosenPaymentMethodProto extends
        GeneratedMessageLite<P24LoanZeroChosenPaymentMethodProto, P24LoanZeroChosenPaymentMethodProto.Builder> implements
        P24LoanZeroChosenPaymentMethodProtoOrBuilder {
    private P24LoanZeroChosenPaymentMethodProto() {
    }

    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanZeroPaymentMethodProto paymentMethod_;

    /**
     * @return Whether the paymentMethod field is set.
     */
    public boolean hasPaymentMethod() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The paymentMethod, or its default instance when unset.
     */
    public com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanZeroPaymentMethodProto getPaymentMethod() {
        return paymentMethod_ == null ? com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanZeroPaymentMethodProto.getDefaultInstance() : paymentMethod_;
    }

    public static void assignPaymentMethod(P24LoanZeroChosenPaymentMethodProto item,
                                           P24LoanZeroPaymentMethodProto value) {
        item.setPaymentMethod(value);
    }

    private void setPaymentMethod(
            com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanZeroPaymentMethodProto value) {
        value.getClass();
        paymentMethod_ = value;
        bitField0_ |= 0x00000001;
    }

    private void clearPaymentMethod() {
        paymentMethod_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    private void mergePaymentMethod(com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanZeroPaymentMethodProto value) {
        value.getClass();
        if (paymentMethod_ != null &&
                paymentMethod_ != com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanZeroPaymentMethodProto.getDefaultInstance()) {
            paymentMethod_ =
                    com.velvaren.syvazo.persistance.payment.method.datastore.proto.P24LoanZeroPaymentMethodProto.newBuilder(paymentMethod_).mergeFrom(value).buildPartial();
        } else {
            paymentMethod_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P24LoanZeroChosenPaymentMethodProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(P24LoanZeroChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    P24LoanZeroChosenPaymentMethodProto, Builder> implements
            P24LoanZeroChosenPaymentMethodProtoOrBuilder {
        // Used by dynamicMethod(NEW_BUILDER); the marker argument is ignored.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPaymentMethod(P24LoanZeroPaymentMethodProto value) {
            copyOnWrite();
            assignPaymentMethod(instance, value);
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
                return new P24LoanZeroChosenPaymentMethodProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "paymentMethod_",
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
                com.google.protobuf.Parser<P24LoanZeroChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (P24LoanZeroChosenPaymentMethodProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<P24LoanZeroChosenPaymentMethodProto>(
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

    private static final P24LoanZeroChosenPaymentMethodProto DEFAULT_INSTANCE;

    static {
        P24LoanZeroChosenPaymentMethodProto defaultInstance =
                new P24LoanZeroChosenPaymentMethodProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                P24LoanZeroChosenPaymentMethodProto.class, defaultInstance);
    }

    public static P24LoanZeroChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    private static volatile com.google.protobuf.Parser<P24LoanZeroChosenPaymentMethodProto> PARSER;

    public static com.google.protobuf.Parser<P24LoanZeroChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static P24LoanZeroChosenPaymentMethodProto defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
