/*
 * Provides one Room database per process for the global control group table. It is built lazily
 * from the application context with the version 1 to 2 migration registered, and it hands out its
 * DAO.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = InAppGCGStorageInfo.class, version = 2)
public abstract class InAppGlobalControlGroupsDatabase extends RoomDatabase {

    /**
     * The instance is cached, and getInstance is synchronized, so concurrent first callers share a
     * single database.
     */
    private static InAppGlobalControlGroupsDatabase instance;
    private static final String DB_NAME = "inapp_gcg_db";
    public abstract InAppGlobalControlGroupsDao inAppGCGDao();

    public static synchronized InAppGlobalControlGroupsDatabase getInstance(Context context){
        if(instance == null){
            // The application context is used so the cached database does not keep a shorter-lived
            // context alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), InAppGlobalControlGroupsDatabase.class, DB_NAME)
                    .addMigrations(MIGRATION_1_2)
                    .e()
                    .d();
        }
        return instance;
    }

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Version 1 rows keep their data and get a NULL clientId; the column is nullable TEXT
            // to match the version 2 schema check.
            database.O1("ALTER TABLE global_control_groups ADD COLUMN clientId TEXT");
        }
    };
}
