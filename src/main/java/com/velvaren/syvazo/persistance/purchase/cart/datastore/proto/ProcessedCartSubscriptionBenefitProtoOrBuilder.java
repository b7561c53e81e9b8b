package com.velvaren.syvazo.persistance.purchase.cart.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for ProcessedCartSubscriptionBenefitProto and its Builder; adds no members of its own.
 */
public interface ProcessedCartSubscriptionBenefitProtoOrBuilder extends MessageLiteOrBuilder {
}
