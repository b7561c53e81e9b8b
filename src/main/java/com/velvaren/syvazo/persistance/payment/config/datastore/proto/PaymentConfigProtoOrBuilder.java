package com.velvaren.syvazo.persistance.payment.config.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for PaymentConfigProto and its Builder; adds no members of its own.
 */
public interface PaymentConfigProtoOrBuilder extends MessageLiteOrBuilder {
}
