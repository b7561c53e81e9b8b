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
 * A stored payment card of the user: id, number, issuer, name, expiry and whether it is blocked.
 */
public final class PaymentCardProto extends GeneratedMessageLite<PaymentCardProto, PaymentCardProto.Builder> implements PaymentCardProtoOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    public static final int NUMBER_FIELD_NUMBER = 2;
    public static final int ISSUER_FIELD_NUMBER = 3;
    public static final int CARD_NAME_FIELD_NUMBER = 4;
    public static final int EXPIRATION_DATE_IN_CARD_FORMAT_FIELD_NUMBER = 5;
    public static final int BLOCKED_FIELD_NUMBER = 6;
    private static final PaymentCardProto DEFAULT_INSTANCE = new PaymentCardProto();
    private static volatile Parser<PaymentCardProto> PARSER = null;
    private int bitField0_;
    private PaymentCardUidProto uid_;
    private PaymentCardNumberProto number_;
    private int issuer_;
    private String cardName_ = "";
    private String expirationDateInCardFormat_ = "";
    private boolean blocked_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PaymentCardProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentCardProto, Builder> implements PaymentCardProtoOrBuilder {

        private Builder() {
            super(PaymentCardProto.DEFAULT_INSTANCE);
        }

        public Builder setUid(PaymentCardUidProto value) {
            copyOnWrite();
            this.instance.setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            this.instance.clearUid();
            return this;
        }

        public Builder setNumber(PaymentCardNumberProto value) {
            copyOnWrite();
            this.instance.setNumber(value);
            return this;
        }

        public Builder clearNumber() {
            copyOnWrite();
            this.instance.clearNumber();
            return this;
        }

        public Builder setIssuer(PaymentCardIssuerProto value) {
            copyOnWrite();
            this.instance.setIssuer(value);
            return this;
        }

        public Builder setCardName(String value) {
            copyOnWrite();
            this.instance.setCardName(value);
            return this;
        }

        public Builder setExpirationDateInCardFormat(String value) {
            copyOnWrite();
            this.instance.setExpirationDateInCardFormat(value);
            return this;
        }

        public Builder setBlocked(boolean value) {
            copyOnWrite();
            this.instance.setBlocked(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentCardProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u000c\u0004\u0208\u0005\u0208\u0006\u0007", new Object[]{"bitField0_", "uid_", "number_", "issuer_", "cardName_", "expirationDateInCardFormat_", "blocked_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentCardProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentCardProto.class) {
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

    private PaymentCardProto() {
    }

    public boolean hasUid() {
        return (this.bitField0_ & 1) != 0;
    }

    public PaymentCardUidProto getUid() {
        PaymentCardUidProto value = this.uid_;
        return value == null ? PaymentCardUidProto.getDefaultInstance() : value;
    }

    private void setUid(PaymentCardUidProto value) {
        value.getClass();
        this.uid_ = value;
        this.bitField0_ |= 1;
    }

    private void clearUid() {
        this.uid_ = null;
        this.bitField0_ &= ~1;
    }

    public boolean hasNumber() {
        return (this.bitField0_ & 2) != 0;
    }

    public PaymentCardNumberProto getNumber() {
        PaymentCardNumberProto value = this.number_;
        return value == null ? PaymentCardNumberProto.getDefaultInstance() : value;
    }

    private void setNumber(PaymentCardNumberProto value) {
        value.getClass();
        this.number_ = value;
        this.bitField0_ |= 2;
    }

    private void clearNumber() {
        this.number_ = null;
        this.bitField0_ &= ~2;
    }

    public int getIssuerValue() {
        return this.issuer_;
    }

    public PaymentCardIssuerProto getIssuer() {
        PaymentCardIssuerProto result = PaymentCardIssuerProto.forNumber(this.issuer_);
        return result == null ? PaymentCardIssuerProto.UNRECOGNIZED : result;
    }

    private void setIssuer(PaymentCardIssuerProto value) {
        this.issuer_ = value.getNumber();
    }

    public String getCardName() {
        return this.cardName_;
    }

    public ByteString getCardNameBytes() {
        return ByteString.copyFromUtf8(this.cardName_);
    }

    private void setCardName(String value) {
        value.getClass();
        this.cardName_ = value;
    }

    public String getExpirationDateInCardFormat() {
        return this.expirationDateInCardFormat_;
    }

    public ByteString getExpirationDateInCardFormatBytes() {
        return ByteString.copyFromUtf8(this.expirationDateInCardFormat_);
    }

    private void setExpirationDateInCardFormat(String value) {
        value.getClass();
        this.expirationDateInCardFormat_ = value;
    }

    public boolean getBlocked() {
        return this.blocked_;
    }

    private void setBlocked(boolean value) {
        this.blocked_ = value;
    }

    public static PaymentCardProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentCardProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentCardProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentCardProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentCardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentCardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentCardProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentCardProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentCardProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentCardProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentCardProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaymentCardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentCardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
