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

public final class BlikParamsProto extends GeneratedMessageLite<BlikParamsProto, BlikParamsProto.Builder> implements BlikParamsProtoOrBuilder {
  private BlikParamsProto() {
  }

  public static final int TOKEN_FIELD_NUMBER = 1;

  private BlikTokenProto token_;

  /**
   * Returns the token_.
   */
  public BlikTokenProto getToken() {
    return token_ == null ? BlikTokenProto.getDefaultInstance() : token_;
  }

  /**
   * Sets the value to be assigned to the token_.
   */
  private void setToken(BlikTokenProto value) {
    value.getClass();
    token_ = value;
    bitField0_ |= 0x00000001;
  }

  /**
   * Merges the provided value into the token_.
   */
  private void mergeToken(BlikTokenProto value) {
    value.getClass();
    if (token_ != null &&
        token_ != BlikTokenProto.getDefaultInstance()) {
      token_ =
        BlikTokenProto.newBuilder(token_).mergeFrom(value).buildPartial();
    } else {
      token_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  /**
   * Clears the value of the token_.
   */
  private void clearToken() {  token_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int ALIAS_KEY_FIELD_NUMBER = 2;

  private BlikAlternativeAliasProto aliasKey_;

  /**
   * Returns the aliasKey_.
   */
  public BlikAlternativeAliasProto getAliasKey() {
    return aliasKey_ == null ? BlikAlternativeAliasProto.getDefaultInstance() : aliasKey_;
  }

  /**
   * Sets the value to be assigned to the aliasKey_.
   */
  private void setAliasKey(BlikAlternativeAliasProto value) {
    value.getClass();
    aliasKey_ = value;
    bitField0_ |= 0x00000002;
  }

  /**
   * Merges the provided value into the aliasKey_.
   */
  private void mergeAliasKey(BlikAlternativeAliasProto value) {
    value.getClass();
    if (aliasKey_ != null &&
        aliasKey_ != BlikAlternativeAliasProto.getDefaultInstance()) {
      aliasKey_ =
        BlikAlternativeAliasProto.newBuilder(aliasKey_).mergeFrom(value).buildPartial();
    } else {
      aliasKey_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  /**
   * Clears the value of the aliasKey_.
   */
  private void clearAliasKey() {  aliasKey_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public boolean hasToken() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public boolean hasAliasKey() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public static BlikParamsProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BlikParamsProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlikParamsProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BlikParamsProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlikParamsProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BlikParamsProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlikParamsProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BlikParamsProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BlikParamsProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static BlikParamsProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BlikParamsProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BlikParamsProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BlikParamsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BlikParamsProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BlikParamsProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          BlikParamsProto, Builder> implements
      BlikParamsProtoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Sets the token.
     */
    public Builder setToken(BlikTokenProto value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }

    /**
     * Sets the aliasKey.
     */
    public Builder setAliasKey(BlikAlternativeAliasProto value) {
      copyOnWrite();
      instance.setAliasKey(value);
      return this;
    }

    /**
     * Clears the value of the aliasKey_.
     */
    public Builder clearAliasKey() {
      copyOnWrite();
      instance.clearAliasKey();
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
        return new BlikParamsProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "token_",
            "aliasKey_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BlikParamsProto> parser = PARSER;
        if (parser == null) {
          synchronized (BlikParamsProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BlikParamsProto>(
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

  private static final BlikParamsProto DEFAULT_INSTANCE;
  static {
    BlikParamsProto defaultInstance = new BlikParamsProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BlikParamsProto.class, defaultInstance);
  }

  private static volatile Parser<BlikParamsProto> PARSER;

  private int bitField0_;
}
