/*
 * Declares the Room database for the display table at schema version 3 and offers one lazily
 * created, process-wide instance. getInstance is synchronized, so concurrent first calls build it
 * only once. It uses the application context, so the static field never holds an Activity.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.display;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {InAppDisplay.class}, version = 3)
public abstract class InAppDisplayDatabase extends RoomDatabase {
    private static final String DB_NAME = "inapp_display_db";
    private static InAppDisplayDatabase instance;

    public abstract InAppDisplayDao displayDao();

    // Upgrades a version 2 database by adding a nullable clientId column. Existing rows get NULL
    // there, which the count queries treat as never matching.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.O1("ALTER TABLE display ADD COLUMN clientId TEXT");
        }
    };

    public static synchronized InAppDisplayDatabase getInstance(Context context) {
        if (instance == null) {
            instance =
                    Room.a(context.getApplicationContext(), InAppDisplayDatabase.class, DB_NAME)
                    .b(MIGRATION_2_3)
                    .e()
                    .d();
        }
        return instance;
    }
}
