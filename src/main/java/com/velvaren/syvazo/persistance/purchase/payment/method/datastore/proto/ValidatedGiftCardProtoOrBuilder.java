/*
 * Common type for ValidatedGiftCardProto and its Builder, adding nothing to MessageLiteOrBuilder.
 */
package com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ValidatedGiftCardProtoOrBuilder extends MessageLiteOrBuilder {
}
