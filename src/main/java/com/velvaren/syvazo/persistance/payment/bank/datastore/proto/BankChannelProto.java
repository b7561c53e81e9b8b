package com.velvaren.syvazo.persistance.payment.bank.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlProto;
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

public final class BankChannelProto extends GeneratedMessageLite<BankChannelProto, BankChannelProto.Builder> implements BankChannelProtoOrBuilder {
    private static final BankChannelProto DEFAULT_INSTANCE;
    public static final int LOGO_URL_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<BankChannelProto> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private ImageUrlProto logoUrl_;
    private String name_ = "";
    private BankChannelTypeProto type_;

    private BankChannelProto() {
    }

    public static void assignLogoUrl(BankChannelProto bankChannelProto, ImageUrlProto imageUrlProto) {
        bankChannelProto.setLogoUrl(imageUrlProto);
    }

    public static void assignName(BankChannelProto bankChannelProto, String value) {
        bankChannelProto.setName(value);
    }

    public static void assignType(BankChannelProto bankChannelProto, BankChannelTypeProto bankChannelTypeProto) {
        bankChannelProto.setType(bankChannelTypeProto);
    }

    private void clearLogoUrl() {
        this.logoUrl_ = null;
        this.bitField0_ &= -3;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.type_ = null;
        this.bitField0_ &= -2;
    }

    public static BankChannelProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BankChannelProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLogoUrl(ImageUrlProto imageUrlProto) {
        imageUrlProto.getClass();
        ImageUrlProto imageUrlProto2 = this.logoUrl_;
        if (imageUrlProto2 == null || imageUrlProto2 == ImageUrlProto.getDefaultInstance()) {
            this.logoUrl_ = imageUrlProto;
        } else {
            this.logoUrl_ = ImageUrlProto.newBuilder(this.logoUrl_).mergeFrom(imageUrlProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeType(BankChannelTypeProto bankChannelTypeProto) {
        bankChannelTypeProto.getClass();
        BankChannelTypeProto bankChannelTypeProto2 = this.type_;
        if (bankChannelTypeProto2 == null || bankChannelTypeProto2 == BankChannelTypeProto.getDefaultInstance()) {
            this.type_ = bankChannelTypeProto;
        } else {
            this.type_ = BankChannelTypeProto.newBuilder(this.type_).mergeFrom(bankChannelTypeProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BankChannelProto bankChannelProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(bankChannelProto);
    }

    public static BankChannelProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankChannelProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankChannelProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BankChannelProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BankChannelProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BankChannelProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BankChannelProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BankChannelProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BankChannelProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankChannelProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankChannelProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BankChannelProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<BankChannelProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLogoUrl(ImageUrlProto imageUrlProto) {
        imageUrlProto.getClass();
        this.logoUrl_ = imageUrlProto;
        this.bitField0_ |= 2;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setType(BankChannelTypeProto bankChannelTypeProto) {
        bankChannelTypeProto.getClass();
        this.type_ = bankChannelTypeProto;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BankChannelProto();
            case NEW_BUILDER:
                return new BankChannelProto.Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "type_", "name_", "logoUrl_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u1009\u0001", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BankChannelProto> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (BankChannelProto.class) {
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

    public ImageUrlProto getLogoUrl() {
        ImageUrlProto imageUrlProto = this.logoUrl_;
        return imageUrlProto == null ? ImageUrlProto.getDefaultInstance() : imageUrlProto;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public BankChannelTypeProto getType() {
        BankChannelTypeProto bankChannelTypeProto = this.type_;
        return bankChannelTypeProto == null ? BankChannelTypeProto.getDefaultInstance() : bankChannelTypeProto;
    }

    public boolean hasLogoUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        BankChannelProto bankChannelProto = new BankChannelProto();
        DEFAULT_INSTANCE = bankChannelProto;
        GeneratedMessageLite.registerDefaultInstance(BankChannelProto.class, bankChannelProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BankChannelProto, Builder> implements BankChannelProtoOrBuilder {
        public Builder(SyntheticConstructorMarker access) {
            this();
        }

        private Builder() {
            super(BankChannelProto.defaultInstance());
        }

        public Builder setLogoUrl(ImageUrlProto imageUrlProto) {
            copyOnWrite();
            BankChannelProto.assignLogoUrl(this.instance, imageUrlProto);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            BankChannelProto.assignName(this.instance, value);
            return this;
        }

        public Builder setType(BankChannelTypeProto bankChannelTypeProto) {
            copyOnWrite();
            BankChannelProto.assignType(this.instance, bankChannelTypeProto);
            return this;
        }
    }
}
