package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for PaymentMethodSettingsProto and its Builder; adds no members of its own.
 */
public interface PaymentMethodSettingsProtoOrBuilder extends MessageLiteOrBuilder {
}
