package com.velvaren.syvazo.persistance.bottomsheet.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by BottomSheetSectionCaptionProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface BottomSheetSectionCaptionProtoOrBuilder extends
        MessageLiteOrBuilder {
}
