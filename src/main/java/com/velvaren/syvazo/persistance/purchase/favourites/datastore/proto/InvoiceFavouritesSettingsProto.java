package com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto;

import com.velvaren.syvazo.persistance.address.invoice.datastore.proto.UserInvoiceProto;
import com.velvaren.syvazo.persistance.address.invoice.datastore.proto.UserInvoiceProtoOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.DefaultConstructorMarker2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class InvoiceFavouritesSettingsProto extends GeneratedMessageLite<InvoiceFavouritesSettingsProto, InvoiceFavouritesSettingsProto.Builder> implements InvoiceFavouritesSettingsProtoOrBuilder {
    private static final InvoiceFavouritesSettingsProto DEFAULT_INSTANCE;
    private static volatile Parser<InvoiceFavouritesSettingsProto> PARSER;
    public static final int USER_INVOICES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserInvoiceProto> userInvoices_;

    public static final class Builder extends GeneratedMessageLite.Builder<InvoiceFavouritesSettingsProto, Builder> implements InvoiceFavouritesSettingsProtoOrBuilder {
        public Builder(DefaultConstructorMarker2 marker) {
            this();
        }

        private Builder() {
            super(InvoiceFavouritesSettingsProto.defaultInstance());
        }

        public final Builder addAllUserInvoices(Iterable values) {
            copyOnWrite();
            InvoiceFavouritesSettingsProto.addAllUserInvoicesTo(instance, values);
            return this;
        }
    }

    private InvoiceFavouritesSettingsProto() {
        this.userInvoices_ = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new InvoiceFavouritesSettingsProto();
        GeneratedMessageLite.registerDefaultInstance(InvoiceFavouritesSettingsProto.class, DEFAULT_INSTANCE);
    }

    // Gives the builder access to the private list mutator.
    public static void addAllUserInvoicesTo(InvoiceFavouritesSettingsProto proto, Iterable values) {
        proto.addAllUserInvoices(values);
    }

    public static InvoiceFavouritesSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<UserInvoiceProto> getUserInvoicesList() {
        return this.userInvoices_;
    }

    public final List<? extends UserInvoiceProtoOrBuilder> getUserInvoicesOrBuilderList() {
        return this.userInvoices_;
    }

    public final int getUserInvoicesCount() {
        return this.userInvoices_.size();
    }

    public final UserInvoiceProto getUserInvoices(int index) {
        return this.userInvoices_.get(index);
    }

    public final UserInvoiceProtoOrBuilder getUserInvoicesOrBuilder(int index) {
        return this.userInvoices_.get(index);
    }

    private final void ensureUserInvoicesIsMutable() {
        Internal.ProtobufList<UserInvoiceProto> tmp = this.userInvoices_;
        if (!tmp.isModifiable()) {
            this.userInvoices_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private final void setUserInvoices(int index, UserInvoiceProto value) {
        value.getClass();
        ensureUserInvoicesIsMutable();
        this.userInvoices_.set(index, value);
    }

    private final void addUserInvoices(UserInvoiceProto value) {
        value.getClass();
        ensureUserInvoicesIsMutable();
        this.userInvoices_.add(value);
    }

    private final void addUserInvoices(int index, UserInvoiceProto value) {
        value.getClass();
        ensureUserInvoicesIsMutable();
        this.userInvoices_.add(index, value);
    }

    private final void addAllUserInvoices(Iterable<? extends UserInvoiceProto> values) {
        ensureUserInvoicesIsMutable();
        AbstractMessageLite.addAll(values, this.userInvoices_);
    }

    private final void clearUserInvoices() {
        this.userInvoices_ = GeneratedMessageLite.emptyProtobufList();
    }

    private final void removeUserInvoices(int index) {
        ensureUserInvoicesIsMutable();
        this.userInvoices_.remove(index);
    }

    public static InvoiceFavouritesSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InvoiceFavouritesSettingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final InvoiceFavouritesSettingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final Builder newBuilder(InvoiceFavouritesSettingsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InvoiceFavouritesSettingsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"userInvoices_", UserInvoiceProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (InvoiceFavouritesSettingsProto.class) {
                        Parser lockedParser = PARSER;
                        if (lockedParser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            lockedParser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                        parser = lockedParser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final InvoiceFavouritesSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<InvoiceFavouritesSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
