package com.velvaren.syvazo.persistance.address.delivery.datastore.proto;

import com.velvaren.syvazo.persistance.address.country.datastore.proto.CountryProto;
import com.velvaren.syvazo.persistance.address.datastore.proto.AddressProto;
import com.velvaren.syvazo.persistance.address.datastore.proto.ClientNameProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.NestedBuilderTagB;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeliveryAddressProto extends GeneratedMessageLite<DeliveryAddressProto, DeliveryAddressProto.Builder> implements DeliveryAddressProtoOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 2;
    public static final int CLIENT_NAME_FIELD_NUMBER = 1;
    public static final int COMPANY_NAME_FIELD_NUMBER = 5;
    public static final int COUNTRY_FIELD_NUMBER = 4;
    private static final DeliveryAddressProto DEFAULT_INSTANCE;
    private static volatile Parser<DeliveryAddressProto> PARSER = null;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 3;
    public static final int TAX_ID_FIELD_NUMBER = 6;
    private AddressProto address_;
    private int bitField0_;
    private ClientNameProto clientName_;
    private String companyName_ = "";
    private CountryProto country_;
    private String phoneNumber_ = "";
    private String taxId_ = "";

    private DeliveryAddressProto() {
    }

    private void clearAddress() {
        this.address_ = null;
        this.bitField0_ &= -3;
    }

    private void clearClientName() {
        this.clientName_ = null;
        this.bitField0_ &= -2;
    }

    private void clearCompanyName() {
        this.bitField0_ &= -9;
        this.companyName_ = getDefaultInstance().getCompanyName();
    }

    private void clearCountry() {
        this.country_ = null;
        this.bitField0_ &= -5;
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    private void clearTaxId() {
        this.bitField0_ &= -17;
        this.taxId_ = getDefaultInstance().getTaxId();
    }

    public static DeliveryAddressProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAddress(AddressProto addressProto) {
        if (addressProto != null) {
            AddressProto addressProto2 = this.address_;
            if (addressProto2 == null || addressProto2 == AddressProto.getDefaultInstance()) {
                this.address_ = addressProto;
            } else {
                this.address_ = (AddressProto) ((AddressProto.Builder) AddressProto.newBuilder(this.address_).mergeFrom(addressProto)).buildPartial();
            }
            this.bitField0_ |= 2;
            return;
        }
        throw null;
    }

    private void mergeClientName(ClientNameProto clientNameProto) {
        if (clientNameProto != null) {
            ClientNameProto clientNameProto2 = this.clientName_;
            if (clientNameProto2 == null || clientNameProto2 == ClientNameProto.getDefaultInstance()) {
                this.clientName_ = clientNameProto;
            } else {
                this.clientName_ = (ClientNameProto) ((ClientNameProto.Builder) ClientNameProto.newBuilder(this.clientName_).mergeFrom(clientNameProto)).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw null;
    }

    private void mergeCountry(CountryProto countryProto) {
        if (countryProto != null) {
            CountryProto countryProto2 = this.country_;
            if (countryProto2 == null || countryProto2 == CountryProto.getDefaultInstance()) {
                this.country_ = countryProto;
            } else {
                this.country_ = (CountryProto) ((CountryProto.Builder) CountryProto.newBuilder(this.country_).mergeFrom(countryProto)).buildPartial();
            }
            this.bitField0_ |= 4;
            return;
        }
        throw null;
    }

    private void setAddress(AddressProto addressProto) {
        if (addressProto != null) {
            this.address_ = addressProto;
            this.bitField0_ |= 2;
            return;
        }
        throw null;
    }

    private void setClientName(ClientNameProto clientNameProto) {
        if (clientNameProto != null) {
            this.clientName_ = clientNameProto;
            this.bitField0_ |= 1;
            return;
        }
        throw null;
    }

    private void setCompanyName(String value) {
        if (value != null) {
            this.bitField0_ |= 8;
            this.companyName_ = value;
            return;
        }
        throw null;
    }

    private void setCompanyNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.companyName_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setCountry(CountryProto countryProto) {
        if (countryProto != null) {
            this.country_ = countryProto;
            this.bitField0_ |= 4;
            return;
        }
        throw null;
    }

    private void setPhoneNumber(String value) {
        if (value != null) {
            this.phoneNumber_ = value;
            return;
        }
        throw null;
    }

    private void setPhoneNumberBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phoneNumber_ = byteString.toStringUtf8();
    }

    private void setTaxId(String value) {
        if (value != null) {
            this.bitField0_ |= 16;
            this.taxId_ = value;
            return;
        }
        throw null;
    }

    private void setTaxIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.taxId_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public static DeliveryAddressProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DeliveryAddressProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DeliveryAddressProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DeliveryAddressProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DeliveryAddressProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryAddressProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DeliveryAddressProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryAddressProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveryAddressProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryAddressProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveryAddressProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DeliveryAddressProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeliveryAddressProto deliveryAddressProto) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(deliveryAddressProto));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveryAddressProto();
            case NEW_BUILDER:
                return new Builder((NestedBuilderTagB) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u0208\u0004\u1009\u0002\u0005\u1208\u0003\u0006\u1208\u0004", new Object[]{"bitField0_", "clientName_", "address_", "phoneNumber_", "country_", "companyName_", "taxId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeliveryAddressProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeliveryAddressProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        DeliveryAddressProto deliveryAddressProto = new DeliveryAddressProto();
        DEFAULT_INSTANCE = deliveryAddressProto;
        GeneratedMessageLite.registerDefaultInstance(DeliveryAddressProto.class, deliveryAddressProto);
    }

    public ClientNameProto getClientName() {
        ClientNameProto clientNameProto = this.clientName_;
        return clientNameProto == null ? ClientNameProto.getDefaultInstance() : clientNameProto;
    }

    public boolean hasClientName() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddressProto getAddress() {
        AddressProto addressProto = this.address_;
        return addressProto == null ? AddressProto.getDefaultInstance() : addressProto;
    }

    public boolean hasAddress() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    public CountryProto getCountry() {
        CountryProto countryProto = this.country_;
        return countryProto == null ? CountryProto.getDefaultInstance() : countryProto;
    }

    public boolean hasCountry() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getCompanyName() {
        return this.companyName_;
    }

    public ByteString getCompanyNameBytes() {
        return ByteString.copyFromUtf8(this.companyName_);
    }

    public boolean hasCompanyName() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getTaxId() {
        return this.taxId_;
    }

    public ByteString getTaxIdBytes() {
        return ByteString.copyFromUtf8(this.taxId_);
    }

    public boolean hasTaxId() {
        return (this.bitField0_ & 16) != 0;
    }

    public static void resetClientName(DeliveryAddressProto deliveryAddressProto) {
        deliveryAddressProto.clearClientName();
    }

    public static void assignClientName(DeliveryAddressProto deliveryAddressProto, ClientNameProto clientNameProto) {
        deliveryAddressProto.setClientName(clientNameProto);
    }

    public static DeliveryAddressProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignAddress(DeliveryAddressProto deliveryAddressProto, AddressProto addressProto) {
        deliveryAddressProto.setAddress(addressProto);
    }

    public static void assignPhoneNumber(DeliveryAddressProto deliveryAddressProto, String value) {
        deliveryAddressProto.setPhoneNumber(value);
    }

    public static void assignCountry(DeliveryAddressProto deliveryAddressProto, CountryProto countryProto) {
        deliveryAddressProto.setCountry(countryProto);
    }

    public static void resetCompanyName(DeliveryAddressProto deliveryAddressProto) {
        deliveryAddressProto.clearCompanyName();
    }

    public static void assignCompanyName(DeliveryAddressProto deliveryAddressProto, String value) {
        deliveryAddressProto.setCompanyName(value);
    }

    public static void resetTaxId(DeliveryAddressProto deliveryAddressProto) {
        deliveryAddressProto.clearTaxId();
    }

    public static void assignTaxId(DeliveryAddressProto deliveryAddressProto, String value) {
        deliveryAddressProto.setTaxId(value);
    }

    public static Parser<DeliveryAddressProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeliveryAddressProto, Builder> implements DeliveryAddressProtoOrBuilder {
        public Builder(NestedBuilderTagB tag) {
            this();
        }

        private Builder() {
            super(DeliveryAddressProto.defaultInstance());
        }

        public Builder clearClientName() {
            copyOnWrite();
            DeliveryAddressProto.resetClientName(instance);
            return this;
        }

        public Builder setClientName(ClientNameProto clientNameProto) {
            copyOnWrite();
            DeliveryAddressProto.assignClientName(instance, clientNameProto);
            return this;
        }

        public Builder setAddress(AddressProto addressProto) {
            copyOnWrite();
            DeliveryAddressProto.assignAddress(instance, addressProto);
            return this;
        }

        public Builder setPhoneNumber(String value) {
            copyOnWrite();
            DeliveryAddressProto.assignPhoneNumber(instance, value);
            return this;
        }

        public Builder setCountry(CountryProto countryProto) {
            copyOnWrite();
            DeliveryAddressProto.assignCountry(instance, countryProto);
            return this;
        }

        public Builder clearCompanyName() {
            copyOnWrite();
            DeliveryAddressProto.resetCompanyName(instance);
            return this;
        }

        public Builder setCompanyName(String value) {
            copyOnWrite();
            DeliveryAddressProto.assignCompanyName(instance, value);
            return this;
        }

        public Builder clearTaxId() {
            copyOnWrite();
            DeliveryAddressProto.resetTaxId(instance);
            return this;
        }

        public Builder setTaxId(String value) {
            copyOnWrite();
            DeliveryAddressProto.assignTaxId(instance, value);
            return this;
        }
    }
}
