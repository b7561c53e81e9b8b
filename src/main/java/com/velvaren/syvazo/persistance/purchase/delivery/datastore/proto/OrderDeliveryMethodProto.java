package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.velvaren.syvazo.persistance.price.datastore.proto.PriceProto;
import com.velvaren.syvazo.persistance.price.datastore.proto.PriceRibbonProto;
import com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.ProtoBuilderMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OrderDeliveryMethodProto extends GeneratedMessageLite<OrderDeliveryMethodProto, OrderDeliveryMethodProto.Builder> implements OrderDeliveryMethodProtoOrBuilder {
    public static final int DELIVERY_METHOD_FIELD_NUMBER = 3;
    public static final int DELIVERY_METHOD_RIBBON_FIELD_NUMBER = 8;
    public static final int INFO_MESSAGE_FIELD_NUMBER = 6;
    public static final int IS_AVAILABLE_FIELD_NUMBER = 1;
    public static final int MIN_COST_FIELD_NUMBER = 4;
    private static volatile Parser<OrderDeliveryMethodProto> PARSER = null;
    public static final int PRICE_RIBBON_FIELD_NUMBER = 5;
    public static final int SHIPPINGINFO_FIELD_NUMBER = 9;
    public static final int UNAVAILABLE_MESSAGE_FIELD_NUMBER = 2;
    private int bitField0_;
    private RibbonProto deliveryMethodRibbon_;
    private DeliveryMethodProto deliveryMethod_;
    private MarkupString.MarkupStringProto infoMessage_;
    private boolean isAvailable_;
    private PriceProto minCost_;
    private int priceRibbon_;
    private MarkupString.MarkupStringProto shippingInfo_;
    private static final OrderDeliveryMethodProto DEFAULT_INSTANCE = new OrderDeliveryMethodProto();
    private String unavailableMessage_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OrderDeliveryMethodProto.class, DEFAULT_INSTANCE);
    }

    // Static accessors through which the Builder reaches the private mutators.
    public static void accessClearDeliveryMethodRibbon(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        orderDeliveryMethodProto.clearDeliveryMethodRibbon();
    }

    public static void accessSetDeliveryMethod(OrderDeliveryMethodProto orderDeliveryMethodProto, DeliveryMethodProto deliveryMethodProto) {
        orderDeliveryMethodProto.setDeliveryMethod(deliveryMethodProto);
    }

    public static void accessSetDeliveryMethodRibbon(OrderDeliveryMethodProto orderDeliveryMethodProto, RibbonProto ribbonProto) {
        orderDeliveryMethodProto.setDeliveryMethodRibbon(ribbonProto);
    }

    public static void accessSetInfoMessage(OrderDeliveryMethodProto orderDeliveryMethodProto, MarkupString.MarkupStringProto markupStringProto) {
        orderDeliveryMethodProto.setInfoMessage(markupStringProto);
    }

    public static void accessSetIsAvailable(OrderDeliveryMethodProto orderDeliveryMethodProto, boolean value) {
        orderDeliveryMethodProto.setIsAvailable(value);
    }

    public static void accessSetMinCost(OrderDeliveryMethodProto orderDeliveryMethodProto, PriceProto priceProto) {
        orderDeliveryMethodProto.setMinCost(priceProto);
    }

    public static void accessSetPriceRibbon(OrderDeliveryMethodProto orderDeliveryMethodProto, PriceRibbonProto priceRibbonProto) {
        orderDeliveryMethodProto.setPriceRibbon(priceRibbonProto);
    }

    public static void accessSetShippingInfo(OrderDeliveryMethodProto orderDeliveryMethodProto, MarkupString.MarkupStringProto markupStringProto) {
        orderDeliveryMethodProto.setShippingInfo(markupStringProto);
    }

    public static void accessSetUnavailableMessage(OrderDeliveryMethodProto orderDeliveryMethodProto, String value) {
        orderDeliveryMethodProto.setUnavailableMessage(value);
    }

    public static void accessClearInfoMessage(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        orderDeliveryMethodProto.clearInfoMessage();
    }

    public static void accessClearMinCost(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        orderDeliveryMethodProto.clearMinCost();
    }

    public static void accessClearPriceRibbon(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        orderDeliveryMethodProto.clearPriceRibbon();
    }

    public static void accessClearShippingInfo(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        orderDeliveryMethodProto.clearShippingInfo();
    }

    public static void accessClearUnavailableMessage(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        orderDeliveryMethodProto.clearUnavailableMessage();
    }

    public static OrderDeliveryMethodProto accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private OrderDeliveryMethodProto() {
    }

    public static OrderDeliveryMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasDeliveryMethod() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeliveryMethodProto getDeliveryMethod() {
        DeliveryMethodProto deliveryMethodProto = this.deliveryMethod_;
        return deliveryMethodProto == null ? DeliveryMethodProto.getDefaultInstance() : deliveryMethodProto;
    }

    private void clearDeliveryMethod() {
        this.deliveryMethod_ = null;
        this.bitField0_ &= -3;
    }

    private void setDeliveryMethod(DeliveryMethodProto deliveryMethodProto) {
        deliveryMethodProto.getClass();
        this.deliveryMethod_ = deliveryMethodProto;
        this.bitField0_ |= 2;
    }

    private void mergeDeliveryMethod(DeliveryMethodProto deliveryMethodProto) {
        deliveryMethodProto.getClass();
        DeliveryMethodProto deliveryMethodProto2 = this.deliveryMethod_;
        if (deliveryMethodProto2 == null || deliveryMethodProto2 == DeliveryMethodProto.getDefaultInstance()) {
            this.deliveryMethod_ = deliveryMethodProto;
        } else {
            this.deliveryMethod_ = DeliveryMethodProto.newBuilder(this.deliveryMethod_).mergeFrom(deliveryMethodProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public boolean hasUnavailableMessage() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getUnavailableMessage() {
        return this.unavailableMessage_;
    }

    public ByteString getUnavailableMessageBytes() {
        return ByteString.copyFromUtf8(this.unavailableMessage_);
    }

    private void clearUnavailableMessage() {
        this.bitField0_ &= -2;
        this.unavailableMessage_ = getDefaultInstance().getUnavailableMessage();
    }

    private void setUnavailableMessage(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.unavailableMessage_ = value;
    }

    private void setUnavailableMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.unavailableMessage_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean getIsAvailable() {
        return this.isAvailable_;
    }

    private void clearIsAvailable() {
        this.isAvailable_ = false;
    }

    private void setIsAvailable(boolean value) {
        this.isAvailable_ = value;
    }

    public boolean hasMinCost() {
        return (this.bitField0_ & 4) != 0;
    }

    public PriceProto getMinCost() {
        PriceProto priceProto = this.minCost_;
        return priceProto == null ? PriceProto.getDefaultInstance() : priceProto;
    }

    private void clearMinCost() {
        this.minCost_ = null;
        this.bitField0_ &= -5;
    }

    private void setMinCost(PriceProto priceProto) {
        priceProto.getClass();
        this.minCost_ = priceProto;
        this.bitField0_ |= 4;
    }

    private void mergeMinCost(PriceProto priceProto) {
        priceProto.getClass();
        PriceProto priceProto2 = this.minCost_;
        if (priceProto2 == null || priceProto2 == PriceProto.getDefaultInstance()) {
            this.minCost_ = priceProto;
        } else {
            this.minCost_ = PriceProto.newBuilder(this.minCost_).mergeFrom(priceProto).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public boolean hasPriceRibbon() {
        return (this.bitField0_ & 8) != 0;
    }

    public PriceRibbonProto getPriceRibbon() {
        PriceRibbonProto forNumber = PriceRibbonProto.forNumber(this.priceRibbon_);
        return forNumber == null ? PriceRibbonProto.UNRECOGNIZED : forNumber;
    }

    public int getPriceRibbonValue() {
        return this.priceRibbon_;
    }

    private void clearPriceRibbon() {
        this.bitField0_ &= -9;
        this.priceRibbon_ = 0;
    }

    private void setPriceRibbon(PriceRibbonProto priceRibbonProto) {
        this.priceRibbon_ = priceRibbonProto.getNumber();
        this.bitField0_ |= 8;
    }

    private void setPriceRibbonValue(int value) {
        this.bitField0_ |= 8;
        this.priceRibbon_ = value;
    }

    public boolean hasInfoMessage() {
        return (this.bitField0_ & 16) != 0;
    }

    public MarkupString.MarkupStringProto getInfoMessage() {
        MarkupString.MarkupStringProto markupStringProto = this.infoMessage_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void clearInfoMessage() {
        this.infoMessage_ = null;
        this.bitField0_ &= -17;
    }

    private void setInfoMessage(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.infoMessage_ = markupStringProto;
        this.bitField0_ |= 16;
    }

    private void mergeInfoMessage(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.infoMessage_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.infoMessage_ = markupStringProto;
        } else {
            this.infoMessage_ = MarkupString.MarkupStringProto.newBuilder(this.infoMessage_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    public boolean hasDeliveryMethodRibbon() {
        return (this.bitField0_ & 32) != 0;
    }

    public RibbonProto getDeliveryMethodRibbon() {
        RibbonProto ribbonProto = this.deliveryMethodRibbon_;
        return ribbonProto == null ? RibbonProto.getDefaultInstance() : ribbonProto;
    }

    private void clearDeliveryMethodRibbon() {
        this.deliveryMethodRibbon_ = null;
        this.bitField0_ &= -33;
    }

    private void setDeliveryMethodRibbon(RibbonProto ribbonProto) {
        ribbonProto.getClass();
        this.deliveryMethodRibbon_ = ribbonProto;
        this.bitField0_ |= 32;
    }

    private void mergeDeliveryMethodRibbon(RibbonProto ribbonProto) {
        ribbonProto.getClass();
        RibbonProto ribbonProto2 = this.deliveryMethodRibbon_;
        if (ribbonProto2 == null || ribbonProto2 == RibbonProto.getDefaultInstance()) {
            this.deliveryMethodRibbon_ = ribbonProto;
        } else {
            this.deliveryMethodRibbon_ = RibbonProto.newBuilder(this.deliveryMethodRibbon_).mergeFrom(ribbonProto).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    public boolean hasShippingInfo() {
        return (this.bitField0_ & 64) != 0;
    }

    public MarkupString.MarkupStringProto getShippingInfo() {
        MarkupString.MarkupStringProto markupStringProto = this.shippingInfo_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void clearShippingInfo() {
        this.shippingInfo_ = null;
        this.bitField0_ &= -65;
    }

    private void setShippingInfo(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.shippingInfo_ = markupStringProto;
        this.bitField0_ |= 64;
    }

    private void mergeShippingInfo(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.shippingInfo_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.shippingInfo_ = markupStringProto;
        } else {
            this.shippingInfo_ = MarkupString.MarkupStringProto.newBuilder(this.shippingInfo_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderDeliveryMethodProto orderDeliveryMethodProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(orderDeliveryMethodProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OrderDeliveryMethodProto, Builder> implements OrderDeliveryMethodProtoOrBuilder {
        public Builder(ProtoBuilderMarker marker) {
            this();
        }

        private Builder() {
            super(OrderDeliveryMethodProto.accessDefaultInstance());
        }

        public Builder setDeliveryMethod(DeliveryMethodProto deliveryMethodProto) {
            copyOnWrite();
            OrderDeliveryMethodProto.accessSetDeliveryMethod(instance, deliveryMethodProto);
            return this;
        }

        public Builder setUnavailableMessage(String value) {
            copyOnWrite();
            OrderDeliveryMethodProto.accessSetUnavailableMessage(instance, value);
            return this;
        }

        public Builder clearUnavailableMessage() {
            copyOnWrite();
            OrderDeliveryMethodProto.accessClearUnavailableMessage(instance);
            return this;
        }

        public Builder setIsAvailable(boolean value) {
            copyOnWrite();
            OrderDeliveryMethodProto.accessSetIsAvailable(instance, value);
            return this;
        }

        public Builder setMinCost(PriceProto priceProto) {
            copyOnWrite();
            OrderDeliveryMethodProto.accessSetMinCost(instance, priceProto);
            return this;
        }

        public Builder clearMinCost() {
            copyOnWrite();
            OrderDeliveryMethodProto.accessClearMinCost(instance);
            return this;
        }

        public Builder setPriceRibbon(PriceRibbonProto priceRibbonProto) {
            copyOnWrite();
            OrderDeliveryMethodProto.accessSetPriceRibbon(instance, priceRibbonProto);
            return this;
        }

        public Builder clearPriceRibbon() {
            copyOnWrite();
            OrderDeliveryMethodProto.accessClearPriceRibbon(instance);
            return this;
        }

        public Builder setInfoMessage(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            OrderDeliveryMethodProto.accessSetInfoMessage(instance, markupStringProto);
            return this;
        }

        public Builder clearInfoMessage() {
            copyOnWrite();
            OrderDeliveryMethodProto.accessClearInfoMessage(instance);
            return this;
        }

        public Builder setDeliveryMethodRibbon(RibbonProto ribbonProto) {
            copyOnWrite();
            OrderDeliveryMethodProto.accessSetDeliveryMethodRibbon(instance, ribbonProto);
            return this;
        }

        public Builder clearDeliveryMethodRibbon() {
            copyOnWrite();
            OrderDeliveryMethodProto.accessClearDeliveryMethodRibbon(instance);
            return this;
        }

        public Builder setShippingInfo(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            OrderDeliveryMethodProto.accessSetShippingInfo(instance, markupStringProto);
            return this;
        }

        public Builder clearShippingInfo() {
            copyOnWrite();
            OrderDeliveryMethodProto.accessClearShippingInfo(instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderDeliveryMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\t\b\u0000\u0000\u0000\u0001\u0007\u0002\u1208\u0000\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u100c\u0003\u0006\u1009\u0004\b\u1009\u0005\t\u1009\u0006", new Object[]{"bitField0_", "isAvailable_", "unavailableMessage_", "deliveryMethod_", "minCost_", "priceRibbon_", "infoMessage_", "deliveryMethodRibbon_", "shippingInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderDeliveryMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderDeliveryMethodProto.class) {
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

    public static OrderDeliveryMethodProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OrderDeliveryMethodProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OrderDeliveryMethodProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OrderDeliveryMethodProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OrderDeliveryMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderDeliveryMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static OrderDeliveryMethodProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderDeliveryMethodProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderDeliveryMethodProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderDeliveryMethodProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderDeliveryMethodProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OrderDeliveryMethodProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<OrderDeliveryMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
