/*
 * Declares an empty final class whose private constructor stops any outside instantiation.
 */
package com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto;

public final class NotificationPermissionPrompt {
  private NotificationPermissionPrompt() {}
}
