package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.address.invoice.datastore.proto.UserInvoiceProto;
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.InvoiceFavouritesSettingsProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class InvoiceSettingsProto extends GeneratedMessageLite<InvoiceSettingsProto, InvoiceSettingsProto.Builder> implements InvoiceSettingsProtoOrBuilder {
    private static final InvoiceSettingsProto DEFAULT_INSTANCE;
    public static final int CURRENT_USER_INVOICE_FIELD_NUMBER = 3;
    public static final int FAVOURITES_SETTINGS_FIELD_NUMBER = 4;
    public static final int IS_INVOICE_ADDRESS_CHECKED_FIELD_NUMBER = 2;
    public static final int IS_INVOICE_SELECTION_ENABLED_FIELD_NUMBER = 1;
    private static volatile Parser<InvoiceSettingsProto> PARSER;
    private int bitField0_;
    private UserInvoiceProto currentUserInvoice_;
    private InvoiceFavouritesSettingsProto favouritesSettings_;
    private boolean isInvoiceAddressChecked_;
    private boolean isInvoiceSelectionEnabled_;

    public static final class Builder extends GeneratedMessageLite.Builder<InvoiceSettingsProto, Builder> implements InvoiceSettingsProtoOrBuilder {
        private Builder() {
            super(InvoiceSettingsProto.defaultInstance());
        }

        public Builder clearCurrentUserInvoice() {
            copyOnWrite();
            InvoiceSettingsProto.clearCurrentUserInvoiceOf(this.instance);
            return this;
        }

        public Builder setCurrentUserInvoice(UserInvoiceProto value) {
            copyOnWrite();
            InvoiceSettingsProto.setCurrentUserInvoiceOf(this.instance, value);
            return this;
        }

        public Builder setFavouritesSettings(InvoiceFavouritesSettingsProto value) {
            copyOnWrite();
            InvoiceSettingsProto.setFavouritesSettingsOf(this.instance, value);
            return this;
        }

        public Builder setIsInvoiceAddressChecked(boolean value) {
            copyOnWrite();
            InvoiceSettingsProto.setIsInvoiceAddressCheckedOf(this.instance, value);
            return this;
        }

        public Builder setIsInvoiceSelectionEnabled(boolean value) {
            copyOnWrite();
            InvoiceSettingsProto.setIsInvoiceSelectionEnabledOf(this.instance, value);
            return this;
        }

        public Builder(SyntheticConstructorMarker tag) {
            this();
        }
    }

    private InvoiceSettingsProto() {
    }

    private void clearCurrentUserInvoice() {
        this.currentUserInvoice_ = null;
        this.bitField0_ &= -2;
    }

    private void clearFavouritesSettings() {
        this.favouritesSettings_ = null;
        this.bitField0_ &= -3;
    }

    private void clearIsInvoiceAddressChecked() {
        this.isInvoiceAddressChecked_ = false;
    }

    private void clearIsInvoiceSelectionEnabled() {
        this.isInvoiceSelectionEnabled_ = false;
    }

    public static InvoiceSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCurrentUserInvoice(UserInvoiceProto value) {
        Objects.requireNonNull(value);
        UserInvoiceProto userInvoiceProto = this.currentUserInvoice_;
        if (userInvoiceProto == null || userInvoiceProto == UserInvoiceProto.getDefaultInstance()) {
            this.currentUserInvoice_ = value;
        } else {
            this.currentUserInvoice_ = UserInvoiceProto.newBuilder(this.currentUserInvoice_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeFavouritesSettings(InvoiceFavouritesSettingsProto value) {
        Objects.requireNonNull(value);
        InvoiceFavouritesSettingsProto invoiceFavouritesSettingsProto = this.favouritesSettings_;
        if (invoiceFavouritesSettingsProto == null || invoiceFavouritesSettingsProto == InvoiceFavouritesSettingsProto.getDefaultInstance()) {
            this.favouritesSettings_ = value;
        } else {
            this.favouritesSettings_ = InvoiceFavouritesSettingsProto.newBuilder(this.favouritesSettings_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InvoiceSettingsProto invoiceSettingsProto) {
        return DEFAULT_INSTANCE.createBuilder(invoiceSettingsProto);
    }

    public static InvoiceSettingsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvoiceSettingsProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<InvoiceSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCurrentUserInvoice(UserInvoiceProto value) {
        Objects.requireNonNull(value);
        this.currentUserInvoice_ = value;
        this.bitField0_ |= 1;
    }

    private void setFavouritesSettings(InvoiceFavouritesSettingsProto value) {
        Objects.requireNonNull(value);
        this.favouritesSettings_ = value;
        this.bitField0_ |= 2;
    }

    private void setIsInvoiceAddressChecked(boolean value) {
        this.isInvoiceAddressChecked_ = value;
    }

    private void setIsInvoiceSelectionEnabled(boolean value) {
        this.isInvoiceSelectionEnabled_ = value;
    }

    public UserInvoiceProto getCurrentUserInvoice() {
        UserInvoiceProto userInvoiceProto = this.currentUserInvoice_;
        return userInvoiceProto == null ? UserInvoiceProto.getDefaultInstance() : userInvoiceProto;
    }

    public InvoiceFavouritesSettingsProto getFavouritesSettings() {
        InvoiceFavouritesSettingsProto invoiceFavouritesSettingsProto = this.favouritesSettings_;
        return invoiceFavouritesSettingsProto == null ? InvoiceFavouritesSettingsProto.getDefaultInstance() : invoiceFavouritesSettingsProto;
    }

    public boolean getIsInvoiceAddressChecked() {
        return this.isInvoiceAddressChecked_;
    }

    public boolean getIsInvoiceSelectionEnabled() {
        return this.isInvoiceSelectionEnabled_;
    }

    public boolean hasCurrentUserInvoice() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasFavouritesSettings() {
        return (this.bitField0_ & 2) != 0;
    }

    public static InvoiceSettingsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InvoiceSettingsProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static InvoiceSettingsProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InvoiceSettingsProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvoiceSettingsProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static InvoiceSettingsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InvoiceSettingsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InvoiceSettingsProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static InvoiceSettingsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static InvoiceSettingsProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static InvoiceSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        InvoiceSettingsProto defaultInstance = new InvoiceSettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InvoiceSettingsProto.class, defaultInstance);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InvoiceSettingsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u1009\u0000\u0004\u1009\u0001", new Object[]{"bitField0_", "isInvoiceSelectionEnabled_", "isInvoiceAddressChecked_", "currentUserInvoice_", "favouritesSettings_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InvoiceSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (InvoiceSettingsProto.class) {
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

    public static void clearCurrentUserInvoiceOf(InvoiceSettingsProto invoiceSettingsProto) {
        invoiceSettingsProto.clearCurrentUserInvoice();
    }

    public static void setCurrentUserInvoiceOf(InvoiceSettingsProto invoiceSettingsProto, UserInvoiceProto userInvoiceProto) {
        invoiceSettingsProto.setCurrentUserInvoice(userInvoiceProto);
    }

    public static void setFavouritesSettingsOf(InvoiceSettingsProto invoiceSettingsProto, InvoiceFavouritesSettingsProto invoiceFavouritesSettingsProto) {
        invoiceSettingsProto.setFavouritesSettings(invoiceFavouritesSettingsProto);
    }

    public static void setIsInvoiceAddressCheckedOf(InvoiceSettingsProto invoiceSettingsProto, boolean value) {
        invoiceSettingsProto.setIsInvoiceAddressChecked(value);
    }

    public static void setIsInvoiceSelectionEnabledOf(InvoiceSettingsProto invoiceSettingsProto, boolean value) {
        invoiceSettingsProto.setIsInvoiceSelectionEnabled(value);
    }
}
