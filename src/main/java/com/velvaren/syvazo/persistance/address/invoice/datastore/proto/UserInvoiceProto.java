package com.velvaren.syvazo.persistance.address.invoice.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserInvoiceProto extends GeneratedMessageLite<UserInvoiceProto, UserInvoiceProto.Builder> implements UserInvoiceProtoOrBuilder {
    private static final UserInvoiceProto DEFAULT_INSTANCE;
    public static final int INVOICE_FIELD_NUMBER = 2;
    public static final int INVOICE_ID_FIELD_NUMBER = 1;
    private static volatile Parser<UserInvoiceProto> PARSER;
    private int bitField0_;
    private InvoiceProto invoice_;
    private InvoiceIdProto invoiceId_;

    private UserInvoiceProto() {
    }

    static {
        UserInvoiceProto userInvoiceProto = new UserInvoiceProto();
        DEFAULT_INSTANCE = userInvoiceProto;
        GeneratedMessageLite.registerDefaultInstance(UserInvoiceProto.class, userInvoiceProto);
    }

    // Static accessors through which the builder reaches the private mutators.
    public static void applyInvoice(UserInvoiceProto proto, InvoiceProto value) {
        proto.setInvoice(value);
    }

    public static void applyInvoiceId(UserInvoiceProto proto, InvoiceIdProto value) {
        proto.setInvoiceId(value);
    }

    public static UserInvoiceProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasInvoiceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public InvoiceIdProto getInvoiceId() {
        InvoiceIdProto invoiceIdProto = this.invoiceId_;
        return invoiceIdProto == null ? InvoiceIdProto.getDefaultInstance() : invoiceIdProto;
    }

    private void setInvoiceId(InvoiceIdProto value) {
        value.getClass();
        this.invoiceId_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeInvoiceId(InvoiceIdProto value) {
        value.getClass();
        InvoiceIdProto invoiceIdProto = this.invoiceId_;
        if (invoiceIdProto == null || invoiceIdProto == InvoiceIdProto.getDefaultInstance()) {
            this.invoiceId_ = value;
        } else {
            this.invoiceId_ = InvoiceIdProto.newBuilder(this.invoiceId_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearInvoiceId() {
        this.invoiceId_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasInvoice() {
        return (this.bitField0_ & 2) != 0;
    }

    public InvoiceProto getInvoice() {
        InvoiceProto invoiceProto = this.invoice_;
        return invoiceProto == null ? InvoiceProto.getDefaultInstance() : invoiceProto;
    }

    private void setInvoice(InvoiceProto value) {
        value.getClass();
        this.invoice_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeInvoice(InvoiceProto value) {
        value.getClass();
        InvoiceProto invoiceProto = this.invoice_;
        if (invoiceProto == null || invoiceProto == InvoiceProto.getDefaultInstance()) {
            this.invoice_ = value;
        } else {
            this.invoice_ = InvoiceProto.newBuilder(this.invoice_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearInvoice() {
        this.invoice_ = null;
        this.bitField0_ &= -3;
    }

    public static UserInvoiceProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInvoiceProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInvoiceProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInvoiceProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInvoiceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInvoiceProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInvoiceProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInvoiceProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInvoiceProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInvoiceProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInvoiceProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInvoiceProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserInvoiceProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserInvoiceProto, Builder> implements UserInvoiceProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(UserInvoiceProto.defaultInstance());
        }

        public Builder setInvoiceId(InvoiceIdProto value) {
            copyOnWrite();
            UserInvoiceProto.applyInvoiceId(this.instance, value);
            return this;
        }

        public Builder setInvoice(InvoiceProto value) {
            copyOnWrite();
            UserInvoiceProto.applyInvoice(this.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInvoiceProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "invoiceId_", "invoice_"});
            default:
                throw new UnsupportedOperationException();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<UserInvoiceProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInvoiceProto.class) {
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

    public static UserInvoiceProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserInvoiceProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
