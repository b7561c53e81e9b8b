package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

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
 * The stored MasterPass payment method: its common part.
 */
public final class MasterPassPaymentMethodProto extends GeneratedMessageLite<MasterPassPaymentMethodProto, MasterPassPaymentMethodProto.Builder> implements MasterPassPaymentMethodProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final MasterPassPaymentMethodProto DEFAULT_INSTANCE = new MasterPassPaymentMethodProto();
    private static volatile Parser<MasterPassPaymentMethodProto> PARSER = null;
    private int bitField0_;
    private PaymentMethodCommonProto base_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MasterPassPaymentMethodProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MasterPassPaymentMethodProto, Builder> implements MasterPassPaymentMethodProtoOrBuilder {

        private Builder() {
            super(MasterPassPaymentMethodProto.DEFAULT_INSTANCE);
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
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MasterPassPaymentMethodProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MasterPassPaymentMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (MasterPassPaymentMethodProto.class) {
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

    private MasterPassPaymentMethodProto() {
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

    public static MasterPassPaymentMethodProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterPassPaymentMethodProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterPassPaymentMethodProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterPassPaymentMethodProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterPassPaymentMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterPassPaymentMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterPassPaymentMethodProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterPassPaymentMethodProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterPassPaymentMethodProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterPassPaymentMethodProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MasterPassPaymentMethodProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MasterPassPaymentMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MasterPassPaymentMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
