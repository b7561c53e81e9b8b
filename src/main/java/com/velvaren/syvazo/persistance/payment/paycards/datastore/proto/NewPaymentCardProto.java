package com.velvaren.syvazo.persistance.payment.paycards.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A stored newly added payment card: its token, masked number, whether it was scanned and is saved to the account.
 */
public final class NewPaymentCardProto extends GeneratedMessageLite<NewPaymentCardProto, NewPaymentCardProto.Builder> implements NewPaymentCardProtoOrBuilder {
    public static final int FIRST_PAYMENT_TOKEN_FIELD_NUMBER = 1;
    public static final int MASKED_CARD_NUMBER_FIELD_NUMBER = 2;
    public static final int IS_SAVED_TO_USER_ACCOUNT_FIELD_NUMBER = 3;
    public static final int WAS_SCANNED_FIELD_NUMBER = 4;
    private static final NewPaymentCardProto DEFAULT_INSTANCE = new NewPaymentCardProto();
    private static volatile Parser<NewPaymentCardProto> PARSER = null;
    private int bitField0_;
    private FirstPaymentTokenProto firstPaymentToken_;
    private PaymentCardNumberProto maskedCardNumber_;
    private boolean isSavedToUserAccount_;
    private boolean wasScanned_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NewPaymentCardProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NewPaymentCardProto, Builder> implements NewPaymentCardProtoOrBuilder {

        private Builder() {
            super(NewPaymentCardProto.DEFAULT_INSTANCE);
        }

        public Builder setFirstPaymentToken(FirstPaymentTokenProto value) {
            copyOnWrite();
            this.instance.setFirstPaymentToken(value);
            return this;
        }

        public Builder clearFirstPaymentToken() {
            copyOnWrite();
            this.instance.clearFirstPaymentToken();
            return this;
        }

        public Builder setMaskedCardNumber(PaymentCardNumberProto value) {
            copyOnWrite();
            this.instance.setMaskedCardNumber(value);
            return this;
        }

        public Builder clearMaskedCardNumber() {
            copyOnWrite();
            this.instance.clearMaskedCardNumber();
            return this;
        }

        public Builder setIsSavedToUserAccount(boolean value) {
            copyOnWrite();
            this.instance.setIsSavedToUserAccount(value);
            return this;
        }

        public Builder setWasScanned(boolean value) {
            copyOnWrite();
            this.instance.setWasScanned(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewPaymentCardProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u0007\u0004\u0007", new Object[]{"bitField0_", "firstPaymentToken_", "maskedCardNumber_", "isSavedToUserAccount_", "wasScanned_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewPaymentCardProto> parser = PARSER;
                if (parser == null) {
                    synchronized (NewPaymentCardProto.class) {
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

    private NewPaymentCardProto() {
    }

    public boolean hasFirstPaymentToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public FirstPaymentTokenProto getFirstPaymentToken() {
        FirstPaymentTokenProto value = this.firstPaymentToken_;
        return value == null ? FirstPaymentTokenProto.getDefaultInstance() : value;
    }

    private void setFirstPaymentToken(FirstPaymentTokenProto value) {
        value.getClass();
        this.firstPaymentToken_ = value;
        this.bitField0_ |= 1;
    }

    private void clearFirstPaymentToken() {
        this.firstPaymentToken_ = null;
        this.bitField0_ &= ~1;
    }

    public boolean hasMaskedCardNumber() {
        return (this.bitField0_ & 2) != 0;
    }

    public PaymentCardNumberProto getMaskedCardNumber() {
        PaymentCardNumberProto value = this.maskedCardNumber_;
        return value == null ? PaymentCardNumberProto.getDefaultInstance() : value;
    }

    private void setMaskedCardNumber(PaymentCardNumberProto value) {
        value.getClass();
        this.maskedCardNumber_ = value;
        this.bitField0_ |= 2;
    }

    private void clearMaskedCardNumber() {
        this.maskedCardNumber_ = null;
        this.bitField0_ &= ~2;
    }

    public boolean getIsSavedToUserAccount() {
        return this.isSavedToUserAccount_;
    }

    private void setIsSavedToUserAccount(boolean value) {
        this.isSavedToUserAccount_ = value;
    }

    public boolean getWasScanned() {
        return this.wasScanned_;
    }

    private void setWasScanned(boolean value) {
        this.wasScanned_ = value;
    }

    public static NewPaymentCardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPaymentCardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPaymentCardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPaymentCardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPaymentCardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPaymentCardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPaymentCardProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPaymentCardProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPaymentCardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPaymentCardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewPaymentCardProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewPaymentCardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewPaymentCardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
