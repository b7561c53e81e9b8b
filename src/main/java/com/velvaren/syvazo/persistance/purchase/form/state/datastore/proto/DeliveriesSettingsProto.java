package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.DeliveryFavouritesSettingsProto;
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.PurchaseFormOrderPreviewProto;
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.PurchaseFormOrderPreviewProtoOrBuilder;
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
import java.util.Objects;

public final class DeliveriesSettingsProto
        extends GeneratedMessageLite<DeliveriesSettingsProto, DeliveriesSettingsProto.Builder>
        implements DeliveriesSettingsProtoOrBuilder {
    private static final DeliveriesSettingsProto DEFAULT_INSTANCE;
    public static final int FAVOURITES_FIELD_NUMBER = 2;
    public static final int ORDERS_FIELD_NUMBER = 1;
    private static volatile Parser<DeliveriesSettingsProto> PARSER;
    private int bitField0_;
    private DeliveryFavouritesSettingsProto favourites_;
    private Internal.ProtobufList<PurchaseFormOrderPreviewProto> orders_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<DeliveriesSettingsProto, Builder>
            implements DeliveriesSettingsProtoOrBuilder {
        public Builder(SyntheticConstructorMarker tag) {
            this();
        }

        private Builder() {
            super(DeliveriesSettingsProto.defaultInstance());
        }

        public Builder addAllOrders(Iterable<? extends PurchaseFormOrderPreviewProto> iterable) {
            copyOnWrite();
            DeliveriesSettingsProto.addAllOrdersOf(this.instance, (Iterable) iterable);
            return this;
        }

        public Builder setFavourites(DeliveryFavouritesSettingsProto value) {
            copyOnWrite();
            DeliveriesSettingsProto.setFavouritesOf(this.instance, value);
            return this;
        }
    }

    private DeliveriesSettingsProto() {
    }

    private void addAllOrders(Iterable<? extends PurchaseFormOrderPreviewProto> iterable) {
        ensureOrdersIsMutable();
        AbstractMessageLite.addAll(iterable, this.orders_);
    }

    private void addOrders(PurchaseFormOrderPreviewProto value) {
        Objects.requireNonNull(value);
        ensureOrdersIsMutable();
        this.orders_.add(value);
    }

    private void addOrders(int index, PurchaseFormOrderPreviewProto value) {
        Objects.requireNonNull(value);
        ensureOrdersIsMutable();
        this.orders_.add(index, value);
    }

    private void clearFavourites() {
        this.favourites_ = null;
        this.bitField0_ &= -2;
    }

    private void clearOrders() {
        this.orders_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureOrdersIsMutable() {
        Internal.ProtobufList<PurchaseFormOrderPreviewProto> orders = this.orders_;
        if (orders.isModifiable()) {
            return;
        }
        this.orders_ = GeneratedMessageLite.mutableCopy(orders);
    }

    public static DeliveriesSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeFavourites(DeliveryFavouritesSettingsProto value) {
        Objects.requireNonNull(value);
        DeliveryFavouritesSettingsProto deliveryFavouritesSettingsProto = this.favourites_;
        if (deliveryFavouritesSettingsProto == null || deliveryFavouritesSettingsProto == DeliveryFavouritesSettingsProto.getDefaultInstance()) {
            this.favourites_ = value;
        } else {
            this.favourites_ = DeliveryFavouritesSettingsProto.newBuilder(this.favourites_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeliveriesSettingsProto deliveriesSettingsProto) {
        return DEFAULT_INSTANCE.createBuilder(deliveriesSettingsProto);
    }

    public static DeliveriesSettingsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveriesSettingsProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<DeliveriesSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeOrders(int index) {
        ensureOrdersIsMutable();
        this.orders_.remove(index);
    }

    private void setFavourites(DeliveryFavouritesSettingsProto value) {
        Objects.requireNonNull(value);
        this.favourites_ = value;
        this.bitField0_ |= 1;
    }

    private void setOrders(int index, PurchaseFormOrderPreviewProto value) {
        Objects.requireNonNull(value);
        ensureOrdersIsMutable();
        this.orders_.set(index, value);
    }

    public DeliveryFavouritesSettingsProto getFavourites() {
        DeliveryFavouritesSettingsProto deliveryFavouritesSettingsProto = this.favourites_;
        return deliveryFavouritesSettingsProto == null ? DeliveryFavouritesSettingsProto.getDefaultInstance() : deliveryFavouritesSettingsProto;
    }

    public PurchaseFormOrderPreviewProto getOrders(int index) {
        return this.orders_.get(index);
    }

    public int getOrdersCount() {
        return this.orders_.size();
    }

    public List<PurchaseFormOrderPreviewProto> getOrdersList() {
        return this.orders_;
    }

    public PurchaseFormOrderPreviewProtoOrBuilder getOrdersOrBuilder(int index) {
        return this.orders_.get(index);
    }

    public List<? extends PurchaseFormOrderPreviewProtoOrBuilder> getOrdersOrBuilderList() {
        return this.orders_;
    }

    public boolean hasFavourites() {
        return (this.bitField0_ & 1) != 0;
    }

    public static DeliveriesSettingsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveriesSettingsProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DeliveriesSettingsProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DeliveriesSettingsProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveriesSettingsProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DeliveriesSettingsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveriesSettingsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DeliveriesSettingsProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static DeliveriesSettingsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DeliveriesSettingsProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DeliveriesSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DeliveriesSettingsProto defaultInstance = new DeliveriesSettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeliveriesSettingsProto.class, defaultInstance);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveriesSettingsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new Object[]{"bitField0_", "orders_", PurchaseFormOrderPreviewProto.class, "favourites_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeliveriesSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeliveriesSettingsProto.class) {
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

    public static void addAllOrdersOf(DeliveriesSettingsProto deliveriesSettingsProto, Iterable iterable) {
        deliveriesSettingsProto.addAllOrders(iterable);
    }

    public static void setFavouritesOf(DeliveriesSettingsProto deliveriesSettingsProto, DeliveryFavouritesSettingsProto deliveryFavouritesSettingsProto) {
        deliveriesSettingsProto.setFavourites(deliveryFavouritesSettingsProto);
    }
}
