package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for DeliveryChosenPaymentMethodProto and its Builder; adds no members of its own.
 */
public interface DeliveryChosenPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
