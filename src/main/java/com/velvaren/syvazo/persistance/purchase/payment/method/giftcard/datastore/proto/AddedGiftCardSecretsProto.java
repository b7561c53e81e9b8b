package com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto;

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

public final class AddedGiftCardSecretsProto extends GeneratedMessageLite<AddedGiftCardSecretsProto, AddedGiftCardSecretsProto.Builder> implements AddedGiftCardSecretsProtoOrBuilder {
    private static final AddedGiftCardSecretsProto DEFAULT_INSTANCE = new AddedGiftCardSecretsProto();
    private static volatile Parser<AddedGiftCardSecretsProto> PARSER = null;
    public static final int SECRETS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GiftCardSecretProto> secrets_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(AddedGiftCardSecretsProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddedGiftCardSecretsProto, Builder> implements AddedGiftCardSecretsProtoOrBuilder {

        private Builder() {
            super(AddedGiftCardSecretsProto.DEFAULT_INSTANCE);
        }

        public Builder addAllSecrets(Iterable<? extends GiftCardSecretProto> values) {
            copyOnWrite();
            this.instance.addAllSecrets(values);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddedGiftCardSecretsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"secrets_", GiftCardSecretProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddedGiftCardSecretsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AddedGiftCardSecretsProto.class) {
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

    private AddedGiftCardSecretsProto() {
    }

    public List<GiftCardSecretProto> getSecretsList() {
        return this.secrets_;
    }

    public List<? extends GiftCardSecretProtoOrBuilder> getSecretsOrBuilderList() {
        return this.secrets_;
    }

    public int getSecretsCount() {
        return this.secrets_.size();
    }

    public GiftCardSecretProto getSecrets(int index) {
        return this.secrets_.get(index);
    }

    public GiftCardSecretProtoOrBuilder getSecretsOrBuilder(int index) {
        return this.secrets_.get(index);
    }

    private void ensureSecretsIsMutable() {
        Internal.ProtobufList<GiftCardSecretProto> tmp = this.secrets_;
        if (!tmp.isModifiable()) {
            this.secrets_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSecrets(int index, GiftCardSecretProto value) {
        value.getClass();
        ensureSecretsIsMutable();
        this.secrets_.set(index, value);
    }

    private void addSecrets(GiftCardSecretProto value) {
        value.getClass();
        ensureSecretsIsMutable();
        this.secrets_.add(value);
    }

    private void addSecrets(int index, GiftCardSecretProto value) {
        value.getClass();
        ensureSecretsIsMutable();
        this.secrets_.add(index, value);
    }

    private void addAllSecrets(Iterable<? extends GiftCardSecretProto> values) {
        ensureSecretsIsMutable();
        AbstractMessageLite.addAll(values, this.secrets_);
    }

    private void clearSecrets() {
        this.secrets_ = emptyProtobufList();
    }

    private void removeSecrets(int index) {
        ensureSecretsIsMutable();
        this.secrets_.remove(index);
    }

    public static AddedGiftCardSecretsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedGiftCardSecretsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedGiftCardSecretsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedGiftCardSecretsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedGiftCardSecretsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedGiftCardSecretsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedGiftCardSecretsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedGiftCardSecretsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedGiftCardSecretsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedGiftCardSecretsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedGiftCardSecretsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedGiftCardSecretsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddedGiftCardSecretsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddedGiftCardSecretsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AddedGiftCardSecretsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
