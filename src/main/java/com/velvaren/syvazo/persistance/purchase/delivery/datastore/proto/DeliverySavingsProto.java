package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto;
import com.velvaren.syvazo.persistance.price.datastore.proto.PriceRibbonProto;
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

public final class DeliverySavingsProto extends GeneratedMessageLite<DeliverySavingsProto, DeliverySavingsProto.Builder>
        implements DeliverySavingsProtoOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int ECONOMY_DESCRIPTION_FIELD_NUMBER = 3;
    public static final int PRICE_RIBBON_FIELD_NUMBER = 4;
    public static final int SECTION_INDEX_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 1;
    private static final DeliverySavingsProto DEFAULT_INSTANCE = new DeliverySavingsProto();
    private static volatile Parser<DeliverySavingsProto> PARSER;
    private int bitField0_;
    private String description_ = "";
    private MarkupStringProto economyDescription_;
    private int priceRibbon_;
    private int sectionIndex_;
    private String title_ = "";

    private DeliverySavingsProto() {
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearEconomyDescription() {
        this.economyDescription_ = null;
        this.bitField0_ &= -2;
    }

    private void clearPriceRibbon() {
        this.priceRibbon_ = 0;
    }

    private void clearSectionIndex() {
        this.sectionIndex_ = 0;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public static DeliverySavingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeliverySavingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliverySavingsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliverySavingsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliverySavingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliverySavingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliverySavingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliverySavingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliverySavingsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliverySavingsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeliverySavingsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliverySavingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    private void setEconomyDescription(MarkupStringProto value) {
        value.getClass();
        this.economyDescription_ = value;
        this.bitField0_ |= 1;
    }

    private void setPriceRibbon(PriceRibbonProto value) {
        this.priceRibbon_ = value.getNumber();
    }

    private void setPriceRibbonValue(int value) {
        this.priceRibbon_ = value;
    }

    private void setSectionIndex(int value) {
        this.sectionIndex_ = value;
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    public static void applyDescription(DeliverySavingsProto any, String value) {
        any.setDescription(value);
    }

    public static void applyEconomyDescription(DeliverySavingsProto any, MarkupStringProto markupStringProto) {
        any.setEconomyDescription(markupStringProto);
    }

    public static void applyPriceRibbon(DeliverySavingsProto any, PriceRibbonProto priceRibbonProto) {
        any.setPriceRibbon(priceRibbonProto);
    }

    public static void applySectionIndex(DeliverySavingsProto any, int value) {
        any.setSectionIndex(value);
    }

    public static void applyTitle(DeliverySavingsProto any, String value) {
        any.setTitle(value);
    }

    public static DeliverySavingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEconomyDescription(MarkupStringProto value) {
        value.getClass();
        MarkupStringProto markupStringProto = this.economyDescription_;
        if (markupStringProto == null || markupStringProto == MarkupStringProto.getDefaultInstance()) {
            this.economyDescription_ = value;
        } else {
            this.economyDescription_ = MarkupStringProto.newBuilder(this.economyDescription_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static DeliverySavingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(DeliverySavingsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DeliverySavingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public MarkupStringProto getEconomyDescription() {
        MarkupStringProto markupStringProto = this.economyDescription_;
        return markupStringProto == null ? MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public PriceRibbonProto getPriceRibbon() {
        PriceRibbonProto result = PriceRibbonProto.forNumber(this.priceRibbon_);
        return result == null ? PriceRibbonProto.UNRECOGNIZED : result;
    }

    public int getPriceRibbonValue() {
        return this.priceRibbon_;
    }

    public int getSectionIndex() {
        return this.sectionIndex_;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public boolean hasEconomyDescription() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke = method;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliverySavingsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "title_", "description_", "economyDescription_", "priceRibbon_", "sectionIndex_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u1009\u0000\u0004\f\u0005\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeliverySavingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeliverySavingsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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

    static {
        GeneratedMessageLite.registerDefaultInstance(DeliverySavingsProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<DeliverySavingsProto, DeliverySavingsProto.Builder>
            implements DeliverySavingsProtoOrBuilder {
        public Builder(SyntheticConstructorMarker tag) {
            this();
        }

        private Builder() {
            super(DeliverySavingsProto.defaultInstance());
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            DeliverySavingsProto.applyDescription(instance, value);
            return this;
        }

        public Builder setEconomyDescription(MarkupStringProto value) {
            copyOnWrite();
            DeliverySavingsProto.applyEconomyDescription(instance, value);
            return this;
        }

        public Builder setPriceRibbon(PriceRibbonProto value) {
            copyOnWrite();
            DeliverySavingsProto.applyPriceRibbon(instance, value);
            return this;
        }

        public Builder setSectionIndex(int value) {
            copyOnWrite();
            DeliverySavingsProto.applySectionIndex(instance, value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            DeliverySavingsProto.applyTitle(instance, value);
            return this;
        }
    }
}
