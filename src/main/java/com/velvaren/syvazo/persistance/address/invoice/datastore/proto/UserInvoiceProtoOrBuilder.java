package com.velvaren.syvazo.persistance.address.invoice.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for UserInvoiceProto and its Builder; adds no members of its own.
 */
public interface UserInvoiceProtoOrBuilder extends MessageLiteOrBuilder {
}
