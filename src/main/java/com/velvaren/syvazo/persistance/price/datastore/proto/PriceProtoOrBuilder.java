package com.velvaren.syvazo.persistance.price.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for PriceProto and its Builder; adds no members of its own.
 */
public interface PriceProtoOrBuilder extends MessageLiteOrBuilder {
}
