package com.velvaren.syvazo.persistance.subscription.datastore.proto;

import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlsProto;
import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto;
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
 * A stored encouragement of a cart action: its icon, message and call to action.
 */
public final class CartActionEncouragementProto extends GeneratedMessageLite<CartActionEncouragementProto, CartActionEncouragementProto.Builder> implements CartActionEncouragementProtoOrBuilder {
    public static final int ICON_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int CALL_TO_ACTION_FIELD_NUMBER = 3;
    private static final CartActionEncouragementProto DEFAULT_INSTANCE = new CartActionEncouragementProto();
    private static volatile Parser<CartActionEncouragementProto> PARSER = null;
    private int bitField0_;
    private ImageUrlsProto icon_;
    private MarkupStringProto message_;
    private MarkupStringProto callToAction_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CartActionEncouragementProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CartActionEncouragementProto, Builder> implements CartActionEncouragementProtoOrBuilder {

        private Builder() {
            super(CartActionEncouragementProto.DEFAULT_INSTANCE);
        }

        public Builder setIcon(ImageUrlsProto value) {
            copyOnWrite();
            this.instance.setIcon(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            this.instance.clearIcon();
            return this;
        }

        public Builder setMessage(MarkupStringProto value) {
            copyOnWrite();
            this.instance.setMessage(value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            this.instance.clearMessage();
            return this;
        }

        public Builder setCallToAction(MarkupStringProto value) {
            copyOnWrite();
            this.instance.setCallToAction(value);
            return this;
        }

        public Builder clearCallToAction() {
            copyOnWrite();
            this.instance.clearCallToAction();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CartActionEncouragementProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "icon_", "message_", "callToAction_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CartActionEncouragementProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CartActionEncouragementProto.class) {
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

    private CartActionEncouragementProto() {
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 1) != 0;
    }

    public ImageUrlsProto getIcon() {
        ImageUrlsProto value = this.icon_;
        return value == null ? ImageUrlsProto.getDefaultInstance() : value;
    }

    private void setIcon(ImageUrlsProto value) {
        value.getClass();
        this.icon_ = value;
        this.bitField0_ |= 1;
    }

    private void clearIcon() {
        this.icon_ = null;
        this.bitField0_ &= ~1;
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 2) != 0;
    }

    public MarkupStringProto getMessage() {
        MarkupStringProto value = this.message_;
        return value == null ? MarkupStringProto.getDefaultInstance() : value;
    }

    private void setMessage(MarkupStringProto value) {
        value.getClass();
        this.message_ = value;
        this.bitField0_ |= 2;
    }

    private void clearMessage() {
        this.message_ = null;
        this.bitField0_ &= ~2;
    }

    public boolean hasCallToAction() {
        return (this.bitField0_ & 4) != 0;
    }

    public MarkupStringProto getCallToAction() {
        MarkupStringProto value = this.callToAction_;
        return value == null ? MarkupStringProto.getDefaultInstance() : value;
    }

    private void setCallToAction(MarkupStringProto value) {
        value.getClass();
        this.callToAction_ = value;
        this.bitField0_ |= 4;
    }

    private void clearCallToAction() {
        this.callToAction_ = null;
        this.bitField0_ &= ~4;
    }

    public static CartActionEncouragementProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CartActionEncouragementProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CartActionEncouragementProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CartActionEncouragementProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CartActionEncouragementProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CartActionEncouragementProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CartActionEncouragementProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CartActionEncouragementProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CartActionEncouragementProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CartActionEncouragementProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CartActionEncouragementProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CartActionEncouragementProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CartActionEncouragementProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
