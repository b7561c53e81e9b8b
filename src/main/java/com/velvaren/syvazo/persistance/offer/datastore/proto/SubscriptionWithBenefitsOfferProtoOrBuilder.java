package com.velvaren.syvazo.persistance.offer.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by SubscriptionWithBenefitsOfferProto and its Builder; declares no getters of its own.
 */
public interface SubscriptionWithBenefitsOfferProtoOrBuilder extends MessageLiteOrBuilder {
}
