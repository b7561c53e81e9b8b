package com.velvaren.syvazo.persistance.money.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for MoneyProto and its Builder; adds no members of its own.
 */
public interface MoneyProtoOrBuilder extends MessageLiteOrBuilder {
}
