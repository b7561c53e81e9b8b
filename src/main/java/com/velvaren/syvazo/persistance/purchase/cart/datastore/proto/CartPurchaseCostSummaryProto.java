package com.velvaren.syvazo.persistance.purchase.cart.datastore.proto;

import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.ConstructorMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CartPurchaseCostSummaryProto extends GeneratedMessageLite<CartPurchaseCostSummaryProto, CartPurchaseCostSummaryProto.Builder> implements CartPurchaseCostSummaryProtoOrBuilder {
    public static final int AMOUNT_TO_PAY_FIELD_NUMBER = 4;
    public static final int DELIVERY_COST_FIELD_NUMBER = 2;
    private static final CartPurchaseCostSummaryProto DEFAULT_INSTANCE;
    private static volatile Parser<CartPurchaseCostSummaryProto> PARSER = null;
    public static final int PRODUCT_COST_FIELD_NUMBER = 1;
    public static final int TOTAL_COST_FIELD_NUMBER = 3;
    public static final int TOTAL_COST_WITHOUT_DELIVERY_FIELD_NUMBER = 5;
    private MoneyProto amountToPay_;
    private int bitField0_;
    private MoneyProto deliveryCost_;
    private MoneyProto productCost_;
    private MoneyProto totalCostWithoutDelivery_;
    private MoneyProto totalCost_;

    private CartPurchaseCostSummaryProto() {
    }

    static {
        CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto = new CartPurchaseCostSummaryProto();
        DEFAULT_INSTANCE = cartPurchaseCostSummaryProto;
        GeneratedMessageLite.registerDefaultInstance(CartPurchaseCostSummaryProto.class, cartPurchaseCostSummaryProto);
    }

    public boolean hasProductCost() {
        return (this.bitField0_ & 1) != 0;
    }

    public MoneyProto getProductCost() {
        MoneyProto moneyProto = this.productCost_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    private void setProductCost(MoneyProto moneyProto) {
        moneyProto.getClass();
        this.productCost_ = moneyProto;
        this.bitField0_ |= 1;
    }

    private void mergeProductCost(MoneyProto moneyProto) {
        moneyProto.getClass();
        MoneyProto moneyProto2 = this.productCost_;
        if (moneyProto2 == null || moneyProto2 == MoneyProto.getDefaultInstance()) {
            this.productCost_ = moneyProto;
        } else {
            this.productCost_ = MoneyProto.newBuilder(this.productCost_).mergeFrom(moneyProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearProductCost() {
        this.productCost_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasDeliveryCost() {
        return (this.bitField0_ & 2) != 0;
    }

    public MoneyProto getDeliveryCost() {
        MoneyProto moneyProto = this.deliveryCost_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    private void setDeliveryCost(MoneyProto moneyProto) {
        moneyProto.getClass();
        this.deliveryCost_ = moneyProto;
        this.bitField0_ |= 2;
    }

    private void mergeDeliveryCost(MoneyProto moneyProto) {
        moneyProto.getClass();
        MoneyProto moneyProto2 = this.deliveryCost_;
        if (moneyProto2 == null || moneyProto2 == MoneyProto.getDefaultInstance()) {
            this.deliveryCost_ = moneyProto;
        } else {
            this.deliveryCost_ = MoneyProto.newBuilder(this.deliveryCost_).mergeFrom(moneyProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearDeliveryCost() {
        this.deliveryCost_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasTotalCost() {
        return (this.bitField0_ & 4) != 0;
    }

    public MoneyProto getTotalCost() {
        MoneyProto moneyProto = this.totalCost_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    private void setTotalCost(MoneyProto moneyProto) {
        moneyProto.getClass();
        this.totalCost_ = moneyProto;
        this.bitField0_ |= 4;
    }

    private void mergeTotalCost(MoneyProto moneyProto) {
        moneyProto.getClass();
        MoneyProto moneyProto2 = this.totalCost_;
        if (moneyProto2 == null || moneyProto2 == MoneyProto.getDefaultInstance()) {
            this.totalCost_ = moneyProto;
        } else {
            this.totalCost_ = MoneyProto.newBuilder(this.totalCost_).mergeFrom(moneyProto).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearTotalCost() {
        this.totalCost_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasAmountToPay() {
        return (this.bitField0_ & 8) != 0;
    }

    public MoneyProto getAmountToPay() {
        MoneyProto moneyProto = this.amountToPay_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    private void setAmountToPay(MoneyProto moneyProto) {
        moneyProto.getClass();
        this.amountToPay_ = moneyProto;
        this.bitField0_ |= 8;
    }

    private void mergeAmountToPay(MoneyProto moneyProto) {
        moneyProto.getClass();
        MoneyProto moneyProto2 = this.amountToPay_;
        if (moneyProto2 == null || moneyProto2 == MoneyProto.getDefaultInstance()) {
            this.amountToPay_ = moneyProto;
        } else {
            this.amountToPay_ = MoneyProto.newBuilder(this.amountToPay_).mergeFrom(moneyProto).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearAmountToPay() {
        this.amountToPay_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasTotalCostWithoutDelivery() {
        return (this.bitField0_ & 16) != 0;
    }

    public MoneyProto getTotalCostWithoutDelivery() {
        MoneyProto moneyProto = this.totalCostWithoutDelivery_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    private void setTotalCostWithoutDelivery(MoneyProto moneyProto) {
        moneyProto.getClass();
        this.totalCostWithoutDelivery_ = moneyProto;
        this.bitField0_ |= 16;
    }

    private void mergeTotalCostWithoutDelivery(MoneyProto moneyProto) {
        moneyProto.getClass();
        MoneyProto moneyProto2 = this.totalCostWithoutDelivery_;
        if (moneyProto2 == null || moneyProto2 == MoneyProto.getDefaultInstance()) {
            this.totalCostWithoutDelivery_ = moneyProto;
        } else {
            this.totalCostWithoutDelivery_ = MoneyProto.newBuilder(this.totalCostWithoutDelivery_).mergeFrom(moneyProto).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearTotalCostWithoutDelivery() {
        this.totalCostWithoutDelivery_ = null;
        this.bitField0_ &= -17;
    }

    public static CartPurchaseCostSummaryProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CartPurchaseCostSummaryProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CartPurchaseCostSummaryProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CartPurchaseCostSummaryProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CartPurchaseCostSummaryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CartPurchaseCostSummaryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static CartPurchaseCostSummaryProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CartPurchaseCostSummaryProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CartPurchaseCostSummaryProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CartPurchaseCostSummaryProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CartPurchaseCostSummaryProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CartPurchaseCostSummaryProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto) {
        return DEFAULT_INSTANCE.createBuilder(cartPurchaseCostSummaryProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CartPurchaseCostSummaryProto, Builder> implements CartPurchaseCostSummaryProtoOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(CartPurchaseCostSummaryProto.defaultInstance());
        }

        public Builder clearTotalCostWithoutDelivery() {
            copyOnWrite();
            CartPurchaseCostSummaryProto.clearTotalCostWithoutDeliveryOf(this.instance);
            return this;
        }

        public Builder setAmountToPay(MoneyProto moneyProto) {
            copyOnWrite();
            CartPurchaseCostSummaryProto.setAmountToPayOf(this.instance, moneyProto);
            return this;
        }

        public Builder setDeliveryCost(MoneyProto moneyProto) {
            copyOnWrite();
            CartPurchaseCostSummaryProto.setDeliveryCostOf(this.instance, moneyProto);
            return this;
        }

        public Builder setProductCost(MoneyProto moneyProto) {
            copyOnWrite();
            CartPurchaseCostSummaryProto.setProductCostOf(this.instance, moneyProto);
            return this;
        }

        public Builder setTotalCost(MoneyProto moneyProto) {
            copyOnWrite();
            CartPurchaseCostSummaryProto.setTotalCostOf(this.instance, moneyProto);
            return this;
        }

        public Builder setTotalCostWithoutDelivery(MoneyProto moneyProto) {
            copyOnWrite();
            CartPurchaseCostSummaryProto.setTotalCostWithoutDeliveryOf(this.instance, moneyProto);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004", new Object[]{"bitField0_", "productCost_", "deliveryCost_", "totalCost_", "amountToPay_", "totalCostWithoutDelivery_"});
            case NEW_MUTABLE_INSTANCE:
                return new CartPurchaseCostSummaryProto();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CartPurchaseCostSummaryProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CartPurchaseCostSummaryProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CartPurchaseCostSummaryProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CartPurchaseCostSummaryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CartPurchaseCostSummaryProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearTotalCostWithoutDeliveryOf(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto) {
        cartPurchaseCostSummaryProto.clearTotalCostWithoutDelivery();
    }

    public static void setAmountToPayOf(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto, MoneyProto moneyProto) {
        cartPurchaseCostSummaryProto.setAmountToPay(moneyProto);
    }

    public static void setDeliveryCostOf(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto, MoneyProto moneyProto) {
        cartPurchaseCostSummaryProto.setDeliveryCost(moneyProto);
    }

    public static void setProductCostOf(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto, MoneyProto moneyProto) {
        cartPurchaseCostSummaryProto.setProductCost(moneyProto);
    }

    public static void setTotalCostOf(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto, MoneyProto moneyProto) {
        cartPurchaseCostSummaryProto.setTotalCost(moneyProto);
    }

    public static void setTotalCostWithoutDeliveryOf(CartPurchaseCostSummaryProto cartPurchaseCostSummaryProto, MoneyProto moneyProto) {
        cartPurchaseCostSummaryProto.setTotalCostWithoutDelivery(moneyProto);
    }
}
