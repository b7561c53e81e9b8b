package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.consent.datastore.proto.ConsentProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RecurringPaymentConsentSettingsProto extends GeneratedMessageLite<RecurringPaymentConsentSettingsProto, RecurringPaymentConsentSettingsProto.Builder> implements RecurringPaymentConsentSettingsProtoOrBuilder {
    public static final int CONSENT_FIELD_NUMBER = 1;
    private static volatile Parser<RecurringPaymentConsentSettingsProto> PARSER;
    private static final RecurringPaymentConsentSettingsProto DEFAULT_INSTANCE = new RecurringPaymentConsentSettingsProto();
    private int bitField0_;
    private ConsentProto consent_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecurringPaymentConsentSettingsProto.class, DEFAULT_INSTANCE);
    }

    private RecurringPaymentConsentSettingsProto() {
    }

    public static void resetConsent(RecurringPaymentConsentSettingsProto proto) {
        proto.clearConsent();
    }

    public static void applyConsent(RecurringPaymentConsentSettingsProto proto, ConsentProto value) {
        proto.setConsent(value);
    }

    public static RecurringPaymentConsentSettingsProto defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearConsent() {
        this.consent_ = null;
        this.bitField0_ &= -2;
    }

    private void setConsent(ConsentProto value) {
        value.getClass();
        this.consent_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeConsent(ConsentProto value) {
        value.getClass();
        ConsentProto consentProto = this.consent_;
        if (consentProto != null && consentProto != ConsentProto.getDefaultInstance()) {
            this.consent_ = ConsentProto.newBuilder(this.consent_).mergeFrom(value).buildPartial();
        } else {
            this.consent_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static RecurringPaymentConsentSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecurringPaymentConsentSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RecurringPaymentConsentSettingsProto, Builder> implements RecurringPaymentConsentSettingsProtoOrBuilder {
        public Builder(SyntheticConstructorMarker access) {
            this();
        }

        private Builder() {
            super(RecurringPaymentConsentSettingsProto.defaultInstanceForBuilder());
        }

        public Builder setConsent(ConsentProto value) {
            copyOnWrite();
            RecurringPaymentConsentSettingsProto.applyConsent(this.instance, value);
            return this;
        }

        public Builder clearConsent() {
            copyOnWrite();
            RecurringPaymentConsentSettingsProto.resetConsent(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecurringPaymentConsentSettingsProto();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "consent_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001ဉ\u0000", objects);
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<RecurringPaymentConsentSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (RecurringPaymentConsentSettingsProto.class) {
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

    public ConsentProto getConsent() {
        ConsentProto consentProto = this.consent_;
        return consentProto == null ? ConsentProto.getDefaultInstance() : consentProto;
    }

    public boolean hasConsent() {
        return (this.bitField0_ & 1) != 0;
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecurringPaymentConsentSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecurringPaymentConsentSettingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecurringPaymentConsentSettingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RecurringPaymentConsentSettingsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
