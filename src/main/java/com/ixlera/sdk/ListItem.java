package com.ixlera.sdk;

/**
 * An item a recycler list shows; its renderer knows its concrete type.
 */
public interface ListItem {
}
