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

public final class CreditCardPaymentMethodProto extends GeneratedMessageLite<CreditCardPaymentMethodProto, CreditCardPaymentMethodProto.Builder> implements CreditCardPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final CreditCardPaymentMethodProto DEFAULT_INSTANCE;
    private static volatile Parser<CreditCardPaymentMethodProto> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int USER_PAYMENT_CARDS_FIELD_NUMBER = 2;
    private PaymentMethodCommonProto base_;
    private int bitField0_;
    private int type_;
    private Internal.ProtobufList<PaymentCardProto> userPaymentCards_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<CreditCardPaymentMethodProto, Builder> implements CreditCardPaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker tag) {
            this();
        }

        private Builder() {
            super(CreditCardPaymentMethodProto.defaultProto());
        }

        public Builder setBase(PaymentMethodCommonProto paymentMethodCommonProto) {
            copyOnWrite();
            CreditCardPaymentMethodProto.assignBase(this.instance, paymentMethodCommonProto);
            return this;
        }

        public Builder addAllUserPaymentCards(Iterable iterable) {
            copyOnWrite();
            CreditCardPaymentMethodProto.appendAllUserPaymentCards(this.instance, iterable);
            return this;
        }

        public Builder setType(CardTypeProto cardTypeProto) {
            copyOnWrite();
            CreditCardPaymentMethodProto.assignType(this.instance, cardTypeProto);
            return this;
        }
    }

    public enum CardTypeProto implements Internal.EnumLite {
        CARD_TYPE_ONE_CLICK(0),
        CARD_TYPE_ONE_TIME(1),
        UNRECOGNIZED(-1);
        
        public static final Internal.EnumLiteMap<CardTypeProto> valueMap = new Internal.EnumLiteMap<CardTypeProto>() {
            @Override
            public CardTypeProto findValueByNumber(int number) {
                return CardTypeProto.forNumber(number);
            }
        };
        public final int value;

        public static final class CardTypeProtoVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new CardTypeProtoVerifier();

            private CardTypeProtoVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return CardTypeProto.forNumber(number) != null;
            }
        }

        public static CardTypeProto[] allValues() {
            return new CardTypeProto[]{CARD_TYPE_ONE_CLICK, CARD_TYPE_ONE_TIME, UNRECOGNIZED};
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        public static CardTypeProto forNumber(int value) {
            if (value != 0) {
                if (value != 1) {
                    return null;
                }
                return CARD_TYPE_ONE_TIME;
            }
            return CARD_TYPE_ONE_CLICK;
        }

        CardTypeProto(int value) {
            this.value = value;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreditCardPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreditCardPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private CreditCardPaymentMethodProto() {
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public PaymentMethodCommonProto getBase() {
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        return paymentMethodCommonProto == null ? PaymentMethodCommonProto.getDefaultInstance() : paymentMethodCommonProto;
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
        this.bitField0_ &= -2;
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
        if (!protobufList.isModifiable()) {
            this.userPaymentCards_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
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

    public int getTypeValue() {
        return this.type_;
    }

    public CardTypeProto getType() {
        CardTypeProto forNumber = CardTypeProto.forNumber(this.type_);
        return forNumber == null ? CardTypeProto.UNRECOGNIZED : forNumber;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setType(CardTypeProto cardTypeProto) {
        this.type_ = cardTypeProto.getNumber();
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<CreditCardPaymentMethodProto> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CreditCardPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b\u0003\f", new Object[]{"bitField0_", "base_", "userPaymentCards_", PaymentCardProto.class, "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreditCardPaymentMethodProto> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (CreditCardPaymentMethodProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    static {
        CreditCardPaymentMethodProto creditCardPaymentMethodProto = new CreditCardPaymentMethodProto();
        DEFAULT_INSTANCE = creditCardPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(CreditCardPaymentMethodProto.class, creditCardPaymentMethodProto);
    }

    public static CreditCardPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static CreditCardPaymentMethodProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CreditCardPaymentMethodProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CreditCardPaymentMethodProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreditCardPaymentMethodProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CreditCardPaymentMethodProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CreditCardPaymentMethodProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CreditCardPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreditCardPaymentMethodProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreditCardPaymentMethodProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CreditCardPaymentMethodProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CreditCardPaymentMethodProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder(CreditCardPaymentMethodProto creditCardPaymentMethodProto) {
        return DEFAULT_INSTANCE.createBuilder(creditCardPaymentMethodProto);
    }

    public static void assignBase(CreditCardPaymentMethodProto creditCardPaymentMethodProto, PaymentMethodCommonProto paymentMethodCommonProto) {
        creditCardPaymentMethodProto.setBase(paymentMethodCommonProto);
    }

    public static void appendAllUserPaymentCards(CreditCardPaymentMethodProto creditCardPaymentMethodProto, Iterable iterable) {
        creditCardPaymentMethodProto.addAllUserPaymentCards(iterable);
    }

    public static void assignType(CreditCardPaymentMethodProto creditCardPaymentMethodProto, CardTypeProto cardTypeProto) {
        creditCardPaymentMethodProto.setType(cardTypeProto);
    }

    public static CreditCardPaymentMethodProto defaultProto() {
        return DEFAULT_INSTANCE;
    }
}
