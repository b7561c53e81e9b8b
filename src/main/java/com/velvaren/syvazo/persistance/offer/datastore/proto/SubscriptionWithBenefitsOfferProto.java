package com.velvaren.syvazo.persistance.offer.datastore.proto;

import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionVariantProto;
import com.velvaren.syvazo.persistance.purchase.cart.datastore.proto.ProcessedCartSubscriptionBenefitProto;
import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto;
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
 * A stored subscription offer: its variants, benefits and regulations.
 */
public final class SubscriptionWithBenefitsOfferProto extends GeneratedMessageLite<SubscriptionWithBenefitsOfferProto, SubscriptionWithBenefitsOfferProto.Builder> implements SubscriptionWithBenefitsOfferProtoOrBuilder {
    public static final int SUBSCRIPTION_VARIANTS_FIELD_NUMBER = 1;
    public static final int BENEFITS_FIELD_NUMBER = 2;
    public static final int REGULATIONS_FIELD_NUMBER = 3;
    private static final SubscriptionWithBenefitsOfferProto DEFAULT_INSTANCE = new SubscriptionWithBenefitsOfferProto();
    private static volatile Parser<SubscriptionWithBenefitsOfferProto> PARSER = null;
    private int bitField0_;
    private Internal.ProtobufList<SubscriptionVariantProto> subscriptionVariants_ = emptyProtobufList();
    private Internal.ProtobufList<ProcessedCartSubscriptionBenefitProto> benefits_ = emptyProtobufList();
    private MarkupStringProto regulations_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SubscriptionWithBenefitsOfferProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SubscriptionWithBenefitsOfferProto, Builder> implements SubscriptionWithBenefitsOfferProtoOrBuilder {

        private Builder() {
            super(SubscriptionWithBenefitsOfferProto.DEFAULT_INSTANCE);
        }

        public Builder addAllSubscriptionVariants(Iterable<? extends SubscriptionVariantProto> values) {
            copyOnWrite();
            this.instance.addAllSubscriptionVariants(values);
            return this;
        }

        public Builder clearSubscriptionVariants() {
            copyOnWrite();
            this.instance.clearSubscriptionVariants();
            return this;
        }

        public Builder addAllBenefits(Iterable<? extends ProcessedCartSubscriptionBenefitProto> values) {
            copyOnWrite();
            this.instance.addAllBenefits(values);
            return this;
        }

        public Builder clearBenefits() {
            copyOnWrite();
            this.instance.clearBenefits();
            return this;
        }

        public Builder setRegulations(MarkupStringProto value) {
            copyOnWrite();
            this.instance.setRegulations(value);
            return this;
        }

        public Builder clearRegulations() {
            copyOnWrite();
            this.instance.clearRegulations();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscriptionWithBenefitsOfferProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\u1009\u0000", new Object[]{"bitField0_", "subscriptionVariants_", SubscriptionVariantProto.class, "benefits_", ProcessedCartSubscriptionBenefitProto.class, "regulations_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SubscriptionWithBenefitsOfferProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscriptionWithBenefitsOfferProto.class) {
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

    private SubscriptionWithBenefitsOfferProto() {
    }

    public List<SubscriptionVariantProto> getSubscriptionVariantsList() {
        return this.subscriptionVariants_;
    }

    public int getSubscriptionVariantsCount() {
        return this.subscriptionVariants_.size();
    }

    public SubscriptionVariantProto getSubscriptionVariants(int index) {
        return this.subscriptionVariants_.get(index);
    }

    private void ensureSubscriptionVariantsIsMutable() {
        Internal.ProtobufList<SubscriptionVariantProto> tmp = this.subscriptionVariants_;
        if (!tmp.isModifiable()) {
            this.subscriptionVariants_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllSubscriptionVariants(Iterable<? extends SubscriptionVariantProto> values) {
        ensureSubscriptionVariantsIsMutable();
        AbstractMessageLite.addAll(values, this.subscriptionVariants_);
    }

    private void clearSubscriptionVariants() {
        this.subscriptionVariants_ = emptyProtobufList();
    }

    public List<ProcessedCartSubscriptionBenefitProto> getBenefitsList() {
        return this.benefits_;
    }

    public int getBenefitsCount() {
        return this.benefits_.size();
    }

    public ProcessedCartSubscriptionBenefitProto getBenefits(int index) {
        return this.benefits_.get(index);
    }

    private void ensureBenefitsIsMutable() {
        Internal.ProtobufList<ProcessedCartSubscriptionBenefitProto> tmp = this.benefits_;
        if (!tmp.isModifiable()) {
            this.benefits_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllBenefits(Iterable<? extends ProcessedCartSubscriptionBenefitProto> values) {
        ensureBenefitsIsMutable();
        AbstractMessageLite.addAll(values, this.benefits_);
    }

    private void clearBenefits() {
        this.benefits_ = emptyProtobufList();
    }

    public boolean hasRegulations() {
        return (this.bitField0_ & 1) != 0;
    }

    public MarkupStringProto getRegulations() {
        MarkupStringProto value = this.regulations_;
        return value == null ? MarkupStringProto.getDefaultInstance() : value;
    }

    private void setRegulations(MarkupStringProto value) {
        value.getClass();
        this.regulations_ = value;
        this.bitField0_ |= 1;
    }

    private void clearRegulations() {
        this.regulations_ = null;
        this.bitField0_ &= ~1;
    }

    public static SubscriptionWithBenefitsOfferProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscriptionWithBenefitsOfferProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscriptionWithBenefitsOfferProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscriptionWithBenefitsOfferProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscriptionWithBenefitsOfferProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubscriptionWithBenefitsOfferProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubscriptionWithBenefitsOfferProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscriptionWithBenefitsOfferProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubscriptionWithBenefitsOfferProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubscriptionWithBenefitsOfferProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SubscriptionWithBenefitsOfferProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubscriptionWithBenefitsOfferProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SubscriptionWithBenefitsOfferProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
