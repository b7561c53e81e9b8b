package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for ChosenPaymentMethodProto and its Builder; adds no members of its own.
 */
public interface ChosenPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
