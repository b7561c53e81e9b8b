package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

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

public final class CurrentUserDeliveryPointProto extends GeneratedMessageLite<CurrentUserDeliveryPointProto, CurrentUserDeliveryPointProto.Builder> implements CurrentUserDeliveryPointProtoOrBuilder {

    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<CurrentUserDeliveryPointProto> PARSER;
    public static final int VALUE_FIELD_NUMBER = 2;

    private static final CurrentUserDeliveryPointProto DEFAULT_INSTANCE;

    private int bitField0_;

    private DeliveryPointIdProto id_;

    private UserDeliveryPointProto value_;

    public static final class Builder extends GeneratedMessageLite.Builder<CurrentUserDeliveryPointProto, Builder> implements CurrentUserDeliveryPointProtoOrBuilder {

        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(CurrentUserDeliveryPointProto.defaultInstance());
        }

        public Builder clearValue() {
            copyOnWrite();
            CurrentUserDeliveryPointProto.accessClearValue(this.instance);
            return this;
        }

        public Builder setId(DeliveryPointIdProto deliveryPointIdProtoValue) {
            copyOnWrite();
            CurrentUserDeliveryPointProto.accessSetId(this.instance, deliveryPointIdProtoValue);
            return this;
        }

        public Builder setValue(UserDeliveryPointProto userDeliveryPointProtoValue) {
            copyOnWrite();
            CurrentUserDeliveryPointProto.accessSetValue(this.instance, userDeliveryPointProtoValue);
            return this;
        }
    }

    static {
        CurrentUserDeliveryPointProto currentUserDeliveryPointProto = new CurrentUserDeliveryPointProto();
        DEFAULT_INSTANCE = currentUserDeliveryPointProto;
        GeneratedMessageLite.registerDefaultInstance(CurrentUserDeliveryPointProto.class, currentUserDeliveryPointProto);
    }

    private CurrentUserDeliveryPointProto() {
    }

    // Static entry points to the private mutators.
    public static void accessClearValue(CurrentUserDeliveryPointProto proto) {
        proto.clearValue();
    }

    public static void accessSetId(CurrentUserDeliveryPointProto proto, DeliveryPointIdProto id) {
        proto.setId(id);
    }

    public static void accessSetValue(CurrentUserDeliveryPointProto proto, UserDeliveryPointProto value) {
        proto.setValue(value);
    }

    public static CurrentUserDeliveryPointProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CurrentUserDeliveryPointProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CurrentUserDeliveryPointProto currentUserDeliveryPointProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(currentUserDeliveryPointProto);
    }

    public static CurrentUserDeliveryPointProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CurrentUserDeliveryPointProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= -2;
    }

    private void clearValue() {
        this.value_ = null;
        this.bitField0_ &= -3;
    }

    public static Parser<CurrentUserDeliveryPointProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    private void mergeValue(UserDeliveryPointProto userDeliveryPointProto) {
        userDeliveryPointProto.getClass();
        UserDeliveryPointProto userDeliveryPointProto2 = this.value_;
        if (userDeliveryPointProto2 == null || userDeliveryPointProto2 == UserDeliveryPointProto.getDefaultInstance()) {
            this.value_ = userDeliveryPointProto;
        } else {
            this.value_ = UserDeliveryPointProto.newBuilder(this.value_).mergeFrom(userDeliveryPointProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static CurrentUserDeliveryPointProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CurrentUserDeliveryPointProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CurrentUserDeliveryPointProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CurrentUserDeliveryPointProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CurrentUserDeliveryPointProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CurrentUserDeliveryPointProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CurrentUserDeliveryPointProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CurrentUserDeliveryPointProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static CurrentUserDeliveryPointProto parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    private void setId(DeliveryPointIdProto deliveryPointIdProto) {
        deliveryPointIdProto.getClass();
        this.id_ = deliveryPointIdProto;
        this.bitField0_ |= 1;
    }

    private void setValue(UserDeliveryPointProto userDeliveryPointProto) {
        userDeliveryPointProto.getClass();
        this.value_ = userDeliveryPointProto;
        this.bitField0_ |= 2;
    }

    public static CurrentUserDeliveryPointProto parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        SyntheticConstructorMarker marker = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CurrentUserDeliveryPointProto();
            case NEW_BUILDER:
                return new Builder(marker);
            case BUILD_MESSAGE_INFO:
                // Field layout read by the protobuf lite runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "id_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CurrentUserDeliveryPointProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrentUserDeliveryPointProto.class) {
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

    public DeliveryPointIdProto getId() {
        DeliveryPointIdProto deliveryPointIdProto = this.id_;
        return deliveryPointIdProto == null ? DeliveryPointIdProto.getDefaultInstance() : deliveryPointIdProto;
    }

    public UserDeliveryPointProto getValue() {
        UserDeliveryPointProto userDeliveryPointProto = this.value_;
        return userDeliveryPointProto == null ? UserDeliveryPointProto.getDefaultInstance() : userDeliveryPointProto;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }
}
