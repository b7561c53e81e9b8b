package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.ui.tooltip.datastore.proto.TooltipDetailsProto;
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

public final class PaymentMethodAvailabilityProto extends GeneratedMessageLite<PaymentMethodAvailabilityProto, PaymentMethodAvailabilityProto.Builder> implements PaymentMethodAvailabilityProtoOrBuilder {
    private static final PaymentMethodAvailabilityProto DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int IS_AVAILABLE_FIELD_NUMBER = 2;
    private static volatile Parser<PaymentMethodAvailabilityProto> PARSER = null;
    public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
    public static final int TOOLTIP_FIELD_NUMBER = 4;
    private int bitField0_;
    private boolean isAvailable_;
    private PaymentMethodProto paymentMethod_;
    private TooltipDetailsProto tooltip_;
    private String description_ = "";

    private PaymentMethodAvailabilityProto() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentMethodAvailabilityProto, Builder> implements PaymentMethodAvailabilityProtoOrBuilder {
        // Accessible constructor used by dynamicMethod(NEW_BUILDER).
        public Builder(SyntheticConstructorMarker accessor) {
            this();
        }

        private Builder() {
            super(PaymentMethodAvailabilityProto.defaultInstance());
        }

        public Builder setPaymentMethod(PaymentMethodProto value) {
            copyOnWrite();
            PaymentMethodAvailabilityProto.setPaymentMethodOf(this.instance, value);
            return this;
        }

        public Builder setIsAvailable(boolean value) {
            copyOnWrite();
            PaymentMethodAvailabilityProto.setIsAvailableOf(this.instance, value);
            return this;
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            PaymentMethodAvailabilityProto.setDescriptionOf(this.instance, value);
            return this;
        }

        public Builder setTooltip(TooltipDetailsProto value) {
            copyOnWrite();
            PaymentMethodAvailabilityProto.setTooltipOf(this.instance, value);
            return this;
        }

        public Builder clearTooltip() {
            copyOnWrite();
            PaymentMethodAvailabilityProto.clearTooltipOf(this.instance);
            return this;
        }
    }

    public boolean hasPaymentMethod() {
        return (this.bitField0_ & 1) != 0;
    }

    public PaymentMethodProto getPaymentMethod() {
        PaymentMethodProto paymentMethodProto = this.paymentMethod_;
        if (paymentMethodProto == null) {
            return PaymentMethodProto.getDefaultInstance();
        }
        return paymentMethodProto;
    }

    private void setPaymentMethod(PaymentMethodProto value) {
        value.getClass();
        this.paymentMethod_ = value;
        this.bitField0_ |= 1;
    }

    private void mergePaymentMethod(PaymentMethodProto value) {
        value.getClass();
        PaymentMethodProto paymentMethodProto = this.paymentMethod_;
        if (paymentMethodProto == null || paymentMethodProto == PaymentMethodProto.getDefaultInstance()) {
            this.paymentMethod_ = value;
        } else {
            this.paymentMethod_ = PaymentMethodProto.newBuilder(this.paymentMethod_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearPaymentMethod() {
        this.paymentMethod_ = null;
        this.bitField0_ &= -2;
    }

    public boolean getIsAvailable() {
        return this.isAvailable_;
    }

    private void setIsAvailable(boolean value) {
        this.isAvailable_ = value;
    }

    private void clearIsAvailable() {
        this.isAvailable_ = false;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    public boolean hasTooltip() {
        return (this.bitField0_ & 2) != 0;
    }

    public TooltipDetailsProto getTooltip() {
        TooltipDetailsProto tooltipDetailsProto = this.tooltip_;
        if (tooltipDetailsProto == null) {
            return TooltipDetailsProto.getDefaultInstance();
        }
        return tooltipDetailsProto;
    }

    private void setTooltip(TooltipDetailsProto value) {
        value.getClass();
        this.tooltip_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeTooltip(TooltipDetailsProto value) {
        value.getClass();
        TooltipDetailsProto tooltipDetailsProto = this.tooltip_;
        if (tooltipDetailsProto == null || tooltipDetailsProto == TooltipDetailsProto.getDefaultInstance()) {
            this.tooltip_ = value;
        } else {
            this.tooltip_ = TooltipDetailsProto.newBuilder(this.tooltip_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearTooltip() {
        this.tooltip_ = null;
        this.bitField0_ &= -3;
    }

    public static PaymentMethodAvailabilityProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodAvailabilityProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentMethodAvailabilityProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodAvailabilityProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentMethodAvailabilityProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodAvailabilityProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentMethodAvailabilityProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodAvailabilityProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentMethodAvailabilityProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodAvailabilityProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentMethodAvailabilityProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentMethodAvailabilityProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentMethodAvailabilityProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentMethodAvailabilityProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "paymentMethod_", "isAvailable_", "description_", "tooltip_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003\u0208\u0004\u1009\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentMethodAvailabilityProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodAvailabilityProto.class) {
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

    static {
        PaymentMethodAvailabilityProto defaultInstance = new PaymentMethodAvailabilityProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PaymentMethodAvailabilityProto.class, defaultInstance);
    }

    public static PaymentMethodAvailabilityProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentMethodAvailabilityProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentMethodAvailabilityProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors that let the Builder reach the private mutators.
    public static void setPaymentMethodOf(PaymentMethodAvailabilityProto proto, PaymentMethodProto value) {
        proto.setPaymentMethod(value);
    }

    public static void setIsAvailableOf(PaymentMethodAvailabilityProto proto, boolean value) {
        proto.setIsAvailable(value);
    }

    public static void setDescriptionOf(PaymentMethodAvailabilityProto proto, String value) {
        proto.setDescription(value);
    }

    public static void setTooltipOf(PaymentMethodAvailabilityProto proto, TooltipDetailsProto value) {
        proto.setTooltip(value);
    }

    public static void clearTooltipOf(PaymentMethodAvailabilityProto proto) {
        proto.clearTooltip();
    }
}
