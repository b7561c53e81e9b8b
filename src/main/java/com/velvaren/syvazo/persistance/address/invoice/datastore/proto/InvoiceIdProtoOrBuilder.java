package com.velvaren.syvazo.persistance.address.invoice.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by InvoiceIdProto and its Builder; declares no getters of its own.
 */
public interface InvoiceIdProtoOrBuilder extends MessageLiteOrBuilder {
}
