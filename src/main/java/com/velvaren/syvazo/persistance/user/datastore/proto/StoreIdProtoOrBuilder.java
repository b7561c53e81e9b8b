/*
 * Adds nothing to MessageLiteOrBuilder; StoreIdProto and its Builder both implement it.
 */
package com.velvaren.syvazo.persistance.user.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StoreIdProtoOrBuilder extends MessageLiteOrBuilder {
}
