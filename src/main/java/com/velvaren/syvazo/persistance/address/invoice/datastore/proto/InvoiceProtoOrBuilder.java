package com.velvaren.syvazo.persistance.address.invoice.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for InvoiceProto and its Builder; adds no members of its own.
 */
public interface InvoiceProtoOrBuilder extends MessageLiteOrBuilder {
}
