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

/** The stored choice of the P24NowZero method: the method alone (only the field the chosen-method mappers read and write). */
public final class P24NowZeroChosenPaymentMethodProto extends GeneratedMessageLite<P24NowZeroChosenPaymentMethodProto, P24NowZeroChosenPaymentMethodProto.Builder> implements P24NowZeroChosenPaymentMethodProtoOrBuilder {
    private static final P24NowZeroChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<P24NowZeroChosenPaymentMethodProto> PARSER;
    private int bitField0_;

    private P24NowZeroPaymentMethodProto paymentMethod_;

    private P24NowZeroChosenPaymentMethodProto() {
    }

    public static void assignPaymentMethod(P24NowZeroChosenPaymentMethodProto proto, P24NowZeroPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    private void mergePaymentMethod(P24NowZeroPaymentMethodProto value) {
        value.getClass();
        P24NowZeroPaymentMethodProto p24NowZeroPaymentMethodProto = this.paymentMethod_;
        if (p24NowZeroPaymentMethodProto == null || p24NowZeroPaymentMethodProto == P24NowZeroPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = value;
        } else {
            this.paymentMethod_ = P24NowZeroPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void setPaymentMethod(P24NowZeroPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    public P24NowZeroPaymentMethodProto getPaymentMethod() {
        P24NowZeroPaymentMethodProto p24NowZeroPaymentMethodProto = this.paymentMethod_;
        return p24NowZeroPaymentMethodProto == null ? P24NowZeroPaymentMethodProto.getDefaultInstance() : p24NowZeroPaymentMethodProto;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P24NowZeroChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static P24NowZeroChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P24NowZeroChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(P24NowZeroChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<P24NowZeroChosenPaymentMethodProto, Builder> implements P24NowZeroChosenPaymentMethodProtoOrBuilder {
        // The marker argument only tells this constructor apart from the private one.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(P24NowZeroChosenPaymentMethodProto.defaultInstance());
        }

        public Builder setPaymentMethod(P24NowZeroPaymentMethodProto value) {
            copyOnWrite();
            P24NowZeroChosenPaymentMethodProto.assignPaymentMethod(this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new P24NowZeroChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "paymentMethod_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<P24NowZeroChosenPaymentMethodProto> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (P24NowZeroChosenPaymentMethodProto.class) {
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

    public static P24NowZeroChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static P24NowZeroChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<P24NowZeroChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        P24NowZeroChosenPaymentMethodProto p24NowZeroChosenPaymentMethodProto = new P24NowZeroChosenPaymentMethodProto();
        DEFAULT_INSTANCE = p24NowZeroChosenPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(P24NowZeroChosenPaymentMethodProto.class, p24NowZeroChosenPaymentMethodProto);
    }
}
