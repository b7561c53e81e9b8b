package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto;
import com.google.protobuf.GeneratedMessageLite;


public final class PaymentMethodEncouragementProto extends
        GeneratedMessageLite<PaymentMethodEncouragementProto, PaymentMethodEncouragementProto.Builder>
        implements PaymentMethodEncouragementProtoOrBuilder {
    private PaymentMethodEncouragementProto() {
        actionText_ = "";
    }

    private int bitField0_;
    public static final int PAYMENT_METHOD_ID_FIELD_NUMBER = 1;
    private int paymentMethodId_;

    public int getPaymentMethodIdValue() {
        return paymentMethodId_;
    }

    public com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodIdProto getPaymentMethodId() {
        com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodIdProto result = com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodIdProto.forNumber(paymentMethodId_);
        return result == null ? com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodIdProto.UNRECOGNIZED : result;
    }

    private void setPaymentMethodIdValue(int value) {
        paymentMethodId_ = value;
    }

    private void setPaymentMethodId(
            com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodIdProto value) {
        paymentMethodId_ = value.getNumber();
    }

    public static void setPaymentMethodIdOf(PaymentMethodEncouragementProto encouragement, PaymentMethodIdProto id) {
        encouragement.setPaymentMethodId(id);
    }

    private void clearPaymentMethodId() {

        paymentMethodId_ = 0;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto description_;

    public boolean hasDescription() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto getDescription() {
        return description_ == null ? com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto.getDefaultInstance() : description_;
    }

    private void setDescription(com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto value) {
        value.getClass();
        description_ = value;
        bitField0_ |= 0x00000001;
    }

    public static void setDescriptionOf(PaymentMethodEncouragementProto encouragement, MarkupString.MarkupStringProto description) {
        encouragement.setDescription(description);
    }

    private void mergeDescription(com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto value) {
        value.getClass();
        if (description_ != null &&
                description_ !=
                        com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto.getDefaultInstance()) {
            description_ =
                    com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto.newBuilder(description_).mergeFrom(value).buildPartial();
        } else {
            description_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearDescription() {
        description_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int ACTION_TEXT_FIELD_NUMBER = 3;
    private java.lang.String actionText_;

    public java.lang.String getActionText() {
        return actionText_;
    }

    public com.google.protobuf.ByteString
            getActionTextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(actionText_);
    }

    private void setActionText(
            java.lang.String value) {
        value.getClass();

        actionText_ = value;
    }

    public static void setActionTextOf(PaymentMethodEncouragementProto encouragement, String actionText) {
        encouragement.setActionText(actionText);
    }

    private void clearActionText() {

        actionText_ = getDefaultInstance().getActionText();
    }

    private void setActionTextBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        actionText_ = value.toStringUtf8();
    }

    public static final int RIBBON_FIELD_NUMBER = 4;
    private com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto ribbon_;

    public boolean hasRibbon() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto getRibbon() {
        return ribbon_ == null ? com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto.getDefaultInstance() : ribbon_;
    }

    private void setRibbon(com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto value) {
        value.getClass();
        ribbon_ = value;
        bitField0_ |= 0x00000002;
    }

    public static void setRibbonOf(PaymentMethodEncouragementProto encouragement, RibbonProto ribbon) {
        encouragement.setRibbon(ribbon);
    }

    private void mergeRibbon(com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto value) {
        value.getClass();
        if (ribbon_ != null &&
                ribbon_ !=
                        com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto.getDefaultInstance()) {
            ribbon_ =
                    com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto.newBuilder(ribbon_).mergeFrom(value).buildPartial();
        } else {
            ribbon_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    public static void clearRibbonOf(PaymentMethodEncouragementProto encouragement) {
        encouragement.clearRibbon();
    }

    private void clearRibbon() {
        ribbon_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static PaymentMethodEncouragementProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentMethodEncouragementProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentMethodEncouragementProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentMethodEncouragementProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentMethodEncouragementProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentMethodEncouragementProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentMethodEncouragementProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentMethodEncouragementProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentMethodEncouragementProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentMethodEncouragementProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentMethodEncouragementProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentMethodEncouragementProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PaymentMethodEncouragementProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentMethodEncouragementProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {
                        "bitField0_",
                        "paymentMethodId_",
                        "description_",
                        "actionText_",
                        "ribbon_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u1009"
                                + "\u0000\u0003\u0208\u0004\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PaymentMethodEncouragementProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodEncouragementProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PaymentMethodEncouragementProto>(DEFAULT_INSTANCE);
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

    public static PaymentMethodEncouragementProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    private static final PaymentMethodEncouragementProto DEFAULT_INSTANCE;
    static {
        PaymentMethodEncouragementProto defaultInstance = new PaymentMethodEncouragementProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PaymentMethodEncouragementProto.class, defaultInstance);
    }

    public static PaymentMethodEncouragementProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PaymentMethodEncouragementProto> PARSER;

    public static com.google.protobuf.Parser<PaymentMethodEncouragementProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PaymentMethodEncouragementProto, Builder> implements
            PaymentMethodEncouragementProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        // Construct using PaymentMethodEncouragementProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearRibbon() {
            copyOnWrite();
            PaymentMethodEncouragementProto.clearRibbonOf(instance);
            return this;
        }

        public Builder setActionText(String actionText) {
            copyOnWrite();
            PaymentMethodEncouragementProto.setActionTextOf(instance, actionText);
            return this;
        }

        public Builder setDescription(MarkupString.MarkupStringProto description) {
            copyOnWrite();
            PaymentMethodEncouragementProto.setDescriptionOf(instance, description);
            return this;
        }

        public Builder setPaymentMethodId(PaymentMethodIdProto id) {
            copyOnWrite();
            PaymentMethodEncouragementProto.setPaymentMethodIdOf(instance, id);
            return this;
        }

        public Builder setRibbon(RibbonProto ribbon) {
            copyOnWrite();
            PaymentMethodEncouragementProto.setRibbonOf(instance, ribbon);
            return this;
        }
    }

}
