package com.velvaren.syvazo.persistance.payment.datastore.proto;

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
 * A stored digital gift code: the card number and its scratch code.
 */
public final class DigitalGiftCodeProto extends GeneratedMessageLite<DigitalGiftCodeProto, DigitalGiftCodeProto.Builder> implements DigitalGiftCodeProtoOrBuilder {
    public static final int CARD_NUMBER_FIELD_NUMBER = 1;
    public static final int SCRATCH_CODE_FIELD_NUMBER = 2;
    private static final DigitalGiftCodeProto DEFAULT_INSTANCE = new DigitalGiftCodeProto();
    private static volatile Parser<DigitalGiftCodeProto> PARSER = null;
    private String cardNumber_ = "";
    private String scratchCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DigitalGiftCodeProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DigitalGiftCodeProto, Builder> implements DigitalGiftCodeProtoOrBuilder {

        private Builder() {
            super(DigitalGiftCodeProto.DEFAULT_INSTANCE);
        }

        public Builder setCardNumber(String value) {
            copyOnWrite();
            this.instance.setCardNumber(value);
            return this;
        }

        public Builder setScratchCode(String value) {
            copyOnWrite();
            this.instance.setScratchCode(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DigitalGiftCodeProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"cardNumber_", "scratchCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DigitalGiftCodeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DigitalGiftCodeProto.class) {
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

    private DigitalGiftCodeProto() {
    }

    public String getCardNumber() {
        return this.cardNumber_;
    }

    public ByteString getCardNumberBytes() {
        return ByteString.copyFromUtf8(this.cardNumber_);
    }

    private void setCardNumber(String value) {
        value.getClass();
        this.cardNumber_ = value;
    }

    public String getScratchCode() {
        return this.scratchCode_;
    }

    public ByteString getScratchCodeBytes() {
        return ByteString.copyFromUtf8(this.scratchCode_);
    }

    private void setScratchCode(String value) {
        value.getClass();
        this.scratchCode_ = value;
    }

    public static DigitalGiftCodeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigitalGiftCodeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalGiftCodeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigitalGiftCodeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalGiftCodeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DigitalGiftCodeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DigitalGiftCodeProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DigitalGiftCodeProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DigitalGiftCodeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DigitalGiftCodeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DigitalGiftCodeProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DigitalGiftCodeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DigitalGiftCodeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
