package com.velvaren.syvazo.persistance.payment.method.blik.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for BlikTokenProto and its Builder; adds no members of its own.
 */
public interface BlikTokenProtoOrBuilder extends MessageLiteOrBuilder {
}
