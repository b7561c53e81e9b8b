package com.velvaren.syvazo.persistance.color.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.BuilderTag;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HexColorProto extends GeneratedMessageLite<
        HexColorProto, HexColorProto.Builder> implements
        HexColorProtoOrBuilder {
    private static volatile Parser<HexColorProto> PARSER;

    private HexColorProto() {
        lightColor_ = "";
        darkColor_ = "";
    }
    public static final int LIGHT_COLOR_FIELD_NUMBER = 1;
    private String lightColor_;
    /**
     * @return The lightColor.
     */
    public String getLightColor() {
        return lightColor_;
    }
    /**
     * @return The bytes for lightColor.
     */
    public ByteString
    getLightColorBytes() {
        return ByteString.copyFromUtf8(lightColor_);
    }
    /**
     * @param value The lightColor to set.
     */
    private void setLightColor(
                               String value) {
        value.getClass();

        lightColor_ = value;
    }
    @SuppressWarnings("unused")
    private void clearLightColor() {

        lightColor_ = getDefaultInstance().getLightColor();
    }
    /**
     * @param value The bytes for lightColor to set.
     */
    private void setLightColorBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        lightColor_ = value.toStringUtf8();

    }

    public static final int DARK_COLOR_FIELD_NUMBER = 2;
    private String darkColor_;
    /**
     * @return The darkColor.
     */
    public String getDarkColor() {
        return darkColor_;
    }
    /**
     * @return The bytes for darkColor.
     */
    public ByteString
    getDarkColorBytes() {
        return ByteString.copyFromUtf8(darkColor_);
    }
    /**
     * @param value The darkColor to set.
     */
    private void setDarkColor(
                              String value) {
        value.getClass();

        darkColor_ = value;
    }
    private void clearDarkColor() {

        darkColor_ = getDefaultInstance().getDarkColor();
    }
    /**
     * @param value The bytes for darkColor to set.
     */
    private void setDarkColorBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        darkColor_ = value.toStringUtf8();

    }

    public static HexColorProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HexColorProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HexColorProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HexColorProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HexColorProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HexColorProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HexColorProto parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HexColorProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HexColorProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HexColorProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HexColorProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HexColorProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HexColorProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HexColorProto, Builder>
            implements
            HexColorProtoOrBuilder {
        public Builder(BuilderTag tag) {
            this();
        }

        // Construct using HexColorProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value The lightColor to set.
         * @return This builder for chaining.
         */
        public Builder setLightColor(
                String value) {
            copyOnWrite();
            instance.setLightColor(value);
            return this;
        }

        /**
         * @param value The darkColor to set.
         * @return This builder for chaining.
         */
        public Builder setDarkColor(
                String value) {
            copyOnWrite();
            instance.setDarkColor(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HexColorProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "lightColor_",
                        "darkColor_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<HexColorProto> parser = PARSER;
                if (parser == null) {
                    synchronized (HexColorProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<HexColorProto>(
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


    private static final HexColorProto DEFAULT_INSTANCE;
    static {
        HexColorProto defaultInstance = new HexColorProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                HexColorProto.class, defaultInstance);
    }

    public static HexColorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HexColorProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HexColorProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyLightColor(final HexColorProto x, String l) {
        x.setLightColor(l);
    }

    public static void applyDarkColor(final HexColorProto x, String l) {
        x.setDarkColor(l);
    }
}
