package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto.ValidatedGiftCardsProto;
import com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto.AddedGiftCardSecretsProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GiftCardChosenPaymentMethodProto extends GeneratedMessageLite<GiftCardChosenPaymentMethodProto, GiftCardChosenPaymentMethodProto.Builder> implements GiftCardChosenPaymentMethodProtoOrBuilder {
    public static final int CARDS_FIELD_NUMBER = 5;
    private static final GiftCardChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<GiftCardChosenPaymentMethodProto> PARSER = null;
    public static final int SECRETS_FIELD_NUMBER = 6;
    private int bitField0_;
    private ValidatedGiftCardsProto cards_;
    private GiftCardPaymentMethodProto paymentMethod_;
    private AddedGiftCardSecretsProto secrets_;

    // Protobuf-lite dispatch for instance creation, schema info and parser lookup
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object firstArg, Object secondArg) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GiftCardChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"bitField0_", "paymentMethod_", "cards_", "secrets_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0006\u0003\0\0\0\u0001\u1009\0\u0005\u1009\u0001\u0006\u1009\u0002",
                        fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GiftCardChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    Parser<GiftCardChosenPaymentMethodProto> created;
                    synchronized (GiftCardChosenPaymentMethodProto.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GiftCardChosenPaymentMethodProto giftCardChosenPaymentMethodProto = new GiftCardChosenPaymentMethodProto();
        DEFAULT_INSTANCE = giftCardChosenPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(GiftCardChosenPaymentMethodProto.class, giftCardChosenPaymentMethodProto);
    }

    private GiftCardChosenPaymentMethodProto() {
    }

    public static void clearCardsOf(GiftCardChosenPaymentMethodProto proto) {
        proto.clearCards();
    }

    public static void setCardsOf(GiftCardChosenPaymentMethodProto proto, ValidatedGiftCardsProto value) {
        proto.setCards(value);
    }

    public static void setPaymentMethodOf(GiftCardChosenPaymentMethodProto proto, GiftCardPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    public static void setSecretsOf(GiftCardChosenPaymentMethodProto proto, AddedGiftCardSecretsProto value) {
        proto.setSecrets(value);
    }

    public static GiftCardChosenPaymentMethodProto defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public GiftCardPaymentMethodProto getPaymentMethod() {
        GiftCardPaymentMethodProto giftCardPaymentMethodProto = this.paymentMethod_;
        return giftCardPaymentMethodProto == null ? GiftCardPaymentMethodProto.getDefaultInstance() : giftCardPaymentMethodProto;
    }

    private void setPaymentMethod(GiftCardPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    private void mergePaymentMethod(GiftCardPaymentMethodProto value) {
        value.getClass();
        GiftCardPaymentMethodProto giftCardPaymentMethodProto = this.paymentMethod_;
        if (giftCardPaymentMethodProto == null || giftCardPaymentMethodProto == GiftCardPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = value;
        } else {
            this.paymentMethod_ = GiftCardPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasCards() {
        return (this.bitField0_ & 2) != 0;
    }

    public ValidatedGiftCardsProto getCards() {
        ValidatedGiftCardsProto validatedGiftCardsProto = this.cards_;
        return validatedGiftCardsProto == null ? ValidatedGiftCardsProto.getDefaultInstance() : validatedGiftCardsProto;
    }

    private void setCards(ValidatedGiftCardsProto value) {
        value.getClass();
        this.cards_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeCards(ValidatedGiftCardsProto value) {
        value.getClass();
        ValidatedGiftCardsProto validatedGiftCardsProto = this.cards_;
        if (validatedGiftCardsProto == null || validatedGiftCardsProto == ValidatedGiftCardsProto.getDefaultInstance()) {
            this.cards_ = value;
        } else {
            this.cards_ = ValidatedGiftCardsProto.newBuilder(this.cards_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearCards() {
        this.cards_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasSecrets() {
        return (this.bitField0_ & 4) != 0;
    }

    public AddedGiftCardSecretsProto getSecrets() {
        AddedGiftCardSecretsProto addedGiftCardSecretsProto = this.secrets_;
        return addedGiftCardSecretsProto == null ? AddedGiftCardSecretsProto.getDefaultInstance() : addedGiftCardSecretsProto;
    }

    private void setSecrets(AddedGiftCardSecretsProto value) {
        value.getClass();
        this.secrets_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeSecrets(AddedGiftCardSecretsProto value) {
        value.getClass();
        AddedGiftCardSecretsProto addedGiftCardSecretsProto = this.secrets_;
        if (addedGiftCardSecretsProto == null || addedGiftCardSecretsProto == AddedGiftCardSecretsProto.getDefaultInstance()) {
            this.secrets_ = value;
        } else {
            this.secrets_ = AddedGiftCardSecretsProto.newBuilder(this.secrets_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearSecrets() {
        this.secrets_ = null;
        this.bitField0_ &= -5;
    }

    public static GiftCardChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GiftCardChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GiftCardChosenPaymentMethodProto, Builder> implements GiftCardChosenPaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(GiftCardChosenPaymentMethodProto.defaultInstanceForBuilder());
        }

        public Builder setPaymentMethod(GiftCardPaymentMethodProto builder) {
            copyOnWrite();
            GiftCardChosenPaymentMethodProto.setPaymentMethodOf(this.instance, builder);
            return this;
        }

        public Builder setCards(ValidatedGiftCardsProto builder) {
            copyOnWrite();
            GiftCardChosenPaymentMethodProto.setCardsOf(this.instance, builder);
            return this;
        }

        public Builder clearCards() {
            copyOnWrite();
            GiftCardChosenPaymentMethodProto.clearCardsOf(this.instance);
            return this;
        }

        public Builder setSecrets(AddedGiftCardSecretsProto builder) {
            copyOnWrite();
            GiftCardChosenPaymentMethodProto.setSecretsOf(this.instance, builder);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GiftCardChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GiftCardChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GiftCardChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftCardChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
