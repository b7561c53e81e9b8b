package com.velvaren.syvazo.persistance.color.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by HexColorProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface HexColorProtoOrBuilder extends
        MessageLiteOrBuilder {
}
