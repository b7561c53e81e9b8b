package com.velvaren.syvazo.persistance.user.datastore.proto;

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

public final class VelvarenComUserProto extends GeneratedMessageLite<VelvarenComUserProto, VelvarenComUserProto.Builder> implements VelvarenComUserProtoOrBuilder {
    public static final int EMAIL_FIELD_NUMBER = 2;
    public static final int HAS_ACTIVE_SUBSCRIPTION_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<VelvarenComUserProto> PARSER = null;
    public static final int STORE_ID_FIELD_NUMBER = 4;
    private static final VelvarenComUserProto DEFAULT_INSTANCE = new VelvarenComUserProto();
    private int bitField0_;
    private EmailProto email_;
    private boolean hasActiveSubscription_;
    private UserIdProto id_;
    private StoreIdProto storeId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VelvarenComUserProto.class, DEFAULT_INSTANCE);
    }

    private VelvarenComUserProto() {
    }

    public static void clearEmailOf(VelvarenComUserProto $this) {
        $this.clearEmail();
    }

    public static void clearHasActiveSubscriptionOf(VelvarenComUserProto $this) {
        $this.clearHasActiveSubscription();
    }

    public static void clearIdOf(VelvarenComUserProto $this) {
        $this.clearId();
    }

    public static void clearStoreIdOf(VelvarenComUserProto $this) {
        $this.clearStoreId();
    }

    public static VelvarenComUserProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VelvarenComUserProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VelvarenComUserProto proto) {
        return DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static VelvarenComUserProto parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static VelvarenComUserProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static VelvarenComUserProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static VelvarenComUserProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }

    public static VelvarenComUserProto parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static VelvarenComUserProto parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }

    public static VelvarenComUserProto parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public static VelvarenComUserProto parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
    }

    public static VelvarenComUserProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static VelvarenComUserProto parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static VelvarenComUserProto parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static VelvarenComUserProto parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static Parser<VelvarenComUserProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setEmailOf(VelvarenComUserProto $this, EmailProto value) {
        $this.setEmail(value);
    }

    public static void setHasActiveSubscriptionOf(VelvarenComUserProto $this, boolean value) {
        $this.setHasActiveSubscription(value);
    }

    public static void setIdOf(VelvarenComUserProto $this, UserIdProto value) {
        $this.setId(value);
    }

    public static void setStoreIdOf(VelvarenComUserProto $this, StoreIdProto value) {
        $this.setStoreId(value);
    }

    private void clearEmail() {
        this.email_ = null;
        this.bitField0_ &= ~2;
    }

    private void clearHasActiveSubscription() {
        this.hasActiveSubscription_ = false;
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= ~1;
    }

    private void clearStoreId() {
        this.storeId_ = null;
        this.bitField0_ &= ~4;
    }

    private void mergeEmail(EmailProto value) {
        value.getClass();
        EmailProto emailProto = this.email_;
        if (emailProto == null || emailProto == EmailProto.getDefaultInstance()) {
            this.email_ = value;
        } else {
            this.email_ = EmailProto.newBuilder(this.email_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= EMAIL_FIELD_NUMBER;
    }

    private void mergeId(UserIdProto value) {
        value.getClass();
        UserIdProto userIdProto = this.id_;
        if (userIdProto == null || userIdProto == UserIdProto.getDefaultInstance()) {
            this.id_ = value;
        } else {
            this.id_ = UserIdProto.newBuilder(this.id_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= StoreIdProto.VALUE_FIELD_NUMBER;
    }

    private void mergeStoreId(StoreIdProto value) {
        value.getClass();
        StoreIdProto storeIdProto = this.storeId_;
        if (storeIdProto == null || storeIdProto == StoreIdProto.getDefaultInstance()) {
            this.storeId_ = value;
        } else {
            this.storeId_ = StoreIdProto.newBuilder(this.storeId_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= STORE_ID_FIELD_NUMBER;
    }

    private void setEmail(EmailProto value) {
        value.getClass();
        this.email_ = value;
        this.bitField0_ |= EMAIL_FIELD_NUMBER;
    }

    private void setHasActiveSubscription(boolean value) {
        this.hasActiveSubscription_ = value;
    }

    private void setId(UserIdProto value) {
        value.getClass();
        this.id_ = value;
        this.bitField0_ |= StoreIdProto.VALUE_FIELD_NUMBER;
    }

    private void setStoreId(StoreIdProto value) {
        value.getClass();
        this.storeId_ = value;
        this.bitField0_ |= STORE_ID_FIELD_NUMBER;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VelvarenComUserProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u0007\u0004\u1009\u0002", new Object[]{"bitField0_", "id_", "email_", "hasActiveSubscription_", "storeId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VelvarenComUserProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VelvarenComUserProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public EmailProto getEmail() {
        EmailProto emailProto = this.email_;
        return emailProto == null ? EmailProto.getDefaultInstance() : emailProto;
    }

    public boolean getHasActiveSubscription() {
        return this.hasActiveSubscription_;
    }

    public UserIdProto getId() {
        UserIdProto userIdProto = this.id_;
        return userIdProto == null ? UserIdProto.getDefaultInstance() : userIdProto;
    }

    public StoreIdProto getStoreId() {
        StoreIdProto storeIdProto = this.storeId_;
        return storeIdProto == null ? StoreIdProto.getDefaultInstance() : storeIdProto;
    }

    public boolean hasEmail() {
        return (this.bitField0_ & EMAIL_FIELD_NUMBER) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & StoreIdProto.VALUE_FIELD_NUMBER) != 0;
    }

    public boolean hasStoreId() {
        return (this.bitField0_ & STORE_ID_FIELD_NUMBER) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VelvarenComUserProto, Builder> implements VelvarenComUserProtoOrBuilder {
        // The marker argument is unused; it only selects this public constructor.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(VelvarenComUserProto.defaultInstance());
        }

        public Builder clearEmail() {
            copyOnWrite();
            VelvarenComUserProto.clearEmailOf(instance);
            return this;
        }

        public Builder clearHasActiveSubscription() {
            copyOnWrite();
            VelvarenComUserProto.clearHasActiveSubscriptionOf(instance);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            VelvarenComUserProto.clearIdOf(instance);
            return this;
        }

        public Builder clearStoreId() {
            copyOnWrite();
            VelvarenComUserProto.clearStoreIdOf(instance);
            return this;
        }

        public Builder setEmail(EmailProto value) {
            copyOnWrite();
            VelvarenComUserProto.setEmailOf(instance, value);
            return this;
        }

        public Builder setHasActiveSubscription(boolean value) {
            copyOnWrite();
            VelvarenComUserProto.setHasActiveSubscriptionOf(instance, value);
            return this;
        }

        public Builder setId(UserIdProto value) {
            copyOnWrite();
            VelvarenComUserProto.setIdOf(instance, value);
            return this;
        }

        public Builder setStoreId(StoreIdProto value) {
            copyOnWrite();
            VelvarenComUserProto.setStoreIdOf(instance, value);
            return this;
        }
    }
}
