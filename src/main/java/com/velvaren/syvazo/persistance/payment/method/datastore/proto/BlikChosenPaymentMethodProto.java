package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;


/**
 * Protobuf type {@code BlikChosenPaymentMethodProto}
 */
public final class BlikChosenPaymentMethodProto extends
       com.google.protobuf.GeneratedMessageLite<
           BlikChosenPaymentMethodProto, BlikChosenPaymentMethodProto.Builder>
       implements BlikChosenPaymentMethodProtoOrBuilder {
  private BlikChosenPaymentMethodProto() {
  }
   public static void clearBlikParamsOf(BlikChosenPaymentMethodProto instance) {
       instance .clearBlikParams();
   }
   public static void setBlikParamsOf(BlikChosenPaymentMethodProto instance, com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto blikParams) {
       instance .setBlikParams(blikParams);
   }
   public static void setPaymentMethodOf(BlikChosenPaymentMethodProto instance, com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto paymentMethod) {
       instance .setPaymentMethod(paymentMethod);
   }
  private int bitField0_;
  public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
  private com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto paymentMethod_;
  public boolean hasPaymentMethod() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto getPaymentMethod() {
    return paymentMethod_ == null
        ? com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto.getDefaultInstance()
        : paymentMethod_;
  }
  private void setPaymentMethod(com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto value) {
    value.getClass();
  paymentMethod_ = value;
    bitField0_ |= 0x00000001;
    }
  @SuppressWarnings("unused")
  private void clearPaymentMethod() {
    paymentMethod_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  @SuppressWarnings("unused")
  private void mergePaymentMethod(com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto value) {
    value.getClass();
  if (paymentMethod_ != null &&
        paymentMethod_ != com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto.getDefaultInstance()) {
      paymentMethod_ =
        com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto.newBuilder(paymentMethod_).mergeFrom(value).buildPartial();
    } else {
      paymentMethod_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int BLIK_PARAMS_FIELD_NUMBER = 2;
  private com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto blikParams_;
  public boolean hasBlikParams() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto getBlikParams() {
    return blikParams_ == null
        ? com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto.getDefaultInstance()
        : blikParams_;
  }
  private void setBlikParams(com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto value) {
    value.getClass();
  blikParams_ = value;
    bitField0_ |= 0x00000002;
    }
  @SuppressWarnings("unused")
  private void clearBlikParams() {
    blikParams_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
  @SuppressWarnings("unused")
  private void mergeBlikParams(com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto value) {
    value.getClass();
  if (blikParams_ != null &&
        blikParams_ != com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto.getDefaultInstance()) {
      blikParams_ =
        com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto.newBuilder(blikParams_).mergeFrom(value).buildPartial();
    } else {
      blikParams_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code BlikChosenPaymentMethodProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto, Builder>
      implements
      com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProtoOrBuilder {
    public Builder(SyntheticConstructorMarker marker) {
      this();
    }

    // Construct using com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder clearBlikParams() {
        copyOnWrite();
        clearBlikParamsOf(instance);
        return this;
        }

        public Builder setBlikParams(com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto.BlikParamsProto value) {
        copyOnWrite();
        setBlikParamsOf(instance, value);
        return this;
        }
        public Builder setPaymentMethod(com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikPaymentMethodProto value) {
        copyOnWrite();
        setPaymentMethodOf(instance, value);
        return this;
        }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "paymentMethod_",
            "blikParams_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto>(
                      DEFAULT_INSTANCE);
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


  private static final com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto DEFAULT_INSTANCE;
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    BlikChosenPaymentMethodProto defaultInstance = new BlikChosenPaymentMethodProto();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BlikChosenPaymentMethodProto.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BlikChosenPaymentMethodProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BlikChosenPaymentMethodProto> PARSER;

  public static com.google.protobuf.Parser<BlikChosenPaymentMethodProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
