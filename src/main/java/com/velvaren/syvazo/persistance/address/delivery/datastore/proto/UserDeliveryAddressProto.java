package com.velvaren.syvazo.persistance.address.delivery.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A stored delivery address of the user: its id and the address.
 */
public final class UserDeliveryAddressProto extends GeneratedMessageLite<UserDeliveryAddressProto, UserDeliveryAddressProto.Builder> implements UserDeliveryAddressProtoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int DELIVERY_ADDRESS_FIELD_NUMBER = 2;
    private static final UserDeliveryAddressProto DEFAULT_INSTANCE = new UserDeliveryAddressProto();
    private static volatile Parser<UserDeliveryAddressProto> PARSER = null;
    private int bitField0_;
    private DeliveryAddressIdProto id_;
    private DeliveryAddressProto deliveryAddress_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserDeliveryAddressProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserDeliveryAddressProto, Builder> implements UserDeliveryAddressProtoOrBuilder {

        private Builder() {
            super(UserDeliveryAddressProto.DEFAULT_INSTANCE);
        }

        public Builder setId(DeliveryAddressIdProto value) {
            copyOnWrite();
            this.instance.setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            this.instance.clearId();
            return this;
        }

        public Builder setDeliveryAddress(DeliveryAddressProto value) {
            copyOnWrite();
            this.instance.setDeliveryAddress(value);
            return this;
        }

        public Builder clearDeliveryAddress() {
            copyOnWrite();
            this.instance.clearDeliveryAddress();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserDeliveryAddressProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "id_", "deliveryAddress_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserDeliveryAddressProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeliveryAddressProto.class) {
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

    private UserDeliveryAddressProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeliveryAddressIdProto getId() {
        DeliveryAddressIdProto value = this.id_;
        return value == null ? DeliveryAddressIdProto.getDefaultInstance() : value;
    }

    private void setId(DeliveryAddressIdProto value) {
        value.getClass();
        this.id_ = value;
        this.bitField0_ |= 1;
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= ~1;
    }

    public boolean hasDeliveryAddress() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeliveryAddressProto getDeliveryAddress() {
        DeliveryAddressProto value = this.deliveryAddress_;
        return value == null ? DeliveryAddressProto.getDefaultInstance() : value;
    }

    private void setDeliveryAddress(DeliveryAddressProto value) {
        value.getClass();
        this.deliveryAddress_ = value;
        this.bitField0_ |= 2;
    }

    private void clearDeliveryAddress() {
        this.deliveryAddress_ = null;
        this.bitField0_ &= ~2;
    }

    public static UserDeliveryAddressProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeliveryAddressProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeliveryAddressProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeliveryAddressProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeliveryAddressProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeliveryAddressProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeliveryAddressProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeliveryAddressProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeliveryAddressProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeliveryAddressProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserDeliveryAddressProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserDeliveryAddressProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserDeliveryAddressProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
