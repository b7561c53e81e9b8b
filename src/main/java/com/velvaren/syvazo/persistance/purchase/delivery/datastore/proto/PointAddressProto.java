package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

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

public final class PointAddressProto extends GeneratedMessageLite<PointAddressProto, PointAddressProto.Builder> implements PointAddressProtoOrBuilder {
    public static final int CITY_FIELD_NUMBER = 2;
    private static final PointAddressProto DEFAULT_INSTANCE;
    private static volatile Parser<PointAddressProto> PARSER = null;
    public static final int POSTAL_CODE_FIELD_NUMBER = 3;
    public static final int STREET_FIELD_NUMBER = 1;
    private String street_ = "";
    private String city_ = "";
    private String postalCode_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PointAddressProto, Builder> implements PointAddressProtoOrBuilder {
        public Builder(SyntheticConstructorMarker token) {
            this();
        }

        public Builder setCity(String value) {
            copyOnWrite();
            PointAddressProto.setCityOf(this.instance, value);
            return this;
        }

        public Builder setPostalCode(String value) {
            copyOnWrite();
            PointAddressProto.setPostalCodeOf(this.instance, value);
            return this;
        }

        public Builder setStreet(String value) {
            copyOnWrite();
            PointAddressProto.setStreetOf(this.instance, value);
            return this;
        }

        private Builder() {
            super(PointAddressProto.defaultInstance());
        }
    }

    static {
        PointAddressProto pointAddressProto = new PointAddressProto();
        DEFAULT_INSTANCE = pointAddressProto;
        GeneratedMessageLite.registerDefaultInstance(PointAddressProto.class, pointAddressProto);
    }

    private PointAddressProto() {
    }

    public static void setCityOf(PointAddressProto pointAddressProto, String value) {
        pointAddressProto.setCity(value);
    }

    public static void setPostalCodeOf(PointAddressProto pointAddressProto, String value) {
        pointAddressProto.setPostalCode(value);
    }

    public static void setStreetOf(PointAddressProto pointAddressProto, String value) {
        pointAddressProto.setStreet(value);
    }

    private void clearCity() {
        this.city_ = getDefaultInstance().getCity();
    }

    private void clearPostalCode() {
        this.postalCode_ = getDefaultInstance().getPostalCode();
    }

    private void clearStreet() {
        this.street_ = getDefaultInstance().getStreet();
    }

    public static PointAddressProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setCity(String value) {
        value.getClass();
        this.city_ = value;
    }

    private void setCityBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.city_ = byteString.toStringUtf8();
    }

    private void setPostalCode(String value) {
        value.getClass();
        this.postalCode_ = value;
    }

    private void setPostalCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.postalCode_ = byteString.toStringUtf8();
    }

    private void setStreet(String value) {
        value.getClass();
        this.street_ = value;
    }

    private void setStreetBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.street_ = byteString.toStringUtf8();
    }

    public String getCity() {
        return this.city_;
    }

    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    public String getPostalCode() {
        return this.postalCode_;
    }

    public ByteString getPostalCodeBytes() {
        return ByteString.copyFromUtf8(this.postalCode_);
    }

    public String getStreet() {
        return this.street_;
    }

    public ByteString getStreetBytes() {
        return ByteString.copyFromUtf8(this.street_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PointAddressProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"street_", "city_", "postalCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PointAddressProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PointAddressProto.class) {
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

    public static Builder newBuilder(PointAddressProto pointAddressProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(pointAddressProto);
    }

    public static PointAddressProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PointAddressProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PointAddressProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PointAddressProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PointAddressProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PointAddressProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PointAddressProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PointAddressProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PointAddressProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PointAddressProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PointAddressProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PointAddressProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PointAddressProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<PointAddressProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
