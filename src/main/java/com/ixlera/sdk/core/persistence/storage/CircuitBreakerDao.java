/*
 * Room DAO for circuit_breaker rows: insert records an event, deleteByIdentifier removes all rows
 * for one identifier, and countSince counts that identifier's rows with a time strictly later than
 * since. Each call returns a deferred Completable or Single.
 */
package com.ixlera.sdk.core.persistence.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

@Dao
public interface CircuitBreakerDao {
    @Insert
    public Completable insert(CircuitBreakerData circuitBreakerData);

    @Query("DELETE FROM circuit_breaker WHERE identifier = ?")
    public Completable deleteByIdentifier(String identifier);

    @Query("SELECT COUNT(*) FROM circuit_breaker WHERE identifier = ? AND time > ?")
    public Single<Integer> countSince(String identifier, Long since);
}
