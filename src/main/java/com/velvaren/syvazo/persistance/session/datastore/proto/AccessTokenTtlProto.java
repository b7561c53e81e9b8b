package com.velvaren.syvazo.persistance.session.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AccessTokenTtlProto extends
        com.google.protobuf.GeneratedMessageLite<
                AccessTokenTtlProto, AccessTokenTtlProto.Builder> implements
        AccessTokenTtlProtoOrBuilder {
    private AccessTokenTtlProto() {
    }

    public static final int VALUE_IN_SECONDS_FIELD_NUMBER = 1;
    private int valueInSeconds_;

    public int getValueInSeconds() {
        return valueInSeconds_;
    }

    private void setValueInSeconds(int value) {

        valueInSeconds_ = value;
    }

    private void clearValueInSeconds() {

        valueInSeconds_ = 0;
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "valueInSeconds_",
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto> parser = PARSER;
                if (parser == null) {
                    synchronized (com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto DEFAULT_INSTANCE;

    static {
        AccessTokenTtlProto defaultInstance = new AccessTokenTtlProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AccessTokenTtlProto.class, defaultInstance);
    }

    public static com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AccessTokenTtlProto> PARSER;

    public static Parser<AccessTokenTtlProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AccessTokenTtlProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AccessTokenTtlProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AccessTokenTtlProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AccessTokenTtlProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccessTokenTtlProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AccessTokenTtlProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccessTokenTtlProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AccessTokenTtlProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccessTokenTtlProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AccessTokenTtlProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AccessTokenTtlProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AccessTokenTtlProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AccessTokenTtlProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Protobuf type {@code
     * com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto, Builder> implements
            com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProtoOrBuilder {
        // Construct using
        // com.velvaren.syvazo.persistance.session.datastore.proto.AccessTokenTtlProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setValueInSeconds(int value) {
            copyOnWrite();
            instance.setValueInSeconds(value);
            return this;
        }
    }

}
