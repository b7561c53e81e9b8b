package com.velvaren.syvazo.persistance.purchase.form.datastore.proto;

import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlProto;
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
 * A stored product of an order preview: its image.
 */
public final class OrderProductPreviewProto extends GeneratedMessageLite<OrderProductPreviewProto, OrderProductPreviewProto.Builder> implements OrderProductPreviewProtoOrBuilder {
    public static final int IMAGE_URL_FIELD_NUMBER = 1;
    private static final OrderProductPreviewProto DEFAULT_INSTANCE = new OrderProductPreviewProto();
    private static volatile Parser<OrderProductPreviewProto> PARSER = null;
    private int bitField0_;
    private ImageUrlProto imageUrl_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OrderProductPreviewProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OrderProductPreviewProto, Builder> implements OrderProductPreviewProtoOrBuilder {

        private Builder() {
            super(OrderProductPreviewProto.DEFAULT_INSTANCE);
        }

        public Builder setImageUrl(ImageUrlProto value) {
            copyOnWrite();
            this.instance.setImageUrl(value);
            return this;
        }

        public Builder clearImageUrl() {
            copyOnWrite();
            this.instance.clearImageUrl();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderProductPreviewProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "imageUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderProductPreviewProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderProductPreviewProto.class) {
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

    private OrderProductPreviewProto() {
    }

    public boolean hasImageUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    public ImageUrlProto getImageUrl() {
        ImageUrlProto value = this.imageUrl_;
        return value == null ? ImageUrlProto.getDefaultInstance() : value;
    }

    private void setImageUrl(ImageUrlProto value) {
        value.getClass();
        this.imageUrl_ = value;
        this.bitField0_ |= 1;
    }

    private void clearImageUrl() {
        this.imageUrl_ = null;
        this.bitField0_ &= ~1;
    }

    public static OrderProductPreviewProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderProductPreviewProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderProductPreviewProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderProductPreviewProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderProductPreviewProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderProductPreviewProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderProductPreviewProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderProductPreviewProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderProductPreviewProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderProductPreviewProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderProductPreviewProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OrderProductPreviewProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OrderProductPreviewProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
