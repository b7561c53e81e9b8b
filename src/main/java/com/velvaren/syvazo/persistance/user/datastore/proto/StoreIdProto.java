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

public final class StoreIdProto extends GeneratedMessageLite<StoreIdProto, StoreIdProto.Builder> implements StoreIdProtoOrBuilder {
    private static volatile Parser<StoreIdProto> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final StoreIdProto DEFAULT_INSTANCE = new StoreIdProto();
    private int value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(StoreIdProto.class, DEFAULT_INSTANCE);
    }

    private StoreIdProto() {
    }

    public static void setValueOf(StoreIdProto $this, int value) {
        $this.setValue(value);
    }

    public static StoreIdProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearValue() {
        this.value_ = 0;
    }

    public static StoreIdProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StoreIdProto proto) {
        return DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static StoreIdProto parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static StoreIdProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static StoreIdProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static StoreIdProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }

    public static StoreIdProto parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static StoreIdProto parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }

    public static StoreIdProto parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public static StoreIdProto parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
    }

    public static StoreIdProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static StoreIdProto parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static StoreIdProto parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static StoreIdProto parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static Parser<StoreIdProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setValue(int value) {
        this.value_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StoreIdProto();
            case NEW_BUILDER:

                return new Builder();
            case BUILD_MESSAGE_INFO:

                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:

                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StoreIdProto> parser = PARSER;
                if (parser == null) {
                    synchronized (StoreIdProto.class) {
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

    public int getValue() {
        return this.value_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StoreIdProto, Builder> implements StoreIdProtoOrBuilder {
        // The marker argument is unused; it only selects this public constructor.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(StoreIdProto.defaultInstance());
        }

        public Builder setValue(int value) {
            copyOnWrite();
            StoreIdProto.setValueOf(instance, value);
            return this;
        }
    }
}
