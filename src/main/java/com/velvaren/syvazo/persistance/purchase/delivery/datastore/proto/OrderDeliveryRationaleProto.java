package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlsProto;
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

public final class OrderDeliveryRationaleProto extends GeneratedMessageLite<OrderDeliveryRationaleProto, OrderDeliveryRationaleProto.Builder> implements OrderDeliveryRationaleProtoOrBuilder {
    private static final OrderDeliveryRationaleProto DEFAULT_INSTANCE;
    public static final int ICON_FIELD_NUMBER = 2;
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile Parser<OrderDeliveryRationaleProto> PARSER;
    private int bitField0_;
    private ImageUrlsProto icon_;
    private MarkupString.MarkupStringProto message_;

    public static final class Builder extends GeneratedMessageLite.Builder<OrderDeliveryRationaleProto, Builder> implements OrderDeliveryRationaleProtoOrBuilder {
        public Builder(SyntheticConstructorMarker token) {
            this();
        }

        public Builder clearIcon() {
            copyOnWrite();
            OrderDeliveryRationaleProto.clearIconOf(this.instance);
            return this;
        }

        public Builder setMessage(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            OrderDeliveryRationaleProto.setMessageOf(this.instance, markupStringProto);
            return this;
        }

        public Builder setIcon(ImageUrlsProto imageUrlsProto) {
            copyOnWrite();
            OrderDeliveryRationaleProto.setIconOf(this.instance, imageUrlsProto);
            return this;
        }

        private Builder() {
            super(OrderDeliveryRationaleProto.defaultInstance());
        }
    }

    static {
        OrderDeliveryRationaleProto orderDeliveryRationaleProto = new OrderDeliveryRationaleProto();
        DEFAULT_INSTANCE = orderDeliveryRationaleProto;
        GeneratedMessageLite.registerDefaultInstance(OrderDeliveryRationaleProto.class, orderDeliveryRationaleProto);
    }

    private OrderDeliveryRationaleProto() {
    }

    public static void clearIconOf(OrderDeliveryRationaleProto orderDeliveryRationaleProto) {
        orderDeliveryRationaleProto.clearIcon();
    }

    private void clearIcon() {
        this.icon_ = null;
        this.bitField0_ &= -3;
    }

    private void clearMessage() {
        this.message_ = null;
        this.bitField0_ &= -2;
    }

    public static OrderDeliveryRationaleProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIconOf(OrderDeliveryRationaleProto orderDeliveryRationaleProto, ImageUrlsProto imageUrlsProto) {
        orderDeliveryRationaleProto.setIcon(imageUrlsProto);
    }

    public static void setMessageOf(OrderDeliveryRationaleProto orderDeliveryRationaleProto, MarkupString.MarkupStringProto markupStringProto) {
        orderDeliveryRationaleProto.setMessage(markupStringProto);
    }

    private void setIcon(ImageUrlsProto imageUrlsProto) {
        imageUrlsProto.getClass();
        this.icon_ = imageUrlsProto;
        this.bitField0_ |= 2;
    }

    private void setMessage(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.message_ = markupStringProto;
        this.bitField0_ |= 1;
    }

    private void mergeIcon(ImageUrlsProto imageUrlsProto) {
        imageUrlsProto.getClass();
        ImageUrlsProto imageUrlsProto2 = this.icon_;
        if (imageUrlsProto2 == null || imageUrlsProto2 == ImageUrlsProto.getDefaultInstance()) {
            this.icon_ = imageUrlsProto;
        } else {
            this.icon_ = ImageUrlsProto.newBuilder(this.icon_).mergeFrom(imageUrlsProto).buildPartial();
        }
        this.bitField0_ |= 2;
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

    public ImageUrlsProto getIcon() {
        ImageUrlsProto imageUrlsProto = this.icon_;
        return imageUrlsProto == null ? ImageUrlsProto.getDefaultInstance() : imageUrlsProto;
    }

    public MarkupString.MarkupStringProto getMessage() {
        MarkupString.MarkupStringProto markupStringProto = this.message_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderDeliveryRationaleProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "message_", "icon_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderDeliveryRationaleProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderDeliveryRationaleProto.class) {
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

    public static Builder newBuilder(OrderDeliveryRationaleProto orderDeliveryRationaleProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(orderDeliveryRationaleProto);
    }

    public static OrderDeliveryRationaleProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderDeliveryRationaleProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OrderDeliveryRationaleProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OrderDeliveryRationaleProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderDeliveryRationaleProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderDeliveryRationaleProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderDeliveryRationaleProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OrderDeliveryRationaleProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OrderDeliveryRationaleProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OrderDeliveryRationaleProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static OrderDeliveryRationaleProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderDeliveryRationaleProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderDeliveryRationaleProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<OrderDeliveryRationaleProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
