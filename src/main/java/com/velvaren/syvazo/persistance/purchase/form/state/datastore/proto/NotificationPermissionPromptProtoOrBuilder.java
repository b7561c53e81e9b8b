/*
 * Adds no methods to MessageLiteOrBuilder; both the prompt message and its Builder implement it.
 */
package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NotificationPermissionPromptProtoOrBuilder extends MessageLiteOrBuilder { }
