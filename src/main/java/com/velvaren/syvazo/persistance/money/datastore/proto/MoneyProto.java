package com.velvaren.syvazo.persistance.money.datastore.proto;

import syvazo.SyntheticConstructorMarker;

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

public final class MoneyProto extends GeneratedMessageLite<MoneyProto, MoneyProto.Builder> implements MoneyProtoOrBuilder {
    private String amount_ = "";
    private String currency_ = "";

    public static final int AMOUNT_FIELD_NUMBER = 1;
    public static final int CURRENCY_FIELD_NUMBER = 2;
    private static final MoneyProto DEFAULT_INSTANCE;
    private static volatile Parser<MoneyProto> PARSER;

    private MoneyProto() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MoneyProto, Builder> implements MoneyProtoOrBuilder {
        private Builder() {
            super(MoneyProto.defaultInstance());
        }

        public Builder setAmount(String amount) {
            copyOnWrite();
            MoneyProto.putAmount(this.instance, amount);
            return this;
        }

        public Builder(SyntheticConstructorMarker access) {
            this();
        }

        public Builder setCurrency(String currency) {
            copyOnWrite();
            MoneyProto.putCurrency(this.instance, currency);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MoneyProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(defaultInstance(), "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"amount_", "currency_"});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance();
            case GET_PARSER:
                Parser<MoneyProto> parser = PARSER;
                if (parser == null) {
                    synchronized (MoneyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance());
                            MoneyProto.PARSER = parser;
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

    public static final MoneyProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAmount() {
        return this.amount_;
    }

    private final void setAmount(String value) {
        // Rejects null with a NullPointerException
        value.getClass();
        this.amount_ = value;
    }

    private final void setAmountBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.amount_ = value.toStringUtf8();
    }

    public final ByteString getAmountBytes() {
        return ByteString.copyFromUtf8(this.amount_);
    }

    private final void clearAmount() {
        this.amount_ = getDefaultInstance().getAmount();
    }

    public final String getCurrency() {
        return this.currency_;
    }

    private final void setCurrency(String value) {
        // Rejects null with a NullPointerException
        value.getClass();
        this.currency_ = value;
    }

    private final void setCurrencyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    public final ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    private final void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    public static final MoneyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<MoneyProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        MoneyProto defaultInstance = new MoneyProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MoneyProto.class, defaultInstance);
    }

    public static final void putAmount(MoneyProto proto, String value) {
        proto.setAmount(value);
    }

    public static final void putCurrency(MoneyProto proto, String value) {
        proto.setCurrency(value);
    }

    public static final Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final MoneyProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static final MoneyProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static final Builder newBuilder(MoneyProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final MoneyProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static final MoneyProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static final MoneyProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static final MoneyProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static final MoneyProto parseFrom(byte[] byteArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray);
    }

    public static final MoneyProto parseFrom(byte[] byteArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray, extensionRegistryLite);
    }

    public static final MoneyProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static final MoneyProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static final MoneyProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static final MoneyProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
