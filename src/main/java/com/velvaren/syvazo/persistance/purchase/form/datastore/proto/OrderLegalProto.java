package com.velvaren.syvazo.persistance.purchase.form.datastore.proto;

import com.velvaren.syvazo.persistance.consent.datastore.proto.ConsentProto;
import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The stored legal part of an order: its agreements and note.
 */
public final class OrderLegalProto extends GeneratedMessageLite<OrderLegalProto, OrderLegalProto.Builder> implements OrderLegalProtoOrBuilder {
    public static final int AGREEMENTS_FIELD_NUMBER = 1;
    public static final int NOTE_FIELD_NUMBER = 2;
    private static final OrderLegalProto DEFAULT_INSTANCE = new OrderLegalProto();
    private static volatile Parser<OrderLegalProto> PARSER = null;
    private int bitField0_;
    private Internal.ProtobufList<ConsentProto> agreements_ = emptyProtobufList();
    private MarkupStringProto note_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OrderLegalProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OrderLegalProto, Builder> implements OrderLegalProtoOrBuilder {

        private Builder() {
            super(OrderLegalProto.DEFAULT_INSTANCE);
        }

        public Builder addAllAgreements(Iterable<? extends ConsentProto> values) {
            copyOnWrite();
            this.instance.addAllAgreements(values);
            return this;
        }

        public Builder clearAgreements() {
            copyOnWrite();
            this.instance.clearAgreements();
            return this;
        }

        public Builder setNote(MarkupStringProto value) {
            copyOnWrite();
            this.instance.setNote(value);
            return this;
        }

        public Builder clearNote() {
            copyOnWrite();
            this.instance.clearNote();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderLegalProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", new Object[]{"bitField0_", "agreements_", ConsentProto.class, "note_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderLegalProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderLegalProto.class) {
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

    private OrderLegalProto() {
    }

    public List<ConsentProto> getAgreementsList() {
        return this.agreements_;
    }

    public int getAgreementsCount() {
        return this.agreements_.size();
    }

    public ConsentProto getAgreements(int index) {
        return this.agreements_.get(index);
    }

    private void ensureAgreementsIsMutable() {
        Internal.ProtobufList<ConsentProto> tmp = this.agreements_;
        if (!tmp.isModifiable()) {
            this.agreements_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllAgreements(Iterable<? extends ConsentProto> values) {
        ensureAgreementsIsMutable();
        AbstractMessageLite.addAll(values, this.agreements_);
    }

    private void clearAgreements() {
        this.agreements_ = emptyProtobufList();
    }

    public boolean hasNote() {
        return (this.bitField0_ & 1) != 0;
    }

    public MarkupStringProto getNote() {
        MarkupStringProto value = this.note_;
        return value == null ? MarkupStringProto.getDefaultInstance() : value;
    }

    private void setNote(MarkupStringProto value) {
        value.getClass();
        this.note_ = value;
        this.bitField0_ |= 1;
    }

    private void clearNote() {
        this.note_ = null;
        this.bitField0_ &= ~1;
    }

    public static OrderLegalProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderLegalProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderLegalProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderLegalProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderLegalProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderLegalProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderLegalProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderLegalProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderLegalProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderLegalProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderLegalProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OrderLegalProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OrderLegalProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
