package com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for PaymentMethodRationaleProto and its Builder; adds no members of its own.
 */
public interface PaymentMethodRationaleProtoOrBuilder extends MessageLiteOrBuilder {
}
