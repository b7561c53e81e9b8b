package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OneTimeCreditCardChosenPaymentMethodProto extends GeneratedMessageLite<OneTimeCreditCardChosenPaymentMethodProto, OneTimeCreditCardChosenPaymentMethodProto.Builder> implements OneTimeCreditCardChosenPaymentMethodProtoOrBuilder {
    private static final OneTimeCreditCardChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_CARD_FIELD_NUMBER = 2;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<OneTimeCreditCardChosenPaymentMethodProto> PARSER;
    private int bitField0_;
    private PaymentCardProto paymentCard_;
    private OneTimeCreditCardPaymentMethodProto paymentMethod_;

    static {
        OneTimeCreditCardChosenPaymentMethodProto defaultInstance = new OneTimeCreditCardChosenPaymentMethodProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OneTimeCreditCardChosenPaymentMethodProto.class, defaultInstance);
    }

    private OneTimeCreditCardChosenPaymentMethodProto() {
    }

    // Static entry points used to reach the private mutators from outside the message.
    public static void accessClearPaymentCard(OneTimeCreditCardChosenPaymentMethodProto proto) {
        proto.clearPaymentCard();
    }

    public static void accessSetPaymentCard(OneTimeCreditCardChosenPaymentMethodProto proto, PaymentCardProto paymentCard) {
        proto.setPaymentCard(paymentCard);
    }

    public static void accessSetPaymentMethod(OneTimeCreditCardChosenPaymentMethodProto proto, OneTimeCreditCardPaymentMethodProto paymentMethod) {
        proto.setPaymentMethod(paymentMethod);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneTimeCreditCardChosenPaymentMethodProto, com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneTimeCreditCardChosenPaymentMethodProto.Builder> implements com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneTimeCreditCardChosenPaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(OneTimeCreditCardChosenPaymentMethodProto.defaultInstance());
        }

        public com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneTimeCreditCardChosenPaymentMethodProto.Builder clearPaymentCard() {
            copyOnWrite();
            OneTimeCreditCardChosenPaymentMethodProto.accessClearPaymentCard(this.instance);
            return this;
        }

        public com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneTimeCreditCardChosenPaymentMethodProto.Builder setPaymentCard(PaymentCardProto paymentCardProto) {
            copyOnWrite();
            OneTimeCreditCardChosenPaymentMethodProto.accessSetPaymentCard(this.instance, paymentCardProto);
            return this;
        }

        public com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneTimeCreditCardChosenPaymentMethodProto.Builder setPaymentMethod(OneTimeCreditCardPaymentMethodProto oneTimeCreditCardPaymentMethodProto) {
            copyOnWrite();
            OneTimeCreditCardChosenPaymentMethodProto.accessSetPaymentMethod(this.instance, oneTimeCreditCardPaymentMethodProto);
            return this;
        }
    }

    public OneTimeCreditCardPaymentMethodProto getPaymentMethod() {
        OneTimeCreditCardPaymentMethodProto paymentMethod = this.paymentMethod_;
        return paymentMethod == null ? OneTimeCreditCardPaymentMethodProto.getDefaultInstance() : paymentMethod;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setPaymentMethod(OneTimeCreditCardPaymentMethodProto oneTimeCreditCardPaymentMethodProto) {
        oneTimeCreditCardPaymentMethodProto.getClass();
        this.paymentMethod_ = oneTimeCreditCardPaymentMethodProto;
        this.bitField0_ = 1 | this.bitField0_;
    }

    private void mergePaymentMethod(OneTimeCreditCardPaymentMethodProto oneTimeCreditCardPaymentMethodProto) {
        oneTimeCreditCardPaymentMethodProto.getClass();
        OneTimeCreditCardPaymentMethodProto currentPaymentMethod = this.paymentMethod_;
        if (currentPaymentMethod == null || currentPaymentMethod == OneTimeCreditCardPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = oneTimeCreditCardPaymentMethodProto;
        } else {
            this.paymentMethod_ = OneTimeCreditCardPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(oneTimeCreditCardPaymentMethodProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    public PaymentCardProto getPaymentCard() {
        PaymentCardProto paymentCard = this.paymentCard_;
        return paymentCard == null ? PaymentCardProto.getDefaultInstance() : paymentCard;
    }

    public boolean hasPaymentCard() {
        return (this.bitField0_ & 2) != 0;
    }

    private void setPaymentCard(PaymentCardProto paymentCardProto) {
        paymentCardProto.getClass();
        this.paymentCard_ = paymentCardProto;
        this.bitField0_ |= 2;
    }

    private void mergePaymentCard(PaymentCardProto paymentCardProto) {
        paymentCardProto.getClass();
        PaymentCardProto currentPaymentCard = this.paymentCard_;
        if (currentPaymentCard == null || currentPaymentCard == PaymentCardProto.getDefaultInstance()) {
            this.paymentCard_ = paymentCardProto;
        } else {
            this.paymentCard_ = PaymentCardProto.newBuilder(this.paymentCard_).mergeFrom(paymentCardProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearPaymentCard() {
        this.paymentCard_ = null;
        this.bitField0_ &= -3;
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OneTimeCreditCardChosenPaymentMethodProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OneTimeCreditCardChosenPaymentMethodProto oneTimeCreditCardChosenPaymentMethodProto) {
        return DEFAULT_INSTANCE.createBuilder(oneTimeCreditCardChosenPaymentMethodProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OneTimeCreditCardChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"bitField0_", "paymentMethod_", "paymentCard_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OneTimeCreditCardChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OneTimeCreditCardChosenPaymentMethodProto.class) {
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

    public static OneTimeCreditCardChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OneTimeCreditCardChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
