package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for InvoiceSettingsProto and its Builder; adds no members of its own.
 */
public interface InvoiceSettingsProtoOrBuilder extends MessageLiteOrBuilder {
}
