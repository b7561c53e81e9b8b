package com.velvaren.syvazo.persistance.purchase.form.datastore.proto;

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
 * A stored merchant: its name and id.
 */
public final class MerchantProto extends GeneratedMessageLite<MerchantProto, MerchantProto.Builder> implements MerchantProtoOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int MERCHANT_ID_FIELD_NUMBER = 2;
    private static final MerchantProto DEFAULT_INSTANCE = new MerchantProto();
    private static volatile Parser<MerchantProto> PARSER = null;
    private int bitField0_;
    private String name_ = "";
    private MerchantIdProto merchantId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MerchantProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MerchantProto, Builder> implements MerchantProtoOrBuilder {

        private Builder() {
            super(MerchantProto.DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            copyOnWrite();
            this.instance.setName(value);
            return this;
        }

        public Builder setMerchantId(MerchantIdProto value) {
            copyOnWrite();
            this.instance.setMerchantId(value);
            return this;
        }

        public Builder clearMerchantId() {
            copyOnWrite();
            this.instance.clearMerchantId();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MerchantProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "name_", "merchantId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MerchantProto> parser = PARSER;
                if (parser == null) {
                    synchronized (MerchantProto.class) {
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

    private MerchantProto() {
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    public boolean hasMerchantId() {
        return (this.bitField0_ & 1) != 0;
    }

    public MerchantIdProto getMerchantId() {
        MerchantIdProto value = this.merchantId_;
        return value == null ? MerchantIdProto.getDefaultInstance() : value;
    }

    private void setMerchantId(MerchantIdProto value) {
        value.getClass();
        this.merchantId_ = value;
        this.bitField0_ |= 1;
    }

    private void clearMerchantId() {
        this.merchantId_ = null;
        this.bitField0_ &= ~1;
    }

    public static MerchantProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MerchantProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MerchantProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MerchantProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MerchantProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MerchantProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MerchantProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MerchantProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MerchantProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MerchantProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MerchantProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MerchantProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MerchantProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
