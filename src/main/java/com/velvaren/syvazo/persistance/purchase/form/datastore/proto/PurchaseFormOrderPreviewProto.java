package com.velvaren.syvazo.persistance.purchase.form.datastore.proto;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto;
import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto;
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.OrderDeliveryConfigProto;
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

public final class PurchaseFormOrderPreviewProto extends
        GeneratedMessageLite<PurchaseFormOrderPreviewProto, PurchaseFormOrderPreviewProto.Builder> implements
        PurchaseFormOrderPreviewProtoOrBuilder {
    public static final int DELIVERY_CONFIG_FIELD_NUMBER = 8;
    public static final int DELIVERY_ERROR_FIELD_NUMBER = 10;
    private static final PurchaseFormOrderPreviewProto DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int IS_SUBSCRIPTION_RIBBON_FIELD_NUMBER = 7;
    public static final int ITEM_COUNT_FIELD_NUMBER = 6;
    public static final int LEGAL_FIELD_NUMBER = 12;
    public static final int MERCHANT_FIELD_NUMBER = 4;
    public static final int ORDER_TYPE_FIELD_NUMBER = 11;
    private static volatile Parser<PurchaseFormOrderPreviewProto> PARSER = null;
    public static final int PRODUCTS_PREVIEWS_FIELD_NUMBER = 9;
    public static final int SUBTITLE_FIELD_NUMBER = 2;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int TOTAL_COST_FIELD_NUMBER = 5;
    private int bitField0_;
    private OrderDeliveryConfigProto deliveryConfig_;
    private CartFormErrorProto deliveryError_;
    private MarkupStringProto description_;
    private boolean isSubscriptionRibbon_;
    private int itemCount_;
    private OrderLegalProto legal_;
    private MerchantProto merchant_;
    private int orderType_ = 0;
    private Internal.ProtobufList<OrderProductPreviewProto> productsPreviews_ = GeneratedMessageLite.emptyProtobufList();
    private MarkupStringProto subtitle_;
    private MarkupStringProto title_;
    private MoneyProto totalCost_;

    public static final class Builder extends GeneratedMessageLite.Builder<PurchaseFormOrderPreviewProto, Builder> implements PurchaseFormOrderPreviewProtoOrBuilder {
        private Builder() {
            super(PurchaseFormOrderPreviewProto.DEFAULT_INSTANCE);
        }

        public Builder setOrderType(OrderTypeProto value) {
            copyOnWrite();
            this.instance.setOrderType(value);
            return this;
        }

        public Builder clearOrderType() {
            copyOnWrite();
            this.instance.clearOrderType();
            return this;
        }

        public Builder setTotalCost(MoneyProto value) {
            copyOnWrite();
            this.instance.setTotalCost(value);
            return this;
        }

        public Builder setDescription(MarkupStringProto value) {
            copyOnWrite();
            this.instance.setDescription(value);
            return this;
        }

        public Builder setDeliveryConfig(OrderDeliveryConfigProto value) {
            copyOnWrite();
            this.instance.setDeliveryConfig(value);
            return this;
        }

        public Builder setDeliveryError(CartFormErrorProto value) {
            copyOnWrite();
            this.instance.setDeliveryError(value);
            return this;
        }

        public Builder clearDeliveryError() {
            copyOnWrite();
            this.instance.clearDeliveryError();
            return this;
        }

        public Builder addAllProductsPreviews(Iterable<? extends OrderProductPreviewProto> values) {
            copyOnWrite();
            this.instance.addAllProductsPreviews(values);
            return this;
        }

        public Builder setMerchant(MerchantProto value) {
            copyOnWrite();
            this.instance.setMerchant(value);
            return this;
        }

        public Builder setTitle(MarkupStringProto value) {
            copyOnWrite();
            this.instance.setTitle(value);
            return this;
        }

        public Builder setItemCount(int value) {
            copyOnWrite();
            this.instance.setItemCount(value);
            return this;
        }

        public Builder setLegal(OrderLegalProto value) {
            copyOnWrite();
            this.instance.setLegal(value);
            return this;
        }

        public Builder clearLegal() {
            copyOnWrite();
            this.instance.clearLegal();
            return this;
        }

        public Builder setIsSubscriptionRibbon(boolean value) {
            copyOnWrite();
            this.instance.setIsSubscriptionRibbon(value);
            return this;
        }

        public Builder setSubtitle(MarkupStringProto value) {
            copyOnWrite();
            this.instance.setSubtitle(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            this.instance.clearDescription();
            return this;
        }
    }

    static {
        PurchaseFormOrderPreviewProto defaultInstance = new PurchaseFormOrderPreviewProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PurchaseFormOrderPreviewProto.class, defaultInstance);
    }

    private void setOrderType(OrderTypeProto value) {
        this.orderType_ = value.getNumber();
        this.bitField0_ |= 128;
    }

    private void clearOrderType() {
        this.bitField0_ &= -129;
        this.orderType_ = 0;
    }

    private void setOrderTypeValue(int value) {
        this.bitField0_ |= 128;
        this.orderType_ = value;
    }

    private void setTotalCost(MoneyProto value) {
        value.getClass();
        this.totalCost_ = value;
        this.bitField0_ |= 16;
    }

    private void setDescription(MarkupStringProto value) {
        value.getClass();
        this.description_ = value;
        this.bitField0_ |= 4;
    }

    private void clearDescription() {
        this.description_ = null;
        this.bitField0_ &= -5;
    }

    private void mergeDescription(MarkupStringProto value) {
        value.getClass();
        MarkupStringProto markupStringProto = this.description_;
        if (markupStringProto == null || markupStringProto == MarkupStringProto.getDefaultInstance()) {
            this.description_ = value;
        } else {
            this.description_ = MarkupStringProto.newBuilder(this.description_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void setDeliveryConfig(OrderDeliveryConfigProto value) {
        value.getClass();
        this.deliveryConfig_ = value;
        this.bitField0_ |= 32;
    }

    private void setDeliveryError(CartFormErrorProto value) {
        value.getClass();
        this.deliveryError_ = value;
        this.bitField0_ |= 64;
    }

    private void clearDeliveryError() {
        this.deliveryError_ = null;
        this.bitField0_ &= -65;
    }

    private void addAllProductsPreviews(Iterable<? extends OrderProductPreviewProto> values) {
        ensureProductsPreviewsIsMutable();
        AbstractMessageLite.addAll(values, this.productsPreviews_);
    }

    private void setMerchant(MerchantProto value) {
        value.getClass();
        this.merchant_ = value;
        this.bitField0_ |= 8;
    }

    private void setTitle(MarkupStringProto value) {
        value.getClass();
        this.title_ = value;
        this.bitField0_ |= 1;
    }

    private void setItemCount(int value) {
        this.itemCount_ = value;
    }

    private void clearItemCount() {
        this.itemCount_ = 0;
    }

    private void setLegal(OrderLegalProto value) {
        value.getClass();
        this.legal_ = value;
        this.bitField0_ |= 256;
    }

    private void clearLegal() {
        this.legal_ = null;
        this.bitField0_ &= -257;
    }

    private void setIsSubscriptionRibbon(boolean value) {
        this.isSubscriptionRibbon_ = value;
    }

    private void clearIsSubscriptionRibbon() {
        this.isSubscriptionRibbon_ = false;
    }

    private void setSubtitle(MarkupStringProto value) {
        value.getClass();
        this.subtitle_ = value;
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PurchaseFormOrderPreviewProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void ensureProductsPreviewsIsMutable() {
        Internal.ProtobufList<OrderProductPreviewProto> tmp = this.productsPreviews_;
        if (!tmp.isModifiable()) {
            this.productsPreviews_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public List<OrderProductPreviewProto> getProductsPreviewsList() {
        return this.productsPreviews_;
    }

    public List<? extends OrderProductPreviewProtoOrBuilder> getProductsPreviewsOrBuilderList() {
        return this.productsPreviews_;
    }

    public int getProductsPreviewsCount() {
        return this.productsPreviews_.size();
    }

    public OrderProductPreviewProto getProductsPreviews(int index) {
        return this.productsPreviews_.get(index);
    }

    public OrderProductPreviewProtoOrBuilder getProductsPreviewsOrBuilder(int index) {
        return this.productsPreviews_.get(index);
    }

    public OrderTypeProto getOrderType() {
        OrderTypeProto result = OrderTypeProto.forNumber(this.orderType_);
        return result == null ? OrderTypeProto.UNRECOGNIZED : result;
    }

    public int getOrderTypeValue() {
        return this.orderType_;
    }

    public boolean hasOrderType() {
        return (this.bitField0_ & 128) != 0;
    }

    public MoneyProto getTotalCost() {
        MoneyProto moneyProto = this.totalCost_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    public boolean hasTotalCost() {
        return (this.bitField0_ & 16) != 0;
    }

    public MarkupStringProto getDescription() {
        MarkupStringProto markupStringProto = this.description_;
        return markupStringProto == null ? MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 4) != 0;
    }

    private void clearDeliveryConfig() {
        this.deliveryConfig_ = null;
        this.bitField0_ &= -33;
    }

    public OrderDeliveryConfigProto getDeliveryConfig() {
        OrderDeliveryConfigProto orderDeliveryConfigProto = this.deliveryConfig_;
        return orderDeliveryConfigProto == null ? OrderDeliveryConfigProto.getDefaultInstance() : orderDeliveryConfigProto;
    }

    public boolean hasDeliveryConfig() {
        return (this.bitField0_ & 32) != 0;
    }

    private void mergeDeliveryConfig(OrderDeliveryConfigProto value) {
        value.getClass();
        OrderDeliveryConfigProto orderDeliveryConfigProto = this.deliveryConfig_;
        if (orderDeliveryConfigProto == null || orderDeliveryConfigProto == OrderDeliveryConfigProto.getDefaultInstance()) {
            this.deliveryConfig_ = value;
        } else {
            this.deliveryConfig_ = OrderDeliveryConfigProto.newBuilder(this.deliveryConfig_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    public CartFormErrorProto getDeliveryError() {
        CartFormErrorProto cartFormErrorProto = this.deliveryError_;
        return cartFormErrorProto == null ? CartFormErrorProto.getDefaultInstance() : cartFormErrorProto;
    }

    public boolean hasDeliveryError() {
        return (this.bitField0_ & 64) != 0;
    }

    public MerchantProto getMerchant() {
        MerchantProto merchantProto = this.merchant_;
        return merchantProto == null ? MerchantProto.getDefaultInstance() : merchantProto;
    }

    public boolean hasMerchant() {
        return (this.bitField0_ & 8) != 0;
    }

    public MarkupStringProto getTitle() {
        MarkupStringProto markupStringProto = this.title_;
        return markupStringProto == null ? MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getItemCount() {
        return this.itemCount_;
    }

    public OrderLegalProto getLegal() {
        OrderLegalProto orderLegalProto = this.legal_;
        return orderLegalProto == null ? OrderLegalProto.getDefaultInstance() : orderLegalProto;
    }

    public boolean hasLegal() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean getIsSubscriptionRibbon() {
        return this.isSubscriptionRibbon_;
    }

    public MarkupStringProto getSubtitle() {
        MarkupStringProto markupStringProto = this.subtitle_;
        return markupStringProto == null ? MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public boolean hasSubtitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public static PurchaseFormOrderPreviewProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseFormOrderPreviewProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseFormOrderPreviewProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseFormOrderPreviewProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseFormOrderPreviewProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseFormOrderPreviewProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseFormOrderPreviewProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseFormOrderPreviewProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseFormOrderPreviewProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseFormOrderPreviewProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseFormOrderPreviewProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseFormOrderPreviewProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setProductsPreviews(int index, OrderProductPreviewProto value) {
        value.getClass();
        ensureProductsPreviewsIsMutable();
        this.productsPreviews_.set(index, value);
    }

    private void addProductsPreviews(OrderProductPreviewProto value) {
        value.getClass();
        ensureProductsPreviewsIsMutable();
        this.productsPreviews_.add(value);
    }

    private void addProductsPreviews(int index, OrderProductPreviewProto value) {
        value.getClass();
        ensureProductsPreviewsIsMutable();
        this.productsPreviews_.add(index, value);
    }

    private void removeProductsPreviews(int index) {
        ensureProductsPreviewsIsMutable();
        this.productsPreviews_.remove(index);
    }

    private void mergeDeliveryError(CartFormErrorProto value) {
        value.getClass();
        CartFormErrorProto cartFormErrorProto = this.deliveryError_;
        if (cartFormErrorProto == null || cartFormErrorProto == CartFormErrorProto.getDefaultInstance()) {
            this.deliveryError_ = value;
        } else {
            this.deliveryError_ = CartFormErrorProto.newBuilder(this.deliveryError_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearProductsPreviews() {
        this.productsPreviews_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMerchant() {
        this.merchant_ = null;
        this.bitField0_ &= -9;
    }

    private void mergeMerchant(MerchantProto value) {
        value.getClass();
        MerchantProto merchantProto = this.merchant_;
        if (merchantProto == null || merchantProto == MerchantProto.getDefaultInstance()) {
            this.merchant_ = value;
        } else {
            this.merchant_ = MerchantProto.newBuilder(this.merchant_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearTitle() {
        this.title_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeTitle(MarkupStringProto value) {
        value.getClass();
        MarkupStringProto markupStringProto = this.title_;
        if (markupStringProto == null || markupStringProto == MarkupStringProto.getDefaultInstance()) {
            this.title_ = value;
        } else {
            this.title_ = MarkupStringProto.newBuilder(this.title_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearSubtitle() {
        this.subtitle_ = null;
        this.bitField0_ &= -3;
    }

    private void mergeSubtitle(MarkupStringProto value) {
        value.getClass();
        MarkupStringProto markupStringProto = this.subtitle_;
        if (markupStringProto == null || markupStringProto == MarkupStringProto.getDefaultInstance()) {
            this.subtitle_ = value;
        } else {
            this.subtitle_ = MarkupStringProto.newBuilder(this.subtitle_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearTotalCost() {
        this.totalCost_ = null;
        this.bitField0_ &= -17;
    }

    private void mergeTotalCost(MoneyProto value) {
        value.getClass();
        MoneyProto moneyProto = this.totalCost_;
        if (moneyProto == null || moneyProto == MoneyProto.getDefaultInstance()) {
            this.totalCost_ = value;
        } else {
            this.totalCost_ = MoneyProto.newBuilder(this.totalCost_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergeLegal(OrderLegalProto value) {
        value.getClass();
        OrderLegalProto orderLegalProto = this.legal_;
        if (orderLegalProto == null || orderLegalProto == OrderLegalProto.getDefaultInstance()) {
            this.legal_ = value;
        } else {
            this.legal_ = OrderLegalProto.newBuilder(this.legal_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private PurchaseFormOrderPreviewProto() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseFormOrderPreviewProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\u0001\u0001\f\f\0\u0001\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u0004\u0007\u0007\b\u1009\u0005\t\u001b\n\u1009\u0006\u000b\u100c\u0007\f\u1009\b", new Object[]{"bitField0_", "title_", "subtitle_", "description_", "merchant_", "totalCost_", "itemCount_", "isSubscriptionRibbon_", "deliveryConfig_", "productsPreviews_", OrderProductPreviewProto.class, "deliveryError_", "orderType_", "legal_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PurchaseFormOrderPreviewProto> tmp = PARSER;
                if (tmp == null) {
                    synchronized (PurchaseFormOrderPreviewProto.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PurchaseFormOrderPreviewProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PurchaseFormOrderPreviewProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
