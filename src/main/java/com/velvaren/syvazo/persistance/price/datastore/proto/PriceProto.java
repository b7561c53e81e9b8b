package com.velvaren.syvazo.persistance.price.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PriceProto extends GeneratedMessageLite<PriceProto, PriceProto.Builder> implements PriceProtoOrBuilder {
    public static final int CURRENT_FIELD_NUMBER = 1;
    public static final int RETAIL_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final PriceProto DEFAULT_INSTANCE;
    private static volatile Parser<PriceProto> PARSER;
    private int bitField0_;
    private MoneyProto current_;
    private MoneyProto retail_;
    private int type_;

    public static final class Builder extends GeneratedMessageLite.Builder<PriceProto, Builder> implements PriceProtoOrBuilder {
        public /* synthetic */ Builder(SyntheticConstructorMarker syntheticConstructorMarker2) {
            this();
        }

        private Builder() {
            super(PriceProto.defaultInstance());
        }

        public Builder clearRetail() {
            copyOnWrite();
            PriceProto.accessClearRetail(instance);
            return this;
        }

        public Builder setCurrent(MoneyProto value) {
            copyOnWrite();
            PriceProto.accessSetCurrent(instance, value);
            return this;
        }

        public Builder setRetail(MoneyProto value) {
            copyOnWrite();
            PriceProto.accessSetRetail(instance, value);
            return this;
        }

        public Builder setType(PriceTypeProto value) {
            copyOnWrite();
            PriceProto.accessSetType(instance, value);
            return this;
        }
    }

    private PriceProto() {
    }

    private void clearCurrent() {
        this.current_ = null;
        this.bitField0_ &= -2;
    }

    private void clearRetail() {
        this.retail_ = null;
        this.bitField0_ &= -3;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static PriceProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PriceProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCurrent(MoneyProto value) {
        value.getClass();
        MoneyProto moneyProto = this.current_;
        if (moneyProto == null || moneyProto == MoneyProto.getDefaultInstance()) {
            this.current_ = value;
        } else {
            this.current_ = MoneyProto.newBuilder(this.current_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeRetail(MoneyProto value) {
        value.getClass();
        MoneyProto moneyProto = this.retail_;
        if (moneyProto == null || moneyProto == MoneyProto.getDefaultInstance()) {
            this.retail_ = value;
        } else {
            this.retail_ = MoneyProto.newBuilder(this.retail_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PriceProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PriceProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PriceProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCurrent(MoneyProto value) {
        value.getClass();
        this.current_ = value;
        this.bitField0_ |= 1;
    }

    private void setRetail(MoneyProto value) {
        value.getClass();
        this.retail_ = value;
        this.bitField0_ |= 2;
    }

    private void setType(PriceTypeProto value) {
        this.type_ = value.getNumber();
    }

    public static PriceProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriceProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    public static PriceProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriceProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        return switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE -> new PriceProto();
            case NEW_BUILDER -> new Builder(null);
            case BUILD_MESSAGE_INFO -> {
                Object[] objectArr = {"bitField0_", "current_", "type_", "retail_"};
                yield GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f\u0003\u1009\u0001", objectArr);
            }
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> {
                Parser<PriceProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PriceProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            default -> throw new UnsupportedOperationException();
        };
    }

    public MoneyProto getCurrent() {
        MoneyProto moneyProto = this.current_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    public MoneyProto getRetail() {
        MoneyProto moneyProto = this.retail_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    public PriceTypeProto getType() {
        PriceTypeProto priceTypeProto = PriceTypeProto.forNumber(this.type_);
        return priceTypeProto == null ? PriceTypeProto.UNRECOGNIZED : priceTypeProto;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public boolean hasCurrent() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasRetail() {
        return (this.bitField0_ & 2) != 0;
    }

    public static void accessSetCurrent(PriceProto priceProto, MoneyProto moneyProto) {
        priceProto.setCurrent(moneyProto);
    }

    public static void accessSetRetail(PriceProto priceProto, MoneyProto moneyProto) {
        priceProto.setRetail(moneyProto);
    }

    public static void accessSetType(PriceProto priceProto, PriceTypeProto priceTypeProto) {
        priceProto.setType(priceTypeProto);
    }

    public static void accessClearRetail(PriceProto priceProto) {
        priceProto.clearRetail();
    }

    static {
        PriceProto priceProto = new PriceProto();
        DEFAULT_INSTANCE = priceProto;
        GeneratedMessageLite.registerDefaultInstance(PriceProto.class, priceProto);
    }
}
