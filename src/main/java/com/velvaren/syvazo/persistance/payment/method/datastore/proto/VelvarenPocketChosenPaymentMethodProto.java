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

public final class VelvarenPocketChosenPaymentMethodProto extends GeneratedMessageLite<VelvarenPocketChosenPaymentMethodProto, VelvarenPocketChosenPaymentMethodProto.Builder> implements VelvarenPocketChosenPaymentMethodProtoOrBuilder {
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static final VelvarenPocketChosenPaymentMethodProto DEFAULT_INSTANCE;
    private static volatile Parser<VelvarenPocketChosenPaymentMethodProto> PARSER;
    private int bitField0_;
    private VelvarenPocketPaymentMethodProto paymentMethod_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VelvarenPocketChosenPaymentMethodProto, Builder> implements VelvarenPocketChosenPaymentMethodProtoOrBuilder {
        public Builder(SyntheticConstructorMarker tag) {
            this();
        }

        private Builder() {
            super(VelvarenPocketChosenPaymentMethodProto.defaultInstance());
        }

        public Builder setPaymentMethod(VelvarenPocketPaymentMethodProto value) {
            copyOnWrite();
            VelvarenPocketChosenPaymentMethodProto.assignPaymentMethod(this.instance, value);
            return this;
        }
    }

    private VelvarenPocketChosenPaymentMethodProto() {
    }

    static {
        VelvarenPocketChosenPaymentMethodProto defaultInstance = new VelvarenPocketChosenPaymentMethodProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VelvarenPocketChosenPaymentMethodProto.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VelvarenPocketChosenPaymentMethodProto proto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(byte[] bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, lite);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static VelvarenPocketChosenPaymentMethodProto parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    // Lets the builder reach the private setter.
    public static void assignPaymentMethod(VelvarenPocketChosenPaymentMethodProto proto, VelvarenPocketPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    public static VelvarenPocketChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public VelvarenPocketPaymentMethodProto getPaymentMethod() {
        VelvarenPocketPaymentMethodProto velvarenPocketPaymentMethodProto = this.paymentMethod_;
        return velvarenPocketPaymentMethodProto == null ? VelvarenPocketPaymentMethodProto.getDefaultInstance() : velvarenPocketPaymentMethodProto;
    }

    private void setPaymentMethod(VelvarenPocketPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    private void mergePaymentMethod(VelvarenPocketPaymentMethodProto value) {
        value.getClass();
        VelvarenPocketPaymentMethodProto velvarenPocketPaymentMethodProto = this.paymentMethod_;
        if (velvarenPocketPaymentMethodProto == null || velvarenPocketPaymentMethodProto == VelvarenPocketPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = value;
        } else {
            this.paymentMethod_ = VelvarenPocketPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static VelvarenPocketChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VelvarenPocketChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VelvarenPocketChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "paymentMethod_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VelvarenPocketChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VelvarenPocketChosenPaymentMethodProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
