package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.money.datastore.proto.MoneyProto;
import com.velvaren.syvazo.persistance.payment.datastore.proto.EcardCodeProto;


import java.io.IOException;

public final class EcardChosenPaymentMethodProto extends
    com.google.protobuf.GeneratedMessageLite<
        EcardChosenPaymentMethodProto, EcardChosenPaymentMethodProto.Builder> implements
    EcardChosenPaymentMethodProtoOrBuilder {
  private EcardChosenPaymentMethodProto() {
  }

  private int bitField0_;
  public static final int PAYMENT_METHOD_FIELD_NUMBER = 1;
  private EcardPaymentMethodProto paymentMethod_;

  /**
   * <code>EcardPaymentMethodProto payment_method = 1;</code>
   */
  public boolean hasPaymentMethod() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * <code>EcardPaymentMethodProto payment_method = 1;</code>
   */
  public EcardPaymentMethodProto getPaymentMethod() {
    return paymentMethod_ == null ? EcardPaymentMethodProto.getDefaultInstance() : paymentMethod_;
  }

  /**
   * <code>EcardPaymentMethodProto payment_method = 1;</code>
   */
  private void setPaymentMethod(EcardPaymentMethodProto value) {
    value.getClass();
    paymentMethod_ = value;
    bitField0_ |= 0x00000001;
  }

  /**
   * <code>EcardPaymentMethodProto payment_method = 1;</code>
   */
  private void clearPaymentMethod() {
    paymentMethod_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  /**
   * <code>EcardPaymentMethodProto payment_method = 1;</code>
   */
  private void mergePaymentMethod(EcardPaymentMethodProto value) {
    value.getClass();
    if (paymentMethod_ != null && paymentMethod_ != EcardPaymentMethodProto.getDefaultInstance()) {
      paymentMethod_ = EcardPaymentMethodProto.newBuilder(paymentMethod_).mergeFrom(value).buildPartial();
    } else {
      paymentMethod_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int BALANCE_FIELD_NUMBER = 2;
  private MoneyProto balance_;

  /**
   * <code>MoneyProto balance = 2;</code>
   */
  public boolean hasBalance() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  /**
   * <code>MoneyProto balance = 2;</code>
   */
  public MoneyProto getBalance() {
    return balance_ == null ? MoneyProto.getDefaultInstance() : balance_;
  }

  /**
   * <code>MoneyProto balance = 2;</code>
   */
  private void setBalance(MoneyProto value) {
    value.getClass();
    balance_ = value;
    bitField0_ |= 0x00000002;
  }

  /**
   * <code>MoneyProto balance = 2;</code>
   */
  private void clearBalance() {
    balance_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  /**
   * <code>MoneyProto balance = 2;</code>
   */
  private void mergeBalance(MoneyProto value) {
    value.getClass();
    if (balance_ != null && balance_ != MoneyProto.getDefaultInstance()) {
      balance_ = MoneyProto.newBuilder(balance_).mergeFrom(value).buildPartial();
    } else {
      balance_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  public static final int ECARD_CODE_FIELD_NUMBER = 3;
  private EcardCodeProto ecardCode_;

  /**
   * <code>EcardCodeProto ecard_code = 3;</code>
   */
  public boolean hasEcardCode() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  /**
   * <code>EcardCodeProto ecard_code = 3;</code>
   */
  public EcardCodeProto getEcardCode() {
    return ecardCode_ == null ? EcardCodeProto.getDefaultInstance() : ecardCode_;
  }

  /**
   * <code>EcardCodeProto ecard_code = 3;</code>
   */
  private void setEcardCode(EcardCodeProto value) {
    value.getClass();
    ecardCode_ = value;
    bitField0_ |= 0x00000004;
  }

  /**
   * <code>EcardCodeProto ecard_code = 3;</code>
   */
  private void clearEcardCode() {
    ecardCode_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  /**
   * <code>EcardCodeProto ecard_code = 3;</code>
   */
  private void mergeEcardCode(EcardCodeProto value) {
    value.getClass();
    if (ecardCode_ != null && ecardCode_ != EcardCodeProto.getDefaultInstance()) {
      ecardCode_ = EcardCodeProto.newBuilder(ecardCode_).mergeFrom(value).buildPartial();
    } else {
      ecardCode_ = value;
    }
    bitField0_ |= 0x00000004;
  }

  public static EcardChosenPaymentMethodProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static EcardChosenPaymentMethodProto parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static com.google.protobuf.Parser<EcardChosenPaymentMethodProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EcardChosenPaymentMethodProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "paymentMethod_",
            "balance_",
            "ecardCode_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009"
                  + "\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EcardChosenPaymentMethodProto> parser = PARSER;
        if (parser == null) {
          synchronized (EcardChosenPaymentMethodProto.class) {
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
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        EcardChosenPaymentMethodProto, Builder> implements
      EcardChosenPaymentMethodProtoOrBuilder {
    public Builder(SyntheticConstructorMarker marker) {
      this();
    }

    private Builder() {
      super(EcardChosenPaymentMethodProto.builderDefaultInstance());
    }

    /**
     * <code>MoneyProto balance = 2;</code>
     */
    public Builder clearBalance() {
      copyOnWrite();
      EcardChosenPaymentMethodProto.resetBalance(instance);
      return this;
    }

    /**
     * <code>MoneyProto balance = 2;</code>
     */
    public Builder setBalance(MoneyProto value) {
      copyOnWrite();
      EcardChosenPaymentMethodProto.assignBalance(instance, value);
      return this;
    }

    /**
     * <code>EcardCodeProto ecard_code = 3;</code>
     */
    public Builder setEcardCode(EcardCodeProto value) {
      copyOnWrite();
      EcardChosenPaymentMethodProto.assignEcardCode(instance, value);
      return this;
    }

    /**
     * <code>EcardPaymentMethodProto payment_method = 1;</code>
     */
    public Builder setPaymentMethod(EcardPaymentMethodProto value) {
      copyOnWrite();
      EcardChosenPaymentMethodProto.assignPaymentMethod(instance, value);
      return this;
    }
  }

  private static final EcardChosenPaymentMethodProto DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<EcardChosenPaymentMethodProto> PARSER;

  public static EcardChosenPaymentMethodProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EcardChosenPaymentMethodProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EcardChosenPaymentMethodProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static EcardChosenPaymentMethodProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EcardChosenPaymentMethodProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EcardChosenPaymentMethodProto parseFrom(java.io.InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static EcardChosenPaymentMethodProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EcardChosenPaymentMethodProto parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static EcardChosenPaymentMethodProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EcardChosenPaymentMethodProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static EcardChosenPaymentMethodProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * <code>EcardPaymentMethodProto payment_method = 1;</code>
   */
  public static void assignPaymentMethod(EcardChosenPaymentMethodProto proto, EcardPaymentMethodProto value) {
    proto.setPaymentMethod(value);
  }

  public static EcardChosenPaymentMethodProto builderDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(EcardChosenPaymentMethodProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <code>MoneyProto balance = 2;</code>
   */
  public static void assignBalance(EcardChosenPaymentMethodProto proto, MoneyProto value) {
    proto.setBalance(value);
  }

  /**
   * <code>MoneyProto balance = 2;</code>
   */
  public static void resetBalance(EcardChosenPaymentMethodProto proto) {
    proto.clearBalance();
  }

  /**
   * <code>EcardCodeProto ecard_code = 3;</code>
   */
  public static void assignEcardCode(EcardChosenPaymentMethodProto proto, EcardCodeProto value) {
    proto.setEcardCode(value);
  }

  static {
    DEFAULT_INSTANCE = new EcardChosenPaymentMethodProto();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EcardChosenPaymentMethodProto.class, DEFAULT_INSTANCE);
  }
}
