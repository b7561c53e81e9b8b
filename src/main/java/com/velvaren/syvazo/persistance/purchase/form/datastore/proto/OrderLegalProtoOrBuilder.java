package com.velvaren.syvazo.persistance.purchase.form.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by OrderLegalProto and its Builder; declares no getters of its own.
 */
public interface OrderLegalProtoOrBuilder extends MessageLiteOrBuilder {
}
