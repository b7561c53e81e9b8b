package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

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

/**
 * The stored virtual account payment method: its common part and balance.
 */
public final class VirtualAccountPaymentMethodProto extends GeneratedMessageLite<VirtualAccountPaymentMethodProto, VirtualAccountPaymentMethodProto.Builder> implements VirtualAccountPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int AMOUNT_FIELD_NUMBER = 2;
    private static final VirtualAccountPaymentMethodProto DEFAULT_INSTANCE = new VirtualAccountPaymentMethodProto();
    private static volatile Parser<VirtualAccountPaymentMethodProto> PARSER = null;
    private int bitField0_;
    private PaymentMethodCommonProto base_;
    private MoneyProto amount_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VirtualAccountPaymentMethodProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VirtualAccountPaymentMethodProto, Builder> implements VirtualAccountPaymentMethodProtoOrBuilder {

        private Builder() {
            super(VirtualAccountPaymentMethodProto.DEFAULT_INSTANCE);
        }

        public Builder setBase(PaymentMethodCommonProto value) {
            copyOnWrite();
            this.instance.setBase(value);
            return this;
        }

        public boolean hasBase() {
            return this.instance.hasBase();
        }

        public PaymentMethodCommonProto getBase() {
            return this.instance.getBase();
        }

        public Builder clearBase() {
            copyOnWrite();
            this.instance.clearBase();
            return this;
        }

        public Builder setAmount(MoneyProto value) {
            copyOnWrite();
            this.instance.setAmount(value);
            return this;
        }

        public boolean hasAmount() {
            return this.instance.hasAmount();
        }

        public MoneyProto getAmount() {
            return this.instance.getAmount();
        }

        public Builder clearAmount() {
            copyOnWrite();
            this.instance.clearAmount();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VirtualAccountPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "base_", "amount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VirtualAccountPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VirtualAccountPaymentMethodProto.class) {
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

    private VirtualAccountPaymentMethodProto() {
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public PaymentMethodCommonProto getBase() {
        PaymentMethodCommonProto value = this.base_;
        return value == null ? PaymentMethodCommonProto.getDefaultInstance() : value;
    }

    private void setBase(PaymentMethodCommonProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= ~1;
    }

    public boolean hasAmount() {
        return (this.bitField0_ & 2) != 0;
    }

    public MoneyProto getAmount() {
        MoneyProto value = this.amount_;
        return value == null ? MoneyProto.getDefaultInstance() : value;
    }

    private void setAmount(MoneyProto value) {
        value.getClass();
        this.amount_ = value;
        this.bitField0_ |= 2;
    }

    private void clearAmount() {
        this.amount_ = null;
        this.bitField0_ &= ~2;
    }

    public static VirtualAccountPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VirtualAccountPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VirtualAccountPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VirtualAccountPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VirtualAccountPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VirtualAccountPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VirtualAccountPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VirtualAccountPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VirtualAccountPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VirtualAccountPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VirtualAccountPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VirtualAccountPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VirtualAccountPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
