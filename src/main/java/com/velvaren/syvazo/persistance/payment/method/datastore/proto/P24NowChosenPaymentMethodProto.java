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

public final class P24NowChosenPaymentMethodProto extends GeneratedMessageLite<P24NowChosenPaymentMethodProto, P24NowChosenPaymentMethodProto.Builder> implements P24NowChosenPaymentMethodProtoOrBuilder {
    private static final P24NowChosenPaymentMethodProto DEFAULT_INSTANCE;
    private static volatile Parser<P24NowChosenPaymentMethodProto> PARSER = null;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private int bitField0_;
    private P24NowPaymentMethodProto paymentMethod_;

    public static final class Builder extends GeneratedMessageLite.Builder<P24NowChosenPaymentMethodProto, P24NowChosenPaymentMethodProto.Builder> implements P24NowChosenPaymentMethodProtoOrBuilder {
        // Access constructor used by dynamicMethod with a null argument.
        public Builder(SyntheticConstructorMarker access) {
            this();
        }

        public Builder setPaymentMethod20(P24NowPaymentMethodProto p24NowPaymentMethodProto) {
            copyOnWrite();
            P24NowChosenPaymentMethodProto.assignPaymentMethod(instance, p24NowPaymentMethodProto);
            return this;
        }

        private Builder() {
            super(P24NowChosenPaymentMethodProto.defaultInstance());
        }
    }

    static {
        P24NowChosenPaymentMethodProto p24NowChosenPaymentMethodProto = new P24NowChosenPaymentMethodProto();
        DEFAULT_INSTANCE = p24NowChosenPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(P24NowChosenPaymentMethodProto.class, p24NowChosenPaymentMethodProto);
    }

    private P24NowChosenPaymentMethodProto() {}

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static P24NowChosenPaymentMethodProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static P24NowChosenPaymentMethodProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static P24NowChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePaymentMethod(P24NowPaymentMethodProto p24NowPaymentMethodProto) {
        p24NowPaymentMethodProto.getClass();
        P24NowPaymentMethodProto p24NowPaymentMethodProto2 = this.paymentMethod_;
        if (p24NowPaymentMethodProto2 == null || p24NowPaymentMethodProto2 == P24NowPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = p24NowPaymentMethodProto;
        } else {
            this.paymentMethod_ = P24NowPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(p24NowPaymentMethodProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static void assignPaymentMethod(P24NowChosenPaymentMethodProto p24NowChosenPaymentMethodProto, P24NowPaymentMethodProto p24NowPaymentMethodProto) {
        p24NowChosenPaymentMethodProto.setPaymentMethod(p24NowPaymentMethodProto);
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    public static P24NowChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setPaymentMethod(P24NowPaymentMethodProto p24NowPaymentMethodProto) {
        p24NowPaymentMethodProto.getClass();
        this.paymentMethod_ = p24NowPaymentMethodProto;
        this.bitField0_ |= 1;
    }

    public static Parser<P24NowChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static P24NowChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(P24NowChosenPaymentMethodProto p24NowChosenPaymentMethodProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(p24NowChosenPaymentMethodProto);
    }

    public static P24NowChosenPaymentMethodProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static P24NowChosenPaymentMethodProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static P24NowChosenPaymentMethodProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static P24NowChosenPaymentMethodProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static P24NowChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static P24NowChosenPaymentMethodProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static P24NowChosenPaymentMethodProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static P24NowChosenPaymentMethodProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static P24NowChosenPaymentMethodProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new P24NowChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "paymentMethod_"};
                P24NowChosenPaymentMethodProto p24NowChosenPaymentMethodProto = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(p24NowChosenPaymentMethodProto, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<P24NowChosenPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (P24NowChosenPaymentMethodProto.class) {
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

    public P24NowPaymentMethodProto getPaymentMethod() {
        P24NowPaymentMethodProto p24NowPaymentMethodProto = this.paymentMethod_;
        return p24NowPaymentMethodProto == null ? P24NowPaymentMethodProto.getDefaultInstance() : p24NowPaymentMethodProto;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }
}
