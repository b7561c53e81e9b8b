package com.velvaren.syvazo.persistance.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for GPayPaymentMethodProto and its Builder; adds no members of its own.
 */
public interface GPayPaymentMethodProtoOrBuilder extends MessageLiteOrBuilder {
}
