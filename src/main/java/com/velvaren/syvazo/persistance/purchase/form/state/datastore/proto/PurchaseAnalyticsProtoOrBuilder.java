/*
 * Shared marker type for PurchaseAnalyticsProto and its Builder; it declares no accessors of its
 * own.
 */
package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PurchaseAnalyticsProtoOrBuilder extends MessageLiteOrBuilder {
}
