package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import syvazo.SyntheticConstructorMarker;

import com.velvaren.syvazo.persistance.subscription.datastore.proto.CartActionEncouragementProto;
import com.velvaren.syvazo.persistance.ui.tooltip.datastore.proto.TooltipDetailsProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeliveryMethodEncouragementProto extends GeneratedMessageLite<DeliveryMethodEncouragementProto, DeliveryMethodEncouragementProto.Builder> implements DeliveryMethodEncouragementProtoOrBuilder {
    public static final int CALL_TO_ACTION_REMINDER_FIELD_NUMBER = 5;
    public static final int DELIVERY_METHOD_ID_FIELD_NUMBER = 2;
    public static final int DELIVERY_POINT_FIELD_NUMBER = 3;
    public static final int DISTANCE_FIELD_NUMBER = 4;
    public static final int ENCOURAGEMENT_CONTENT_FIELD_NUMBER = 1;
    private static final DeliveryMethodEncouragementProto DEFAULT_INSTANCE;
    private static volatile Parser<DeliveryMethodEncouragementProto> PARSER;
    private int bitField0_;
    private TooltipDetailsProto callToActionReminder_;
    private int deliveryMethodId_;
    private UserDeliveryPointProto deliveryPoint_;
    private CartActionEncouragementProto encouragementContent_;
    private String distance_ = "";

    private DeliveryMethodEncouragementProto() {
    }

    // Static entry points through which the Builder mutates its instance.
    public static void clearDeliveryMethodIdOf(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto) {
        deliveryMethodEncouragementProto.clearDeliveryMethodId();
    }

    public static void clearDeliveryPointOf(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto) {
        deliveryMethodEncouragementProto.clearDeliveryPoint();
    }

    public static void clearDistanceOf(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto) {
        deliveryMethodEncouragementProto.clearDistance();
    }

    private void clearCallToActionReminder() {
        this.callToActionReminder_ = null;
        this.bitField0_ &= -17;
    }

    private void clearDeliveryMethodId() {
        this.bitField0_ &= -3;
        this.deliveryMethodId_ = 0;
    }

    private void clearDeliveryPoint() {
        this.deliveryPoint_ = null;
        this.bitField0_ &= -5;
    }

    private void clearDistance() {
        this.bitField0_ &= -9;
        this.distance_ = getDefaultInstance().getDistance();
    }

    private void clearEncouragementContent() {
        this.encouragementContent_ = null;
        this.bitField0_ &= -2;
    }

    public static void setDeliveryMethodIdOf(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto, DeliveryMethodIdProto deliveryMethodIdProto) {
        deliveryMethodEncouragementProto.setDeliveryMethodId(deliveryMethodIdProto);
    }

    public static void setDeliveryPointOf(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto, UserDeliveryPointProto userDeliveryPointProto) {
        deliveryMethodEncouragementProto.setDeliveryPoint(userDeliveryPointProto);
    }

    public static void setDistanceOf(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto, String value) {
        deliveryMethodEncouragementProto.setDistance(value);
    }

    public static void setEncouragementContentOf(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto, CartActionEncouragementProto cartActionEncouragementProto) {
        deliveryMethodEncouragementProto.setEncouragementContent(cartActionEncouragementProto);
    }

    public static DeliveryMethodEncouragementProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeliveryMethodEncouragementProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCallToActionReminder(TooltipDetailsProto tooltipDetailsProto) {
        tooltipDetailsProto.getClass();
        TooltipDetailsProto tooltipDetailsProto2 = this.callToActionReminder_;
        if (tooltipDetailsProto2 == null || tooltipDetailsProto2 == TooltipDetailsProto.getDefaultInstance()) {
            this.callToActionReminder_ = tooltipDetailsProto;
        } else {
            this.callToActionReminder_ = TooltipDetailsProto.newBuilder(this.callToActionReminder_).mergeFrom(tooltipDetailsProto).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergeDeliveryPoint(UserDeliveryPointProto userDeliveryPointProto) {
        userDeliveryPointProto.getClass();
        UserDeliveryPointProto userDeliveryPointProto2 = this.deliveryPoint_;
        if (userDeliveryPointProto2 == null || userDeliveryPointProto2 == UserDeliveryPointProto.getDefaultInstance()) {
            this.deliveryPoint_ = userDeliveryPointProto;
        } else {
            this.deliveryPoint_ = UserDeliveryPointProto.newBuilder(this.deliveryPoint_).mergeFrom(userDeliveryPointProto).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeEncouragementContent(CartActionEncouragementProto cartActionEncouragementProto) {
        cartActionEncouragementProto.getClass();
        CartActionEncouragementProto cartActionEncouragementProto2 = this.encouragementContent_;
        if (cartActionEncouragementProto2 == null || cartActionEncouragementProto2 == CartActionEncouragementProto.getDefaultInstance()) {
            this.encouragementContent_ = cartActionEncouragementProto;
        } else {
            this.encouragementContent_ = CartActionEncouragementProto.newBuilder(this.encouragementContent_).mergeFrom(cartActionEncouragementProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeliveryMethodEncouragementProto deliveryMethodEncouragementProto) {
        return DEFAULT_INSTANCE.createBuilder(deliveryMethodEncouragementProto);
    }

    public static DeliveryMethodEncouragementProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryMethodEncouragementProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DeliveryMethodEncouragementProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCallToActionReminder(TooltipDetailsProto tooltipDetailsProto) {
        tooltipDetailsProto.getClass();
        this.callToActionReminder_ = tooltipDetailsProto;
        this.bitField0_ |= 16;
    }

    private void setDeliveryMethodId(DeliveryMethodIdProto deliveryMethodIdProto) {
        this.deliveryMethodId_ = deliveryMethodIdProto.getNumber();
        this.bitField0_ |= 2;
    }

    private void setDeliveryMethodIdValue(int value) {
        this.bitField0_ |= 2;
        this.deliveryMethodId_ = value;
    }

    private void setDeliveryPoint(UserDeliveryPointProto userDeliveryPointProto) {
        userDeliveryPointProto.getClass();
        this.deliveryPoint_ = userDeliveryPointProto;
        this.bitField0_ |= 4;
    }

    private void setDistance(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.distance_ = value;
    }

    private void setDistanceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.distance_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setEncouragementContent(CartActionEncouragementProto cartActionEncouragementProto) {
        cartActionEncouragementProto.getClass();
        this.encouragementContent_ = cartActionEncouragementProto;
        this.bitField0_ |= 1;
    }

    public static DeliveryMethodEncouragementProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveryMethodEncouragementProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DeliveryMethodEncouragementProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DeliveryMethodEncouragementProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DeliveryMethodEncouragementProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryMethodEncouragementProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DeliveryMethodEncouragementProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeliveryMethodEncouragementProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeliveryMethodEncouragementProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DeliveryMethodEncouragementProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveryMethodEncouragementProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "encouragementContent_", "deliveryMethodId_", "deliveryPoint_", "distance_", "callToActionReminder_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u100c\u0001\u0003\u1009\u0002\u0004\u1208\u0003\u0005\u1009\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeliveryMethodEncouragementProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeliveryMethodEncouragementProto.class) {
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

    public TooltipDetailsProto getCallToActionReminder() {
        TooltipDetailsProto tooltipDetailsProto = this.callToActionReminder_;
        return tooltipDetailsProto == null ? TooltipDetailsProto.getDefaultInstance() : tooltipDetailsProto;
    }

    public DeliveryMethodIdProto getDeliveryMethodId() {
        DeliveryMethodIdProto forNumber = DeliveryMethodIdProto.forNumber(this.deliveryMethodId_);
        return forNumber == null ? DeliveryMethodIdProto.UNRECOGNIZED : forNumber;
    }

    public int getDeliveryMethodIdValue() {
        return this.deliveryMethodId_;
    }

    public UserDeliveryPointProto getDeliveryPoint() {
        UserDeliveryPointProto userDeliveryPointProto = this.deliveryPoint_;
        return userDeliveryPointProto == null ? UserDeliveryPointProto.getDefaultInstance() : userDeliveryPointProto;
    }

    public String getDistance() {
        return this.distance_;
    }

    public ByteString getDistanceBytes() {
        return ByteString.copyFromUtf8(this.distance_);
    }

    public CartActionEncouragementProto getEncouragementContent() {
        CartActionEncouragementProto cartActionEncouragementProto = this.encouragementContent_;
        return cartActionEncouragementProto == null ? CartActionEncouragementProto.getDefaultInstance() : cartActionEncouragementProto;
    }

    public boolean hasCallToActionReminder() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasDeliveryMethodId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasDeliveryPoint() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasEncouragementContent() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeliveryMethodEncouragementProto, Builder> implements DeliveryMethodEncouragementProtoOrBuilder {
        public Builder(SyntheticConstructorMarker builderConstructorTag) {
            this();
        }

        private Builder() {
            super(DeliveryMethodEncouragementProto.defaultInstance());
        }

        public Builder clearDeliveryMethodId() {
            copyOnWrite();
            DeliveryMethodEncouragementProto.clearDeliveryMethodIdOf(this.instance);
            return this;
        }

        public Builder clearDeliveryPoint() {
            copyOnWrite();
            DeliveryMethodEncouragementProto.clearDeliveryPointOf(this.instance);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            DeliveryMethodEncouragementProto.clearDistanceOf(this.instance);
            return this;
        }

        public Builder setDeliveryMethodId(DeliveryMethodIdProto deliveryMethodIdProto) {
            copyOnWrite();
            DeliveryMethodEncouragementProto.setDeliveryMethodIdOf(this.instance, deliveryMethodIdProto);
            return this;
        }

        public Builder setDeliveryPoint(UserDeliveryPointProto userDeliveryPointProto) {
            copyOnWrite();
            DeliveryMethodEncouragementProto.setDeliveryPointOf(this.instance, userDeliveryPointProto);
            return this;
        }

        public Builder setDistance(String value) {
            copyOnWrite();
            DeliveryMethodEncouragementProto.setDistanceOf(this.instance, value);
            return this;
        }

        public Builder setEncouragementContent(CartActionEncouragementProto cartActionEncouragementProto) {
            copyOnWrite();
            DeliveryMethodEncouragementProto.setEncouragementContentOf(this.instance, cartActionEncouragementProto);
            return this;
        }
    }

    static {
        DeliveryMethodEncouragementProto deliveryMethodEncouragementProto = new DeliveryMethodEncouragementProto();
        DEFAULT_INSTANCE = deliveryMethodEncouragementProto;
        GeneratedMessageLite.registerDefaultInstance(DeliveryMethodEncouragementProto.class, deliveryMethodEncouragementProto);
    }
}
