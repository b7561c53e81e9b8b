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

/** The stored choice of the SantanderCreditZero method: the method alone (only the field the chosen-method mappers read and write). */
public final class SantanderCreditZeroChosenPaymentMethodProto extends GeneratedMessageLite<SantanderCreditZeroChosenPaymentMethodProto, SantanderCreditZeroChosenPaymentMethodProto.Builder> implements SantanderCreditZeroChosenPaymentMethodProtoOrBuilder {
    private static final SantanderCreditZeroChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<SantanderCreditZeroChosenPaymentMethodProto> PARSER;
    private int bitField0_;

    private SantanderCreditZeroPaymentMethodProto paymentMethod_;

    private SantanderCreditZeroChosenPaymentMethodProto() {
    }

    public static void assignPaymentMethod(SantanderCreditZeroChosenPaymentMethodProto proto, SantanderCreditZeroPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    private void mergePaymentMethod(SantanderCreditZeroPaymentMethodProto value) {
        value.getClass();
        SantanderCreditZeroPaymentMethodProto santanderCreditZeroPaymentMethodProto = this.paymentMethod_;
        if (santanderCreditZeroPaymentMethodProto == null || santanderCreditZeroPaymentMethodProto == SantanderCreditZeroPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = value;
        } else {
            this.paymentMethod_ = SantanderCreditZeroPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void setPaymentMethod(SantanderCreditZeroPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    public SantanderCreditZeroPaymentMethodProto getPaymentMethod() {
        SantanderCreditZeroPaymentMethodProto santanderCreditZeroPaymentMethodProto = this.paymentMethod_;
        return santanderCreditZeroPaymentMethodProto == null ? SantanderCreditZeroPaymentMethodProto.getDefaultInstance() : santanderCreditZeroPaymentMethodProto;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SantanderCreditZeroChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SantanderCreditZeroChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SantanderCreditZeroChosenPaymentMethodProto, Builder> implements SantanderCreditZeroChosenPaymentMethodProtoOrBuilder {
        // The marker argument only tells this constructor apart from the private one.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(SantanderCreditZeroChosenPaymentMethodProto.defaultInstance());
        }

        public Builder setPaymentMethod(SantanderCreditZeroPaymentMethodProto value) {
            copyOnWrite();
            SantanderCreditZeroChosenPaymentMethodProto.assignPaymentMethod(this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SantanderCreditZeroChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "paymentMethod_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SantanderCreditZeroChosenPaymentMethodProto> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (SantanderCreditZeroChosenPaymentMethodProto.class) {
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

    public static SantanderCreditZeroChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SantanderCreditZeroChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SantanderCreditZeroChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        SantanderCreditZeroChosenPaymentMethodProto santanderCreditZeroChosenPaymentMethodProto = new SantanderCreditZeroChosenPaymentMethodProto();
        DEFAULT_INSTANCE = santanderCreditZeroChosenPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(SantanderCreditZeroChosenPaymentMethodProto.class, santanderCreditZeroChosenPaymentMethodProto);
    }
}
