package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto;
import com.velvaren.syvazo.persistance.payment.datastore.proto.DigitalGiftCodeProto;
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

public final class DigitalGiftCardChosenPaymentMethodProto
        extends GeneratedMessageLite<DigitalGiftCardChosenPaymentMethodProto, DigitalGiftCardChosenPaymentMethodProto.Builder>
        implements DigitalGiftCardChosenPaymentMethodProtoOrBuilder {
    public static final int BALANCE_FIELD_NUMBER = 2;
    private static final DigitalGiftCardChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int DIGITAL_GIFT_CODE_FIELD_NUMBER = 3;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<DigitalGiftCardChosenPaymentMethodProto> PARSER;
    private int bitField0_;
    private MoneyProto balance_;
    private DigitalGiftCodeProto digitalGiftCode_;
    private DigitalGiftCardPaymentMethodProto paymentMethod_;

    private DigitalGiftCardChosenPaymentMethodProto() {
    }

    public boolean hasPaymentMethod() {
        return ((this.bitField0_ & 1) != 0);
    }

    public DigitalGiftCardPaymentMethodProto getPaymentMethod() {
        return this.paymentMethod_ == null ? DigitalGiftCardPaymentMethodProto.getDefaultInstance() : this.paymentMethod_;
    }

    private void setPaymentMethod(DigitalGiftCardPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    private void mergePaymentMethod(DigitalGiftCardPaymentMethodProto value) {
        value.getClass();
        if (this.paymentMethod_ != null && this.paymentMethod_ != DigitalGiftCardPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = DigitalGiftCardPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        } else {
            this.paymentMethod_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasBalance() {
        return ((this.bitField0_ & 2) != 0);
    }

    public MoneyProto getBalance() {
        return this.balance_ == null ? MoneyProto.getDefaultInstance() : this.balance_;
    }

    private void setBalance(MoneyProto value) {
        value.getClass();
        this.balance_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeBalance(MoneyProto value) {
        value.getClass();
        if (this.balance_ != null && this.balance_ != MoneyProto.getDefaultInstance()) {
            this.balance_ = MoneyProto.newBuilder(this.balance_).mergeFrom(value).buildPartial();
        } else {
            this.balance_ = value;
        }
        this.bitField0_ |= 2;
    }

    private void clearBalance() {
        this.balance_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasDigitalGiftCode() {
        return ((this.bitField0_ & 4) != 0);
    }

    public DigitalGiftCodeProto getDigitalGiftCode() {
        return this.digitalGiftCode_ == null ? DigitalGiftCodeProto.getDefaultInstance() : this.digitalGiftCode_;
    }

    private void setDigitalGiftCode(DigitalGiftCodeProto value) {
        value.getClass();
        this.digitalGiftCode_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeDigitalGiftCode(DigitalGiftCodeProto value) {
        value.getClass();
        if (this.digitalGiftCode_ != null && this.digitalGiftCode_ != DigitalGiftCodeProto.getDefaultInstance()) {
            this.digitalGiftCode_ = DigitalGiftCodeProto.newBuilder(this.digitalGiftCode_).mergeFrom(value).buildPartial();
        } else {
            this.digitalGiftCode_ = value;
        }
        this.bitField0_ |= 4;
    }

    private void clearDigitalGiftCode() {
        this.digitalGiftCode_ = null;
        this.bitField0_ &= -5;
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DigitalGiftCardChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DigitalGiftCardChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DigitalGiftCardChosenPaymentMethodProto, Builder> implements DigitalGiftCardChosenPaymentMethodProtoOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder setPaymentMethod(DigitalGiftCardPaymentMethodProto value) {
            copyOnWrite();
            DigitalGiftCardChosenPaymentMethodProto.assignPaymentMethod(instance, value);
            return this;
        }

        public Builder setBalance(MoneyProto value) {
            copyOnWrite();
            DigitalGiftCardChosenPaymentMethodProto.assignBalance(instance, value);
            return this;
        }

        public Builder clearBalance() {
            copyOnWrite();
            DigitalGiftCardChosenPaymentMethodProto.resetBalance(instance);
            return this;
        }

        public Builder setDigitalGiftCode(DigitalGiftCodeProto value) {
            copyOnWrite();
            DigitalGiftCardChosenPaymentMethodProto.assignDigitalGiftCode(instance, value);
            return this;
        }

        private Builder() {
            super(DigitalGiftCardChosenPaymentMethodProto.defaultInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DigitalGiftCardChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "paymentMethod_", "balance_", "digitalGiftCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DigitalGiftCardChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DigitalGiftCardChosenPaymentMethodProto.class) {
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
        DigitalGiftCardChosenPaymentMethodProto digitalGiftCardChosenPaymentMethodProto = new DigitalGiftCardChosenPaymentMethodProto();
        DEFAULT_INSTANCE = digitalGiftCardChosenPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(DigitalGiftCardChosenPaymentMethodProto.class, digitalGiftCardChosenPaymentMethodProto);
    }

    public static DigitalGiftCardChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DigitalGiftCardChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DigitalGiftCardChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignPaymentMethod(DigitalGiftCardChosenPaymentMethodProto $this, DigitalGiftCardPaymentMethodProto value) {
        $this.setPaymentMethod(value);
    }

    public static void assignBalance(DigitalGiftCardChosenPaymentMethodProto $this, MoneyProto value) {
        $this.setBalance(value);
    }

    public static void resetBalance(DigitalGiftCardChosenPaymentMethodProto $this) {
        $this.clearBalance();
    }

    public static void assignDigitalGiftCode(DigitalGiftCardChosenPaymentMethodProto $this, DigitalGiftCodeProto value) {
        $this.setDigitalGiftCode(value);
    }
}
