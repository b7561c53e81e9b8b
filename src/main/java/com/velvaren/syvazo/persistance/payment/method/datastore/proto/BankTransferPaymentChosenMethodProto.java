package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankChannelProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The stored choice of a fast bank transfer: the method and its bank channel (only the fields the chosen-method mappers read and write).
 */
public final class BankTransferPaymentChosenMethodProto extends GeneratedMessageLite<BankTransferPaymentChosenMethodProto, BankTransferPaymentChosenMethodProto.Builder> implements BankTransferPaymentChosenMethodProtoOrBuilder {
    private static final BankTransferPaymentChosenMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    public static final int BANK_CHANNEL_FIELD_NUMBER = 2;
    private static volatile Parser<BankTransferPaymentChosenMethodProto> PARSER;
    private int bitField0_;

    private BankTransferPaymentMethodProto paymentMethod_;
    private BankChannelProto bankChannel_;

    private BankTransferPaymentChosenMethodProto() {
    }

    public static void assignPaymentMethod(BankTransferPaymentChosenMethodProto proto, BankTransferPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    public static void unsetPaymentMethod(BankTransferPaymentChosenMethodProto proto) {
        proto.clearPaymentMethod();
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= ~1;
    }

    private void setPaymentMethod(BankTransferPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    public BankTransferPaymentMethodProto getPaymentMethod() {
        BankTransferPaymentMethodProto value = this.paymentMethod_;
        return value == null ? BankTransferPaymentMethodProto.getDefaultInstance() : value;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void assignBankChannel(BankTransferPaymentChosenMethodProto proto, BankChannelProto value) {
        proto.setBankChannel(value);
    }

    public static void unsetBankChannel(BankTransferPaymentChosenMethodProto proto) {
        proto.clearBankChannel();
    }

    private void clearBankChannel() {
        this.bankChannel_ = null;
        this.bitField0_ &= ~2;
    }

    private void setBankChannel(BankChannelProto value) {
        value.getClass();
        this.bankChannel_ = value;
        this.bitField0_ |= 2;
    }

    public BankChannelProto getBankChannel() {
        BankChannelProto value = this.bankChannel_;
        return value == null ? BankChannelProto.getDefaultInstance() : value;
    }

    public boolean hasBankChannel() {
        return (this.bitField0_ & 2) != 0;
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BankTransferPaymentChosenMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BankTransferPaymentChosenMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BankTransferPaymentChosenMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BankTransferPaymentChosenMethodProto, Builder> implements BankTransferPaymentChosenMethodProtoOrBuilder {
        // The marker argument only tells this constructor apart from the private one.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(BankTransferPaymentChosenMethodProto.defaultInstance());
        }

        public Builder setPaymentMethod(BankTransferPaymentMethodProto value) {
            copyOnWrite();
            BankTransferPaymentChosenMethodProto.assignPaymentMethod(this.instance, value);
            return this;
        }

        public Builder clearPaymentMethod() {
            copyOnWrite();
            BankTransferPaymentChosenMethodProto.unsetPaymentMethod(this.instance);
            return this;
        }

        public BankTransferPaymentMethodProto getPaymentMethod() {
            return this.instance.getPaymentMethod();
        }

        public Builder setBankChannel(BankChannelProto value) {
            copyOnWrite();
            BankTransferPaymentChosenMethodProto.assignBankChannel(this.instance, value);
            return this;
        }

        public Builder clearBankChannel() {
            copyOnWrite();
            BankTransferPaymentChosenMethodProto.unsetBankChannel(this.instance);
            return this;
        }

        public BankChannelProto getBankChannel() {
            return this.instance.getBankChannel();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BankTransferPaymentChosenMethodProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "paymentMethod_", "bankChannel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BankTransferPaymentChosenMethodProto> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (BankTransferPaymentChosenMethodProto.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BankTransferPaymentChosenMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BankTransferPaymentChosenMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BankTransferPaymentChosenMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        BankTransferPaymentChosenMethodProto instance = new BankTransferPaymentChosenMethodProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BankTransferPaymentChosenMethodProto.class, instance);
    }
}
