package com.velvaren.syvazo.persistance.payment.bank.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BankChannelTypeProto extends GeneratedMessageLite<BankChannelTypeProto, BankChannelTypeProto.Builder> implements BankChannelTypeProtoOrBuilder {
    private static final BankChannelTypeProto DEFAULT_INSTANCE;
    private static volatile Parser<BankChannelTypeProto> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_ = "";

    private BankChannelTypeProto() {
    }

    public static void assignValue(BankChannelTypeProto bankChannelTypeProto, String value) {
        bankChannelTypeProto.setValue(value);
    }

    public static BankChannelTypeProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    public static BankChannelTypeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BankChannelTypeProto bankChannelTypeProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(bankChannelTypeProto);
    }

    public static BankChannelTypeProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankChannelTypeProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankChannelTypeProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BankChannelTypeProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BankChannelTypeProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BankChannelTypeProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BankChannelTypeProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BankChannelTypeProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BankChannelTypeProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankChannelTypeProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankChannelTypeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BankChannelTypeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<BankChannelTypeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setValue(String value) {
        value.getClass();
        this.value_ = value;
    }

    private void setValueBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.value_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BankChannelTypeProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"value_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BankChannelTypeProto> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (BankChannelTypeProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getValue() {
        return this.value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    static {
        BankChannelTypeProto bankChannelTypeProto = new BankChannelTypeProto();
        DEFAULT_INSTANCE = bankChannelTypeProto;
        GeneratedMessageLite.registerDefaultInstance(BankChannelTypeProto.class, bankChannelTypeProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BankChannelTypeProto, Builder> implements BankChannelTypeProtoOrBuilder {
        public Builder(SyntheticConstructorMarker access) {
            this();
        }

        private Builder() {
            super(BankChannelTypeProto.defaultInstance());
        }

        public Builder setValue(String value) {
            copyOnWrite();
            BankChannelTypeProto.assignValue(this.instance, value);
            return this;
        }
    }
}
