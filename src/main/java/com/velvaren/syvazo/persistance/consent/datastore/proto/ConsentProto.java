package com.velvaren.syvazo.persistance.consent.datastore.proto;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ConsentProto}
 */
public final class ConsentProto extends
        GeneratedMessageLite<ConsentProto, ConsentProto.Builder> implements
        // @@protoc_insertion_point(message_implements:ConsentProto)
        ConsentProtoOrBuilder {
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private ConsentIdProto id_;

    /**
     * <code>.ConsentIdProto id = 1;</code>
     */
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.ConsentIdProto id = 1;</code>
     */
    public ConsentIdProto getId() {
        return id_ == null ? ConsentIdProto.getDefaultInstance() : id_;
    }

    /**
     * <code>.ConsentIdProto id = 1;</code>
     */
    private void setId(ConsentIdProto value) {
        value.getClass();
        id_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>.ConsentIdProto id = 1;</code>
     */
    private void clearId() {
        id_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * <code>.ConsentIdProto id = 1;</code>
     */
    private void mergeId(ConsentIdProto value) {
        value.getClass();
        if (id_ != null &&
                id_ != ConsentIdProto.getDefaultInstance()) {
            id_ =
                    ConsentIdProto.newBuilder(id_).mergeFrom(value).buildPartial();
        } else {
            id_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private MarkupString.MarkupStringProto message_;

    /**
     * <code>.MarkupStringProto message = 2;</code>
     */
    public boolean hasMessage() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>.MarkupStringProto message = 2;</code>
     */
    public MarkupString.MarkupStringProto getMessage() {
        return message_ == null ? MarkupString.MarkupStringProto.getDefaultInstance() :
                message_;
    }

    /**
     * <code>.MarkupStringProto message = 2;</code>
     */
    private void setMessage(
            MarkupString.MarkupStringProto value) {
        value.getClass();
        message_ = value;
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>.MarkupStringProto message = 2;</code>
     */
    private void clearMessage() {
        message_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * <code>.MarkupStringProto message = 2;</code>
     */
    private void mergeMessage(MarkupString.MarkupStringProto value) {
        value.getClass();
        if (message_ != null &&
                message_ != MarkupString.MarkupStringProto.getDefaultInstance()) {
            message_ =
                    MarkupString.MarkupStringProto.newBuilder(message_).mergeFrom(value).buildPartial();
        } else {
            message_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    public static final int IS_REQUIRED_FIELD_NUMBER = 3;
    private boolean isRequired_;

    /**
     * <code>bool isRequired = 3;</code>
     */
    public boolean getIsRequired() {
        return isRequired_;
    }

    /**
     * <code>bool isRequired = 3;</code>
     */
    private void setIsRequired(boolean value) {
        isRequired_ = value;
    }

    /**
     * <code>bool isRequired = 3;</code>
     */
    private void clearIsRequired() {
        isRequired_ = false;
    }

    public static final int IS_ACCEPTED_FIELD_NUMBER = 4;
    private boolean isAccepted_;

    /**
     * <code>bool isAccepted = 4;</code>
     */
    public boolean getIsAccepted() {
        return isAccepted_;
    }

    /**
     * <code>bool isAccepted = 4;</code>
     */
    private void setIsAccepted(boolean value) {
        isAccepted_ = value;
    }

    /**
     * <code>bool isAccepted = 4;</code>
     */
    private void clearIsAccepted() {
        isAccepted_ = false;
    }

    public static ConsentProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConsentProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConsentProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConsentProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConsentProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConsentProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConsentProto parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConsentProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConsentProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConsentProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConsentProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConsentProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConsentProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConsentProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "message_",
                        "isRequired_",
                        "isAccepted_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000" +
                                "\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u0007\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ConsentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ConsentProto>
                                            (DEFAULT_INSTANCE);
                            PARSER = parser;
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
        }
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:ConsentProto)
    private static final ConsentProto DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized with the default value.
        ConsentProto defaultInstance = new ConsentProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ConsentProto.class, defaultInstance);
    }

    public static ConsentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConsentProto> PARSER;

    public static com.google.protobuf.Parser<ConsentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code ConsentProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ConsentProto,
                    Builder> implements
            // @@protoc_insertion_point(builder_implements:ConsentProto)
            ConsentProtoOrBuilder {
        // Construct using
        // com.velvaren.syvazo.persistance.consent.datastore.proto.
        // ConsentProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.ConsentIdProto id = 1;</code>
         */
        public Builder setId(ConsentIdProto value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>.MarkupStringProto message = 2;</code>
         */
        public Builder setMessage(MarkupString.MarkupStringProto value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        /**
         * <code>bool isRequired = 3;</code>
         */
        public Builder setIsRequired(boolean value) {
            copyOnWrite();
            instance.setIsRequired(value);
            return this;
        }

        /**
         * <code>bool isAccepted = 4;</code>
         */
        public Builder setIsAccepted(boolean value) {
            copyOnWrite();
            instance.setIsAccepted(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ConsentProto)
    }
}
