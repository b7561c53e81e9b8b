package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for DigitalGiftCardChosenPaymentMethodProto and its Builder; adds no members of its own.
 */
public interface DigitalGiftCardChosenPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
