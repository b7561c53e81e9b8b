package com.velvaren.syvazo.persistance.color.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for ColorEntityProto and its Builder; adds no members of its own.
 */
public interface ColorEntityProtoOrBuilder extends MessageLiteOrBuilder {
}
