package com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentMethodRationaleProto extends GeneratedMessageLite<PaymentMethodRationaleProto, PaymentMethodRationaleProto.Builder> implements PaymentMethodRationaleProtoOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static final PaymentMethodRationaleProto DEFAULT_INSTANCE;
    private static volatile Parser<PaymentMethodRationaleProto> PARSER;
    private int bitField0_;
    private MarkupString.MarkupStringProto message_;

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentMethodRationaleProto, Builder> implements PaymentMethodRationaleProtoOrBuilder {
        public Builder(SyntheticConstructorMarker builderMarker) {
            this();
        }

        private Builder() {
            super(PaymentMethodRationaleProto.defaultInstance());
        }

        public Builder setMessage(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            PaymentMethodRationaleProto.assignMessage(instance, markupStringProto);
            return this;
        }
    }

    static {
        PaymentMethodRationaleProto paymentMethodRationaleProto = new PaymentMethodRationaleProto();
        DEFAULT_INSTANCE = paymentMethodRationaleProto;
        GeneratedMessageLite.registerDefaultInstance(PaymentMethodRationaleProto.class, paymentMethodRationaleProto);
    }

    private PaymentMethodRationaleProto() {
    }

    public static PaymentMethodRationaleProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setMessage(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.message_ = markupStringProto;
        this.bitField0_ |= 1;
    }

    public static PaymentMethodRationaleProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PaymentMethodRationaleProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(PaymentMethodRationaleProto paymentMethodRationaleProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(paymentMethodRationaleProto);
    }

    public static PaymentMethodRationaleProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentMethodRationaleProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PaymentMethodRationaleProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PaymentMethodRationaleProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void clearMessage() {
        this.message_ = null;
        this.bitField0_ &= -2;
    }

    public static Parser<PaymentMethodRationaleProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PaymentMethodRationaleProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    private void mergeMessage(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.message_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.message_ = markupStringProto;
        } else {
            this.message_ = MarkupString.MarkupStringProto.newBuilder(this.message_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static void assignMessage(PaymentMethodRationaleProto paymentMethodRationaleProto, MarkupString.MarkupStringProto markupStringProto) {
        paymentMethodRationaleProto.setMessage(markupStringProto);
    }

    public static PaymentMethodRationaleProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodRationaleProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PaymentMethodRationaleProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PaymentMethodRationaleProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentMethodRationaleProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PaymentMethodRationaleProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodRationaleProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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

    public static PaymentMethodRationaleProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public MarkupString.MarkupStringProto getMessage() {
        MarkupString.MarkupStringProto markupStringProto = this.message_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public static PaymentMethodRationaleProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 1) != 0;
    }
}
