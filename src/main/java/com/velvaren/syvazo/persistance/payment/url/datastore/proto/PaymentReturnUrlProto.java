package com.velvaren.syvazo.persistance.payment.url.datastore.proto;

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

public final class PaymentReturnUrlProto extends
        GeneratedMessageLite<PaymentReturnUrlProto, PaymentReturnUrlProto.Builder> implements
        PaymentReturnUrlProtoOrBuilder {
    private PaymentReturnUrlProto() {
        urlAsString_ = "";
    }

    public static final int URL_AS_STRING_FIELD_NUMBER = 1;
    private String urlAsString_;

    /**
     * <code>string url_as_string = 1;</code>
     *
     * @return The urlAsString.
     */
    public String getUrlAsString() {
        return urlAsString_;
    }

    /**
     * <code>string url_as_string = 1;</code>
     *
     * @return The bytes for urlAsString.
     */
    public ByteString
    getUrlAsStringBytes() {
        return ByteString.copyFromUtf8(urlAsString_);
    }

    /**
     * <code>string url_as_string = 1;</code>
     *
     * @param value The urlAsString to set.
     */
    private void setUrlAsString(
            String value) {
        value.getClass();
        urlAsString_ = value;
    }

    /**
     * <code>string url_as_string = 1;</code>
     */
    private void clearUrlAsString() {
        urlAsString_ = getDefaultInstance().getUrlAsString();
    }

    /**
     * <code>string url_as_string = 1;</code>
     *
     * @param value The bytes for urlAsString to set.
     */
    private void setUrlAsStringBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        urlAsString_ = value.toStringUtf8();
    }

    public static PaymentReturnUrlProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentReturnUrlProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentReturnUrlProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentReturnUrlProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentReturnUrlProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentReturnUrlProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentReturnUrlProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentReturnUrlProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentReturnUrlProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentReturnUrlProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentReturnUrlProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentReturnUrlProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentReturnUrlProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentReturnUrlProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "urlAsString_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PaymentReturnUrlProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentReturnUrlProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PaymentReturnUrlProto>(
                                            DEFAULT_INSTANCE);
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


    private static final PaymentReturnUrlProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PaymentReturnUrlProto();
        GeneratedMessageLite.registerDefaultInstance(
                PaymentReturnUrlProto.class, DEFAULT_INSTANCE);
    }

    public static PaymentReturnUrlProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PaymentReturnUrlProto> PARSER;

    public static Parser<PaymentReturnUrlProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PaymentReturnUrlProto, Builder> implements
            PaymentReturnUrlProtoOrBuilder {
        // Construct using PaymentReturnUrlProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string url_as_string = 1;</code>
         *
         * @param value The urlAsString to set.
         * @return This builder for chaining.
         */
        public Builder setUrlAsString(
                String value) {
            copyOnWrite();
            instance.setUrlAsString(value);
            return this;
        }
    }
}
