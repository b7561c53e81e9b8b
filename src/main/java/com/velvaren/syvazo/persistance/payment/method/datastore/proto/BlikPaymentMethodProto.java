package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.OneClickBlikPaymentMethodConfigurationProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BlikPaymentMethodProto extends GeneratedMessageLite<BlikPaymentMethodProto, BlikPaymentMethodProto.Builder> implements BlikPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final BlikPaymentMethodProto DEFAULT_INSTANCE;
    public static final int ONE_CLICK_BLIK_PAYMENT_METHOD_CONFIGURATION_FIELD_NUMBER = 2;
    private static volatile Parser<BlikPaymentMethodProto> PARSER;
    private PaymentMethodCommonProto base_;
    private int bitField0_;
    private OneClickBlikPaymentMethodConfigurationProto oneClickBlikPaymentMethodConfiguration_;

    public static final class Builder extends GeneratedMessageLite.Builder<BlikPaymentMethodProto, Builder> implements BlikPaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker tag) {
            this();
        }

        private Builder() {
            super(BlikPaymentMethodProto.defaultProto());
        }

        public Builder setBase(PaymentMethodCommonProto paymentMethodCommonProto) {
            copyOnWrite();
            BlikPaymentMethodProto.assignBase(this.instance, paymentMethodCommonProto);
            return this;
        }

        public Builder setOneClickBlikPaymentMethodConfiguration(OneClickBlikPaymentMethodConfigurationProto oneClickBlikPaymentMethodConfigurationProto) {
            copyOnWrite();
            BlikPaymentMethodProto.assignOneClickConfiguration(this.instance, oneClickBlikPaymentMethodConfigurationProto);
            return this;
        }

        public Builder clearOneClickBlikPaymentMethodConfiguration() {
            copyOnWrite();
            BlikPaymentMethodProto.clearOneClickConfiguration(this.instance);
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BlikPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BlikPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private BlikPaymentMethodProto() {
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public PaymentMethodCommonProto getBase() {
        PaymentMethodCommonProto paymentMethodCommonProto = this.base_;
        return paymentMethodCommonProto == null ? PaymentMethodCommonProto.getDefaultInstance() : paymentMethodCommonProto;
    }

    private void setBase(PaymentMethodCommonProto paymentMethodCommonProto) {
        paymentMethodCommonProto.getClass();
        this.base_ = paymentMethodCommonProto;
        this.bitField0_ = 1 | this.bitField0_;
    }

    private void mergeBase(PaymentMethodCommonProto paymentMethodCommonProto) {
        paymentMethodCommonProto.getClass();
        PaymentMethodCommonProto paymentMethodCommonProto2 = this.base_;
        if (paymentMethodCommonProto2 != null && paymentMethodCommonProto2 != PaymentMethodCommonProto.getDefaultInstance()) {
            this.base_ = PaymentMethodCommonProto.newBuilder(this.base_).mergeFrom(paymentMethodCommonProto).buildPartial();
        } else {
            this.base_ = paymentMethodCommonProto;
        }
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasOneClickBlikPaymentMethodConfiguration() {
        return (this.bitField0_ & 2) != 0;
    }

    public OneClickBlikPaymentMethodConfigurationProto getOneClickBlikPaymentMethodConfiguration() {
        OneClickBlikPaymentMethodConfigurationProto oneClickBlikPaymentMethodConfigurationProto = this.oneClickBlikPaymentMethodConfiguration_;
        return oneClickBlikPaymentMethodConfigurationProto == null ? OneClickBlikPaymentMethodConfigurationProto.getDefaultInstance() : oneClickBlikPaymentMethodConfigurationProto;
    }

    private void setOneClickBlikPaymentMethodConfiguration(OneClickBlikPaymentMethodConfigurationProto oneClickBlikPaymentMethodConfigurationProto) {
        oneClickBlikPaymentMethodConfigurationProto.getClass();
        this.oneClickBlikPaymentMethodConfiguration_ = oneClickBlikPaymentMethodConfigurationProto;
        this.bitField0_ |= 2;
    }

    private void mergeOneClickBlikPaymentMethodConfiguration(OneClickBlikPaymentMethodConfigurationProto oneClickBlikPaymentMethodConfigurationProto) {
        oneClickBlikPaymentMethodConfigurationProto.getClass();
        OneClickBlikPaymentMethodConfigurationProto oneClickBlikPaymentMethodConfigurationProto2 = this.oneClickBlikPaymentMethodConfiguration_;
        if (oneClickBlikPaymentMethodConfigurationProto2 != null && oneClickBlikPaymentMethodConfigurationProto2 != OneClickBlikPaymentMethodConfigurationProto.getDefaultInstance()) {
            this.oneClickBlikPaymentMethodConfiguration_ = OneClickBlikPaymentMethodConfigurationProto.newBuilder(this.oneClickBlikPaymentMethodConfiguration_).mergeFrom(oneClickBlikPaymentMethodConfigurationProto).buildPartial();
        } else {
            this.oneClickBlikPaymentMethodConfiguration_ = oneClickBlikPaymentMethodConfigurationProto;
        }
        this.bitField0_ |= 2;
    }

    private void clearOneClickBlikPaymentMethodConfiguration() {
        this.oneClickBlikPaymentMethodConfiguration_ = null;
        this.bitField0_ &= -3;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BlikPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "base_", "oneClickBlikPaymentMethodConfiguration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BlikPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BlikPaymentMethodProto.class) {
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
        BlikPaymentMethodProto blikPaymentMethodProto = new BlikPaymentMethodProto();
        DEFAULT_INSTANCE = blikPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(BlikPaymentMethodProto.class, blikPaymentMethodProto);
    }

    public static BlikPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static BlikPaymentMethodProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BlikPaymentMethodProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BlikPaymentMethodProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BlikPaymentMethodProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BlikPaymentMethodProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BlikPaymentMethodProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BlikPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BlikPaymentMethodProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BlikPaymentMethodProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BlikPaymentMethodProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BlikPaymentMethodProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder(BlikPaymentMethodProto blikPaymentMethodProto) {
        return DEFAULT_INSTANCE.createBuilder(blikPaymentMethodProto);
    }

    public static void assignBase(BlikPaymentMethodProto blikPaymentMethodProto, PaymentMethodCommonProto paymentMethodCommonProto) {
        blikPaymentMethodProto.setBase(paymentMethodCommonProto);
    }

    public static void assignOneClickConfiguration(BlikPaymentMethodProto blikPaymentMethodProto, OneClickBlikPaymentMethodConfigurationProto oneClickBlikPaymentMethodConfigurationProto) {
        blikPaymentMethodProto.setOneClickBlikPaymentMethodConfiguration(oneClickBlikPaymentMethodConfigurationProto);
    }

    public static void clearOneClickConfiguration(BlikPaymentMethodProto blikPaymentMethodProto) {
        blikPaymentMethodProto.clearOneClickBlikPaymentMethodConfiguration();
    }

    public static BlikPaymentMethodProto defaultProto() {
        return DEFAULT_INSTANCE;
    }
}
