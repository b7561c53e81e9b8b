package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PurchaseAnalyticsProto extends GeneratedMessageLite<PurchaseAnalyticsProto, PurchaseAnalyticsProto.Builder> implements PurchaseAnalyticsProtoOrBuilder {
    public static final int IS_NEW_CUSTOMER_FIELD_NUMBER = 3;
    public static final int LAST_TRANSACTION_DATE_FIELD_NUMBER = 4;
    private static volatile Parser<PurchaseAnalyticsProto> PARSER = null;
    public static final int TRANSACTIONS_COUNT_FIELD_NUMBER = 1;
    public static final int TRANSACTIONS_TOTAL_AMOUNT_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean isNewCustomer_;
    private int transactionsCount_;
    private MoneyProto transactionsTotalAmount_;
    private String lastTransactionDate_ = "";
    private static final PurchaseAnalyticsProto DEFAULT_INSTANCE = new PurchaseAnalyticsProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(PurchaseAnalyticsProto.class, DEFAULT_INSTANCE);
    }

    private PurchaseAnalyticsProto() {
    }

    public static void resetLastTransactionDate(PurchaseAnalyticsProto proto) {
        proto.clearLastTransactionDate();
    }

    public static void applyIsNewCustomer(PurchaseAnalyticsProto proto, boolean value) {
        proto.setIsNewCustomer(value);
    }

    public static void applyLastTransactionDate(PurchaseAnalyticsProto proto, String value) {
        proto.setLastTransactionDate(value);
    }

    public static void applyTransactionsCount(PurchaseAnalyticsProto proto, int value) {
        proto.setTransactionsCount(value);
    }

    public static void applyTransactionsTotalAmount(PurchaseAnalyticsProto proto, MoneyProto value) {
        proto.setTransactionsTotalAmount(value);
    }

    public static PurchaseAnalyticsProto defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearTransactionsCount() {
        this.transactionsCount_ = 0;
    }

    private void setTransactionsCount(int transactionsCount) {
        this.transactionsCount_ = transactionsCount;
    }

    private void clearTransactionsTotalAmount() {
        this.transactionsTotalAmount_ = null;
        this.bitField0_ &= -2;
    }

    private void setTransactionsTotalAmount(MoneyProto value) {
        value.getClass();
        this.transactionsTotalAmount_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeTransactionsTotalAmount(MoneyProto value) {
        value.getClass();
        MoneyProto moneyProto = this.transactionsTotalAmount_;
        if (moneyProto != null && moneyProto != MoneyProto.getDefaultInstance()) {
            this.transactionsTotalAmount_ = MoneyProto.newBuilder(this.transactionsTotalAmount_).mergeFrom(value).buildPartial();
        } else {
            this.transactionsTotalAmount_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void clearIsNewCustomer() {
        this.isNewCustomer_ = false;
    }

    private void setIsNewCustomer(boolean value) {
        this.isNewCustomer_ = value;
    }

    private void clearLastTransactionDate() {
        this.bitField0_ &= -3;
        this.lastTransactionDate_ = getDefaultInstance().getLastTransactionDate();
    }

    private void setLastTransactionDate(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.lastTransactionDate_ = value;
    }

    private void setLastTransactionDateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.lastTransactionDate_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static PurchaseAnalyticsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PurchaseAnalyticsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PurchaseAnalyticsProto, Builder> implements PurchaseAnalyticsProtoOrBuilder {
        public Builder(SyntheticConstructorMarker access) {
            this();
        }

        private Builder() {
            super(PurchaseAnalyticsProto.defaultInstanceForBuilder());
        }

        public Builder setTransactionsCount(int value) {
            copyOnWrite();
            PurchaseAnalyticsProto.applyTransactionsCount(this.instance, value);
            return this;
        }

        public Builder setTransactionsTotalAmount(MoneyProto value) {
            copyOnWrite();
            PurchaseAnalyticsProto.applyTransactionsTotalAmount(this.instance, value);
            return this;
        }

        public Builder setIsNewCustomer(boolean value) {
            copyOnWrite();
            PurchaseAnalyticsProto.applyIsNewCustomer(this.instance, value);
            return this;
        }

        public Builder setLastTransactionDate(String value) {
            copyOnWrite();
            PurchaseAnalyticsProto.applyLastTransactionDate(this.instance, value);
            return this;
        }

        public Builder clearLastTransactionDate() {
            copyOnWrite();
            PurchaseAnalyticsProto.resetLastTransactionDate(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseAnalyticsProto();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "transactionsCount_", "transactionsTotalAmount_", "isNewCustomer_", "lastTransactionDate_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u1009\u0000\u0003\u0007\u0004ለ\u0001", objects);
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<PurchaseAnalyticsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseAnalyticsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getTransactionsCount() {
        return this.transactionsCount_;
    }

    public MoneyProto getTransactionsTotalAmount() {
        MoneyProto moneyProto = this.transactionsTotalAmount_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    public boolean hasTransactionsTotalAmount() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getIsNewCustomer() {
        return this.isNewCustomer_;
    }

    public String getLastTransactionDate() {
        return this.lastTransactionDate_;
    }

    public ByteString getLastTransactionDateBytes() {
        return ByteString.copyFromUtf8(this.lastTransactionDate_);
    }

    public boolean hasLastTransactionDate() {
        return (this.bitField0_ & 2) != 0;
    }

    public static PurchaseAnalyticsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseAnalyticsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseAnalyticsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseAnalyticsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseAnalyticsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseAnalyticsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseAnalyticsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseAnalyticsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseAnalyticsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseAnalyticsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseAnalyticsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseAnalyticsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PurchaseAnalyticsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
