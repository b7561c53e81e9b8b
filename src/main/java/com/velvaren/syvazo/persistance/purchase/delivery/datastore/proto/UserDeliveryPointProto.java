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

public final class UserDeliveryPointProto extends GeneratedMessageLite<UserDeliveryPointProto, UserDeliveryPointProto.Builder> implements UserDeliveryPointProtoOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 3;
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    private static final UserDeliveryPointProto DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_BLOCKED_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<UserDeliveryPointProto> PARSER;
    private int bitField0_;
    private PointAddressProto address_;
    private boolean isBlocked_;
    private DeliveryPointIdProto id_;
    private String name_ = "";
    private String description_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<UserDeliveryPointProto, UserDeliveryPointProto.Builder> implements UserDeliveryPointProtoOrBuilder {
        public Builder(SyntheticConstructorMarker token) {
            this();
        }

        private Builder() {
            super(UserDeliveryPointProto.defaultInstance());
        }

        public Builder setAddress(PointAddressProto pointAddressProto) {
            copyOnWrite();
            UserDeliveryPointProto.assignAddress(this.instance, pointAddressProto);
            return this;
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            UserDeliveryPointProto.assignDescription(this.instance, value);
            return this;
        }

        public Builder setId(DeliveryPointIdProto deliveryPointIdProto) {
            copyOnWrite();
            UserDeliveryPointProto.assignId(this.instance, deliveryPointIdProto);
            return this;
        }

        public Builder setIsBlocked(boolean value) {
            copyOnWrite();
            UserDeliveryPointProto.assignIsBlocked(this.instance, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            UserDeliveryPointProto.assignName(this.instance, value);
            return this;
        }
    }

    static {
        UserDeliveryPointProto userDeliveryPointProto = new UserDeliveryPointProto();
        DEFAULT_INSTANCE = userDeliveryPointProto;
        GeneratedMessageLite.registerDefaultInstance(UserDeliveryPointProto.class, userDeliveryPointProto);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserDeliveryPointProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeliveryPointProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(UserDeliveryPointProto userDeliveryPointProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userDeliveryPointProto);
    }

    public static UserDeliveryPointProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserDeliveryPointProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserDeliveryPointProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserDeliveryPointProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserDeliveryPointProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeliveryPointProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static UserDeliveryPointProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeliveryPointProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserDeliveryPointProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserDeliveryPointProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private UserDeliveryPointProto() {
    }

    public static void assignAddress(UserDeliveryPointProto userDeliveryPointProto, PointAddressProto pointAddressProto) {
        userDeliveryPointProto.setAddress(pointAddressProto);
    }

    public static void assignDescription(UserDeliveryPointProto userDeliveryPointProto, String value) {
        userDeliveryPointProto.setDescription(value);
    }

    public static void assignId(UserDeliveryPointProto userDeliveryPointProto, DeliveryPointIdProto deliveryPointIdProto) {
        userDeliveryPointProto.setId(deliveryPointIdProto);
    }

    private void clearAddress() {
        this.address_ = null;
        this.bitField0_ &= -3;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= -2;
    }

    private void clearIsBlocked() {
        this.isBlocked_ = false;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static void assignIsBlocked(UserDeliveryPointProto userDeliveryPointProto, boolean value) {
        userDeliveryPointProto.setIsBlocked(value);
    }

    public static void assignName(UserDeliveryPointProto userDeliveryPointProto, String value) {
        userDeliveryPointProto.setName(value);
    }

    public static UserDeliveryPointProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserDeliveryPointProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAddress(PointAddressProto pointAddressProto) {
        pointAddressProto.getClass();
        PointAddressProto pointAddressProto2 = this.address_;
        if (pointAddressProto2 == null || pointAddressProto2 == PointAddressProto.getDefaultInstance()) {
            this.address_ = pointAddressProto;
        } else {
            this.address_ = PointAddressProto.newBuilder(this.address_).mergeFrom(pointAddressProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeId(DeliveryPointIdProto deliveryPointIdProto) {
        deliveryPointIdProto.getClass();
        DeliveryPointIdProto deliveryPointIdProto2 = this.id_;
        if (deliveryPointIdProto2 == null || deliveryPointIdProto2 == DeliveryPointIdProto.getDefaultInstance()) {
            this.id_ = deliveryPointIdProto;
        } else {
            this.id_ = DeliveryPointIdProto.newBuilder(this.id_).mergeFrom(deliveryPointIdProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Parser<UserDeliveryPointProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(PointAddressProto pointAddressProto) {
        pointAddressProto.getClass();
        this.address_ = pointAddressProto;
        this.bitField0_ |= 2;
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.description_ = byteString.toStringUtf8();
    }

    private void setId(DeliveryPointIdProto deliveryPointIdProto) {
        deliveryPointIdProto.getClass();
        this.id_ = deliveryPointIdProto;
        this.bitField0_ |= 1;
    }

    private void setIsBlocked(boolean value) {
        this.isBlocked_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserDeliveryPointProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u1009\u0001\u0004\u0007\u0005\u0208", new Object[]{"bitField0_", "id_", "name_", "address_", "isBlocked_", "description_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserDeliveryPointProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeliveryPointProto.class) {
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

    public PointAddressProto getAddress() {
        PointAddressProto pointAddressProto = this.address_;
        return pointAddressProto == null ? PointAddressProto.getDefaultInstance() : pointAddressProto;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public DeliveryPointIdProto getId() {
        DeliveryPointIdProto deliveryPointIdProto = this.id_;
        return deliveryPointIdProto == null ? DeliveryPointIdProto.getDefaultInstance() : deliveryPointIdProto;
    }

    public boolean getIsBlocked() {
        return this.isBlocked_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public boolean hasAddress() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }
}
