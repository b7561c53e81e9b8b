package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.velvaren.syvazo.persistance.payment.operator.datastore.proto.PaymentOperatorProto;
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
 * A stored payment entity: its identifier, operator and whether it is active.
 */
public final class PaymentEntityProto extends GeneratedMessageLite<PaymentEntityProto, PaymentEntityProto.Builder> implements PaymentEntityProtoOrBuilder {
    public static final int IDENTIFIER_FIELD_NUMBER = 1;
    public static final int OPERATOR_FIELD_NUMBER = 2;
    public static final int IS_ACTIVE_FIELD_NUMBER = 3;
    private static final PaymentEntityProto DEFAULT_INSTANCE = new PaymentEntityProto();
    private static volatile Parser<PaymentEntityProto> PARSER = null;
    private String identifier_ = "";
    private int operator_;
    private boolean isActive_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PaymentEntityProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentEntityProto, Builder> implements PaymentEntityProtoOrBuilder {

        private Builder() {
            super(PaymentEntityProto.DEFAULT_INSTANCE);
        }

        public Builder setIdentifier(String value) {
            copyOnWrite();
            this.instance.setIdentifier(value);
            return this;
        }

        public Builder setOperator(PaymentOperatorProto value) {
            copyOnWrite();
            this.instance.setOperator(value);
            return this;
        }

        public Builder setIsActive(boolean value) {
            copyOnWrite();
            this.instance.setIsActive(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentEntityProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u000c\u0003\u0007", new Object[]{"identifier_", "operator_", "isActive_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentEntityProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentEntityProto.class) {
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

    private PaymentEntityProto() {
    }

    public String getIdentifier() {
        return this.identifier_;
    }

    public ByteString getIdentifierBytes() {
        return ByteString.copyFromUtf8(this.identifier_);
    }

    private void setIdentifier(String value) {
        value.getClass();
        this.identifier_ = value;
    }

    public int getOperatorValue() {
        return this.operator_;
    }

    public PaymentOperatorProto getOperator() {
        PaymentOperatorProto result = PaymentOperatorProto.forNumber(this.operator_);
        return result == null ? PaymentOperatorProto.UNRECOGNIZED : result;
    }

    private void setOperator(PaymentOperatorProto value) {
        this.operator_ = value.getNumber();
    }

    public boolean getIsActive() {
        return this.isActive_;
    }

    private void setIsActive(boolean value) {
        this.isActive_ = value;
    }

    public static PaymentEntityProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentEntityProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentEntityProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentEntityProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentEntityProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentEntityProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentEntityProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentEntityProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentEntityProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentEntityProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentEntityProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaymentEntityProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentEntityProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
