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

/** The stored choice of the VirtualAccount method: the method alone (only the field the chosen-method mappers read and write). */
public final class VirtualAccountChosenPaymentMethodProto extends GeneratedMessageLite<VirtualAccountChosenPaymentMethodProto, VirtualAccountChosenPaymentMethodProto.Builder> implements VirtualAccountChosenPaymentMethodProtoOrBuilder {
    private static final VirtualAccountChosenPaymentMethodProto DEFAULT_INSTANCE;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<VirtualAccountChosenPaymentMethodProto> PARSER;
    private int bitField0_;

    private VirtualAccountPaymentMethodProto paymentMethod_;

    private VirtualAccountChosenPaymentMethodProto() {
    }

    public static void assignPaymentMethod(VirtualAccountChosenPaymentMethodProto proto, VirtualAccountPaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    private void mergePaymentMethod(VirtualAccountPaymentMethodProto value) {
        value.getClass();
        VirtualAccountPaymentMethodProto virtualAccountPaymentMethodProto = this.paymentMethod_;
        if (virtualAccountPaymentMethodProto == null || virtualAccountPaymentMethodProto == VirtualAccountPaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = value;
        } else {
            this.paymentMethod_ = VirtualAccountPaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void setPaymentMethod(VirtualAccountPaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    public VirtualAccountPaymentMethodProto getPaymentMethod() {
        VirtualAccountPaymentMethodProto virtualAccountPaymentMethodProto = this.paymentMethod_;
        return virtualAccountPaymentMethodProto == null ? VirtualAccountPaymentMethodProto.getDefaultInstance() : virtualAccountPaymentMethodProto;
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VirtualAccountChosenPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VirtualAccountChosenPaymentMethodProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VirtualAccountChosenPaymentMethodProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VirtualAccountChosenPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VirtualAccountChosenPaymentMethodProto, Builder> implements VirtualAccountChosenPaymentMethodProtoOrBuilder {
        // The marker argument only tells this constructor apart from the private one.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(VirtualAccountChosenPaymentMethodProto.defaultInstance());
        }

        public Builder setPaymentMethod(VirtualAccountPaymentMethodProto value) {
            copyOnWrite();
            VirtualAccountChosenPaymentMethodProto.assignPaymentMethod(this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VirtualAccountChosenPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "paymentMethod_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VirtualAccountChosenPaymentMethodProto> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (VirtualAccountChosenPaymentMethodProto.class) {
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

    public static VirtualAccountChosenPaymentMethodProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VirtualAccountChosenPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VirtualAccountChosenPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        VirtualAccountChosenPaymentMethodProto virtualAccountChosenPaymentMethodProto = new VirtualAccountChosenPaymentMethodProto();
        DEFAULT_INSTANCE = virtualAccountChosenPaymentMethodProto;
        GeneratedMessageLite.registerDefaultInstance(VirtualAccountChosenPaymentMethodProto.class, virtualAccountChosenPaymentMethodProto);
    }
}
