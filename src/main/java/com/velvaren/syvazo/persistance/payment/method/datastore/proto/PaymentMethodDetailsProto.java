package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlProto;
import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlProtoOrBuilder;
import com.velvaren.syvazo.persistance.ui.tooltip.datastore.proto.TooltipDetailsProto;
import com.google.protobuf.GeneratedMessageLite;


public final class PaymentMethodDetailsProto extends
        GeneratedMessageLite<PaymentMethodDetailsProto, PaymentMethodDetailsProto.Builder> implements
        PaymentMethodDetailsProtoOrBuilder {
    private PaymentMethodDetailsProto() {
        title_ = "";
        imageUrls_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int TITLE_FIELD_NUMBER = 1;
    private java.lang.String title_;

    public java.lang.String getTitle() {
        return title_;
    }

    public com.google.protobuf.ByteString
            getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    private void setTitle(
            java.lang.String value) {
        value.getClass();

        title_ = value;
    }

    public static void setTitleOf(PaymentMethodDetailsProto details, String title) {
        details.setTitle(title);
    }

    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int ADDITIONAL_DETAILS_FIELD_NUMBER = 2;
    private TooltipDetailsProto additionalDetails_;

    public boolean hasAdditionalDetails() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public TooltipDetailsProto getAdditionalDetails() {
        return additionalDetails_ == null ? TooltipDetailsProto.getDefaultInstance() : additionalDetails_;
    }

    private void setAdditionalDetails(TooltipDetailsProto value) {
        value.getClass();
        additionalDetails_ = value;
        bitField0_ |= 0x00000001;
    }

    public static void setAdditionalDetailsOf(PaymentMethodDetailsProto details, TooltipDetailsProto additional) {
        details.setAdditionalDetails(additional);
    }

    private void mergeAdditionalDetails(TooltipDetailsProto value) {
        value.getClass();
        if (additionalDetails_ != null &&
                additionalDetails_ !=
                        TooltipDetailsProto.getDefaultInstance()) {
            additionalDetails_ =
                    TooltipDetailsProto.newBuilder(additionalDetails_).mergeFrom(value).buildPartial();
        } else {
            additionalDetails_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearAdditionalDetails() {
        additionalDetails_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int IMAGE_URLS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<ImageUrlProto> imageUrls_;

    public java.util.List<ImageUrlProto> getImageUrlsList() {
        return imageUrls_;
    }

    public java.util.List<? extends ImageUrlProtoOrBuilder>
            getImageUrlsOrBuilderList() {
        return imageUrls_;
    }

    public int getImageUrlsCount() {
        return imageUrls_.size();
    }

    public ImageUrlProto getImageUrls(int index) {
        return imageUrls_.get(index);
    }

    public ImageUrlProtoOrBuilder getImageUrlsOrBuilder(
            int index) {
        return imageUrls_.get(index);
    }

    private void ensureImageUrlsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ImageUrlProto> tmp =
                imageUrls_;
        if (!tmp.isModifiable()) {
            imageUrls_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setImageUrls(
            int index, ImageUrlProto value) {
        value.getClass();
        ensureImageUrlsIsMutable();
        imageUrls_.set(index, value);
    }

    private void addImageUrls(ImageUrlProto value) {
        value.getClass();
        ensureImageUrlsIsMutable();
        imageUrls_.add(value);
    }

    private void addImageUrls(
            int index, ImageUrlProto value) {
        value.getClass();
        ensureImageUrlsIsMutable();
        imageUrls_.add(index, value);
    }

    public static void addAllImageUrlsOf(PaymentMethodDetailsProto details, Iterable<? extends ImageUrlProto> imageUrls) {
        details.addAllImageUrls(imageUrls);
    }

    private void addAllImageUrls(
            Iterable<? extends ImageUrlProto> values) {
        ensureImageUrlsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, imageUrls_);
    }

    private void clearImageUrls() {
        imageUrls_ = emptyProtobufList();
    }

    private void removeImageUrls(int index) {
        ensureImageUrlsIsMutable();
        imageUrls_.remove(index);
    }

    public static PaymentMethodDetailsProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentMethodDetailsProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentMethodDetailsProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentMethodDetailsProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentMethodDetailsProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentMethodDetailsProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentMethodDetailsProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentMethodDetailsProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentMethodDetailsProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentMethodDetailsProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentMethodDetailsProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentMethodDetailsProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PaymentMethodDetailsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentMethodDetailsProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {
                        "bitField0_",
                        "title_",
                        "additionalDetails_",
                        "imageUrls_",
                        ImageUrlProto.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002"
                                + "\u1009\u0000\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PaymentMethodDetailsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodDetailsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static PaymentMethodDetailsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    private static final PaymentMethodDetailsProto DEFAULT_INSTANCE;
    static {
        PaymentMethodDetailsProto defaultInstance = new PaymentMethodDetailsProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PaymentMethodDetailsProto.class, defaultInstance);
    }

    public static PaymentMethodDetailsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PaymentMethodDetailsProto> PARSER;

    public static com.google.protobuf.Parser<PaymentMethodDetailsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PaymentMethodDetailsProto, Builder> implements
            PaymentMethodDetailsProtoOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        // Construct using PaymentMethodDetailsProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllImageUrls(Iterable<? extends ImageUrlProto> imageUrls) {
            copyOnWrite();
            PaymentMethodDetailsProto.addAllImageUrlsOf(instance, imageUrls);
            return this;
        }

        public Builder setAdditionalDetails(TooltipDetailsProto additional) {
            copyOnWrite();
            PaymentMethodDetailsProto.setAdditionalDetailsOf(instance, additional);
            return this;
        }

        public Builder setTitle(String title) {
            copyOnWrite();
            PaymentMethodDetailsProto.setTitleOf(instance, title);
            return this;
        }
    }

}
