package com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto;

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

public final class PaymentMethodFavouritesSettingsProto extends GeneratedMessageLite<PaymentMethodFavouritesSettingsProto, PaymentMethodFavouritesSettingsProto.Builder> implements PaymentMethodFavouritesSettingsProtoOrBuilder {
    private static final PaymentMethodFavouritesSettingsProto DEFAULT_INSTANCE;
    private static volatile Parser<PaymentMethodFavouritesSettingsProto> PARSER;
    public static final int USER_PAYMENT_CARDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PaymentCardProto> userPaymentCards_;

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentMethodFavouritesSettingsProto, Builder> implements PaymentMethodFavouritesSettingsProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(PaymentMethodFavouritesSettingsProto.defaultInstance());
        }

        public final Builder addAllUserPaymentCards(Iterable values) {
            copyOnWrite();
            PaymentMethodFavouritesSettingsProto.addAllUserPaymentCardsTo(instance, values);
            return this;
        }
    }

    private PaymentMethodFavouritesSettingsProto() {
        this.userPaymentCards_ = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new PaymentMethodFavouritesSettingsProto();
        GeneratedMessageLite.registerDefaultInstance(PaymentMethodFavouritesSettingsProto.class, DEFAULT_INSTANCE);
    }

    // Gives the builder access to the private list mutator.
    public static void addAllUserPaymentCardsTo(PaymentMethodFavouritesSettingsProto proto, Iterable values) {
        proto.addAllUserPaymentCards(values);
    }

    public static PaymentMethodFavouritesSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<PaymentCardProto> getUserPaymentCardsList() {
        return this.userPaymentCards_;
    }

    public final List<? extends PaymentCardProtoOrBuilder> getUserPaymentCardsOrBuilderList() {
        return this.userPaymentCards_;
    }

    public final int getUserPaymentCardsCount() {
        return this.userPaymentCards_.size();
    }

    public final PaymentCardProto getUserPaymentCards(int index) {
        return this.userPaymentCards_.get(index);
    }

    public final PaymentCardProtoOrBuilder getUserPaymentCardsOrBuilder(int index) {
        return this.userPaymentCards_.get(index);
    }

    private final void ensureUserPaymentCardsIsMutable() {
        Internal.ProtobufList<PaymentCardProto> tmp = this.userPaymentCards_;
        if (!tmp.isModifiable()) {
            this.userPaymentCards_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private final void setUserPaymentCards(int index, PaymentCardProto value) {
        value.getClass();
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.set(index, value);
    }

    private final void addUserPaymentCards(PaymentCardProto value) {
        value.getClass();
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.add(value);
    }

    private final void addUserPaymentCards(int index, PaymentCardProto value) {
        value.getClass();
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.add(index, value);
    }

    private final void addAllUserPaymentCards(Iterable<? extends PaymentCardProto> values) {
        ensureUserPaymentCardsIsMutable();
        AbstractMessageLite.addAll(values, this.userPaymentCards_);
    }

    private final void clearUserPaymentCards() {
        this.userPaymentCards_ = GeneratedMessageLite.emptyProtobufList();
    }

    private final void removeUserPaymentCards(int index) {
        ensureUserPaymentCardsIsMutable();
        this.userPaymentCards_.remove(index);
    }

    public static PaymentMethodFavouritesSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodFavouritesSettingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final PaymentMethodFavouritesSettingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final Builder newBuilder(PaymentMethodFavouritesSettingsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentMethodFavouritesSettingsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"userPaymentCards_", PaymentCardProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodFavouritesSettingsProto.class) {
                        Parser lockedParser = PARSER;
                        if (lockedParser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            lockedParser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                        parser = lockedParser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final PaymentMethodFavouritesSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<PaymentMethodFavouritesSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
