/*
 * Empty final class whose private constructor blocks any instantiation from outside.
 */
package com.velvaren.syvazo.persistance.user.datastore.proto;

public final class Email {

  private Email() {
  }
}
