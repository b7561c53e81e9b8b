package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.OneClickBuilderConstructorMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A chosen one-click credit card payment method.
 */
public final class OneClickCreditCardChosenPaymentMethodProto extends
        com.google.protobuf.GeneratedMessageLite<
                OneClickCreditCardChosenPaymentMethodProto, OneClickCreditCardChosenPaymentMethodProto.Builder> implements
        OneClickCreditCardChosenPaymentMethodProtoOrBuilder {
    private OneClickCreditCardChosenPaymentMethodProto() {
        paymentMethod_ = null;
        paymentCard_ = null;
    }

    private int bitField0_;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private OneClickCreditCardPaymentMethodProto paymentMethod_;

    public OneClickCreditCardPaymentMethodProto getPaymentMethod() {
        return paymentMethod_ == null ? OneClickCreditCardPaymentMethodProto.getDefaultInstance() : paymentMethod_;
    }

    public boolean hasPaymentMethod() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private void setPaymentMethod(
            OneClickCreditCardPaymentMethodProto paymentMethod) {
        paymentMethod.getClass();
        paymentMethod_ = paymentMethod;
        bitField0_ |= 0x00000001;
    }

    public static void applyPaymentMethod(
            OneClickCreditCardChosenPaymentMethodProto builder,
            OneClickCreditCardPaymentMethodProto paymentMethod) {
        builder.setPaymentMethod(paymentMethod);
    }

    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePaymentMethod(OneClickCreditCardPaymentMethodProto value) {
        value.getClass();
        if (paymentMethod_ != null &&
                paymentMethod_ !=
                        OneClickCreditCardPaymentMethodProto.getDefaultInstance()) {
            paymentMethod_ =
                    OneClickCreditCardPaymentMethodProto.newBuilder(paymentMethod_).mergeFrom(value)
                            .buildPartial();
        } else {
            paymentMethod_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearPaymentMethod() {
        paymentMethod_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int PAYMENT_CARD_FIELD_NUMBER = 2;
    private PaymentCardProto paymentCard_;

    public PaymentCardProto getPaymentCard() {
        return paymentCard_ == null ? PaymentCardProto.getDefaultInstance() : paymentCard_;
    }

    public boolean hasPaymentCard() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private void setPaymentCard(
            PaymentCardProto value) {
        value.getClass();
        paymentCard_ = value;
        bitField0_ |= 0x00000002;
    }

    public static void applyPaymentCard(
            OneClickCreditCardChosenPaymentMethodProto builder,
            PaymentCardProto paymentCard) {
        builder.setPaymentCard(paymentCard);
    }

    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePaymentCard(PaymentCardProto value) {
        value.getClass();
        if (paymentCard_ != null &&
                paymentCard_ !=
                        PaymentCardProto.getDefaultInstance()) {
            paymentCard_ =
                    PaymentCardProto.newBuilder(paymentCard_).mergeFrom(value)
                            .buildPartial();
        } else {
            paymentCard_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearPaymentCard() {
        paymentCard_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(ByteBuffer buffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(ByteString string)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(ByteString string, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(byte[] bytes, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, lite);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(InputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseDelimitedFrom(InputStream stream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseDelimitedFrom(InputStream stream,
            ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static OneClickCreditCardChosenPaymentMethodProto parseFrom(CodedInputStream stream,
            ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OneClickCreditCardChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    @SuppressWarnings({"ReferenceEquality"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OneClickCreditCardChosenPaymentMethodProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "paymentMethod_",
                        "paymentCard_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                                "\u0000\u0002\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OneClickCreditCardChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OneClickCreditCardChosenPaymentMethodProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<OneClickCreditCardChosenPaymentMethodProto>(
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
                    OneClickCreditCardChosenPaymentMethodProto, Builder> implements
            OneClickCreditCardChosenPaymentMethodProtoOrBuilder {
        public Builder(OneClickBuilderConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPaymentCard(PaymentCardProto value) {
            copyOnWrite();
            OneClickCreditCardChosenPaymentMethodProto.applyPaymentCard(instance, value);
            return this;
        }

        public Builder setPaymentMethod(OneClickCreditCardPaymentMethodProto value) {
            copyOnWrite();
            OneClickCreditCardChosenPaymentMethodProto.applyPaymentMethod(instance, value);
            return this;
        }
    }

    private static final OneClickCreditCardChosenPaymentMethodProto DEFAULT_INSTANCE;

    static {
        OneClickCreditCardChosenPaymentMethodProto defaultInstance = new OneClickCreditCardChosenPaymentMethodProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(OneClickCreditCardChosenPaymentMethodProto.class, defaultInstance);
    }

    public static OneClickCreditCardChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OneClickCreditCardChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OneClickCreditCardChosenPaymentMethodProto> PARSER;

    public static com.google.protobuf.Parser<OneClickCreditCardChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
