/*
 * Provides one process-wide Room database named triggers_db at version 5 for the InAppTrigger
 * entity, with the steps from version 3 to 4 and from 4 to 5 registered on its builder.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {InAppTrigger.class}, version = 5)
public abstract class InAppTriggerDatabase extends RoomDatabase {

    private static InAppTriggerDatabase instance;

    private static final String DB_NAME = "triggers_db";

    // synchronized so that concurrent first calls build only one instance; the application context
    // keeps the caller's context out of this long-lived object.
    public static synchronized InAppTriggerDatabase getInstance(Context ctx) {
        if (instance == null) {
            instance = Room.a(ctx.getApplicationContext(), InAppTriggerDatabase.class, DB_NAME).b(MIGRATION_3_4).b(MIGRATION_4_5).e().d();
        }
        return instance;
    }

    // Rebuilds the table with a composite primary key of campaignHash and triggerName
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.O1("CREATE TABLE IF NOT EXISTS triggers_temp " +
                    "(clientUuid TEXT, campaignHash TEXT NOT NULL, expiration INTEGER," +
                    " triggerName TEXT NOT NULL, PRIMARY KEY('campaignHash','triggerName'))");
            // The copy fails if a row has a null campaignHash or triggerName, or if two rows share
            // a key pair, because these columns are NOT NULL and together form the primary key.
            database.O1("INSERT INTO triggers_temp (clientUuid, campaignHash, expiration, " +
                    "triggerName) SELECT clientUuid, campaignHash, expiration, triggerName " +
                    "FROM triggers");
            database.O1("DROP TABLE triggers");
            database.O1("ALTER TABLE triggers_temp RENAME TO triggers");
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get a NULL clientId, since the new column has no default.
            database.O1("ALTER TABLE triggers " +
                    "ADD COLUMN clientId TEXT");
        }
    };

    public abstract InAppTriggerDao triggerDao();
}
