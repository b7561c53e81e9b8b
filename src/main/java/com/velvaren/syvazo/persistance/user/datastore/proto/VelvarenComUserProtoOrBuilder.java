package com.velvaren.syvazo.persistance.user.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both VelvarenComUserProto and its Builder; adds nothing to MessageLiteOrBuilder.
 */
public interface VelvarenComUserProtoOrBuilder extends MessageLiteOrBuilder {
}
