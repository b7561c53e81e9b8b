package com.velvaren.syvazo.persistance.purchase.form.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by OrderProductPreviewProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface OrderProductPreviewProtoOrBuilder extends
        MessageLiteOrBuilder {
}
