package com.velvaren.syvazo.persistance.purchase.cart.datastore.proto;

import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlProto;
import com.velvaren.syvazo.persistance.image.datastore.proto.ImageUrlsProto;
import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.ProtoBuilderMarkerB;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProcessedCartSubscriptionBenefitProto extends
    GeneratedMessageLite<ProcessedCartSubscriptionBenefitProto, ProcessedCartSubscriptionBenefitProto.Builder> implements
    ProcessedCartSubscriptionBenefitProtoOrBuilder {

  private static final ProcessedCartSubscriptionBenefitProto DEFAULT_INSTANCE;

  public static final int DESCRIPTION_FIELD_NUMBER = 2;

  public static final int ICON_URL_FIELD_NUMBER = 1;

  public static final int IMAGE_URLS_FIELD_NUMBER = 3;

  private static volatile Parser<ProcessedCartSubscriptionBenefitProto> PARSER;

  private int bitField0_;

  private MarkupString.MarkupStringProto description_;

  private ImageUrlProto iconUrl_;

  private ImageUrlsProto imageUrls_;

  private ProcessedCartSubscriptionBenefitProto() {
  }

  private void clearDescription() {
    description_ = null;
    bitField0_ &= -3;
  }

  private void clearIconUrl() {
    iconUrl_ = null;
    bitField0_ &= -2;
  }

  private void clearImageUrls() {
    imageUrls_ = null;
    bitField0_ &= -5;
  }

  public static ProcessedCartSubscriptionBenefitProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeDescription(MarkupString.MarkupStringProto markupStringProto) {
    markupStringProto.getClass();
    MarkupString.MarkupStringProto markupStringProto2 = description_;
    if (markupStringProto2 == null || markupStringProto2
        == MarkupString.MarkupStringProto.getDefaultInstance()) {
      description_ = markupStringProto;
    } else {
      description_ = MarkupString.MarkupStringProto.newBuilder(description_).mergeFrom(markupStringProto).buildPartial();
    }
    bitField0_ |= 2;
  }

  private void mergeIconUrl(ImageUrlProto imageUrlProto) {
    imageUrlProto.getClass();
    ImageUrlProto imageUrlProto2 = iconUrl_;
    if (imageUrlProto2 == null || imageUrlProto2 == ImageUrlProto.getDefaultInstance()) {
      iconUrl_ = imageUrlProto;
    } else {
      iconUrl_ = ImageUrlProto.newBuilder(iconUrl_).mergeFrom(imageUrlProto).buildPartial();
    }
    bitField0_ |= 1;
  }

  private void mergeImageUrls(ImageUrlsProto imageUrlsProto) {
    imageUrlsProto.getClass();
    ImageUrlsProto imageUrlsProto2 = imageUrls_;
    if (imageUrlsProto2 == null || imageUrlsProto2 == ImageUrlsProto.getDefaultInstance()) {
      imageUrls_ = imageUrlsProto;
    } else {
      imageUrls_ = ImageUrlsProto.newBuilder(imageUrls_).mergeFrom(imageUrlsProto).buildPartial();
    }
    bitField0_ |= 4;
  }

  public static ProcessedCartSubscriptionBenefitProto.Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static ProcessedCartSubscriptionBenefitProto.Builder newBuilder(
      ProcessedCartSubscriptionBenefitProto processedCartSubscriptionBenefitProto) {
    return DEFAULT_INSTANCE.createBuilder(processedCartSubscriptionBenefitProto);
  }

  public static ProcessedCartSubscriptionBenefitProto parseDelimitedFrom(InputStream inputStream)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ProcessedCartSubscriptionBenefitProto parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(ByteBuffer byteBuffer)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(ByteBuffer byteBuffer,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(ByteString byteString)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(ByteString byteString,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(InputStream inputStream)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(CodedInputStream codedInputStream)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static ProcessedCartSubscriptionBenefitProto parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static Parser<ProcessedCartSubscriptionBenefitProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void setDescriptionOn(
      ProcessedCartSubscriptionBenefitProto processedCartSubscriptionBenefitProto,
      MarkupString.MarkupStringProto markupStringProto) {
    processedCartSubscriptionBenefitProto.setDescription(markupStringProto);
  }

  public static void setImageUrlsOn(
      ProcessedCartSubscriptionBenefitProto processedCartSubscriptionBenefitProto,
      ImageUrlsProto imageUrlsProto) {
    processedCartSubscriptionBenefitProto.setImageUrls(imageUrlsProto);
  }

  private void setDescription(MarkupString.MarkupStringProto markupStringProto) {
    markupStringProto.getClass();
    description_ = markupStringProto;
    bitField0_ |= 2;
  }

  private void setIconUrl(ImageUrlProto imageUrlProto) {
    imageUrlProto.getClass();
    iconUrl_ = imageUrlProto;
    bitField0_ |= 1;
  }

  private void setImageUrls(ImageUrlsProto imageUrlsProto) {
    imageUrlsProto.getClass();
    imageUrls_ = imageUrlsProto;
    bitField0_ |= 4;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
      Object obj, Object obj2) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new ProcessedCartSubscriptionBenefitProto();
      case NEW_BUILDER:
        return new ProcessedCartSubscriptionBenefitProto.Builder(null);
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "iconUrl_", "description_", "imageUrls_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<ProcessedCartSubscriptionBenefitProto> parser = PARSER;
        if (parser == null) {
          synchronized (ProcessedCartSubscriptionBenefitProto.class) {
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

  public MarkupString.MarkupStringProto getDescription() {
    MarkupString.MarkupStringProto markupStringProto = description_;
    return markupStringProto == null ? MarkupString.MarkupStringProto.getDefaultInstance()
        : markupStringProto;
  }

  @Deprecated
  public ImageUrlProto getIconUrl() {
    ImageUrlProto imageUrlProto = iconUrl_;
    return imageUrlProto == null ? ImageUrlProto.getDefaultInstance() : imageUrlProto;
  }

  public ImageUrlsProto getImageUrls() {
    ImageUrlsProto imageUrlsProto = imageUrls_;
    return imageUrlsProto == null ? ImageUrlsProto.getDefaultInstance() : imageUrlsProto;
  }

  public boolean hasDescription() {
    return (bitField0_ & 2) != 0;
  }

  @Deprecated
  public boolean hasIconUrl() {
    return (bitField0_ & 1) != 0;
  }

  public boolean hasImageUrls() {
    return (bitField0_ & 4) != 0;
  }

  static {
    ProcessedCartSubscriptionBenefitProto processedCartSubscriptionBenefitProto = new ProcessedCartSubscriptionBenefitProto();
    DEFAULT_INSTANCE = processedCartSubscriptionBenefitProto;
    GeneratedMessageLite.registerDefaultInstance(ProcessedCartSubscriptionBenefitProto.class, processedCartSubscriptionBenefitProto);
  }

  public static ProcessedCartSubscriptionBenefitProto defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ProcessedCartSubscriptionBenefitProto, Builder> implements ProcessedCartSubscriptionBenefitProtoOrBuilder {
    public Builder(ProtoBuilderMarkerB marker) {
      this();
    }

    private Builder() {
      super(ProcessedCartSubscriptionBenefitProto.defaultInstanceForBuilder());
    }

    public ProcessedCartSubscriptionBenefitProto.Builder setDescription(
        MarkupString.MarkupStringProto markupStringProto) {
      copyOnWrite();
      ProcessedCartSubscriptionBenefitProto.setDescriptionOn(ProcessedCartSubscriptionBenefitProto.Builder.this.instance, markupStringProto);
      return this;
    }

    public ProcessedCartSubscriptionBenefitProto.Builder setImageUrls(
        ImageUrlsProto imageUrlsProto) {
      copyOnWrite();
      ProcessedCartSubscriptionBenefitProto.setImageUrlsOn(ProcessedCartSubscriptionBenefitProto.Builder.this.instance, imageUrlsProto);
      return this;
    }
  }
}
