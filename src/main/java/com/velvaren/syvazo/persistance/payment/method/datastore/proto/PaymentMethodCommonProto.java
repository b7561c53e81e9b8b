package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlProto;
import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto;
import com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto;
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

public final class PaymentMethodCommonProto extends
        GeneratedMessageLite<PaymentMethodCommonProto, PaymentMethodCommonProto.Builder> implements
        PaymentMethodCommonProtoOrBuilder {
    private static final PaymentMethodCommonProto DEFAULT_INSTANCE;
    public static final int DELIVERY_COST_FIELD_NUMBER = 4;
    public static final int DETAILS_FIELD_NUMBER = 6;
    public static final int ICON_URL_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<PaymentMethodCommonProto> PARSER = null;
    public static final int PROVIDER_FIELD_NUMBER = 9;
    public static final int RATIONALE_FIELD_NUMBER = 8;
    public static final int RIBBON_FIELD_NUMBER = 5;
    public static final int SUBTITLE_FIELD_NUMBER = 3;
    private int bitField0_;
    private MoneyProto deliveryCost_;
    private PaymentMethodDetailsProto details_;
    private ImageUrlProto iconUrl_;
    private int id_;
    private PaymentEntityProto provider_;
    private MarkupString.MarkupStringProto rationale_;
    private RibbonProto ribbon_;
    private MarkupString.MarkupStringProto subtitle_;
    private String name_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentMethodCommonProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u1009\u0000\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u1009\u0003\u0007\u1009\u0004\b\u1009\u0005\t\u1009\u0006", new Object[]{"bitField0_", "id_", "name_", "subtitle_", "deliveryCost_", "ribbon_", "details_", "iconUrl_", "rationale_", "provider_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentMethodCommonProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodCommonProto.class) {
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
        PaymentMethodCommonProto paymentMethodCommonProto = new PaymentMethodCommonProto();
        DEFAULT_INSTANCE = paymentMethodCommonProto;
        GeneratedMessageLite.registerDefaultInstance(PaymentMethodCommonProto.class, paymentMethodCommonProto);
    }

    private PaymentMethodCommonProto() {
    }

    public int getIdValue() {
        return this.id_;
    }

    private void setIdValue(int value) {
        this.id_ = value;
    }

    public PaymentMethodIdProto getId() {
        PaymentMethodIdProto forNumber = PaymentMethodIdProto.forNumber(this.id_);
        return forNumber == null ? PaymentMethodIdProto.UNRECOGNIZED : forNumber;
    }

    private void setId(PaymentMethodIdProto paymentMethodIdProto) {
        this.id_ = paymentMethodIdProto.getNumber();
    }

    private void clearId() {
        this.id_ = 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    public boolean hasSubtitle() {
        return (this.bitField0_ & 1) != 0;
    }

    public MarkupString.MarkupStringProto getSubtitle() {
        MarkupString.MarkupStringProto markupStringProto = this.subtitle_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void setSubtitle(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.subtitle_ = markupStringProto;
        this.bitField0_ |= 1;
    }

    private void mergeSubtitle(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.subtitle_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.subtitle_ = markupStringProto;
        } else {
            this.subtitle_ = MarkupString.MarkupStringProto.newBuilder(this.subtitle_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearSubtitle() {
        this.subtitle_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasDeliveryCost() {
        return (this.bitField0_ & 2) != 0;
    }

    public MoneyProto getDeliveryCost() {
        MoneyProto moneyProto = this.deliveryCost_;
        return moneyProto == null ? MoneyProto.getDefaultInstance() : moneyProto;
    }

    private void setDeliveryCost(MoneyProto moneyProto) {
        moneyProto.getClass();
        this.deliveryCost_ = moneyProto;
        this.bitField0_ |= 2;
    }

    private void mergeDeliveryCost(MoneyProto moneyProto) {
        moneyProto.getClass();
        MoneyProto moneyProto2 = this.deliveryCost_;
        if (moneyProto2 == null || moneyProto2 == MoneyProto.getDefaultInstance()) {
            this.deliveryCost_ = moneyProto;
        } else {
            this.deliveryCost_ = MoneyProto.newBuilder(this.deliveryCost_).mergeFrom(moneyProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearDeliveryCost() {
        this.deliveryCost_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasRibbon() {
        return (this.bitField0_ & 4) != 0;
    }

    public RibbonProto getRibbon() {
        RibbonProto ribbonProto = this.ribbon_;
        return ribbonProto == null ? RibbonProto.getDefaultInstance() : ribbonProto;
    }

    private void setRibbon(RibbonProto ribbonProto) {
        ribbonProto.getClass();
        this.ribbon_ = ribbonProto;
        this.bitField0_ |= 4;
    }

    private void mergeRibbon(RibbonProto ribbonProto) {
        ribbonProto.getClass();
        RibbonProto ribbonProto2 = this.ribbon_;
        if (ribbonProto2 == null || ribbonProto2 == RibbonProto.getDefaultInstance()) {
            this.ribbon_ = ribbonProto;
        } else {
            this.ribbon_ = RibbonProto.newBuilder(this.ribbon_).mergeFrom(ribbonProto).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearRibbon() {
        this.ribbon_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasDetails() {
        return (this.bitField0_ & 8) != 0;
    }

    public PaymentMethodDetailsProto getDetails() {
        PaymentMethodDetailsProto paymentMethodDetailsProto = this.details_;
        return paymentMethodDetailsProto == null ? PaymentMethodDetailsProto.getDefaultInstance() : paymentMethodDetailsProto;
    }

    private void setDetails(PaymentMethodDetailsProto paymentMethodDetailsProto) {
        paymentMethodDetailsProto.getClass();
        this.details_ = paymentMethodDetailsProto;
        this.bitField0_ |= 8;
    }

    private void mergeDetails(PaymentMethodDetailsProto paymentMethodDetailsProto) {
        paymentMethodDetailsProto.getClass();
        PaymentMethodDetailsProto paymentMethodDetailsProto2 = this.details_;
        if (paymentMethodDetailsProto2 == null || paymentMethodDetailsProto2 == PaymentMethodDetailsProto.getDefaultInstance()) {
            this.details_ = paymentMethodDetailsProto;
        } else {
            this.details_ = PaymentMethodDetailsProto.newBuilder(this.details_).mergeFrom(paymentMethodDetailsProto).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearDetails() {
        this.details_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasIconUrl() {
        return (this.bitField0_ & 16) != 0;
    }

    public ImageUrlProto getIconUrl() {
        ImageUrlProto imageUrlProto = this.iconUrl_;
        return imageUrlProto == null ? ImageUrlProto.getDefaultInstance() : imageUrlProto;
    }

    private void setIconUrl(ImageUrlProto imageUrlProto) {
        imageUrlProto.getClass();
        this.iconUrl_ = imageUrlProto;
        this.bitField0_ |= 16;
    }

    private void mergeIconUrl(ImageUrlProto imageUrlProto) {
        imageUrlProto.getClass();
        ImageUrlProto imageUrlProto2 = this.iconUrl_;
        if (imageUrlProto2 == null || imageUrlProto2 == ImageUrlProto.getDefaultInstance()) {
            this.iconUrl_ = imageUrlProto;
        } else {
            this.iconUrl_ = ImageUrlProto.newBuilder(this.iconUrl_).mergeFrom(imageUrlProto).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearIconUrl() {
        this.iconUrl_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasRationale() {
        return (this.bitField0_ & 32) != 0;
    }

    public MarkupString.MarkupStringProto getRationale() {
        MarkupString.MarkupStringProto markupStringProto = this.rationale_;
        return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance() : markupStringProto;
    }

    private void setRationale(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        this.rationale_ = markupStringProto;
        this.bitField0_ |= 32;
    }

    private void mergeRationale(MarkupString.MarkupStringProto markupStringProto) {
        markupStringProto.getClass();
        MarkupString.MarkupStringProto markupStringProto2 = this.rationale_;
        if (markupStringProto2 == null || markupStringProto2 == MarkupString.MarkupStringProto.getDefaultInstance()) {
            this.rationale_ = markupStringProto;
        } else {
            this.rationale_ = MarkupString.MarkupStringProto.newBuilder(this.rationale_).mergeFrom(markupStringProto).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearRationale() {
        this.rationale_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasProvider() {
        return (this.bitField0_ & 64) != 0;
    }

    public PaymentEntityProto getProvider() {
        PaymentEntityProto paymentEntityProto = this.provider_;
        return paymentEntityProto == null ? PaymentEntityProto.getDefaultInstance() : paymentEntityProto;
    }

    private void setProvider(PaymentEntityProto paymentEntityProto) {
        paymentEntityProto.getClass();
        this.provider_ = paymentEntityProto;
        this.bitField0_ |= 64;
    }

    private void mergeProvider(PaymentEntityProto paymentEntityProto) {
        paymentEntityProto.getClass();
        PaymentEntityProto paymentEntityProto2 = this.provider_;
        if (paymentEntityProto2 == null || paymentEntityProto2 == PaymentEntityProto.getDefaultInstance()) {
            this.provider_ = paymentEntityProto;
        } else {
            this.provider_ = PaymentEntityProto.newBuilder(this.provider_).mergeFrom(paymentEntityProto).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearProvider() {
        this.provider_ = null;
        this.bitField0_ &= -65;
    }

    public static PaymentMethodCommonProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PaymentMethodCommonProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PaymentMethodCommonProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PaymentMethodCommonProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PaymentMethodCommonProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentMethodCommonProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PaymentMethodCommonProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PaymentMethodCommonProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PaymentMethodCommonProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PaymentMethodCommonProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PaymentMethodCommonProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PaymentMethodCommonProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentMethodCommonProto paymentMethodCommonProto) {
        return DEFAULT_INSTANCE.createBuilder(paymentMethodCommonProto);
    }

    public static PaymentMethodCommonProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PaymentMethodCommonProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors used by the Builder to reach the private mutators.
    public static void resetDeliveryCost(PaymentMethodCommonProto proto) {
        proto.clearDeliveryCost();
    }

    public static void resetDetails(PaymentMethodCommonProto proto) {
        proto.clearDetails();
    }

    public static void resetProvider(PaymentMethodCommonProto proto) {
        proto.clearProvider();
    }

    public static void resetRationale(PaymentMethodCommonProto proto) {
        proto.clearRationale();
    }

    public static void resetRibbon(PaymentMethodCommonProto proto) {
        proto.clearRibbon();
    }

    public static void resetSubtitle(PaymentMethodCommonProto proto) {
        proto.clearSubtitle();
    }

    public static void assignDeliveryCost(PaymentMethodCommonProto proto, MoneyProto value) {
        proto.setDeliveryCost(value);
    }

    public static void assignDetails(PaymentMethodCommonProto proto, PaymentMethodDetailsProto value) {
        proto.setDetails(value);
    }

    public static void assignIconUrl(PaymentMethodCommonProto proto, ImageUrlProto value) {
        proto.setIconUrl(value);
    }

    public static void assignId(PaymentMethodCommonProto proto, PaymentMethodIdProto value) {
        proto.setId(value);
    }

    public static void assignName(PaymentMethodCommonProto proto, String value) {
        proto.setName(value);
    }

    public static void assignProvider(PaymentMethodCommonProto proto, PaymentEntityProto value) {
        proto.setProvider(value);
    }

    public static void assignRationale(PaymentMethodCommonProto proto, MarkupString.MarkupStringProto value) {
        proto.setRationale(value);
    }

    public static void assignRibbon(PaymentMethodCommonProto proto, RibbonProto value) {
        proto.setRibbon(value);
    }

    public static void assignSubtitle(PaymentMethodCommonProto proto, MarkupString.MarkupStringProto value) {
        proto.setSubtitle(value);
    }

    public static PaymentMethodCommonProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PaymentMethodCommonProto, Builder> implements PaymentMethodCommonProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(PaymentMethodCommonProto.defaultInstance());
        }

        public Builder setId(PaymentMethodIdProto paymentMethodIdProto) {
            copyOnWrite();
            PaymentMethodCommonProto.assignId(this.instance, paymentMethodIdProto);
            return this;
        }

        public Builder setDeliveryCost(MoneyProto moneyProto) {
            copyOnWrite();
            PaymentMethodCommonProto.assignDeliveryCost(this.instance, moneyProto);
            return this;
        }

        public Builder clearDeliveryCost() {
            copyOnWrite();
            PaymentMethodCommonProto.resetDeliveryCost(this.instance);
            return this;
        }

        public Builder setRibbon(RibbonProto ribbonProto) {
            copyOnWrite();
            PaymentMethodCommonProto.assignRibbon(this.instance, ribbonProto);
            return this;
        }

        public Builder clearRibbon() {
            copyOnWrite();
            PaymentMethodCommonProto.resetRibbon(this.instance);
            return this;
        }

        public Builder setDetails(PaymentMethodDetailsProto paymentMethodDetailsProto) {
            copyOnWrite();
            PaymentMethodCommonProto.assignDetails(this.instance, paymentMethodDetailsProto);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            PaymentMethodCommonProto.assignName(this.instance, value);
            return this;
        }

        public Builder clearDetails() {
            copyOnWrite();
            PaymentMethodCommonProto.resetDetails(this.instance);
            return this;
        }

        public Builder setIconUrl(ImageUrlProto imageUrlProto) {
            copyOnWrite();
            PaymentMethodCommonProto.assignIconUrl(this.instance, imageUrlProto);
            return this;
        }

        public Builder setSubtitle(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            PaymentMethodCommonProto.assignSubtitle(this.instance, markupStringProto);
            return this;
        }

        public Builder clearSubtitle() {
            copyOnWrite();
            PaymentMethodCommonProto.resetSubtitle(this.instance);
            return this;
        }

        public Builder setRationale(MarkupString.MarkupStringProto markupStringProto) {
            copyOnWrite();
            PaymentMethodCommonProto.assignRationale(this.instance, markupStringProto);
            return this;
        }

        public Builder setProvider(PaymentEntityProto paymentEntityProto) {
            copyOnWrite();
            PaymentMethodCommonProto.assignProvider(this.instance, paymentEntityProto);
            return this;
        }

        public Builder clearRationale() {
            copyOnWrite();
            PaymentMethodCommonProto.resetRationale(this.instance);
            return this;
        }

        public Builder clearProvider() {
            copyOnWrite();
            PaymentMethodCommonProto.resetProvider(this.instance);
            return this;
        }
    }
}
