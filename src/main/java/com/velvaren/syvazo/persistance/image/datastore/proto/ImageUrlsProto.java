package com.velvaren.syvazo.persistance.image.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.ProtoBuilderMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageUrlsProto extends
        GeneratedMessageLite<ImageUrlsProto, ImageUrlsProto.Builder> implements
        ImageUrlsProtoOrBuilder {
    private ImageUrlsProto() {
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ImageUrlsProto, Builder> implements
            ImageUrlsProtoOrBuilder {
        // The marker argument is ignored; it only selects this public entry point.
        public Builder(ProtoBuilderMarker marker) {
            this();
        }

        private Builder() {
            super(defaultInstance());
        }

        public Builder setDarkModeUrl(ImageUrlProto value) {
            copyOnWrite();
            assignDarkModeUrl(instance, value);
            return this;
        }

        public Builder setUrl(ImageUrlProto value) {
            copyOnWrite();
            assignUrl(instance, value);
            return this;
        }
    }

    private int bitField0_;
    public static final int URL_FIELD_NUMBER = 1;
    private ImageUrlProto url_;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ImageUrlsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ImageUrlsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageUrlsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageUrlsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageUrlsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageUrlsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageUrlsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageUrlsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageUrlsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageUrlsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageUrlsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageUrlsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageUrlsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void assignDarkModeUrl(ImageUrlsProto message, ImageUrlProto value) {
        message.setDarkModeUrl(value);
    }

    public static void assignUrl(ImageUrlsProto message, ImageUrlProto value) {
        message.setUrl(value);
    }

    /**
     * <code>ImageUrlProto url = 1;</code>
     */
    public ImageUrlProto getUrl() {
        return url_ == null ? ImageUrlProto.getDefaultInstance() : url_;
    }
    /**
     * <code>ImageUrlProto url = 1;</code>
     */
    public boolean hasUrl() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>ImageUrlProto url = 1;</code>
     */
    private void setUrl(ImageUrlProto value) {
        value.getClass();
        url_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>ImageUrlProto url = 1;</code>
     */
    private void mergeUrl(ImageUrlProto value) {
        value.getClass();
        if (url_ != null &&
                url_ != ImageUrlProto.getDefaultInstance()) {
            url_ =
                    ImageUrlProto.newBuilder(url_).mergeFrom(value).buildPartial();
        } else {
            url_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>ImageUrlProto url = 1;</code>
     */
    private void clearUrl() {  url_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DARK_MODE_URL_FIELD_NUMBER = 2;
    private ImageUrlProto darkModeUrl_;
    /**
     * <code>ImageUrlProto dark_mode_url = 2;</code>
     */
    public ImageUrlProto getDarkModeUrl() {
        return darkModeUrl_ == null ? ImageUrlProto.getDefaultInstance() : darkModeUrl_;
    }
    /**
     * <code>ImageUrlProto dark_mode_url = 2;</code>
     */
    public boolean hasDarkModeUrl() {
        return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * <code>ImageUrlProto dark_mode_url = 2;</code>
     */
    private void setDarkModeUrl(ImageUrlProto value) {
        value.getClass();
        darkModeUrl_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>ImageUrlProto dark_mode_url = 2;</code>
     */
    private void mergeDarkModeUrl(ImageUrlProto value) {
        value.getClass();
        if (darkModeUrl_ != null &&
                darkModeUrl_ != ImageUrlProto.getDefaultInstance()) {
            darkModeUrl_ =
                    ImageUrlProto.newBuilder(darkModeUrl_).mergeFrom(value).buildPartial();
        } else {
            darkModeUrl_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>ImageUrlProto dark_mode_url = 2;</code>
     */
    private void clearDarkModeUrl() {  darkModeUrl_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static ImageUrlsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ImageUrlsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private static final ImageUrlsProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ImageUrlsProto();
        GeneratedMessageLite.registerDefaultInstance(ImageUrlsProto.class, DEFAULT_INSTANCE);
    }

    public static ImageUrlsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImageUrlsProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                // Presence bits plus two message fields: url_ (1) and darkModeUrl_ (2).
                Object[] objects = {"bitField0_", "url_", "darkModeUrl_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ImageUrlsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageUrlsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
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


    private static volatile com.google.protobuf.Parser<ImageUrlsProto> PARSER;

}
