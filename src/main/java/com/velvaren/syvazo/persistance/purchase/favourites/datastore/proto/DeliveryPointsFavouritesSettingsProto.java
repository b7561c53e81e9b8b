package com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto;

import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.UserDeliveryPointProto;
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

/**
 * The user's stored saved delivery points, a list for each kind of point.
 */
public final class DeliveryPointsFavouritesSettingsProto extends GeneratedMessageLite<DeliveryPointsFavouritesSettingsProto, DeliveryPointsFavouritesSettingsProto.Builder> implements DeliveryPointsFavouritesSettingsProtoOrBuilder {
    public static final int PACKSTATIONS_FIELD_NUMBER = 1;
    public static final int POST_OFFICES_FIELD_NUMBER = 2;
    public static final int ORLENS_FIELD_NUMBER = 3;
    public static final int ZABKA_STORES_FIELD_NUMBER = 4;
    public static final int ZABKA_STORES_BY_DPD_PICKUP_FIELD_NUMBER = 5;
    public static final int DPD_PICKUPS_FIELD_NUMBER = 6;
    public static final int ORLEN_PARCELS_FIELD_NUMBER = 7;
    public static final int GLS_PICKUPS_FIELD_NUMBER = 8;
    public static final int STORES_FIELD_NUMBER = 9;
    private static final DeliveryPointsFavouritesSettingsProto DEFAULT_INSTANCE = new DeliveryPointsFavouritesSettingsProto();
    private static volatile Parser<DeliveryPointsFavouritesSettingsProto> PARSER = null;
    private Internal.ProtobufList<UserDeliveryPointProto> packstations_ = emptyProtobufList();
    private Internal.ProtobufList<UserDeliveryPointProto> postOffices_ = emptyProtobufList();
    private Internal.ProtobufList<UserDeliveryPointProto> orlens_ = emptyProtobufList();
    private Internal.ProtobufList<UserDeliveryPointProto> zabkaStores_ = emptyProtobufList();
    private Internal.ProtobufList<UserDeliveryPointProto> zabkaStoresByDpdPickup_ = emptyProtobufList();
    private Internal.ProtobufList<UserDeliveryPointProto> dpdPickups_ = emptyProtobufList();
    private Internal.ProtobufList<UserDeliveryPointProto> orlenParcels_ = emptyProtobufList();
    private Internal.ProtobufList<UserDeliveryPointProto> glsPickups_ = emptyProtobufList();
    private Internal.ProtobufList<UserDeliveryPointProto> stores_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DeliveryPointsFavouritesSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeliveryPointsFavouritesSettingsProto, Builder> implements DeliveryPointsFavouritesSettingsProtoOrBuilder {

        private Builder() {
            super(DeliveryPointsFavouritesSettingsProto.DEFAULT_INSTANCE);
        }

        public Builder addAllPackstations(Iterable<? extends UserDeliveryPointProto> values) {
            copyOnWrite();
            this.instance.addAllPackstations(values);
            return this;
        }

        public Builder clearPackstations() {
            copyOnWrite();
            this.instance.clearPackstations();
            return this;
        }

        public Builder addAllPostOffices(Iterable<? extends UserDeliveryPointProto> values) {
            copyOnWrite();
            this.instance.addAllPostOffices(values);
            return this;
        }

        public Builder clearPostOffices() {
            copyOnWrite();
            this.instance.clearPostOffices();
            return this;
        }

        public Builder addAllOrlens(Iterable<? extends UserDeliveryPointProto> values) {
            copyOnWrite();
            this.instance.addAllOrlens(values);
            return this;
        }

        public Builder clearOrlens() {
            copyOnWrite();
            this.instance.clearOrlens();
            return this;
        }

        public Builder addAllZabkaStores(Iterable<? extends UserDeliveryPointProto> values) {
            copyOnWrite();
            this.instance.addAllZabkaStores(values);
            return this;
        }

        public Builder clearZabkaStores() {
            copyOnWrite();
            this.instance.clearZabkaStores();
            return this;
        }

        public Builder addAllZabkaStoresByDpdPickup(Iterable<? extends UserDeliveryPointProto> values) {
            copyOnWrite();
            this.instance.addAllZabkaStoresByDpdPickup(values);
            return this;
        }

        public Builder clearZabkaStoresByDpdPickup() {
            copyOnWrite();
            this.instance.clearZabkaStoresByDpdPickup();
            return this;
        }

        public Builder addAllDpdPickups(Iterable<? extends UserDeliveryPointProto> values) {
            copyOnWrite();
            this.instance.addAllDpdPickups(values);
            return this;
        }

        public Builder clearDpdPickups() {
            copyOnWrite();
            this.instance.clearDpdPickups();
            return this;
        }

        public Builder addAllOrlenParcels(Iterable<? extends UserDeliveryPointProto> values) {
            copyOnWrite();
            this.instance.addAllOrlenParcels(values);
            return this;
        }

        public Builder clearOrlenParcels() {
            copyOnWrite();
            this.instance.clearOrlenParcels();
            return this;
        }

        public Builder addAllGlsPickups(Iterable<? extends UserDeliveryPointProto> values) {
            copyOnWrite();
            this.instance.addAllGlsPickups(values);
            return this;
        }

        public Builder clearGlsPickups() {
            copyOnWrite();
            this.instance.clearGlsPickups();
            return this;
        }

        public Builder addAllStores(Iterable<? extends UserDeliveryPointProto> values) {
            copyOnWrite();
            this.instance.addAllStores(values);
            return this;
        }

        public Builder clearStores() {
            copyOnWrite();
            this.instance.clearStores();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveryPointsFavouritesSettingsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0009\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\u0008\u001b\u0009\u001b", new Object[]{"packstations_", UserDeliveryPointProto.class, "postOffices_", UserDeliveryPointProto.class, "orlens_", UserDeliveryPointProto.class, "zabkaStores_", UserDeliveryPointProto.class, "zabkaStoresByDpdPickup_", UserDeliveryPointProto.class, "dpdPickups_", UserDeliveryPointProto.class, "orlenParcels_", UserDeliveryPointProto.class, "glsPickups_", UserDeliveryPointProto.class, "stores_", UserDeliveryPointProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeliveryPointsFavouritesSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeliveryPointsFavouritesSettingsProto.class) {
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

    private DeliveryPointsFavouritesSettingsProto() {
    }

    public List<UserDeliveryPointProto> getPackstationsList() {
        return this.packstations_;
    }

    public int getPackstationsCount() {
        return this.packstations_.size();
    }

    public UserDeliveryPointProto getPackstations(int index) {
        return this.packstations_.get(index);
    }

    private void ensurePackstationsIsMutable() {
        Internal.ProtobufList<UserDeliveryPointProto> tmp = this.packstations_;
        if (!tmp.isModifiable()) {
            this.packstations_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllPackstations(Iterable<? extends UserDeliveryPointProto> values) {
        ensurePackstationsIsMutable();
        AbstractMessageLite.addAll(values, this.packstations_);
    }

    private void clearPackstations() {
        this.packstations_ = emptyProtobufList();
    }

    public List<UserDeliveryPointProto> getPostOfficesList() {
        return this.postOffices_;
    }

    public int getPostOfficesCount() {
        return this.postOffices_.size();
    }

    public UserDeliveryPointProto getPostOffices(int index) {
        return this.postOffices_.get(index);
    }

    private void ensurePostOfficesIsMutable() {
        Internal.ProtobufList<UserDeliveryPointProto> tmp = this.postOffices_;
        if (!tmp.isModifiable()) {
            this.postOffices_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllPostOffices(Iterable<? extends UserDeliveryPointProto> values) {
        ensurePostOfficesIsMutable();
        AbstractMessageLite.addAll(values, this.postOffices_);
    }

    private void clearPostOffices() {
        this.postOffices_ = emptyProtobufList();
    }

    public List<UserDeliveryPointProto> getOrlensList() {
        return this.orlens_;
    }

    public int getOrlensCount() {
        return this.orlens_.size();
    }

    public UserDeliveryPointProto getOrlens(int index) {
        return this.orlens_.get(index);
    }

    private void ensureOrlensIsMutable() {
        Internal.ProtobufList<UserDeliveryPointProto> tmp = this.orlens_;
        if (!tmp.isModifiable()) {
            this.orlens_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllOrlens(Iterable<? extends UserDeliveryPointProto> values) {
        ensureOrlensIsMutable();
        AbstractMessageLite.addAll(values, this.orlens_);
    }

    private void clearOrlens() {
        this.orlens_ = emptyProtobufList();
    }

    public List<UserDeliveryPointProto> getZabkaStoresList() {
        return this.zabkaStores_;
    }

    public int getZabkaStoresCount() {
        return this.zabkaStores_.size();
    }

    public UserDeliveryPointProto getZabkaStores(int index) {
        return this.zabkaStores_.get(index);
    }

    private void ensureZabkaStoresIsMutable() {
        Internal.ProtobufList<UserDeliveryPointProto> tmp = this.zabkaStores_;
        if (!tmp.isModifiable()) {
            this.zabkaStores_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllZabkaStores(Iterable<? extends UserDeliveryPointProto> values) {
        ensureZabkaStoresIsMutable();
        AbstractMessageLite.addAll(values, this.zabkaStores_);
    }

    private void clearZabkaStores() {
        this.zabkaStores_ = emptyProtobufList();
    }

    public List<UserDeliveryPointProto> getZabkaStoresByDpdPickupList() {
        return this.zabkaStoresByDpdPickup_;
    }

    public int getZabkaStoresByDpdPickupCount() {
        return this.zabkaStoresByDpdPickup_.size();
    }

    public UserDeliveryPointProto getZabkaStoresByDpdPickup(int index) {
        return this.zabkaStoresByDpdPickup_.get(index);
    }

    private void ensureZabkaStoresByDpdPickupIsMutable() {
        Internal.ProtobufList<UserDeliveryPointProto> tmp = this.zabkaStoresByDpdPickup_;
        if (!tmp.isModifiable()) {
            this.zabkaStoresByDpdPickup_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllZabkaStoresByDpdPickup(Iterable<? extends UserDeliveryPointProto> values) {
        ensureZabkaStoresByDpdPickupIsMutable();
        AbstractMessageLite.addAll(values, this.zabkaStoresByDpdPickup_);
    }

    private void clearZabkaStoresByDpdPickup() {
        this.zabkaStoresByDpdPickup_ = emptyProtobufList();
    }

    public List<UserDeliveryPointProto> getDpdPickupsList() {
        return this.dpdPickups_;
    }

    public int getDpdPickupsCount() {
        return this.dpdPickups_.size();
    }

    public UserDeliveryPointProto getDpdPickups(int index) {
        return this.dpdPickups_.get(index);
    }

    private void ensureDpdPickupsIsMutable() {
        Internal.ProtobufList<UserDeliveryPointProto> tmp = this.dpdPickups_;
        if (!tmp.isModifiable()) {
            this.dpdPickups_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllDpdPickups(Iterable<? extends UserDeliveryPointProto> values) {
        ensureDpdPickupsIsMutable();
        AbstractMessageLite.addAll(values, this.dpdPickups_);
    }

    private void clearDpdPickups() {
        this.dpdPickups_ = emptyProtobufList();
    }

    public List<UserDeliveryPointProto> getOrlenParcelsList() {
        return this.orlenParcels_;
    }

    public int getOrlenParcelsCount() {
        return this.orlenParcels_.size();
    }

    public UserDeliveryPointProto getOrlenParcels(int index) {
        return this.orlenParcels_.get(index);
    }

    private void ensureOrlenParcelsIsMutable() {
        Internal.ProtobufList<UserDeliveryPointProto> tmp = this.orlenParcels_;
        if (!tmp.isModifiable()) {
            this.orlenParcels_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllOrlenParcels(Iterable<? extends UserDeliveryPointProto> values) {
        ensureOrlenParcelsIsMutable();
        AbstractMessageLite.addAll(values, this.orlenParcels_);
    }

    private void clearOrlenParcels() {
        this.orlenParcels_ = emptyProtobufList();
    }

    public List<UserDeliveryPointProto> getGlsPickupsList() {
        return this.glsPickups_;
    }

    public int getGlsPickupsCount() {
        return this.glsPickups_.size();
    }

    public UserDeliveryPointProto getGlsPickups(int index) {
        return this.glsPickups_.get(index);
    }

    private void ensureGlsPickupsIsMutable() {
        Internal.ProtobufList<UserDeliveryPointProto> tmp = this.glsPickups_;
        if (!tmp.isModifiable()) {
            this.glsPickups_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllGlsPickups(Iterable<? extends UserDeliveryPointProto> values) {
        ensureGlsPickupsIsMutable();
        AbstractMessageLite.addAll(values, this.glsPickups_);
    }

    private void clearGlsPickups() {
        this.glsPickups_ = emptyProtobufList();
    }

    public List<UserDeliveryPointProto> getStoresList() {
        return this.stores_;
    }

    public int getStoresCount() {
        return this.stores_.size();
    }

    public UserDeliveryPointProto getStores(int index) {
        return this.stores_.get(index);
    }

    private void ensureStoresIsMutable() {
        Internal.ProtobufList<UserDeliveryPointProto> tmp = this.stores_;
        if (!tmp.isModifiable()) {
            this.stores_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllStores(Iterable<? extends UserDeliveryPointProto> values) {
        ensureStoresIsMutable();
        AbstractMessageLite.addAll(values, this.stores_);
    }

    private void clearStores() {
        this.stores_ = emptyProtobufList();
    }

    public static DeliveryPointsFavouritesSettingsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryPointsFavouritesSettingsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliveryPointsFavouritesSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryPointsFavouritesSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliveryPointsFavouritesSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryPointsFavouritesSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeliveryPointsFavouritesSettingsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryPointsFavouritesSettingsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeliveryPointsFavouritesSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryPointsFavouritesSettingsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeliveryPointsFavouritesSettingsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeliveryPointsFavouritesSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeliveryPointsFavouritesSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
