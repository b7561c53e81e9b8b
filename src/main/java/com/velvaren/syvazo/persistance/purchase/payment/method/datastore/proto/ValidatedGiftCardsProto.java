package com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ValidatedGiftCardsProto extends GeneratedMessageLite<ValidatedGiftCardsProto, ValidatedGiftCardsProto.Builder> implements ValidatedGiftCardsProtoOrBuilder {
    public static final int ALLOW_ADD_ANOTHER_FIELD_NUMBER = 1;
    private static final ValidatedGiftCardsProto DEFAULT_INSTANCE = new ValidatedGiftCardsProto();
    public static final int FOOTER_FIELD_NUMBER = 2;
    private static volatile Parser<ValidatedGiftCardsProto> PARSER = null;
    public static final int CARDS_FIELD_NUMBER = 3;
    private int bitField0_;
    private boolean allowAddAnother_;
    private MarkupString.MarkupStringProto footer_;
    private Internal.ProtobufList<ValidatedGiftCardProto> cards_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ValidatedGiftCardsProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ValidatedGiftCardsProto, Builder> implements ValidatedGiftCardsProtoOrBuilder {

        private Builder() {
            super(ValidatedGiftCardsProto.DEFAULT_INSTANCE);
        }

        public Builder setAllowAddAnother(boolean value) {
            copyOnWrite();
            this.instance.setAllowAddAnother(value);
            return this;
        }

        public Builder setFooter(MarkupString.MarkupStringProto value) {
            copyOnWrite();
            this.instance.setFooter(value);
            return this;
        }

        public Builder clearFooter() {
            copyOnWrite();
            this.instance.clearFooter();
            return this;
        }

        public Builder addAllCards(Iterable<? extends ValidatedGiftCardProto> values) {
            copyOnWrite();
            this.instance.addAllCards(values);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValidatedGiftCardsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0007\u0002\u1009\u0000\u0003\u001b", new Object[]{"bitField0_", "allowAddAnother_", "footer_", "cards_", ValidatedGiftCardProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValidatedGiftCardsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ValidatedGiftCardsProto.class) {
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

    private ValidatedGiftCardsProto() {
    }

    public boolean getAllowAddAnother() {
        return this.allowAddAnother_;
    }

    private void setAllowAddAnother(boolean value) {
        this.allowAddAnother_ = value;
    }

    private void clearAllowAddAnother() {
        this.allowAddAnother_ = false;
    }

    public boolean hasFooter() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public MarkupString.MarkupStringProto getFooter() {
        MarkupString.MarkupStringProto markupStringProto = this.footer_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void setFooter(MarkupString.MarkupStringProto value) {
        value.getClass();
        this.footer_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeFooter(MarkupString.MarkupStringProto value) {
        value.getClass();
        MarkupString.MarkupStringProto current = this.footer_;
        if (current != null && current != MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.footer_ = MarkupString.MarkupStringProto.newBuilder(this.footer_).mergeFrom(value).buildPartial();
        } else {
            this.footer_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void clearFooter() {
        this.footer_ = null;
        this.bitField0_ &= -2;
    }

    public List<ValidatedGiftCardProto> getCardsList() {
        return this.cards_;
    }

    public List<? extends ValidatedGiftCardProtoOrBuilder> getCardsOrBuilderList() {
        return this.cards_;
    }

    public int getCardsCount() {
        return this.cards_.size();
    }

    public ValidatedGiftCardProto getCards(int index) {
        return this.cards_.get(index);
    }

    public ValidatedGiftCardProtoOrBuilder getCardsOrBuilder(int index) {
        return this.cards_.get(index);
    }

    private void ensureCardsIsMutable() {
        Internal.ProtobufList<ValidatedGiftCardProto> tmp = this.cards_;
        if (!tmp.isModifiable()) {
            this.cards_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCards(int index, ValidatedGiftCardProto value) {
        value.getClass();
        ensureCardsIsMutable();
        this.cards_.set(index, value);
    }

    private void addCards(ValidatedGiftCardProto value) {
        value.getClass();
        ensureCardsIsMutable();
        this.cards_.add(value);
    }

    private void addCards(int index, ValidatedGiftCardProto value) {
        value.getClass();
        ensureCardsIsMutable();
        this.cards_.add(index, value);
    }

    private void addAllCards(Iterable<? extends ValidatedGiftCardProto> values) {
        ensureCardsIsMutable();
        AbstractMessageLite.addAll(values, this.cards_);
    }

    private void clearCards() {
        this.cards_ = emptyProtobufList();
    }

    private void removeCards(int index) {
        ensureCardsIsMutable();
        this.cards_.remove(index);
    }

    public static ValidatedGiftCardsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValidatedGiftCardsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValidatedGiftCardsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValidatedGiftCardsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValidatedGiftCardsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValidatedGiftCardsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValidatedGiftCardsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValidatedGiftCardsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValidatedGiftCardsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ValidatedGiftCardsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValidatedGiftCardsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValidatedGiftCardsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ValidatedGiftCardsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ValidatedGiftCardsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ValidatedGiftCardsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
