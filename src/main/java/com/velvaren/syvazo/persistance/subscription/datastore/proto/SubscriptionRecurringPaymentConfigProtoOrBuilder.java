package com.velvaren.syvazo.persistance.subscription.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for SubscriptionRecurringPaymentConfigProto and its Builder; adds no members of its own.
 */
public interface SubscriptionRecurringPaymentConfigProtoOrBuilder extends MessageLiteOrBuilder {
}
