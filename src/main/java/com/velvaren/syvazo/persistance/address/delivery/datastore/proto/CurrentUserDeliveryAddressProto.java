package com.velvaren.syvazo.persistance.address.delivery.datastore.proto;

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

public final class CurrentUserDeliveryAddressProto extends
    GeneratedMessageLite<CurrentUserDeliveryAddressProto, CurrentUserDeliveryAddressProto.Builder> implements
    CurrentUserDeliveryAddressProtoOrBuilder {
    private static final CurrentUserDeliveryAddressProto DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<CurrentUserDeliveryAddressProto> PARSER;
    private int bitField0_;
    private DeliveryAddressIdProto id_;
    private UserDeliveryAddressProto value_;

    private CurrentUserDeliveryAddressProto() {
    }

    public static CurrentUserDeliveryAddressProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CurrentUserDeliveryAddressProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeId(DeliveryAddressIdProto deliveryAddressIdProto) {
        deliveryAddressIdProto.getClass();
        DeliveryAddressIdProto deliveryAddressIdProto2 = this.id_;
        if (deliveryAddressIdProto2 == null || deliveryAddressIdProto2 == DeliveryAddressIdProto.getDefaultInstance()) {
            this.id_ = deliveryAddressIdProto;
        } else {
            this.id_ = DeliveryAddressIdProto.newBuilder(this.id_).mergeFrom(deliveryAddressIdProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void setId(DeliveryAddressIdProto deliveryAddressIdProto) {
        deliveryAddressIdProto.getClass();
        this.id_ = deliveryAddressIdProto;
        this.bitField0_ |= 1;
    }

    private void clearValue() {
        this.value_ = null;
        this.bitField0_ &= -3;
    }

    private void mergeValue(UserDeliveryAddressProto userDeliveryAddressProto) {
        userDeliveryAddressProto.getClass();
        UserDeliveryAddressProto userDeliveryAddressProto2 = this.value_;
        if (userDeliveryAddressProto2 == null || userDeliveryAddressProto2 == UserDeliveryAddressProto.getDefaultInstance()) {
            this.value_ = userDeliveryAddressProto;
        } else {
            this.value_ = UserDeliveryAddressProto.newBuilder(this.value_).mergeFrom(userDeliveryAddressProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void setValue(UserDeliveryAddressProto userDeliveryAddressProto) {
        userDeliveryAddressProto.getClass();
        this.value_ = userDeliveryAddressProto;
        this.bitField0_ |= 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CurrentUserDeliveryAddressProto, Builder> implements
        CurrentUserDeliveryAddressProtoOrBuilder {
        public Builder(SyntheticConstructorMarker deliveryAddressBuilderMarker) {
            this();
        }

        public Builder clearValue() {
            copyOnWrite();
            CurrentUserDeliveryAddressProto.clearValueOf(this.instance);
            return this;
        }

        public Builder setId(DeliveryAddressIdProto deliveryAddressIdProto) {
            copyOnWrite();
            CurrentUserDeliveryAddressProto.setIdOf(this.instance, deliveryAddressIdProto);
            return this;
        }

        public Builder setValue(UserDeliveryAddressProto userDeliveryAddressProto) {
            copyOnWrite();
            CurrentUserDeliveryAddressProto.setValueOf(this.instance, userDeliveryAddressProto);
            return this;
        }

        private Builder() {
            super(CurrentUserDeliveryAddressProto.defaultInstance());
        }
    }

    public static void clearValueOf(CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto) {
        currentUserDeliveryAddressProto.clearValue();
    }

    public static void setIdOf(CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto, DeliveryAddressIdProto deliveryAddressIdProto) {
        currentUserDeliveryAddressProto.setId(deliveryAddressIdProto);
    }

    public static void setValueOf(CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto, UserDeliveryAddressProto userDeliveryAddressProto) {
        currentUserDeliveryAddressProto.setValue(userDeliveryAddressProto);
    }

    public static CurrentUserDeliveryAddressProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CurrentUserDeliveryAddressProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"bitField0_", "id_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CurrentUserDeliveryAddressProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrentUserDeliveryAddressProto.class) {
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

    public DeliveryAddressIdProto getId() {
        DeliveryAddressIdProto deliveryAddressIdProto = this.id_;
        return deliveryAddressIdProto == null ? DeliveryAddressIdProto.getDefaultInstance() : deliveryAddressIdProto;
    }

    public UserDeliveryAddressProto getValue() {
        UserDeliveryAddressProto userDeliveryAddressProto = this.value_;
        return userDeliveryAddressProto == null ? UserDeliveryAddressProto.getDefaultInstance() : userDeliveryAddressProto;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    static {
        CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto = new CurrentUserDeliveryAddressProto();
        DEFAULT_INSTANCE = currentUserDeliveryAddressProto;
        GeneratedMessageLite.registerDefaultInstance(CurrentUserDeliveryAddressProto.class, currentUserDeliveryAddressProto);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CurrentUserDeliveryAddressProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(CurrentUserDeliveryAddressProto currentUserDeliveryAddressProto) {
        return DEFAULT_INSTANCE.createBuilder(currentUserDeliveryAddressProto);
    }

    public static CurrentUserDeliveryAddressProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CurrentUserDeliveryAddressProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
