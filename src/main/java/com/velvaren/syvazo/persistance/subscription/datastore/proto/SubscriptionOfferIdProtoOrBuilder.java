package com.velvaren.syvazo.persistance.subscription.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by SubscriptionOfferIdProto and its Builder; declares no getters of its own.
 */
public interface SubscriptionOfferIdProtoOrBuilder extends MessageLiteOrBuilder {
}
