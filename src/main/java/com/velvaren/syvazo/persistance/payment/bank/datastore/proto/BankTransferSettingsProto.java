package com.velvaren.syvazo.persistance.payment.bank.datastore.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import syvazo.BankBuilderMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BankTransferSettingsProto extends
        GeneratedMessageLite<
                BankTransferSettingsProto, BankTransferSettingsProto.Builder> implements
        BankTransferSettingsProtoOrBuilder {
  private BankTransferSettingsProto() {
    channels_ = emptyProtobufList();
  }
  public static final int CHANNELS_FIELD_NUMBER = 1;
  private static volatile Parser<BankTransferSettingsProto> PARSER;
  private Internal.ProtobufList<BankChannelProto> channels_;
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  @SuppressWarnings("unused")
  public List<BankChannelProto> getChannelsList() {
    return channels_;
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  @SuppressWarnings("unused")
  public List<? extends BankChannelProtoOrBuilder>
      getChannelsOrBuilderList() {
    return channels_;
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  public int getChannelsCount() {
    return channels_.size();
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  public BankChannelProto getChannels(int index) {
    return channels_.get(index);
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  @SuppressWarnings("unused")
  public BankChannelProtoOrBuilder getChannelsOrBuilder(
      int index) {
    return channels_.get(index);
  }
  private void ensureChannelsIsMutable() {
    Internal.ProtobufList<BankChannelProto> tmp = channels_;
    if (!tmp.isModifiable()) {
      channels_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setChannels(
      int index, BankChannelProto value) {
    value.getClass();
  ensureChannelsIsMutable();
    channels_.set(index, value);
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  @SuppressWarnings("unused")
  private void addChannels(BankChannelProto value) {
    value.getClass();
  ensureChannelsIsMutable();
    channels_.add(value);
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  @SuppressWarnings("unused")
  private void addChannels(
      int index, BankChannelProto value) {
    value.getClass();
  ensureChannelsIsMutable();
    channels_.add(index, value);
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  @SuppressWarnings("unused")
  private void addAllChannels(
      Iterable<? extends BankChannelProto> values) {
    ensureChannelsIsMutable();
    AbstractMessageLite.addAll(
        values, channels_);
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearChannels() {
    channels_ = emptyProtobufList();
  }
  /**
   * <code>repeated BankChannelProto channels = 1;</code>
   */
  @SuppressWarnings("unused")
  private void removeChannels(int index) {
    ensureChannelsIsMutable();
    channels_.remove(index);
  }

  // Lets the builder append channels to the message it wraps.
  @SuppressWarnings("unchecked")
  public static void addAllChannelsTo(BankTransferSettingsProto proto, Iterable iterable) {
    proto.addAllChannels(iterable);
  }

  public static BankTransferSettingsProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BankTransferSettingsProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BankTransferSettingsProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BankTransferSettingsProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BankTransferSettingsProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BankTransferSettingsProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BankTransferSettingsProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BankTransferSettingsProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  @SuppressWarnings("unused")
  public static BankTransferSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BankTransferSettingsProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BankTransferSettingsProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BankTransferSettingsProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BankTransferSettingsProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @SuppressWarnings("unused")
  public static Parser<BankTransferSettingsProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BankTransferSettingsProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "channels_",
          BankChannelProto.class,
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BankTransferSettingsProto> parser = PARSER;
        if (parser == null) {
          synchronized (BankTransferSettingsProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<BankTransferSettingsProto>(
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


  private static final BankTransferSettingsProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BankTransferSettingsProto();
    GeneratedMessageLite.registerDefaultInstance(
      BankTransferSettingsProto.class, DEFAULT_INSTANCE);
  }

  public static BankTransferSettingsProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builder for {@code BankTransferSettingsProto}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BankTransferSettingsProto, Builder> implements
      BankTransferSettingsProtoOrBuilder {
    public Builder(BankBuilderMarker marker) {
      this();
    }

    // Construct using BankTransferSettingsProto.newBuilder()
    private Builder() {
      super(BankTransferSettingsProto.defaultInstance());
    }

    /**
     * <code>repeated BankChannelProto channels = 1;</code>
     */
    public Builder addAllChannels(Iterable values) {
      copyOnWrite();
      BankTransferSettingsProto.addAllChannelsTo(instance, values);
      return this;
    }
  }

  public static BankTransferSettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
