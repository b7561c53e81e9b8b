package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for SantanderCreditPaymentMethodProto and its Builder; adds no members of its own.
 */
public interface SantanderCreditPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
