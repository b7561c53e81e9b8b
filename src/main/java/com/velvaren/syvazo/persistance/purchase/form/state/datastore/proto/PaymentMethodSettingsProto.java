package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.payment.config.datastore.proto.PaymentConfigProto;
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.PaymentMethodFavouritesSettingsProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentMethodSettingsProto extends GeneratedMessageLite<PaymentMethodSettingsProto, PaymentMethodSettingsProto.Builder> implements PaymentMethodSettingsProtoOrBuilder {
    private static final PaymentMethodSettingsProto DEFAULT_INSTANCE;
    public static final int FAVOURITES_FIELD_NUMBER = 3;
    private static volatile Parser<PaymentMethodSettingsProto> PARSER = null;
    public static final int PAYMENT_CONFIG_FIELD_NUMBER = 1;
    public static final int SUPPLEMENT_PAYMENT_CONFIG_FIELD_NUMBER = 2;
    private int bitField0_;
    private PaymentMethodFavouritesSettingsProto favourites_;
    private PaymentConfigProto paymentConfig_;
    private PaymentConfigProto supplementPaymentConfig_;

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentMethodSettingsProto, Builder> implements PaymentMethodSettingsProtoOrBuilder {
        public Builder(SyntheticConstructorMarker constructorMarker) {
            this();
        }

        private Builder() {
            super(PaymentMethodSettingsProto.defaultInstance());
        }

        public Builder clearPaymentConfig() {
            copyOnWrite();
            PaymentMethodSettingsProto.resetPaymentConfig(this.instance);
            return this;
        }

        public Builder clearSupplementPaymentConfig() {
            copyOnWrite();
            PaymentMethodSettingsProto.resetSupplementPaymentConfig(this.instance);
            return this;
        }

        public Builder setFavourites(PaymentMethodFavouritesSettingsProto value) {
            copyOnWrite();
            PaymentMethodSettingsProto.assignFavourites(this.instance, value);
            return this;
        }

        public Builder setPaymentConfig(PaymentConfigProto value) {
            copyOnWrite();
            PaymentMethodSettingsProto.assignPaymentConfig(this.instance, value);
            return this;
        }

        public Builder setSupplementPaymentConfig(PaymentConfigProto value) {
            copyOnWrite();
            PaymentMethodSettingsProto.assignSupplementPaymentConfig(this.instance, value);
            return this;
        }
    }

    static {
        PaymentMethodSettingsProto defaultInstance = new PaymentMethodSettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PaymentMethodSettingsProto.class, defaultInstance);
    }

    private PaymentMethodSettingsProto() {
    }

    // Static entry points through which the builder mutates its instance.
    public static void resetPaymentConfig(PaymentMethodSettingsProto paymentMethodSettingsProto) {
        paymentMethodSettingsProto.clearPaymentConfig();
    }

    public static void resetSupplementPaymentConfig(PaymentMethodSettingsProto paymentMethodSettingsProto) {
        paymentMethodSettingsProto.clearSupplementPaymentConfig();
    }

    public static void assignFavourites(PaymentMethodSettingsProto paymentMethodSettingsProto, PaymentMethodFavouritesSettingsProto paymentMethodFavouritesSettingsProto) {
        paymentMethodSettingsProto.setFavourites(paymentMethodFavouritesSettingsProto);
    }

    public static void assignPaymentConfig(PaymentMethodSettingsProto paymentMethodSettingsProto, PaymentConfigProto paymentConfigProto) {
        paymentMethodSettingsProto.setPaymentConfig(paymentConfigProto);
    }

    public static void assignSupplementPaymentConfig(PaymentMethodSettingsProto paymentMethodSettingsProto, PaymentConfigProto paymentConfigProto) {
        paymentMethodSettingsProto.setSupplementPaymentConfig(paymentConfigProto);
    }

    private void clearFavourites() {
        this.favourites_ = null;
        this.bitField0_ &= -5;
    }

    private void clearPaymentConfig() {
        this.paymentConfig_ = null;
        this.bitField0_ &= -2;
    }

    private void clearSupplementPaymentConfig() {
        this.supplementPaymentConfig_ = null;
        this.bitField0_ &= -3;
    }

    public static PaymentMethodSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentMethodSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentMethodSettingsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void mergeFavourites(PaymentMethodFavouritesSettingsProto value) {
        value.getClass();
        PaymentMethodFavouritesSettingsProto paymentMethodFavouritesSettingsProto = this.favourites_;
        if (paymentMethodFavouritesSettingsProto == null || paymentMethodFavouritesSettingsProto == PaymentMethodFavouritesSettingsProto.getDefaultInstance()) {
            this.favourites_ = value;
        } else {
            this.favourites_ = PaymentMethodFavouritesSettingsProto.newBuilder(this.favourites_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergePaymentConfig(PaymentConfigProto value) {
        value.getClass();
        PaymentConfigProto paymentConfigProto = this.paymentConfig_;
        if (paymentConfigProto == null || paymentConfigProto == PaymentConfigProto.getDefaultInstance()) {
            this.paymentConfig_ = value;
        } else {
            this.paymentConfig_ = PaymentConfigProto.newBuilder(this.paymentConfig_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeSupplementPaymentConfig(PaymentConfigProto value) {
        value.getClass();
        PaymentConfigProto paymentConfigProto = this.supplementPaymentConfig_;
        if (paymentConfigProto == null || paymentConfigProto == PaymentConfigProto.getDefaultInstance()) {
            this.supplementPaymentConfig_ = value;
        } else {
            this.supplementPaymentConfig_ = PaymentConfigProto.newBuilder(this.supplementPaymentConfig_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static PaymentMethodSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodSettingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentMethodSettingsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodSettingsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentMethodSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentMethodSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentMethodSettingsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodSettingsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentMethodSettingsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodSettingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PaymentMethodSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFavourites(PaymentMethodFavouritesSettingsProto value) {
        value.getClass();
        this.favourites_ = value;
        this.bitField0_ |= 4;
    }

    private void setPaymentConfig(PaymentConfigProto value) {
        value.getClass();
        this.paymentConfig_ = value;
        this.bitField0_ |= 1;
    }

    private void setSupplementPaymentConfig(PaymentConfigProto value) {
        value.getClass();
        this.supplementPaymentConfig_ = value;
        this.bitField0_ |= 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentMethodSettingsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "paymentConfig_", "supplementPaymentConfig_", "favourites_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentMethodSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodSettingsProto.class) {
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

    public PaymentMethodFavouritesSettingsProto getFavourites() {
        PaymentMethodFavouritesSettingsProto paymentMethodFavouritesSettingsProto = this.favourites_;
        if (paymentMethodFavouritesSettingsProto == null) {
            paymentMethodFavouritesSettingsProto = PaymentMethodFavouritesSettingsProto.getDefaultInstance();
        }
        return paymentMethodFavouritesSettingsProto;
    }

    public PaymentConfigProto getPaymentConfig() {
        PaymentConfigProto paymentConfigProto = this.paymentConfig_;
        if (paymentConfigProto == null) {
            paymentConfigProto = PaymentConfigProto.getDefaultInstance();
        }
        return paymentConfigProto;
    }

    public PaymentConfigProto getSupplementPaymentConfig() {
        PaymentConfigProto paymentConfigProto = this.supplementPaymentConfig_;
        if (paymentConfigProto == null) {
            paymentConfigProto = PaymentConfigProto.getDefaultInstance();
        }
        return paymentConfigProto;
    }

    public boolean hasFavourites() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPaymentConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSupplementPaymentConfig() {
        return (this.bitField0_ & 2) != 0;
    }
}
