package com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BlikAlternativeAliasProto extends GeneratedMessageLite<BlikAlternativeAliasProto, BlikAlternativeAliasProto.Builder> implements BlikAlternativeAliasProtoOrBuilder {
  private BlikAlternativeAliasProto() {
  }

  public static final int KEY_FIELD_NUMBER = 1;

  private String key_ = "";

  private String label_ = "";

  /**
   * Returns the key_.
   */
  public String getKey() {
    return key_;
  }

  /**
   * Returns the key_.
   */
  public ByteString getKeyBytes() {
    return ByteString.copyFromUtf8(key_);
  }

  /**
   * Sets the value to be assigned to the key_.
   */
  private void setKey(
      String value) {
    value.getClass();
  
    key_ = value;
  }

  /**
   * Sets the value to be assigned to the key_.
   */
  private void setKeyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();
  }

  /**
   * Clears the value of the key_.
   */
  private void clearKey() {

    key_ = getDefaultInstance().getKey();
  }

  public static final int LABEL_FIELD_NUMBER = 2;
  /**
   * Returns the label_.
   */
  public String getLabel() {
    return label_;
  }
  /**
   * Returns the label_.
   */
  public ByteString getLabelBytes() {
    return ByteString.copyFromUtf8(label_);
  }
  /**
   * Sets the value to be assigned to the label_.
   */
  private void setLabel(
      String value) {
    value.getClass();
  
    label_ = value;
  }
  /**
   * Sets the value to be assigned to the label_.
   */
  private void setLabelBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    label_ = value.toStringUtf8();
  }
  /**
   * Clears the value of the label_.
   */
  private void clearLabel() {

    label_ = getDefaultInstance().getLabel();
  }

  public static BlikAlternativeAliasProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BlikAlternativeAliasProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlikAlternativeAliasProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BlikAlternativeAliasProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlikAlternativeAliasProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BlikAlternativeAliasProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlikAlternativeAliasProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BlikAlternativeAliasProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BlikAlternativeAliasProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static BlikAlternativeAliasProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BlikAlternativeAliasProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BlikAlternativeAliasProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BlikAlternativeAliasProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BlikAlternativeAliasProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BlikAlternativeAliasProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          BlikAlternativeAliasProto, Builder> implements
      BlikAlternativeAliasProtoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Sets the key.
     */
    public Builder setKey(
        String value) {
      copyOnWrite();
      instance.setKey(value);
      return this;
    }
    /**
     * Sets the value to be assigned to the label_.
     */
    public Builder setLabel(
        String value) {
      copyOnWrite();
      instance.setLabel(value);
      return this;
    }
  }
  
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BlikAlternativeAliasProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "key_",
            "label_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BlikAlternativeAliasProto> parser = PARSER;
        if (parser == null) {
          synchronized (BlikAlternativeAliasProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BlikAlternativeAliasProto>(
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

  private static final BlikAlternativeAliasProto DEFAULT_INSTANCE;
  static {
    BlikAlternativeAliasProto defaultInstance = new BlikAlternativeAliasProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BlikAlternativeAliasProto.class, defaultInstance);
  }

  private static volatile Parser<BlikAlternativeAliasProto> PARSER;
}
