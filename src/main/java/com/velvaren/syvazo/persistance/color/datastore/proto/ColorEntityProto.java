package com.velvaren.syvazo.persistance.color.datastore.proto;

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

public final class ColorEntityProto extends GeneratedMessageLite<ColorEntityProto, ColorEntityProto.Builder> implements ColorEntityProtoOrBuilder {
    public static final int COLOR_NAME_FIELD_NUMBER = 1;
    public static final int HEX_COLOR_FIELD_NUMBER = 2;
    private static final ColorEntityProto DEFAULT_INSTANCE;
    private static volatile Parser<ColorEntityProto> PARSER;
    private int bitField0_;
    private int colorName_;
    private HexColorProto hexColor_;

    public static final class Builder extends GeneratedMessageLite.Builder<ColorEntityProto, ColorEntityProto.Builder> implements ColorEntityProtoOrBuilder {
        private Builder() {
            super(ColorEntityProto.defaultInstance());
        }

        public Builder(SyntheticConstructorMarker tag) {
            this();
        }

        public Builder clearHexColor() {
            copyOnWrite();
            ColorEntityProto.clearHexColorOf(instance);
            return this;
        }

        public Builder setColorName(ColorNameProto colorNameProto) {
            copyOnWrite();
            ColorEntityProto.setColorNameOf(instance, colorNameProto);
            return this;
        }

        public Builder setHexColor(HexColorProto hexColorProto) {
            copyOnWrite();
            ColorEntityProto.setHexColorOf(instance, hexColorProto);
            return this;
        }
    }

    static {
        ColorEntityProto colorEntityProto = new ColorEntityProto();
        DEFAULT_INSTANCE = colorEntityProto;
        GeneratedMessageLite.registerDefaultInstance(ColorEntityProto.class, colorEntityProto);
    }

    private ColorEntityProto() {
    }

    // Static accessors through which the Builder mutates its instance.
    public static void clearHexColorOf(ColorEntityProto proto) {
        proto.clearHexColor();
    }

    public static void setColorNameOf(ColorEntityProto proto, ColorNameProto colorName) {
        proto.setColorName(colorName);
    }

    public static void setHexColorOf(ColorEntityProto proto, HexColorProto hexColor) {
        proto.setHexColor(hexColor);
    }

    private void clearColorName() {
        this.colorName_ = 0;
    }

    private void clearHexColor() {
        this.hexColor_ = null;
        this.bitField0_ &= -2;
    }

    public static ColorEntityProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ColorEntityProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeHexColor(HexColorProto hexColorProto) {
        hexColorProto.getClass();
        HexColorProto hexColorProto2 = this.hexColor_;
        if (hexColorProto2 != null && hexColorProto2 != HexColorProto.getDefaultInstance()) {
            this.hexColor_ = HexColorProto.newBuilder(this.hexColor_).mergeFrom(hexColorProto).buildPartial();
        } else {
            this.hexColor_ = hexColorProto;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ColorEntityProto colorEntityProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(colorEntityProto);
    }

    public static ColorEntityProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ColorEntityProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ColorEntityProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ColorEntityProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ColorEntityProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ColorEntityProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ColorEntityProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ColorEntityProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ColorEntityProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ColorEntityProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ColorEntityProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ColorEntityProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<ColorEntityProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setColorName(ColorNameProto colorNameProto) {
        this.colorName_ = colorNameProto.getNumber();
    }

    private void setColorNameValue(int value) {
        this.colorName_ = value;
    }

    private void setHexColor(HexColorProto hexColorProto) {
        hexColorProto.getClass();
        this.hexColor_ = hexColorProto;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new ColorEntityProto();
            case NEW_BUILDER:
                return new Builder((SyntheticConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000", new Object[]{"bitField0_", "colorName_", "hexColor_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<ColorEntityProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ColorEntityProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ColorNameProto getColorName() {
        ColorNameProto forNumber = ColorNameProto.forNumber(this.colorName_);
        return forNumber == null ? ColorNameProto.UNRECOGNIZED : forNumber;
    }

    public int getColorNameValue() {
        return this.colorName_;
    }

    public HexColorProto getHexColor() {
        HexColorProto hexColorProto = this.hexColor_;
        return hexColorProto == null ? HexColorProto.getDefaultInstance() : hexColorProto;
    }

    public boolean hasHexColor() {
        return (this.bitField0_ & 1) != 0;
    }
}
