package com.velvaren.syvazo.persistance.subscription.datastore.proto;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto;
import com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.ConstructorMarker6;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscriptionVariantProto extends GeneratedMessageLite<SubscriptionVariantProto, SubscriptionVariantProto.Builder> implements SubscriptionVariantProtoOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_SELECTED_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<SubscriptionVariantProto> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int RETAILPRICE_FIELD_NUMBER = 4;
    public static final int RIBBON_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 7;
    private int bitField0_;
    private MarkupString.MarkupStringProto description_;
    private SubscriptionOfferIdProto id_;
    private boolean isSelected_;
    private MarkupString.MarkupStringProto name_;
    private MoneyProto price_;
    private MoneyProto retailPrice_;
    private RibbonProto ribbon_;
    private MarkupString.MarkupStringProto title_;
    private static final SubscriptionVariantProto DEFAULT_INSTANCE = new SubscriptionVariantProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(SubscriptionVariantProto.class, DEFAULT_INSTANCE);
    }

    private SubscriptionVariantProto() {
    }

    private void clearDescription() {
        this.description_ = null;
        this.bitField0_ &= -65;
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= -2;
    }

    private void clearIsSelected() {
        this.isSelected_ = false;
    }

    private void clearName() {
        this.name_ = null;
        this.bitField0_ &= -3;
    }

    private void clearPrice() {
        this.price_ = null;
        this.bitField0_ &= -5;
    }

    private void clearRetailPrice() {
        this.retailPrice_ = null;
        this.bitField0_ &= -9;
    }

    private void clearRibbon() {
        this.ribbon_ = null;
        this.bitField0_ &= -17;
    }

    private void clearTitle() {
        this.title_ = null;
        this.bitField0_ &= -33;
    }

    public static SubscriptionVariantProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDescription(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.description_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.description_ = markupStringProto;
        } else {
            this.description_ = MarkupString.MarkupStringProto.newBuilder(this.description_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeId(SubscriptionOfferIdProto subscriptionOfferIdProto) {
        subscriptionOfferIdProto.getClass();
        SubscriptionOfferIdProto subscriptionOfferIdProto2 = this.id_;
        if (subscriptionOfferIdProto2 == null || subscriptionOfferIdProto2 == SubscriptionOfferIdProto.getDefaultInstance()) {
            this.id_ = subscriptionOfferIdProto;
        } else {
            this.id_ = SubscriptionOfferIdProto.newBuilder(this.id_).mergeFrom(subscriptionOfferIdProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeName(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.name_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.name_ = markupStringProto;
        } else {
            this.name_ = MarkupString.MarkupStringProto.newBuilder(this.name_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergePrice(MoneyProto moneyProto) {
        moneyProto.getClass();
        MoneyProto moneyProto2 = this.price_;
        if (moneyProto2 == null || moneyProto2 == MoneyProto.getDefaultInstance()) {
            this.price_ = moneyProto;
        } else {
            this.price_ = MoneyProto.newBuilder(this.price_).mergeFrom(moneyProto).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeRetailPrice(MoneyProto moneyProto) {
        moneyProto.getClass();
        MoneyProto moneyProto2 = this.retailPrice_;
        if (moneyProto2 == null || moneyProto2 == MoneyProto.getDefaultInstance()) {
            this.retailPrice_ = moneyProto;
        } else {
            this.retailPrice_ = MoneyProto.newBuilder(this.retailPrice_).mergeFrom(moneyProto).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeRibbon(RibbonProto ribbonProto) {
        ribbonProto.getClass();
        RibbonProto ribbonProto2 = this.ribbon_;
        if (ribbonProto2 == null || ribbonProto2 == RibbonProto.getDefaultInstance()) {
            this.ribbon_ = ribbonProto;
        } else {
            this.ribbon_ = RibbonProto.newBuilder(this.ribbon_).mergeFrom(ribbonProto).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergeTitle(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.title_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.title_ = markupStringProto;
        } else {
            this.title_ = MarkupString.MarkupStringProto.newBuilder(this.title_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SubscriptionVariantProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SubscriptionVariantProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setDescription(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.description_ = markupStringProto;
        this.bitField0_ |= 64;
    }

    private void setId(SubscriptionOfferIdProto subscriptionOfferIdProto) {
        subscriptionOfferIdProto.getClass();
        this.id_ = subscriptionOfferIdProto;
        this.bitField0_ |= 1;
    }

    private void setIsSelected(boolean value) {
        this.isSelected_ = value;
    }

    private void setName(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.name_ = markupStringProto;
        this.bitField0_ |= 2;
    }

    private void setPrice(MoneyProto moneyProto) {
        moneyProto.getClass();
        this.price_ = moneyProto;
        this.bitField0_ |= 4;
    }

    private void setRetailPrice(MoneyProto moneyProto) {
        moneyProto.getClass();
        this.retailPrice_ = moneyProto;
        this.bitField0_ |= 8;
    }

    private void setRibbon(RibbonProto ribbonProto) {
        ribbonProto.getClass();
        this.ribbon_ = ribbonProto;
        this.bitField0_ |= 16;
    }

    private void setTitle(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.title_ = markupStringProto;
        this.bitField0_ |= 32;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscriptionVariantProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u0007\u0006\u1009\u0004\u0007\u1009\u0005\b\u1009\u0006", new Object[]{"bitField0_", "id_", "name_", "price_", "retailPrice_", "isSelected_", "ribbon_", "title_", "description_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SubscriptionVariantProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscriptionVariantProto.class) {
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

    public MarkupString.MarkupStringProto getDescription() {
        MarkupString.MarkupStringProto markupStringProto = this.description_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public SubscriptionOfferIdProto getId() {
        SubscriptionOfferIdProto subscriptionOfferIdProto = this.id_;
        return subscriptionOfferIdProto == null ? SubscriptionOfferIdProto.getDefaultInstance() : subscriptionOfferIdProto;
    }

    public boolean getIsSelected() {
        return this.isSelected_;
    }

    public MarkupString.MarkupStringProto getName() {
        MarkupString.MarkupStringProto markupStringProto = this.name_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public MoneyProto getPrice() {
        MoneyProto moneyProto = this.price_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    public MoneyProto getRetailPrice() {
        MoneyProto moneyProto = this.retailPrice_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    public RibbonProto getRibbon() {
        RibbonProto ribbonProto = this.ribbon_;
        return ribbonProto == null ? RibbonProto.getDefaultInstance() : ribbonProto;
    }

    public MarkupString.MarkupStringProto getTitle() {
        MarkupString.MarkupStringProto markupStringProto = this.title_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPrice() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasRetailPrice() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasRibbon() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 32) != 0;
    }

    public static Parser<SubscriptionVariantProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(SubscriptionVariantProto subscriptionVariantProto) {
        return DEFAULT_INSTANCE.createBuilder(subscriptionVariantProto);
    }

    public static SubscriptionVariantProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SubscriptionVariantProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SubscriptionVariantProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SubscriptionVariantProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SubscriptionVariantProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscriptionVariantProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static SubscriptionVariantProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SubscriptionVariantProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SubscriptionVariantProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SubscriptionVariantProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SubscriptionVariantProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void resetDescription(SubscriptionVariantProto subscriptionVariantProto) {
        subscriptionVariantProto.clearDescription();
    }

    public static void resetRetailPrice(SubscriptionVariantProto subscriptionVariantProto) {
        subscriptionVariantProto.clearRetailPrice();
    }

    public static void resetRibbon(SubscriptionVariantProto subscriptionVariantProto) {
        subscriptionVariantProto.clearRibbon();
    }

    public static void putDescription(SubscriptionVariantProto subscriptionVariantProto, MarkupString.MarkupStringProto markupStringProto) {
        subscriptionVariantProto.setDescription(markupStringProto);
    }

    public static void putId(SubscriptionVariantProto subscriptionVariantProto, SubscriptionOfferIdProto subscriptionOfferIdProto) {
        subscriptionVariantProto.setId(subscriptionOfferIdProto);
    }

    public static void putIsSelected(SubscriptionVariantProto subscriptionVariantProto, boolean value) {
        subscriptionVariantProto.setIsSelected(value);
    }

    public static void putName(SubscriptionVariantProto subscriptionVariantProto, MarkupString.MarkupStringProto markupStringProto) {
        subscriptionVariantProto.setName(markupStringProto);
    }

    public static void putPrice(SubscriptionVariantProto subscriptionVariantProto, MoneyProto moneyProto) {
        subscriptionVariantProto.setPrice(moneyProto);
    }

    public static void putRetailPrice(SubscriptionVariantProto subscriptionVariantProto, MoneyProto moneyProto) {
        subscriptionVariantProto.setRetailPrice(moneyProto);
    }

    public static void putRibbon(SubscriptionVariantProto subscriptionVariantProto, RibbonProto ribbonProto) {
        subscriptionVariantProto.setRibbon(ribbonProto);
    }

    public static void putTitle(SubscriptionVariantProto subscriptionVariantProto, MarkupString.MarkupStringProto markupStringProto) {
        subscriptionVariantProto.setTitle(markupStringProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SubscriptionVariantProto, Builder> implements SubscriptionVariantProtoOrBuilder {
        public Builder(ConstructorMarker6 marker) {
            this();
        }

        private Builder() {
            super(SubscriptionVariantProto.defaultInstance());
        }

        public Builder clearDescription() {
            copyOnWrite();
            SubscriptionVariantProto.resetDescription(this.instance);
            return this;
        }

        public Builder clearRetailPrice() {
            copyOnWrite();
            SubscriptionVariantProto.resetRetailPrice(this.instance);
            return this;
        }

        public Builder clearRibbon() {
            copyOnWrite();
            SubscriptionVariantProto.resetRibbon(this.instance);
            return this;
        }

        public Builder setDescription(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            SubscriptionVariantProto.putDescription(this.instance, markupStringProto);
            return this;
        }

        public Builder setId(SubscriptionOfferIdProto subscriptionOfferIdProto) {
            copyOnWrite();
            SubscriptionVariantProto.putId(this.instance, subscriptionOfferIdProto);
            return this;
        }

        public Builder setIsSelected(boolean value) {
            copyOnWrite();
            SubscriptionVariantProto.putIsSelected(this.instance, value);
            return this;
        }

        public Builder setName(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            SubscriptionVariantProto.putName(this.instance, markupStringProto);
            return this;
        }

        public Builder setPrice(MoneyProto moneyProto) {
            copyOnWrite();
            SubscriptionVariantProto.putPrice(this.instance, moneyProto);
            return this;
        }

        public Builder setRetailPrice(MoneyProto moneyProto) {
            copyOnWrite();
            SubscriptionVariantProto.putRetailPrice(this.instance, moneyProto);
            return this;
        }

        public Builder setRibbon(RibbonProto ribbonProto) {
            copyOnWrite();
            SubscriptionVariantProto.putRibbon(this.instance, ribbonProto);
            return this;
        }

        public Builder setTitle(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            SubscriptionVariantProto.putTitle(this.instance, markupStringProto);
            return this;
        }
    }
}
