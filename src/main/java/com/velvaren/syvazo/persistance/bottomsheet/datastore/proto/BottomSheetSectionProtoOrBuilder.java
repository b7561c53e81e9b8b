package com.velvaren.syvazo.persistance.bottomsheet.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for BottomSheetSectionProto and its Builder; adds no members of its own.
 */
public interface BottomSheetSectionProtoOrBuilder extends MessageLiteOrBuilder {
}
