package com.velvaren.syvazo.persistance.purchase.cart.datastore.proto;

import com.velvaren.syvazo.persistance.consent.datastore.proto.ConsentProto;
import com.velvaren.syvazo.persistance.consent.datastore.proto.ConsentProtoOrBuilder;
import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionVariantProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.ProtoBuilderMarker3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class CartSubscriptionProto extends
    GeneratedMessageLite<CartSubscriptionProto, CartSubscriptionProto.Builder> implements
    CartSubscriptionProtoOrBuilder {

  private static final CartSubscriptionProto DEFAULT_INSTANCE;

  public static final int CONSENTS_FIELD_NUMBER = 2;

  private static volatile Parser<CartSubscriptionProto> PARSER;

  public static final int VARIANT_FIELD_NUMBER = 3;

  private int bitField0_;

  private SubscriptionVariantProto variant_;

  private Internal.ProtobufList<ConsentProto> consents_ = emptyProtobufList();

  private CartSubscriptionProto() {
  }

  private void addAllConsents(Iterable<? extends ConsentProto> iterable) {
    ensureConsentsIsMutable();
    AbstractMessageLite.addAll(iterable, consents_);
  }

  private void addConsents(ConsentProto consentProto) {
    consentProto.getClass();
    ensureConsentsIsMutable();
    consents_.add(consentProto);
  }

  private void addConsents(int index, ConsentProto consentProto) {
    consentProto.getClass();
    ensureConsentsIsMutable();
    consents_.add(index, consentProto);
  }

  private void clearConsents() {
    consents_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearVariant() {
    variant_ = null;
    bitField0_ &= -2;
  }

  private void ensureConsentsIsMutable() {
    Internal.ProtobufList<ConsentProto> protobufList = consents_;
    if (protobufList.isModifiable()) {
      return;
    }
    consents_ = GeneratedMessageLite.mutableCopy(protobufList);
  }

  public static CartSubscriptionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeVariant(SubscriptionVariantProto subscriptionVariantProto) {
    subscriptionVariantProto.getClass();
    SubscriptionVariantProto subscriptionVariantProto2 = variant_;
    if (subscriptionVariantProto2 == null || subscriptionVariantProto2
        == SubscriptionVariantProto.getDefaultInstance()) {
      variant_ = subscriptionVariantProto;
    } else {
      variant_ = SubscriptionVariantProto.newBuilder(variant_).mergeFrom(subscriptionVariantProto)
          .buildPartial();
    }
    bitField0_ |= 1;
  }

  public static CartSubscriptionProto.Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static CartSubscriptionProto.Builder newBuilder(CartSubscriptionProto cartSubscriptionProto) {
    return DEFAULT_INSTANCE.createBuilder(cartSubscriptionProto);
  }

  public static CartSubscriptionProto parseDelimitedFrom(InputStream inputStream)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static CartSubscriptionProto parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static CartSubscriptionProto parseFrom(ByteBuffer byteBuffer)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static CartSubscriptionProto parseFrom(ByteBuffer byteBuffer,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static CartSubscriptionProto parseFrom(ByteString byteString)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static CartSubscriptionProto parseFrom(ByteString byteString,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static CartSubscriptionProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CartSubscriptionProto parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
  }

  public static CartSubscriptionProto parseFrom(InputStream inputStream) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static CartSubscriptionProto parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static CartSubscriptionProto parseFrom(CodedInputStream codedInputStream)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static CartSubscriptionProto parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static Parser<CartSubscriptionProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeConsents(int index) {
    ensureConsentsIsMutable();
    consents_.remove(index);
  }

  private void setConsents(int index, ConsentProto consentProto) {
    consentProto.getClass();
    ensureConsentsIsMutable();
    consents_.set(index, consentProto);
  }

  private void setVariant(SubscriptionVariantProto subscriptionVariantProto) {
    subscriptionVariantProto.getClass();
    variant_ = subscriptionVariantProto;
    bitField0_ |= 1;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
      Object obj, Object obj2) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new CartSubscriptionProto();
      case NEW_BUILDER:
        return new CartSubscriptionProto.Builder(null);
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0001\u0000\u0002\u001b\u0003\u1009\u0000", new Object[]{"bitField0_", "consents_", ConsentProto.class, "variant_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<CartSubscriptionProto> parser = PARSER;
        if (parser == null) {
          synchronized (CartSubscriptionProto.class) {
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

  public ConsentProto getConsents(int index) {
    return consents_.get(index);
  }

  public int getConsentsCount() {
    return consents_.size();
  }

  public List<ConsentProto> getConsentsList() {
    return consents_;
  }

  public ConsentProtoOrBuilder getConsentsOrBuilder(int index) {
    return consents_.get(index);
  }

  public List<? extends ConsentProtoOrBuilder> getConsentsOrBuilderList() {
    return consents_;
  }

  public SubscriptionVariantProto getVariant() {
    SubscriptionVariantProto subscriptionVariantProto = variant_;
    return subscriptionVariantProto == null ? SubscriptionVariantProto.getDefaultInstance()
        : subscriptionVariantProto;
  }

  public boolean hasVariant() {
    return (bitField0_ & 1) != 0;
  }

  static {
    CartSubscriptionProto cartSubscriptionProto = new CartSubscriptionProto();
    DEFAULT_INSTANCE = cartSubscriptionProto;
    GeneratedMessageLite.registerDefaultInstance(CartSubscriptionProto.class, cartSubscriptionProto);
  }

  public static CartSubscriptionProto defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<CartSubscriptionProto, Builder> implements CartSubscriptionProtoOrBuilder {
    public Builder(ProtoBuilderMarker3 marker) {
      this();
    }

    private Builder() {
      super(CartSubscriptionProto.defaultInstanceForBuilder());
    }
  }
}
