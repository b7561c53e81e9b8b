package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for SantanderCreditChosenPaymentMethodProto and its Builder; adds no members of its own.
 */
public interface SantanderCreditChosenPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
