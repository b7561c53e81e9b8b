package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardProto;
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.PaymentCardProtoOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class OneClickCreditCardPaymentMethodProto extends GeneratedMessageLite<OneClickCreditCardPaymentMethodProto, OneClickCreditCardPaymentMethodProto.Builder> implements OneClickCreditCardPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final OneClickCreditCardPaymentMethodProto DEFAULT_INSTANCE;
    private static volatile Parser<OneClickCreditCardPaymentMethodProto> PARSER = null;
    public static final int USER_PAYMENT_CARDS_FIELD_NUMBER = 2;
    private int bitField0_;
    private PaymentMethodCommonProto base_;
    private Internal.ProtobufList<PaymentCardProto> userPaymentCards_ = GeneratedMessageLite.emptyProtobufList();

    static {
        OneClickCreditCardPaymentMethodProto defaultInstance = new OneClickCreditCardPaymentMethodProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OneClickCreditCardPaymentMethodProto.class, defaultInstance);
    }

    private OneClickCreditCardPaymentMethodProto() {
    }

    // Static entry points used to reach the private mutators from outside the message.
    public static void accessAddAllUserPaymentCards(OneClickCreditCardPaymentMethodProto proto, Iterable<? extends PaymentCardProto> iterable) {
        proto.addAllUserPaymentCards(iterable);
    }

    public static void accessSetBase(OneClickCreditCardPaymentMethodProto proto, PaymentMethodCommonProto base) {
        proto.setBase(base);
    }

    public static OneClickCreditCardPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneClickCreditCardPaymentMethodProto, com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneClickCreditCardPaymentMethodProto.Builder> implements com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneClickCreditCardPaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(OneClickCreditCardPaymentMethodProto.defaultInstance());
        }

        public com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneClickCreditCardPaymentMethodProto.Builder setBase(PaymentMethodCommonProto paymentMethodCommonProto) {
            copyOnWrite();
            ((OneClickCreditCardPaymentMethodProto) this.instance).setBase(paymentMethodCommonProto);
            return this;
        }

        public com.velvaren.syvazo.persistance.payment.method.datastore.proto.OneClickCreditCardPaymentMethodProto.Builder addAllUserPaymentCards(Iterable<? extends PaymentCardProto> iterable) {
            copyOnWrite();
            ((OneClickCreditCardPaymentMethodProto) this.instance).addAllUserPaymentCards(iterable);
            return this;
        }
    }

    public PaymentMethodCommonProto getBase() {
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        return paymentMethodCommonProto == null ? PaymentMethodCommonProto.getDefaultInstance() : paymentMethodCommonProto;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setBase(PaymentMethodCommonProto paymentMethodCommonProto) {
        paymentMethodCommonProto.getClass();
        this.base_ = paymentMethodCommonProto;
        this.bitField0_ = 1 | this.bitField0_;
    }

    private void mergeBase(PaymentMethodCommonProto paymentMethodCommonProto) {
        paymentMethodCommonProto.getClass();
        PaymentMethodCommonProto paymentMethodCommonProto2 = this.base_;
        if (paymentMethodCommonProto2 != null && paymentMethodCommonProto2 != PaymentMethodCommonProto.getDefaultInstance()) {
            this.base_ = PaymentMethodCommonProto.newBuilder(this.base_).mergeFrom(paymentMethodCommonProto).buildPartial();
        } else {
            this.base_ = paymentMethodCommonProto;
        }
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= ~1;
    }

    public List<PaymentCardProto> getUserPaymentCardsList() {
        return this.userPaymentCards_;
    }

    public List<? extends PaymentCardProtoOrBuilder> getUserPaymentCardsOrBuilderList() {
        return this.userPaymentCards_;
    }

    public int getUserPaymentCardsCount() {
        return this.userPaymentCards_.size();
    }

    public PaymentCardProto getUserPaymentCards(int index) {
        return this.userPaymentCards_.get(index);
    }

    public PaymentCardProtoOrBuilder getUserPaymentCardsOrBuilder(int index) {
        return this.userPaymentCards_.get(index);
    }

    private void ensureUserPaymentCardsIsMutable() {
        Internal.ProtobufList<PaymentCardProto> protobufList = this.userPaymentCards_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.userPaymentCards_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setUserPaymentCards(int index, PaymentCardProto paymentCardProto) {
        paymentCardProto.getClass();
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.set(index, paymentCardProto);
    }

    private void addUserPaymentCards(PaymentCardProto paymentCardProto) {
        paymentCardProto.getClass();
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.add(paymentCardProto);
    }

    private void addUserPaymentCards(int index, PaymentCardProto paymentCardProto) {
        paymentCardProto.getClass();
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.add(index, paymentCardProto);
    }

    private void addAllUserPaymentCards(Iterable<? extends PaymentCardProto> iterable) {
        ensureUserPaymentCardsIsMutable();
        AbstractMessageLite.addAll(iterable, this.userPaymentCards_);
    }

    private void clearUserPaymentCards() {
        this.userPaymentCards_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeUserPaymentCards(int index) {
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.remove(index);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OneClickCreditCardPaymentMethodProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OneClickCreditCardPaymentMethodProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OneClickCreditCardPaymentMethodProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OneClickCreditCardPaymentMethodProto oneClickCreditCardPaymentMethodProto) {
        return DEFAULT_INSTANCE.createBuilder(oneClickCreditCardPaymentMethodProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OneClickCreditCardPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1009\0\u0002\u001b", new Object[]{"bitField0_", "base_", "userPaymentCards_", PaymentCardProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OneClickCreditCardPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OneClickCreditCardPaymentMethodProto.class) {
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

    public static OneClickCreditCardPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OneClickCreditCardPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
