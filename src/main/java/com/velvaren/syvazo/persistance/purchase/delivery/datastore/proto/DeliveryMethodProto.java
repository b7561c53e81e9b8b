package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlsProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.DeliveryMethodBuilderMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeliveryMethodProto extends GeneratedMessageLite<DeliveryMethodProto, DeliveryMethodProto.Builder> implements DeliveryMethodProtoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGE_URLS_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SHORT_NAME_FIELD_NUMBER = 3;
    private int bitField0_;
    private int id_;
    private ImageUrlsProto imageUrls_;
    private static final DeliveryMethodProto DEFAULT_INSTANCE = new DeliveryMethodProto();
    private static volatile Parser<DeliveryMethodProto> PARSER = null;
    private String name_ = "";
    private String shortName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeliveryMethodProto.class, DEFAULT_INSTANCE);
    }

    private DeliveryMethodProto() {
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearImageUrls() {
        this.imageUrls_ = null;
        this.bitField0_ &= -2;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearShortName() {
        this.shortName_ = getDefaultInstance().getShortName();
    }

    public static DeliveryMethodProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeImageUrls(ImageUrlsProto imageUrlsProto) {
        imageUrlsProto.getClass();
        ImageUrlsProto imageUrlsProto2 = this.imageUrls_;
        if (imageUrlsProto2 == null || imageUrlsProto2 == ImageUrlsProto.getDefaultInstance()) {
            this.imageUrls_ = imageUrlsProto;
        } else {
            this.imageUrls_ = ImageUrlsProto.newBuilder(this.imageUrls_).mergeFrom(imageUrlsProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeliveryMethodProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryMethodProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setId(DeliveryMethodIdProto deliveryMethodIdProto) {
        this.id_ = deliveryMethodIdProto.getNumber();
    }

    private void setIdValue(int value) {
        this.id_ = value;
    }

    private void setImageUrls(ImageUrlsProto imageUrlsProto) {
        imageUrlsProto.getClass();
        this.imageUrls_ = imageUrlsProto;
        this.bitField0_ |= 1;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setShortName(String value) {
        value.getClass();
        this.shortName_ = value;
    }

    private void setShortNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.shortName_ = byteString.toStringUtf8();
    }

    public static void setProtoId(DeliveryMethodProto deliveryMethodProto, DeliveryMethodIdProto deliveryMethodIdProto) {
        deliveryMethodProto.setId(deliveryMethodIdProto);
    }

    public static void setProtoName(DeliveryMethodProto deliveryMethodProto, String value) {
        deliveryMethodProto.setName(value);
    }

    public static void setProtoShortName(DeliveryMethodProto deliveryMethodProto, String value) {
        deliveryMethodProto.setShortName(value);
    }

    public static void setProtoImageUrls(DeliveryMethodProto deliveryMethodProto, ImageUrlsProto imageUrlsProto) {
        deliveryMethodProto.setImageUrls(imageUrlsProto);
    }

    public static void clearProtoImageUrls(DeliveryMethodProto deliveryMethodProto) {
        deliveryMethodProto.clearImageUrls();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeliveryMethodProto, Builder> implements DeliveryMethodProtoOrBuilder {
        public Builder(DeliveryMethodBuilderMarker marker) {
            this();
        }

        public Builder clearImageUrls() {
            copyOnWrite();
            DeliveryMethodProto.clearProtoImageUrls(this.instance);
            return this;
        }

        public Builder setId(DeliveryMethodIdProto deliveryMethodIdProto) {
            copyOnWrite();
            DeliveryMethodProto.setProtoId(this.instance, deliveryMethodIdProto);
            return this;
        }

        public Builder setImageUrls(ImageUrlsProto imageUrlsProto) {
            copyOnWrite();
            DeliveryMethodProto.setProtoImageUrls(this.instance, imageUrlsProto);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            DeliveryMethodProto.setProtoName(this.instance, value);
            return this;
        }

        public Builder setShortName(String value) {
            copyOnWrite();
            DeliveryMethodProto.setProtoShortName(this.instance, value);
            return this;
        }

        private Builder() {
            super(DeliveryMethodProto.getDefault());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveryMethodProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u1009\u0000", new Object[]{"bitField0_", "id_", "name_", "shortName_", "imageUrls_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeliveryMethodProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeliveryMethodProto.class) {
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

    public DeliveryMethodIdProto getId() {
        DeliveryMethodIdProto forNumber = DeliveryMethodIdProto.forNumber(this.id_);
        return forNumber == null ? DeliveryMethodIdProto.UNRECOGNIZED : forNumber;
    }

    public int getIdValue() {
        return this.id_;
    }

    public ImageUrlsProto getImageUrls() {
        ImageUrlsProto imageUrlsProto = this.imageUrls_;
        return imageUrlsProto == null ? ImageUrlsProto.getDefaultInstance() : imageUrlsProto;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getShortName() {
        return this.shortName_;
    }

    public ByteString getShortNameBytes() {
        return ByteString.copyFromUtf8(this.shortName_);
    }

    public boolean hasImageUrls() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Parser<DeliveryMethodProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(DeliveryMethodProto deliveryMethodProto) {
        return DEFAULT_INSTANCE.createBuilder(deliveryMethodProto);
    }

    public static DeliveryMethodProto getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static DeliveryMethodProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveryMethodProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DeliveryMethodProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DeliveryMethodProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DeliveryMethodProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryMethodProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DeliveryMethodProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryMethodProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveryMethodProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DeliveryMethodProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
