package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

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
 * The stored choice of Google Pay: the method and the payment configuration (JSON), when there is one (only the fields the chosen-method mappers read and write).
 */
public final class GPayChosenPaymentMethodProto extends GeneratedMessageLite<GPayChosenPaymentMethodProto, GPayChosenPaymentMethodProto.Builder> implements GPayChosenPaymentMethodProtoOrBuilder {
    private static final GPayChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    public static final int PAYMENT_CONFIGURATION_FIELD_NUMBER = 2;
    private static volatile Parser<GPayChosenPaymentMethodProto> PARSER;
    private int bitField0_;

    private GPayPaymentMethodProto paymentMethod_;
    private String paymentConfiguration_ = "";

    private GPayChosenPaymentMethodProto() {
    }

    public static void assignPaymentMethod(GPayChosenPaymentMethodProto proto, GPayPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    public static void unsetPaymentMethod(GPayChosenPaymentMethodProto proto) {
        proto.clearPaymentMethod();
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= ~1;
    }

    private void setPaymentMethod(GPayPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    public GPayPaymentMethodProto getPaymentMethod() {
        GPayPaymentMethodProto value = this.paymentMethod_;
        return value == null ? GPayPaymentMethodProto.getDefaultInstance() : value;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void assignPaymentConfiguration(GPayChosenPaymentMethodProto proto, String value) {
        proto.setPaymentConfiguration(value);
    }

    public static void unsetPaymentConfiguration(GPayChosenPaymentMethodProto proto) {
        proto.clearPaymentConfiguration();
    }

    private void clearPaymentConfiguration() {
        this.paymentConfiguration_ = getDefaultInstance().getPaymentConfiguration();
        this.bitField0_ &= ~2;
    }

    private void setPaymentConfiguration(String value) {
        value.getClass();
        this.paymentConfiguration_ = value;
        this.bitField0_ |= 2;
    }

    public String getPaymentConfiguration() {
        return this.paymentConfiguration_;
    }

    public boolean hasPaymentConfiguration() {
        return (this.bitField0_ & 2) != 0;
    }

    public static GPayChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GPayChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GPayChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GPayChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GPayChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GPayChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GPayChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GPayChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GPayChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GPayChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GPayChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GPayChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GPayChosenPaymentMethodProto, Builder> implements GPayChosenPaymentMethodProtoOrBuilder {
        // The marker argument only tells this constructor apart from the private one.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(GPayChosenPaymentMethodProto.defaultInstance());
        }

        public Builder setPaymentMethod(GPayPaymentMethodProto value) {
            copyOnWrite();
            GPayChosenPaymentMethodProto.assignPaymentMethod(this.instance, value);
            return this;
        }

        public Builder clearPaymentMethod() {
            copyOnWrite();
            GPayChosenPaymentMethodProto.unsetPaymentMethod(this.instance);
            return this;
        }

        public GPayPaymentMethodProto getPaymentMethod() {
            return this.instance.getPaymentMethod();
        }

        public Builder setPaymentConfiguration(String value) {
            copyOnWrite();
            GPayChosenPaymentMethodProto.assignPaymentConfiguration(this.instance, value);
            return this;
        }

        public Builder clearPaymentConfiguration() {
            copyOnWrite();
            GPayChosenPaymentMethodProto.unsetPaymentConfiguration(this.instance);
            return this;
        }

        public String getPaymentConfiguration() {
            return this.instance.getPaymentConfiguration();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GPayChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1208\u0001", new Object[]{"bitField0_", "paymentMethod_", "paymentConfiguration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GPayChosenPaymentMethodProto> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (GPayChosenPaymentMethodProto.class) {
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

    public static GPayChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GPayChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GPayChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GPayChosenPaymentMethodProto instance = new GPayChosenPaymentMethodProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GPayChosenPaymentMethodProto.class, instance);
    }
}
