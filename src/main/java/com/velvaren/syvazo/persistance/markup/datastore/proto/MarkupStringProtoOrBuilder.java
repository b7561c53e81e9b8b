package com.velvaren.syvazo.persistance.markup.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for MarkupStringProto and its Builder; adds no members of its own.
 */
public interface MarkupStringProtoOrBuilder extends MessageLiteOrBuilder {
}
