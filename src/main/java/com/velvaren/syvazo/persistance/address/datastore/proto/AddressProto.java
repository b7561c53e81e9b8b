package com.velvaren.syvazo.persistance.address.datastore.proto;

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
 * A stored street address: street, building and apartment numbers, postal code and city.
 */
public final class AddressProto extends GeneratedMessageLite<AddressProto, AddressProto.Builder> implements AddressProtoOrBuilder {
    public static final int STREET_FIELD_NUMBER = 1;
    public static final int BUILDING_NUMBER_FIELD_NUMBER = 2;
    public static final int APARTMENT_NUMBER_FIELD_NUMBER = 3;
    public static final int POSTAL_CODE_FIELD_NUMBER = 4;
    public static final int CITY_FIELD_NUMBER = 5;
    private static final AddressProto DEFAULT_INSTANCE = new AddressProto();
    private static volatile Parser<AddressProto> PARSER = null;
    private int bitField0_;
    private String street_ = "";
    private String buildingNumber_ = "";
    private String apartmentNumber_ = "";
    private String postalCode_ = "";
    private String city_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AddressProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddressProto, Builder> implements AddressProtoOrBuilder {

        private Builder() {
            super(AddressProto.DEFAULT_INSTANCE);
        }

        public Builder setStreet(String value) {
            copyOnWrite();
            this.instance.setStreet(value);
            return this;
        }

        public Builder setBuildingNumber(String value) {
            copyOnWrite();
            this.instance.setBuildingNumber(value);
            return this;
        }

        public Builder setApartmentNumber(String value) {
            copyOnWrite();
            this.instance.setApartmentNumber(value);
            return this;
        }

        public Builder clearApartmentNumber() {
            copyOnWrite();
            this.instance.clearApartmentNumber();
            return this;
        }

        public Builder setPostalCode(String value) {
            copyOnWrite();
            this.instance.setPostalCode(value);
            return this;
        }

        public Builder setCity(String value) {
            copyOnWrite();
            this.instance.setCity(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddressProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1208\u0000\u0004\u0208\u0005\u0208", new Object[]{"bitField0_", "street_", "buildingNumber_", "apartmentNumber_", "postalCode_", "city_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddressProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AddressProto.class) {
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

    private AddressProto() {
    }

    public String getStreet() {
        return this.street_;
    }

    public ByteString getStreetBytes() {
        return ByteString.copyFromUtf8(this.street_);
    }

    private void setStreet(String value) {
        value.getClass();
        this.street_ = value;
    }

    public String getBuildingNumber() {
        return this.buildingNumber_;
    }

    public ByteString getBuildingNumberBytes() {
        return ByteString.copyFromUtf8(this.buildingNumber_);
    }

    private void setBuildingNumber(String value) {
        value.getClass();
        this.buildingNumber_ = value;
    }

    public boolean hasApartmentNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getApartmentNumber() {
        return this.apartmentNumber_;
    }

    public ByteString getApartmentNumberBytes() {
        return ByteString.copyFromUtf8(this.apartmentNumber_);
    }

    private void setApartmentNumber(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.apartmentNumber_ = value;
    }

    private void clearApartmentNumber() {
        this.bitField0_ &= ~1;
        this.apartmentNumber_ = getDefaultInstance().getApartmentNumber();
    }

    public String getPostalCode() {
        return this.postalCode_;
    }

    public ByteString getPostalCodeBytes() {
        return ByteString.copyFromUtf8(this.postalCode_);
    }

    private void setPostalCode(String value) {
        value.getClass();
        this.postalCode_ = value;
    }

    public String getCity() {
        return this.city_;
    }

    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    private void setCity(String value) {
        value.getClass();
        this.city_ = value;
    }

    public static AddressProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddressProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddressProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddressProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddressProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddressProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddressProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddressProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddressProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddressProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddressProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddressProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AddressProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
