package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString;
import com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NoPackingDetailsProto extends GeneratedMessageLite<
    NoPackingDetailsProto,
    NoPackingDetailsProto.Builder
> implements NoPackingDetailsProtoOrBuilder {
  private static final NoPackingDetailsProto DEFAULT_INSTANCE =
        new NoPackingDetailsProto();

    static {
      GeneratedMessageLite.registerDefaultInstance(NoPackingDetailsProto.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    public static final int TEXT_FIELD_NUMBER = 1;
    private MarkupString.MarkupStringProto text_;

    private NoPackingDetailsProto() {}

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NoPackingDetailsProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NoPackingDetailsProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NoPackingDetailsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoPackingDetailsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoPackingDetailsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoPackingDetailsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoPackingDetailsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoPackingDetailsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoPackingDetailsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoPackingDetailsProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NoPackingDetailsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoPackingDetailsProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NoPackingDetailsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void assignText(NoPackingDetailsProto proto, MarkupString.MarkupStringProto value) {
      proto.setText(value);
    }

    public static NoPackingDetailsProto defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static NoPackingDetailsProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<NoPackingDetailsProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <optional>
     */
    public boolean hasText() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <optional>
     */
    public MarkupString.MarkupStringProto getText() {
      return text_ == null ? MarkupString.MarkupStringProto.getDefaultInstance() : text_;
    }
    /**
     * <optional>
     */
    private void setText(MarkupString.MarkupStringProto value) {
      value.getClass();  // minimal runtime null checking
  text_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <optional>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeText(MarkupString.MarkupStringProto value) {
      value.getClass();  // minimal runtime null checking
  if (text_ != null &&
          text_ != MarkupString.MarkupStringProto.getDefaultInstance()) {
        text_ =
          MarkupString.MarkupStringProto.newBuilder(text_).mergeFrom(value).buildPartial();
      } else {
        text_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <optional>
     */
    private void clearText() {  bitField0_ = (bitField0_ & ~0x00000001);
      text_ = null;
      }

    public static final int RIBBON_FIELD_NUMBER = 2;
    private RibbonProto ribbon_;
    /**
     * <optional>
     */
    public boolean hasRibbon() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <optional>
     */
    public RibbonProto getRibbon() {
      return ribbon_ == null ? RibbonProto.getDefaultInstance() : ribbon_;
    }
    /**
     * <optional>
     */
    private void setRibbon(RibbonProto value) {
      value.getClass();  // minimal runtime null checking
  ribbon_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <optional>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeRibbon(RibbonProto value) {
      value.getClass();  // minimal runtime null checking
  if (ribbon_ != null &&
          ribbon_ != RibbonProto.getDefaultInstance()) {
        ribbon_ =
          RibbonProto.newBuilder(ribbon_).mergeFrom(value).buildPartial();
      } else {
        ribbon_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <optional>
     */
    private void clearRibbon() {  ribbon_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new NoPackingDetailsProto();
          }
          case NEW_BUILDER: {
            return new Builder(null);
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "text_",
                "ribbon_",
              };
              String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
                  "\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<NoPackingDetailsProto> parser = PARSER;
            if (parser == null) {
              synchronized (NoPackingDetailsProto.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser =
                          new DefaultInstanceBasedParser<NoPackingDetailsProto>(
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
    /**
     * Protobuf type {@code NoPackingDetailsProto}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            NoPackingDetailsProto,
            Builder> implements NoPackingDetailsProtoOrBuilder {
      public Builder(SyntheticConstructorMarker token) {
        this();
      }

      private Builder() {
        super(NoPackingDetailsProto.defaultInstance());
      }

      public Builder setText(MarkupString.MarkupStringProto value) {
        copyOnWrite();
        NoPackingDetailsProto.assignText(instance, value);
        return this;
      }
    }
  private static volatile com.google.protobuf.Parser<NoPackingDetailsProto> PARSER;

  }
