package com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto;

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

/**
 * A stored one-click BLIK configuration: the token and the alternative aliases.
 */
public final class OneClickBlikPaymentMethodConfigurationProto extends GeneratedMessageLite<OneClickBlikPaymentMethodConfigurationProto, OneClickBlikPaymentMethodConfigurationProto.Builder> implements OneClickBlikPaymentMethodConfigurationProtoOrBuilder {
    public static final int BLIK_TOKEN_FIELD_NUMBER = 1;
    public static final int ALTERNATIVE_ALIASES_FIELD_NUMBER = 2;
    private static final OneClickBlikPaymentMethodConfigurationProto DEFAULT_INSTANCE = new OneClickBlikPaymentMethodConfigurationProto();
    private static volatile Parser<OneClickBlikPaymentMethodConfigurationProto> PARSER = null;
    private int bitField0_;
    private BlikTokenProto blikToken_;
    private Internal.ProtobufList<BlikAlternativeAliasProto> alternativeAliases_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(OneClickBlikPaymentMethodConfigurationProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OneClickBlikPaymentMethodConfigurationProto, Builder> implements OneClickBlikPaymentMethodConfigurationProtoOrBuilder {

        private Builder() {
            super(OneClickBlikPaymentMethodConfigurationProto.DEFAULT_INSTANCE);
        }

        public Builder setBlikToken(BlikTokenProto value) {
            copyOnWrite();
            this.instance.setBlikToken(value);
            return this;
        }

        public Builder clearBlikToken() {
            copyOnWrite();
            this.instance.clearBlikToken();
            return this;
        }

        public Builder addAllAlternativeAliases(Iterable<? extends BlikAlternativeAliasProto> values) {
            copyOnWrite();
            this.instance.addAllAlternativeAliases(values);
            return this;
        }

        public Builder clearAlternativeAliases() {
            copyOnWrite();
            this.instance.clearAlternativeAliases();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OneClickBlikPaymentMethodConfigurationProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", new Object[]{"bitField0_", "blikToken_", "alternativeAliases_", BlikAlternativeAliasProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OneClickBlikPaymentMethodConfigurationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OneClickBlikPaymentMethodConfigurationProto.class) {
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

    private OneClickBlikPaymentMethodConfigurationProto() {
    }

    public boolean hasBlikToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public BlikTokenProto getBlikToken() {
        BlikTokenProto value = this.blikToken_;
        return value == null ? BlikTokenProto.getDefaultInstance() : value;
    }

    private void setBlikToken(BlikTokenProto value) {
        value.getClass();
        this.blikToken_ = value;
        this.bitField0_ |= 1;
    }

    private void clearBlikToken() {
        this.blikToken_ = null;
        this.bitField0_ &= ~1;
    }

    public List<BlikAlternativeAliasProto> getAlternativeAliasesList() {
        return this.alternativeAliases_;
    }

    public int getAlternativeAliasesCount() {
        return this.alternativeAliases_.size();
    }

    public BlikAlternativeAliasProto getAlternativeAliases(int index) {
        return this.alternativeAliases_.get(index);
    }

    private void ensureAlternativeAliasesIsMutable() {
        Internal.ProtobufList<BlikAlternativeAliasProto> tmp = this.alternativeAliases_;
        if (!tmp.isModifiable()) {
            this.alternativeAliases_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllAlternativeAliases(Iterable<? extends BlikAlternativeAliasProto> values) {
        ensureAlternativeAliasesIsMutable();
        AbstractMessageLite.addAll(values, this.alternativeAliases_);
    }

    private void clearAlternativeAliases() {
        this.alternativeAliases_ = emptyProtobufList();
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OneClickBlikPaymentMethodConfigurationProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OneClickBlikPaymentMethodConfigurationProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OneClickBlikPaymentMethodConfigurationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OneClickBlikPaymentMethodConfigurationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
