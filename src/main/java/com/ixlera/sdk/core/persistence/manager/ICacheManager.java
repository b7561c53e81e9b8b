package com.ixlera.sdk.core.persistence.manager;

/**
 * Keeps one cached value per type.
 */
public interface ICacheManager<T> {
    void clear(T type);

    T get(Class<T> type);

    void save(T type);
}
