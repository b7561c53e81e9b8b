package com.velvaren.syvazo.persistance.image.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by ImageUrlsProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface ImageUrlsProtoOrBuilder extends
        MessageLiteOrBuilder {
}
