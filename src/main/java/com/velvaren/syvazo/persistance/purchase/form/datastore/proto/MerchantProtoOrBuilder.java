package com.velvaren.syvazo.persistance.purchase.form.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by MerchantProto and its Builder; declares no getters of its own.
 */
public interface MerchantProtoOrBuilder extends MessageLiteOrBuilder {
}
