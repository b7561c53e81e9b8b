package com.velvaren.syvazo.persistance.purchase.form.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for PurchaseFormOrderPreviewProto and its Builder; adds no members of its own.
 */
public interface PurchaseFormOrderPreviewProtoOrBuilder extends MessageLiteOrBuilder {
}
