package com.velvaren.syvazo.persistance.ribbon.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by RibbonProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface RibbonProtoOrBuilder extends
        MessageLiteOrBuilder {
}
