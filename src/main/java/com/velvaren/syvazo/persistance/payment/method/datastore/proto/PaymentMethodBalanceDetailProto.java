package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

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

public final class PaymentMethodBalanceDetailProto extends GeneratedMessageLite<PaymentMethodBalanceDetailProto, PaymentMethodBalanceDetailProto.Builder> implements PaymentMethodBalanceDetailProtoOrBuilder {
    private static final PaymentMethodBalanceDetailProto DEFAULT_INSTANCE;
    private static volatile Parser<PaymentMethodBalanceDetailProto> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private int bitField0_;
    private MoneyProto value_;
    private String title_ = "";

    private PaymentMethodBalanceDetailProto() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentMethodBalanceDetailProto, Builder> implements PaymentMethodBalanceDetailProtoOrBuilder {
        // Accessible constructor used by dynamicMethod(NEW_BUILDER).
        public Builder(SyntheticConstructorMarker accessor) {
            this();
        }

        private Builder() {
            super(PaymentMethodBalanceDetailProto.defaultInstance());
        }
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    public boolean hasValue() {
        return (this.bitField0_ & 1) != 0;
    }

    public MoneyProto getValue() {
        MoneyProto moneyProto = this.value_;
        if (moneyProto == null) {
            return MoneyProto.getDefaultInstance();
        }
        return moneyProto;
    }

    private void setValue(MoneyProto value) {
        value.getClass();
        this.value_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeValue(MoneyProto value) {
        value.getClass();
        MoneyProto moneyProto = this.value_;
        if (moneyProto == null || moneyProto == MoneyProto.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = MoneyProto.newBuilder(this.value_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearValue() {
        this.value_ = null;
        this.bitField0_ &= -2;
    }

    public static PaymentMethodBalanceDetailProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodBalanceDetailProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentMethodBalanceDetailProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodBalanceDetailProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentMethodBalanceDetailProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodBalanceDetailProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentMethodBalanceDetailProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodBalanceDetailProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentMethodBalanceDetailProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodBalanceDetailProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentMethodBalanceDetailProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodBalanceDetailProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentMethodBalanceDetailProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentMethodBalanceDetailProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "title_", "value_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentMethodBalanceDetailProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodBalanceDetailProto.class) {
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

    static {
        PaymentMethodBalanceDetailProto defaultInstance = new PaymentMethodBalanceDetailProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PaymentMethodBalanceDetailProto.class, defaultInstance);
    }

    public static PaymentMethodBalanceDetailProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentMethodBalanceDetailProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentMethodBalanceDetailProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
