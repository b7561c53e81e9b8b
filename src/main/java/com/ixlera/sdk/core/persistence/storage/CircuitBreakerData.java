/*
 * Room entity for one circuit-breaker event: the identifier it belongs to and when it happened.
 */
package com.ixlera.sdk.core.persistence.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import java.util.Date;

@Entity
public class CircuitBreakerData {

    @NonNull
    @ColumnInfo()
    private String identifier;

    @NonNull
    @TypeConverters({TimeStampConverter.class})
    @ColumnInfo()
    private Date time;

    public CircuitBreakerData(@NonNull String identifier, @NonNull Date time) {
        this.identifier = identifier;
        this.time = time;
    }

    @NonNull
    public String getIdentifier() {
        return identifier;
    }

    public Date getTime() {
        return time;
    }
}
