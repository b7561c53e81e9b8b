package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.price.datastore.proto.PriceRibbonProto;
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

public final class DeliveryMessageSectionProto extends GeneratedMessageLite<DeliveryMessageSectionProto, DeliveryMessageSectionProto.Builder> implements DeliveryMessageSectionProtoOrBuilder {

    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile Parser<DeliveryMessageSectionProto> PARSER;
    public static final int RIBBON_FIELD_NUMBER = 2;

    private static final DeliveryMessageSectionProto DEFAULT_INSTANCE;
    private String message_ = "";
    private int ribbon_;

    public static final class Builder extends GeneratedMessageLite.Builder<DeliveryMessageSectionProto, Builder> implements DeliveryMessageSectionProtoOrBuilder {

        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DeliveryMessageSectionProto.defaultInstance());
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            DeliveryMessageSectionProto.accessSetMessage(this.instance, value);
            return this;
        }

        public Builder setRibbon(PriceRibbonProto priceRibbonProto) {
            copyOnWrite();
            DeliveryMessageSectionProto.accessSetRibbon(this.instance, priceRibbonProto);
            return this;
        }
    }

    static {
        DeliveryMessageSectionProto deliveryMessageSectionProto = new DeliveryMessageSectionProto();
        DEFAULT_INSTANCE = deliveryMessageSectionProto;
        GeneratedMessageLite.registerDefaultInstance(DeliveryMessageSectionProto.class, deliveryMessageSectionProto);
    }

    private DeliveryMessageSectionProto() {
    }

    // Static entry points to the private mutators.
    public static void accessSetMessage(DeliveryMessageSectionProto proto, String message) {
        proto.setMessage(message);
    }

    public static void accessSetRibbon(DeliveryMessageSectionProto proto, PriceRibbonProto ribbon) {
        proto.setRibbon(ribbon);
    }

    public static DeliveryMessageSectionProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeliveryMessageSectionProto deliveryMessageSectionProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(deliveryMessageSectionProto);
    }

    public static DeliveryMessageSectionProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryMessageSectionProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearRibbon() {
        this.ribbon_ = 0;
    }

    public static DeliveryMessageSectionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeliveryMessageSectionProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void setRibbon(PriceRibbonProto priceRibbonProto) {
        this.ribbon_ = priceRibbonProto.getNumber();
    }

    private void setRibbonValue(int value) {
        this.ribbon_ = value;
    }

    public static DeliveryMessageSectionProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeliveryMessageSectionProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeliveryMessageSectionProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DeliveryMessageSectionProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryMessageSectionProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DeliveryMessageSectionProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DeliveryMessageSectionProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeliveryMessageSectionProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static DeliveryMessageSectionProto parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static DeliveryMessageSectionProto parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        SyntheticConstructorMarker marker = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveryMessageSectionProto();
            case NEW_BUILDER:
                return new Builder(marker);
            case BUILD_MESSAGE_INFO:
                // Field layout read by the protobuf lite runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\f", new Object[]{"message_", "ribbon_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeliveryMessageSectionProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeliveryMessageSectionProto.class) {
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

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public PriceRibbonProto getRibbon() {
        PriceRibbonProto forNumber = PriceRibbonProto.forNumber(this.ribbon_);
        return forNumber == null ? PriceRibbonProto.UNRECOGNIZED : forNumber;
    }

    public int getRibbonValue() {
        return this.ribbon_;
    }
}
