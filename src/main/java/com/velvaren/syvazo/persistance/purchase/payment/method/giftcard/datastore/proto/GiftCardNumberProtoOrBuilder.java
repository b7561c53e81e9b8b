/*
 * Shared by GiftCardNumberProto and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
package com.velvaren.syvazo.persistance.purchase.payment.method.giftcard.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GiftCardNumberProtoOrBuilder extends MessageLiteOrBuilder {
}
