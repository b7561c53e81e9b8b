package com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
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

public final class ValidatedGiftCardProto extends GeneratedMessageLite<ValidatedGiftCardProto, ValidatedGiftCardProto.Builder> implements ValidatedGiftCardProtoOrBuilder {
    public static final int CARD_ID_FIELD_NUMBER = 1;
    public static final int CHARGE_FIELD_NUMBER = 3;
    public static final int CODE_FIELD_NUMBER = 2;
    public static final int FOOTER_FIELD_NUMBER = 4;
    private static final ValidatedGiftCardProto DEFAULT_INSTANCE;
    private static volatile Parser<ValidatedGiftCardProto> PARSER;
    private int bitField0_;
    private MarkupString.MarkupStringProto charge_;
    private MarkupString.MarkupStringProto code_;
    private MarkupString.MarkupStringProto footer_;
    private String cardId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ValidatedGiftCardProto, Builder> implements ValidatedGiftCardProtoOrBuilder {
        public Builder(SyntheticConstructorMarker builderMarker) {
            this();
        }

        private Builder() {
            super(ValidatedGiftCardProto.defaultInstance());
        }

        public Builder clearFooter() {
            copyOnWrite();
            ValidatedGiftCardProto.clearFooterOf(instance);
            return this;
        }

        public Builder setCardId(String value) {
            copyOnWrite();
            ValidatedGiftCardProto.assignCardId(instance, value);
            return this;
        }

        public Builder setCharge(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            ValidatedGiftCardProto.assignCharge(instance, markupStringProto);
            return this;
        }

        public Builder setCode(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            ValidatedGiftCardProto.assignCode(instance, markupStringProto);
            return this;
        }

        public Builder setFooter(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            ValidatedGiftCardProto.assignFooter(instance, markupStringProto);
            return this;
        }
    }

    static {
        ValidatedGiftCardProto validatedGiftCardProto = new ValidatedGiftCardProto();
        DEFAULT_INSTANCE = validatedGiftCardProto;
        GeneratedMessageLite.registerDefaultInstance(ValidatedGiftCardProto.class, validatedGiftCardProto);
    }

    private ValidatedGiftCardProto() {
    }

    public static ValidatedGiftCardProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setCardId(String value) {
        value.getClass();
        this.cardId_ = value;
    }

    private void setCardIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.cardId_ = byteString.toStringUtf8();
    }

    private void setCharge(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.charge_ = markupStringProto;
        this.bitField0_ |= 2;
    }

    private void setCode(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.code_ = markupStringProto;
        this.bitField0_ |= 1;
    }

    private void setFooter(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.footer_ = markupStringProto;
        this.bitField0_ |= 4;
    }

    public static ValidatedGiftCardProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValidatedGiftCardProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(ValidatedGiftCardProto validatedGiftCardProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(validatedGiftCardProto);
    }

    public static ValidatedGiftCardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValidatedGiftCardProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ValidatedGiftCardProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ValidatedGiftCardProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void clearCardId() {
        this.cardId_ = getDefaultInstance().getCardId();
    }

    private void clearCharge() {
        this.charge_ = null;
        this.bitField0_ &= -3;
    }

    private void clearCode() {
        this.code_ = null;
        this.bitField0_ &= -2;
    }

    private void clearFooter() {
        this.footer_ = null;
        this.bitField0_ &= -5;
    }

    public static Parser<ValidatedGiftCardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ValidatedGiftCardProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    private void mergeCharge(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.charge_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.charge_ = markupStringProto;
        } else {
            this.charge_ = MarkupString.MarkupStringProto.newBuilder(this.charge_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeCode(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.code_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.code_ = markupStringProto;
        } else {
            this.code_ = MarkupString.MarkupStringProto.newBuilder(this.code_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeFooter(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.footer_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.footer_ = markupStringProto;
        } else {
            this.footer_ = MarkupString.MarkupStringProto.newBuilder(this.footer_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static void clearFooterOf(ValidatedGiftCardProto validatedGiftCardProto) {
        validatedGiftCardProto.clearFooter();
    }

    public static void assignCardId(ValidatedGiftCardProto validatedGiftCardProto, String value) {
        validatedGiftCardProto.setCardId(value);
    }

    public static void assignCharge(ValidatedGiftCardProto validatedGiftCardProto, MarkupString.MarkupStringProto markupStringProto) {
        validatedGiftCardProto.setCharge(markupStringProto);
    }

    public static void assignCode(ValidatedGiftCardProto validatedGiftCardProto, MarkupString.MarkupStringProto markupStringProto) {
        validatedGiftCardProto.setCode(markupStringProto);
    }

    public static void assignFooter(ValidatedGiftCardProto validatedGiftCardProto, MarkupString.MarkupStringProto markupStringProto) {
        validatedGiftCardProto.setFooter(markupStringProto);
    }

    public static ValidatedGiftCardProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValidatedGiftCardProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ValidatedGiftCardProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValidatedGiftCardProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ValidatedGiftCardProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u1009\u0001\u0004\u1009\u0002", new Object[]{"bitField0_", "cardId_", "code_", "charge_", "footer_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ValidatedGiftCardProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ValidatedGiftCardProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ValidatedGiftCardProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public String getCardId() {
        return this.cardId_;
    }

    public ByteString getCardIdBytes() {
        return ByteString.copyFromUtf8(this.cardId_);
    }

    public MarkupString.MarkupStringProto getCharge() {
        MarkupString.MarkupStringProto markupStringProto = this.charge_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public MarkupString.MarkupStringProto getCode() {
        MarkupString.MarkupStringProto markupStringProto = this.code_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public MarkupString.MarkupStringProto getFooter() {
        MarkupString.MarkupStringProto markupStringProto = this.footer_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    public static ValidatedGiftCardProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public boolean hasCharge() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasFooter() {
        return (this.bitField0_ & 4) != 0;
    }
}
