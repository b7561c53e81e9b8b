/*
 * Marker interface implemented by UserIdProto and its Builder; declares nothing.
 */
package com.velvaren.syvazo.persistance.user.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserIdProtoOrBuilder extends MessageLiteOrBuilder {
}
