package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for DeliveriesSettingsProto and its Builder; adds no members of its own.
 */
public interface DeliveriesSettingsProtoOrBuilder extends MessageLiteOrBuilder {
}
