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

public final class OneTimeCreditCardPaymentMethodProto extends GeneratedMessageLite<OneTimeCreditCardPaymentMethodProto, OneTimeCreditCardPaymentMethodProto.Builder> implements OneTimeCreditCardPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final OneTimeCreditCardPaymentMethodProto DEFAULT_INSTANCE = new OneTimeCreditCardPaymentMethodProto();
    private static volatile Parser<OneTimeCreditCardPaymentMethodProto> PARSER = null;
    public static final int USER_PAYMENT_CARDS_FIELD_NUMBER = 2;
    private int bitField0_;
    private PaymentMethodCommonProto base_;
    private Internal.ProtobufList<PaymentCardProto> userPaymentCards_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<OneTimeCreditCardPaymentMethodProto, OneTimeCreditCardPaymentMethodProto.Builder> implements OneTimeCreditCardPaymentMethodProtoOrBuilder {
        private Builder() {
            super(OneTimeCreditCardPaymentMethodProto.defaultInstance());
        }

        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public OneTimeCreditCardPaymentMethodProto.Builder addAllUserPaymentCards(Iterable values) {
            copyOnWrite();
            OneTimeCreditCardPaymentMethodProto.addAllUserPaymentCards(instance, values);
            return this;
        }

        public OneTimeCreditCardPaymentMethodProto.Builder setBase(PaymentMethodCommonProto value) {
            copyOnWrite();
            OneTimeCreditCardPaymentMethodProto.setBase(instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OneTimeCreditCardPaymentMethodProto.class, DEFAULT_INSTANCE);
    }

    private OneTimeCreditCardPaymentMethodProto() {
    }

    public static void addAllUserPaymentCards(OneTimeCreditCardPaymentMethodProto proto, Iterable values) {
        proto.addAllUserPaymentCards(values);
    }

    public static void setBase(OneTimeCreditCardPaymentMethodProto proto, PaymentMethodCommonProto value) {
        proto.setBase(value);
    }

    public static OneTimeCreditCardPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setUserPaymentCards(int index, PaymentCardProto value) {
        value.getClass();
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.set(index, value);
    }

    public PaymentMethodCommonProto getBase() {
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        return paymentMethodCommonProto == null ? PaymentMethodCommonProto.getDefaultInstance() : paymentMethodCommonProto;
    }

    public static OneTimeCreditCardPaymentMethodProto.Builder newBuilder() {
        return (OneTimeCreditCardPaymentMethodProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void addAllUserPaymentCards(Iterable<? extends PaymentCardProto> values) {
        ensureUserPaymentCardsIsMutable();
        AbstractMessageLite.addAll(values, this.userPaymentCards_);
    }

    private void removeUserPaymentCards(int index) {
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.remove(index);
    }

    private void setBase(PaymentMethodCommonProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearUserPaymentCards() {
        this.userPaymentCards_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void ensureUserPaymentCardsIsMutable() {
        Internal.ProtobufList<PaymentCardProto> protobufList = this.userPaymentCards_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.userPaymentCards_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void addUserPaymentCards(PaymentCardProto value) {
        value.getClass();
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.add(value);
    }

    private void addUserPaymentCards(int index, PaymentCardProto value) {
        value.getClass();
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.add(index, value);
    }

    public static OneTimeCreditCardPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(PaymentMethodCommonProto value) {
        value.getClass();
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        if (paymentMethodCommonProto != null && paymentMethodCommonProto != PaymentMethodCommonProto.getDefaultInstance()) {
            this.base_ = PaymentMethodCommonProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        } else {
            this.base_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static Parser<OneTimeCreditCardPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OneTimeCreditCardPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OneTimeCreditCardPaymentMethodProto();
            case NEW_BUILDER:
                return new OneTimeCreditCardPaymentMethodProto.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", new Object[]{"bitField0_", "base_", "userPaymentCards_", PaymentCardProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OneTimeCreditCardPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OneTimeCreditCardPaymentMethodProto.class) {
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

    public PaymentCardProto getUserPaymentCards(int index) {
        return this.userPaymentCards_.get(index);
    }

    public int getUserPaymentCardsCount() {
        return this.userPaymentCards_.size();
    }

    public List<PaymentCardProto> getUserPaymentCardsList() {
        return this.userPaymentCards_;
    }

    public PaymentCardProtoOrBuilder getUserPaymentCardsOrBuilder(int index) {
        return this.userPaymentCards_.get(index);
    }

    public List<? extends PaymentCardProtoOrBuilder> getUserPaymentCardsOrBuilderList() {
        return this.userPaymentCards_;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public static OneTimeCreditCardPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OneTimeCreditCardPaymentMethodProto.Builder newBuilder(OneTimeCreditCardPaymentMethodProto prototype) {
        return (OneTimeCreditCardPaymentMethodProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OneTimeCreditCardPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
