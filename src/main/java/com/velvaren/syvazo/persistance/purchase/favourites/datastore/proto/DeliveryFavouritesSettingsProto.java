package com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.address.delivery.datastore.proto.UserDeliveryAddressProto;
import com.velvaren.syvazo.persistance.address.delivery.datastore.proto.UserDeliveryAddressProtoOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DeliveryFavouritesSettingsProto extends GeneratedMessageLite<DeliveryFavouritesSettingsProto, DeliveryFavouritesSettingsProto.Builder> implements DeliveryFavouritesSettingsProtoOrBuilder {
    public static final int DELIVERY_ADDRESSES_FIELD_NUMBER = 1;
    public static final int DELIVERY_FOREIGN_ADDRESSES_FIELD_NUMBER = 2;
    private static final DeliveryFavouritesSettingsProto DEFAULT_INSTANCE;
    private static volatile Parser<DeliveryFavouritesSettingsProto> PARSER;
    private Internal.ProtobufList<UserDeliveryAddressProto> deliveryAddresses_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<UserDeliveryAddressProto> deliveryForeignAddresses_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<DeliveryFavouritesSettingsProto, DeliveryFavouritesSettingsProto.Builder> implements DeliveryFavouritesSettingsProtoOrBuilder {
        public Builder(SyntheticConstructorMarker token) {
            this();
        }

        public Builder addAllDeliveryAddresses(Iterable iterable) {
            copyOnWrite();
            DeliveryFavouritesSettingsProto.assignDeliveryAddresses(this.instance, iterable);
            return this;
        }

        public Builder addAllDeliveryForeignAddresses(Iterable iterable) {
            copyOnWrite();
            DeliveryFavouritesSettingsProto.assignDeliveryForeignAddresses(this.instance, iterable);
            return this;
        }

        private Builder() {
            super(DeliveryFavouritesSettingsProto.defaultInstance());
        }
    }

    static {
        DeliveryFavouritesSettingsProto deliveryFavouritesSettingsProto = new DeliveryFavouritesSettingsProto();
        DEFAULT_INSTANCE = deliveryFavouritesSettingsProto;
        GeneratedMessageLite.registerDefaultInstance(DeliveryFavouritesSettingsProto.class, deliveryFavouritesSettingsProto);
    }

    private void addDeliveryAddresses(UserDeliveryAddressProto userDeliveryAddressProto) {
        userDeliveryAddressProto.getClass();
        ensureDeliveryAddressesIsMutable();
        this.deliveryAddresses_.add(userDeliveryAddressProto);
    }

    private void addDeliveryForeignAddresses(UserDeliveryAddressProto userDeliveryAddressProto) {
        userDeliveryAddressProto.getClass();
        ensureDeliveryForeignAddressesIsMutable();
        this.deliveryForeignAddresses_.add(userDeliveryAddressProto);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeliveryFavouritesSettingsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(DeliveryFavouritesSettingsProto deliveryFavouritesSettingsProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(deliveryFavouritesSettingsProto);
    }

    public static DeliveryFavouritesSettingsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addDeliveryAddresses(int index, UserDeliveryAddressProto userDeliveryAddressProto) {
        userDeliveryAddressProto.getClass();
        ensureDeliveryAddressesIsMutable();
        this.deliveryAddresses_.add(index, userDeliveryAddressProto);
    }

    private void addDeliveryForeignAddresses(int index, UserDeliveryAddressProto userDeliveryAddressProto) {
        userDeliveryAddressProto.getClass();
        ensureDeliveryForeignAddressesIsMutable();
        this.deliveryForeignAddresses_.add(index, userDeliveryAddressProto);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DeliveryFavouritesSettingsProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private DeliveryFavouritesSettingsProto() {
    }

    public static void assignDeliveryAddresses(DeliveryFavouritesSettingsProto deliveryFavouritesSettingsProto, Iterable iterable) {
        deliveryFavouritesSettingsProto.addAllDeliveryAddresses(iterable);
    }

    private void addAllDeliveryAddresses(Iterable<? extends UserDeliveryAddressProto> iterable) {
        ensureDeliveryAddressesIsMutable();
        AbstractMessageLite.addAll(iterable, this.deliveryAddresses_);
    }

    private void addAllDeliveryForeignAddresses(Iterable<? extends UserDeliveryAddressProto> iterable) {
        ensureDeliveryForeignAddressesIsMutable();
        AbstractMessageLite.addAll(iterable, this.deliveryForeignAddresses_);
    }

    public static void assignDeliveryForeignAddresses(DeliveryFavouritesSettingsProto deliveryFavouritesSettingsProto, Iterable iterable) {
        deliveryFavouritesSettingsProto.addAllDeliveryForeignAddresses(iterable);
    }

    public static DeliveryFavouritesSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearDeliveryAddresses() {
        this.deliveryAddresses_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDeliveryForeignAddresses() {
        this.deliveryForeignAddresses_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureDeliveryAddressesIsMutable() {
        Internal.ProtobufList<UserDeliveryAddressProto> protobufList = this.deliveryAddresses_;
        if (!protobufList.isModifiable()) {
            this.deliveryAddresses_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureDeliveryForeignAddressesIsMutable() {
        Internal.ProtobufList<UserDeliveryAddressProto> protobufList = this.deliveryForeignAddresses_;
        if (!protobufList.isModifiable()) {
            this.deliveryForeignAddresses_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static DeliveryFavouritesSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeliveryFavouritesSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeDeliveryAddresses(int index) {
        ensureDeliveryAddressesIsMutable();
        this.deliveryAddresses_.remove(index);
    }

    private void removeDeliveryForeignAddresses(int index) {
        ensureDeliveryForeignAddressesIsMutable();
        this.deliveryForeignAddresses_.remove(index);
    }

    private void setDeliveryAddresses(int index, UserDeliveryAddressProto userDeliveryAddressProto) {
        userDeliveryAddressProto.getClass();
        ensureDeliveryAddressesIsMutable();
        this.deliveryAddresses_.set(index, userDeliveryAddressProto);
    }

    private void setDeliveryForeignAddresses(int index, UserDeliveryAddressProto userDeliveryAddressProto) {
        userDeliveryAddressProto.getClass();
        ensureDeliveryForeignAddressesIsMutable();
        this.deliveryForeignAddresses_.set(index, userDeliveryAddressProto);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveryFavouritesSettingsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"deliveryAddresses_", UserDeliveryAddressProto.class, "deliveryForeignAddresses_", UserDeliveryAddressProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeliveryFavouritesSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeliveryFavouritesSettingsProto.class) {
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

    public UserDeliveryAddressProto getDeliveryAddresses(int index) {
        return this.deliveryAddresses_.get(index);
    }

    public int getDeliveryAddressesCount() {
        return this.deliveryAddresses_.size();
    }

    public List<UserDeliveryAddressProto> getDeliveryAddressesList() {
        return this.deliveryAddresses_;
    }

    public UserDeliveryAddressProtoOrBuilder getDeliveryAddressesOrBuilder(int index) {
        return this.deliveryAddresses_.get(index);
    }

    public List<? extends UserDeliveryAddressProtoOrBuilder> getDeliveryAddressesOrBuilderList() {
        return this.deliveryAddresses_;
    }

    public UserDeliveryAddressProto getDeliveryForeignAddresses(int index) {
        return this.deliveryForeignAddresses_.get(index);
    }

    public int getDeliveryForeignAddressesCount() {
        return this.deliveryForeignAddresses_.size();
    }

    public List<UserDeliveryAddressProto> getDeliveryForeignAddressesList() {
        return this.deliveryForeignAddresses_;
    }

    public UserDeliveryAddressProtoOrBuilder getDeliveryForeignAddressesOrBuilder(int index) {
        return this.deliveryForeignAddresses_.get(index);
    }

    public List<? extends UserDeliveryAddressProtoOrBuilder> getDeliveryForeignAddressesOrBuilderList() {
        return this.deliveryForeignAddresses_;
    }
}
