package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for PointAddressProto and its Builder; adds no members of its own.
 */
public interface PointAddressProtoOrBuilder extends MessageLiteOrBuilder {
}
