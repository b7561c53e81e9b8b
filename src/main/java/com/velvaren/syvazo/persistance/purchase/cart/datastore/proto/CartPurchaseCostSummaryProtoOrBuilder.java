package com.velvaren.syvazo.persistance.purchase.cart.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for CartPurchaseCostSummaryProto and its Builder; adds no members of its own.
 */
public interface CartPurchaseCostSummaryProtoOrBuilder extends MessageLiteOrBuilder {
}
