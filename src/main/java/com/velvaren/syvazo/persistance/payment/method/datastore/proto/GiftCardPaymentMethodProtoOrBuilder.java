package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by GiftCardPaymentMethodProto and its Builder; declares no getters of its own.
 */
public interface GiftCardPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
