package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import syvazo.SyntheticConstructorMarker;


/**
 * Protobuf type {@code BankTransferPaymentMethodProto}
 */
public final class BankTransferPaymentMethodProto extends
       com.google.protobuf.GeneratedMessageLite<
           BankTransferPaymentMethodProto, BankTransferPaymentMethodProto.Builder>
       implements BankTransferPaymentMethodProtoOrBuilder {
  private BankTransferPaymentMethodProto() {
  }
   public static void clearBankTransferSettingsOf(BankTransferPaymentMethodProto instance) {
       instance .clearBankTransferSettings();
   }
   public static void setBankTransferSettingsOf(BankTransferPaymentMethodProto instance, com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto bankTransferSettings) {
       instance .setBankTransferSettings(bankTransferSettings);
   }
   public static void setBaseOf(BankTransferPaymentMethodProto instance, com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto base) {
       instance .setBase(base);
   }
  private int bitField0_;
  public static final int BASE_FIELD_NUMBER = 1;
  private com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto base_;
  public boolean hasBase() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto getBase() {
    return base_ == null
        ? com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto.getDefaultInstance()
        : base_;
  }
  private void setBase(com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto value) {
    value.getClass();
  base_ = value;
    bitField0_ |= 0x00000001;
    }
  @SuppressWarnings("unused")
  private void clearBase() {
    base_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  @SuppressWarnings("unused")
  private void mergeBase(com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto value) {
    value.getClass();
  if (base_ != null &&
        base_ != com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto.getDefaultInstance()) {
      base_ =
        com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto.newBuilder(base_).mergeFrom(value).buildPartial();
    } else {
      base_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int BANK_TRANSFER_SETTINGS_FIELD_NUMBER = 2;
  private com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto bankTransferSettings_;
  public boolean hasBankTransferSettings() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto getBankTransferSettings() {
    return bankTransferSettings_ == null
        ? com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto.getDefaultInstance()
        : bankTransferSettings_;
  }
  private void setBankTransferSettings(com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto value) {
    value.getClass();
  bankTransferSettings_ = value;
    bitField0_ |= 0x00000002;
    }
  @SuppressWarnings("unused")
  private void clearBankTransferSettings() {
    bankTransferSettings_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
  @SuppressWarnings("unused")
  private void mergeBankTransferSettings(com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto value) {
    value.getClass();
  if (bankTransferSettings_ != null &&
        bankTransferSettings_ != com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto.getDefaultInstance()) {
      bankTransferSettings_ =
        com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto.newBuilder(bankTransferSettings_).mergeFrom(value).buildPartial();
    } else {
      bankTransferSettings_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code BankTransferPaymentMethodProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto, Builder>
      implements
      com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProtoOrBuilder {
    public Builder(SyntheticConstructorMarker marker) {
      this();
    }

    // Construct using com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder clearBankTransferSettings() {
        copyOnWrite();
        clearBankTransferSettingsOf(instance);
        return this;
        }

        public Builder setBankTransferSettings(com.velvaren.syvazo.persistance.payment.bank.datastore.proto.BankTransferSettingsProto value) {
        copyOnWrite();
        setBankTransferSettingsOf(instance, value);
        return this;
        }
        public Builder setBase(com.velvaren.syvazo.persistance.payment.method.datastore.proto.PaymentMethodCommonProto value) {
        copyOnWrite();
        setBaseOf(instance, value);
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
        return new com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "base_",
            "bankTransferSettings_",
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
        com.google.protobuf.Parser<com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto>(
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


  private static final com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto DEFAULT_INSTANCE;
  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    BankTransferPaymentMethodProto defaultInstance = new BankTransferPaymentMethodProto();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BankTransferPaymentMethodProto.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static com.velvaren.syvazo.persistance.payment.method.datastore.proto.BankTransferPaymentMethodProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BankTransferPaymentMethodProto> PARSER;

  public static com.google.protobuf.Parser<BankTransferPaymentMethodProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
