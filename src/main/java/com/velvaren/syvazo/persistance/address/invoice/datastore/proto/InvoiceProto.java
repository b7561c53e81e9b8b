package com.velvaren.syvazo.persistance.address.invoice.datastore.proto;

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

import syvazo.ConstructorMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvoiceProto extends GeneratedMessageLite<InvoiceProto, InvoiceProto.Builder> implements InvoiceProtoOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 4;
    public static final int CLIENT_NAME_FIELD_NUMBER = 1;
    public static final int COMPANY_NAME_FIELD_NUMBER = 2;
    public static final int COUNTRY_FIELD_NUMBER = 6;
    private static final InvoiceProto DEFAULT_INSTANCE;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 5;
    private static volatile Parser<InvoiceProto> PARSER = null;
    public static final int TAX_ID_FIELD_NUMBER = 3;
    private AddressProto address_;
    private int bitField0_;
    private ClientNameProto clientName_;
    private CountryProto country_;
    private String companyName_ = "";
    private String taxId_ = "";
    private String phoneNumber_ = "";

    private InvoiceProto() {
    }

    static {
        InvoiceProto invoiceProto = new InvoiceProto();
        DEFAULT_INSTANCE = invoiceProto;
        GeneratedMessageLite.registerDefaultInstance(InvoiceProto.class, invoiceProto);
    }

    // Static accessors through which the builder reaches the private mutators.
    public static void resetClientName(InvoiceProto proto) {
        proto.clearClientName();
    }

    public static void resetCompanyName(InvoiceProto proto) {
        proto.clearCompanyName();
    }

    public static void resetCountry(InvoiceProto proto) {
        proto.clearCountry();
    }

    public static void resetTaxId(InvoiceProto proto) {
        proto.clearTaxId();
    }

    public static void applyAddress(InvoiceProto proto, AddressProto value) {
        proto.setAddress(value);
    }

    public static void applyClientName(InvoiceProto proto, ClientNameProto value) {
        proto.setClientName(value);
    }

    public static void applyCompanyName(InvoiceProto proto, String value) {
        proto.setCompanyName(value);
    }

    public static void applyCountry(InvoiceProto proto, CountryProto value) {
        proto.setCountry(value);
    }

    public static void applyPhoneNumber(InvoiceProto proto, String value) {
        proto.setPhoneNumber(value);
    }

    public static void applyTaxId(InvoiceProto proto, String value) {
        proto.setTaxId(value);
    }

    public static InvoiceProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasClientName() {
        return (this.bitField0_ & 1) != 0;
    }

    public ClientNameProto getClientName() {
        ClientNameProto clientNameProto = this.clientName_;
        return clientNameProto == null ? ClientNameProto.getDefaultInstance() : clientNameProto;
    }

    private void setClientName(ClientNameProto value) {
        value.getClass();
        this.clientName_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeClientName(ClientNameProto value) {
        value.getClass();
        ClientNameProto clientNameProto = this.clientName_;
        if (clientNameProto == null || clientNameProto == ClientNameProto.getDefaultInstance()) {
            this.clientName_ = value;
        } else {
            this.clientName_ = ClientNameProto.newBuilder(this.clientName_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearClientName() {
        this.clientName_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasCompanyName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getCompanyName() {
        return this.companyName_;
    }

    public ByteString getCompanyNameBytes() {
        return ByteString.copyFromUtf8(this.companyName_);
    }

    private void setCompanyName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.companyName_ = value;
    }

    private void clearCompanyName() {
        this.bitField0_ &= -3;
        this.companyName_ = getDefaultInstance().getCompanyName();
    }

    private void setCompanyNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.companyName_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasTaxId() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getTaxId() {
        return this.taxId_;
    }

    public ByteString getTaxIdBytes() {
        return ByteString.copyFromUtf8(this.taxId_);
    }

    private void setTaxId(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.taxId_ = value;
    }

    private void clearTaxId() {
        this.bitField0_ &= -5;
        this.taxId_ = getDefaultInstance().getTaxId();
    }

    private void setTaxIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.taxId_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasAddress() {
        return (this.bitField0_ & 8) != 0;
    }

    public AddressProto getAddress() {
        AddressProto addressProto = this.address_;
        return addressProto == null ? AddressProto.getDefaultInstance() : addressProto;
    }

    private void setAddress(AddressProto value) {
        value.getClass();
        this.address_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeAddress(AddressProto value) {
        value.getClass();
        AddressProto addressProto = this.address_;
        if (addressProto == null || addressProto == AddressProto.getDefaultInstance()) {
            this.address_ = value;
        } else {
            this.address_ = AddressProto.newBuilder(this.address_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearAddress() {
        this.address_ = null;
        this.bitField0_ &= -9;
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    private void setPhoneNumber(String value) {
        value.getClass();
        this.phoneNumber_ = value;
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    private void setPhoneNumberBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.phoneNumber_ = value.toStringUtf8();
    }

    public boolean hasCountry() {
        return (this.bitField0_ & 16) != 0;
    }

    public CountryProto getCountry() {
        CountryProto countryProto = this.country_;
        return countryProto == null ? CountryProto.getDefaultInstance() : countryProto;
    }

    private void setCountry(CountryProto value) {
        value.getClass();
        this.country_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeCountry(CountryProto value) {
        value.getClass();
        CountryProto countryProto = this.country_;
        if (countryProto == null || countryProto == CountryProto.getDefaultInstance()) {
            this.country_ = value;
        } else {
            this.country_ = CountryProto.newBuilder(this.country_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearCountry() {
        this.country_ = null;
        this.bitField0_ &= -17;
    }

    public static InvoiceProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvoiceProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvoiceProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvoiceProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvoiceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvoiceProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvoiceProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvoiceProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvoiceProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InvoiceProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvoiceProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvoiceProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InvoiceProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InvoiceProto, Builder> implements InvoiceProtoOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(InvoiceProto.defaultInstance());
        }

        public Builder setClientName(ClientNameProto value) {
            copyOnWrite();
            InvoiceProto.applyClientName(this.instance, value);
            return this;
        }

        public Builder clearClientName() {
            copyOnWrite();
            InvoiceProto.resetClientName(this.instance);
            return this;
        }

        public Builder setCompanyName(String value) {
            copyOnWrite();
            InvoiceProto.applyCompanyName(this.instance, value);
            return this;
        }

        public Builder clearCompanyName() {
            copyOnWrite();
            InvoiceProto.resetCompanyName(this.instance);
            return this;
        }

        public Builder setTaxId(String value) {
            copyOnWrite();
            InvoiceProto.applyTaxId(this.instance, value);
            return this;
        }

        public Builder clearTaxId() {
            copyOnWrite();
            InvoiceProto.resetTaxId(this.instance);
            return this;
        }

        public Builder setAddress(AddressProto value) {
            copyOnWrite();
            InvoiceProto.applyAddress(this.instance, value);
            return this;
        }

        public Builder setPhoneNumber(String value) {
            copyOnWrite();
            InvoiceProto.applyPhoneNumber(this.instance, value);
            return this;
        }

        public Builder setCountry(CountryProto value) {
            copyOnWrite();
            InvoiceProto.applyCountry(this.instance, value);
            return this;
        }

        public Builder clearCountry() {
            copyOnWrite();
            InvoiceProto.resetCountry(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InvoiceProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1009\u0003\u0005\u0208\u0006\u1009\u0004", new Object[]{"bitField0_", "clientName_", "companyName_", "taxId_", "address_", "phoneNumber_", "country_"});
            default:
                throw new UnsupportedOperationException();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<InvoiceProto> parser = PARSER;
                if (parser == null) {
                    synchronized (InvoiceProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public static InvoiceProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InvoiceProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
