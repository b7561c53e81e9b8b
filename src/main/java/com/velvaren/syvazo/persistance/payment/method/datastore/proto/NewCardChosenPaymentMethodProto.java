package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velvaren.syvazo.persistance.payment.paycards.datastore.proto.NewPaymentCardProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The stored choice of a new card: the card method and the tokenized card, when there is one (only the fields the chosen-method mappers read and write).
 */
public final class NewCardChosenPaymentMethodProto extends GeneratedMessageLite<NewCardChosenPaymentMethodProto, NewCardChosenPaymentMethodProto.Builder> implements NewCardChosenPaymentMethodProtoOrBuilder {
    private static final NewCardChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    public static final int NEW_PAYMENT_CARD_FIELD_NUMBER = 2;
    private static volatile Parser<NewCardChosenPaymentMethodProto> PARSER;
    private int bitField0_;

    private CreditCardPaymentMethodProto paymentMethod_;
    private NewPaymentCardProto newPaymentCard_;

    private NewCardChosenPaymentMethodProto() {
    }

    public static void assignPaymentMethod(NewCardChosenPaymentMethodProto proto, CreditCardPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    public static void unsetPaymentMethod(NewCardChosenPaymentMethodProto proto) {
        proto.clearPaymentMethod();
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= ~1;
    }

    private void setPaymentMethod(CreditCardPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    public CreditCardPaymentMethodProto getPaymentMethod() {
        CreditCardPaymentMethodProto value = this.paymentMethod_;
        return value == null ? CreditCardPaymentMethodProto.getDefaultInstance() : value;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void assignNewPaymentCard(NewCardChosenPaymentMethodProto proto, NewPaymentCardProto value) {
        proto.setNewPaymentCard(value);
    }

    public static void unsetNewPaymentCard(NewCardChosenPaymentMethodProto proto) {
        proto.clearNewPaymentCard();
    }

    private void clearNewPaymentCard() {
        this.newPaymentCard_ = null;
        this.bitField0_ &= ~2;
    }

    private void setNewPaymentCard(NewPaymentCardProto value) {
        value.getClass();
        this.newPaymentCard_ = value;
        this.bitField0_ |= 2;
    }

    public NewPaymentCardProto getNewPaymentCard() {
        NewPaymentCardProto value = this.newPaymentCard_;
        return value == null ? NewPaymentCardProto.getDefaultInstance() : value;
    }

    public boolean hasNewPaymentCard() {
        return (this.bitField0_ & 2) != 0;
    }

    public static NewCardChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewCardChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewCardChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewCardChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewCardChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewCardChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewCardChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewCardChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewCardChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewCardChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewCardChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewCardChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NewCardChosenPaymentMethodProto, Builder> implements NewCardChosenPaymentMethodProtoOrBuilder {
        // The marker argument only tells this constructor apart from the private one.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(NewCardChosenPaymentMethodProto.defaultInstance());
        }

        public Builder setPaymentMethod(CreditCardPaymentMethodProto value) {
            copyOnWrite();
            NewCardChosenPaymentMethodProto.assignPaymentMethod(this.instance, value);
            return this;
        }

        public Builder clearPaymentMethod() {
            copyOnWrite();
            NewCardChosenPaymentMethodProto.unsetPaymentMethod(this.instance);
            return this;
        }

        public CreditCardPaymentMethodProto getPaymentMethod() {
            return this.instance.getPaymentMethod();
        }

        public Builder setNewPaymentCard(NewPaymentCardProto value) {
            copyOnWrite();
            NewCardChosenPaymentMethodProto.assignNewPaymentCard(this.instance, value);
            return this;
        }

        public Builder clearNewPaymentCard() {
            copyOnWrite();
            NewCardChosenPaymentMethodProto.unsetNewPaymentCard(this.instance);
            return this;
        }

        public NewPaymentCardProto getNewPaymentCard() {
            return this.instance.getNewPaymentCard();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewCardChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "paymentMethod_", "newPaymentCard_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewCardChosenPaymentMethodProto> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (NewCardChosenPaymentMethodProto.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NewCardChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NewCardChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewCardChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        NewCardChosenPaymentMethodProto instance = new NewCardChosenPaymentMethodProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NewCardChosenPaymentMethodProto.class, instance);
    }
}
