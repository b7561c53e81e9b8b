package com.velvaren.syvazo.persistance.subscription.datastore.proto;

import com.velvaren.syvazo.persistance.consent.datastore.proto.ConsentProto;
import com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodIdProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscriptionRecurringPaymentConfigProto extends GeneratedMessageLite<SubscriptionRecurringPaymentConfigProto, SubscriptionRecurringPaymentConfigProto.Builder> implements SubscriptionRecurringPaymentConfigProtoOrBuilder {
    public static final int CONSENT_FIELD_NUMBER = 2;
    private static final SubscriptionRecurringPaymentConfigProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_ID_FIELD_NUMBER = 1;
    private static volatile Parser<SubscriptionRecurringPaymentConfigProto> PARSER;
    private int bitField0_;
    private ConsentProto consent_;
    private int paymentMethodId_;

    public static final class Builder extends GeneratedMessageLite.Builder<SubscriptionRecurringPaymentConfigProto, Builder> implements SubscriptionRecurringPaymentConfigProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearConsent() {
            copyOnWrite();
            this.instance.clearConsent();
            return this;
        }

        public Builder setConsent(ConsentProto value) {
            copyOnWrite();
            this.instance.setConsent(value);
            return this;
        }

        public Builder setPaymentMethodId(PaymentMethodIdProto value) {
            copyOnWrite();
            this.instance.setPaymentMethodId(value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscriptionRecurringPaymentConfigProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(SubscriptionRecurringPaymentConfigProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscriptionRecurringPaymentConfigProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscriptionRecurringPaymentConfigProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private SubscriptionRecurringPaymentConfigProto() {
    }

    private void clearConsent() {
        this.consent_ = null;
        this.bitField0_ &= -2;
    }

    private void clearPaymentMethodId() {
        this.paymentMethodId_ = 0;
    }

    public static SubscriptionRecurringPaymentConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeConsent(ConsentProto value) {
        value.getClass();
        ConsentProto consentProto = this.consent_;
        if (consentProto == null || consentProto == ConsentProto.getDefaultInstance()) {
            this.consent_ = value;
        } else {
            this.consent_ = ConsentProto.newBuilder(this.consent_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Parser<SubscriptionRecurringPaymentConfigProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConsent(ConsentProto value) {
        value.getClass();
        this.consent_ = value;
        this.bitField0_ |= 1;
    }

    private void setPaymentMethodId(PaymentMethodIdProto value) {
        this.paymentMethodId_ = value.getNumber();
    }

    private void setPaymentMethodIdValue(int value) {
        this.paymentMethodId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscriptionRecurringPaymentConfigProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000", new Object[]{"bitField0_", "paymentMethodId_", "consent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SubscriptionRecurringPaymentConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscriptionRecurringPaymentConfigProto.class) {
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

    public ConsentProto getConsent() {
        ConsentProto consentProto = this.consent_;
        return consentProto == null ? ConsentProto.getDefaultInstance() : consentProto;
    }

    public PaymentMethodIdProto getPaymentMethodId() {
        PaymentMethodIdProto paymentMethodIdProtoForNumber = PaymentMethodIdProto.forNumber(this.paymentMethodId_);
        return paymentMethodIdProtoForNumber == null ? PaymentMethodIdProto.UNRECOGNIZED : paymentMethodIdProtoForNumber;
    }

    public int getPaymentMethodIdValue() {
        return this.paymentMethodId_;
    }

    public boolean hasConsent() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        SubscriptionRecurringPaymentConfigProto defaultInstance = new SubscriptionRecurringPaymentConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SubscriptionRecurringPaymentConfigProto.class, defaultInstance);
    }
}
