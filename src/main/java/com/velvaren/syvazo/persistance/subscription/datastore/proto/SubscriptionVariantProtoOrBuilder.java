/*
 * Marker type that SubscriptionVariantProto and its Builder both implement; it adds no methods to
 * MessageLiteOrBuilder.
 */
package com.velvaren.syvazo.persistance.subscription.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SubscriptionVariantProtoOrBuilder extends MessageLiteOrBuilder {
}
