package com.velvaren.syvazo.persistance.payment.codes.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentRequiredCodesProto extends
        GeneratedMessageLite<
                PaymentRequiredCodesProto, PaymentRequiredCodesProto.Builder> implements
        PaymentRequiredCodesProtoOrBuilder {
  private PaymentRequiredCodesProto() {
  }
  private static volatile Parser<PaymentRequiredCodesProto> PARSER;

  public static final int AUTH_CODE_NEEDED_FIELD_NUMBER = 1;
  private boolean authCodeNeeded_;
  /**
   * <code>bool auth_code_needed = 1;</code>
   * @return The authCodeNeeded.
   */
  public boolean getAuthCodeNeeded() {
    return authCodeNeeded_;
  }
  /**
   * <code>bool auth_code_needed = 1;</code>
   * @param value The authCodeNeeded to set.
   */
  private void setAuthCodeNeeded(boolean value) {
    authCodeNeeded_ = value;
  }
  /**
   * <code>bool auth_code_needed = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearAuthCodeNeeded() {

    authCodeNeeded_ = false;
  }

  public static final int BLIK_CODE_NEEDED_FIELD_NUMBER = 2;
  private boolean blikCodeNeeded_;
  /**
   * <code>bool blik_code_needed = 2;</code>
   * @return The blikCodeNeeded.
   */
  public boolean getBlikCodeNeeded() {
    return blikCodeNeeded_;
  }
  /**
   * <code>bool blik_code_needed = 2;</code>
   * @param value The blikCodeNeeded to set.
   */
  private void setBlikCodeNeeded(boolean value) {
    blikCodeNeeded_ = value;
  }
  /**
   * <code>bool blik_code_needed = 2;</code>
   */
  @SuppressWarnings("unused")
  private void clearBlikCodeNeeded() {

    blikCodeNeeded_ = false;
  }

  public static final int CVV_CODE_NEEDED_FIELD_NUMBER = 3;
  private boolean cvvCodeNeeded_;
  /**
   * <code>bool cvv_code_needed = 3;</code>
   * @return The cvvCodeNeeded.
   */
  public boolean getCvvCodeNeeded() {
    return cvvCodeNeeded_;
  }
  /**
   * <code>bool cvv_code_needed = 3;</code>
   * @param value The cvvCodeNeeded to set.
   */
  private void setCvvCodeNeeded(boolean value) {
    cvvCodeNeeded_ = value;
  }
  /**
   * <code>bool cvv_code_needed = 3;</code>
   */
  @SuppressWarnings("unused")
  private void clearCvvCodeNeeded() {

    cvvCodeNeeded_ = false;
  }

  public static final int GOOGLE_PAY_TOKEN_NEEDED_FIELD_NUMBER = 4;
  private boolean googlePayTokenNeeded_;
  /**
   * <code>bool google_pay_token_needed = 4;</code>
   * @return The googlePayTokenNeeded.
   */
  public boolean getGooglePayTokenNeeded() {
    return googlePayTokenNeeded_;
  }
  /**
   * <code>bool google_pay_token_needed = 4;</code>
   * @param value The googlePayTokenNeeded to set.
   */
  private void setGooglePayTokenNeeded(boolean value) {
    googlePayTokenNeeded_ = value;
  }
  /**
   * <code>bool google_pay_token_needed = 4;</code>
   */
  @SuppressWarnings("unused")
  private void clearGooglePayTokenNeeded() {

    googlePayTokenNeeded_ = false;
  }

  // Static entry points the builder uses to set fields on the message it wraps.
  public static void setAuthCodeNeededOn(PaymentRequiredCodesProto proto, boolean value) {
    proto.setAuthCodeNeeded(value);
  }
  public static void setBlikCodeNeededOn(PaymentRequiredCodesProto proto, boolean value) {
    proto.setBlikCodeNeeded(value);
  }
  public static void setCvvCodeNeededOn(PaymentRequiredCodesProto proto, boolean value) {
    proto.setCvvCodeNeeded(value);
  }
  public static void setGooglePayTokenNeededOn(PaymentRequiredCodesProto proto, boolean value) {
    proto.setGooglePayTokenNeeded(value);
  }

  public static PaymentRequiredCodesProto parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static PaymentRequiredCodesProto parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentRequiredCodesProto parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static PaymentRequiredCodesProto parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentRequiredCodesProto parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static PaymentRequiredCodesProto parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentRequiredCodesProto parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static PaymentRequiredCodesProto parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  @SuppressWarnings("unused")
  public static PaymentRequiredCodesProto parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentRequiredCodesProto parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PaymentRequiredCodesProto parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static PaymentRequiredCodesProto parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PaymentRequiredCodesProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @SuppressWarnings("unused")
  public static Parser<PaymentRequiredCodesProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PaymentRequiredCodesProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "authCodeNeeded_",
                "blikCodeNeeded_",
                "cvvCodeNeeded_",
                "googlePayTokenNeeded_",
        };
        String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000"
                        + "\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PaymentRequiredCodesProto> parser = PARSER;
        if (parser == null) {
          synchronized (PaymentRequiredCodesProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                      parser =
                              new DefaultInstanceBasedParser<PaymentRequiredCodesProto>(
                                      DEFAULT_INSTANCE);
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


  private static final PaymentRequiredCodesProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PaymentRequiredCodesProto();
    GeneratedMessageLite.registerDefaultInstance(
            PaymentRequiredCodesProto.class, DEFAULT_INSTANCE);
  }

  public static PaymentRequiredCodesProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PaymentRequiredCodesProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builder for {@code PaymentRequiredCodesProto}.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  PaymentRequiredCodesProto, Builder> implements
          PaymentRequiredCodesProtoOrBuilder {
    public Builder(SyntheticConstructorMarker marker) {
      this();
    }

    // Construct using PaymentRequiredCodesProto.newBuilder()
    private Builder() {
      super(PaymentRequiredCodesProto.defaultInstance());
    }

    /**
     * <code>bool auth_code_needed = 1;</code>
     * @param value The authCodeNeeded to set.
     * @return This builder for chaining.
     */
    public Builder setAuthCodeNeeded(boolean value) {
      copyOnWrite();
      PaymentRequiredCodesProto.setAuthCodeNeededOn(instance, value);
      return this;
    }
    /**
     * <code>bool blik_code_needed = 2;</code>
     * @param value The blikCodeNeeded to set.
     * @return This builder for chaining.
     */
    public Builder setBlikCodeNeeded(boolean value) {
      copyOnWrite();
      PaymentRequiredCodesProto.setBlikCodeNeededOn(instance, value);
      return this;
    }

    /**
     * <code>bool cvv_code_needed = 3;</code>
     * @param value The cvvCodeNeeded to set.
     * @return This builder for chaining.
     */
    public Builder setCvvCodeNeeded(boolean value) {
      copyOnWrite();
      PaymentRequiredCodesProto.setCvvCodeNeededOn(instance, value);
      return this;
    }
    /**
     * <code>bool google_pay_token_needed = 4;</code>
     * @param value The googlePayTokenNeeded to set.
     * @return This builder for chaining.
     */
    public Builder setGooglePayTokenNeeded(boolean value) {
      copyOnWrite();
      PaymentRequiredCodesProto.setGooglePayTokenNeededOn(instance, value);
      return this;
    }
  }

}
