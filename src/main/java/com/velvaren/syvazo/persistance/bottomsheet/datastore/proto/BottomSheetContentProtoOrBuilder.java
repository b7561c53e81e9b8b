package com.velvaren.syvazo.persistance.bottomsheet.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for BottomSheetContentProto and its Builder; adds no members of its own.
 */
public interface BottomSheetContentProtoOrBuilder extends MessageLiteOrBuilder {
}
