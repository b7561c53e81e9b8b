/*
 * Declares the Room database that holds in-app definitions at schema version 4 and hands out one
 * process-wide instance of it. The first getInstance call builds the database with the upgrade
 * steps 2 to 3 and 3 to 4, and later calls return the same object. peekInstance only reads
 * whatever getInstance has stored. Both the definitions DAO and the external storage DAO come from
 * that instance.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixlera.sdk.AccountManagerProvider;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.injector.inapp.persistence.storage.external.InAppExternalStorageDao;

@Database(entities = {InAppStorageDefinition.class}, version = 4, exportSchema = false)
@SuppressWarnings("unused")
public abstract class InAppDefinitionDatabase extends RoomDatabase {

    // Name of the database file; changing it opens a different file and leaves existing data
    // behind.
    private static final String DB_NAME = "inapp_definitions_db";

    // Assigned only inside the synchronized getInstance and never cleared.
    private static InAppDefinitionDatabase instance;

    public abstract InAppDefinitionDao inAppDefinitionDao();

    public abstract InAppExternalStorageDao inAppExternalStorageDao();

    // Room runs this when it opens a version 2 file, so Client and the account manager must be
    // ready by the first database access, not only when the instance is built.
    static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Add clientId field
            database.O1("ALTER TABLE definitions ADD COLUMN clientId TEXT");
            // Rebuild the table with only the listed columns
            database.O1("CREATE TABLE IF NOT EXISTS definitions_temp (clientUuid TEXT NOT NULL, campaignHash TEXT NOT NULL, expiration INTEGER, clientId TEXT, definition TEXT, PRIMARY KEY('campaignHash','clientUuid'))");
            // The column is added first so that this SELECT can name clientId. The copy moves old
            // rows into a table with NOT NULL key columns and the composite primary key on
            // campaignHash and clientUuid.
            database.O1("INSERT INTO definitions_temp (clientUuid, campaignHash, expiration, clientId, definition) SELECT clientUuid, campaignHash, expiration, clientId, definition FROM definitions");
            database.O1("DROP TABLE definitions");
            database.O1("ALTER TABLE definitions_temp RENAME TO definitions");
            // UPDATE CLIENT IDs
            final String clientUuid = Client.getUuid();
            String clientId = AccountManagerProvider.getAccountManager().getClientId();
            // Only rows of the current client UUID get a client id; rows of any other UUID keep
            // NULL.
            database.execSQL("UPDATE definitions SET clientId = ? WHERE clientUuid = ?", new Object[]{clientId, clientUuid});
        }
    };

    static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Creates the external table without touching definitions; each row is unique per
            // clientId, clientUuid and storageKey.
            database.O1("CREATE TABLE IF NOT EXISTS external (clientUuid TEXT NOT NULL, clientId TEXT NOT NULL, storageKey TEXT NOT NULL, data TEXT, expiration INTEGER, PRIMARY KEY(clientId, clientUuid, storageKey))");
        }
    };

    // Returns null until getInstance has run, and never creates the database itself.
    @Nullable
    public static InAppDefinitionDatabase peekInstance() {
        return instance;
    }

    // The application context is stored so the singleton does not keep a short-lived context
    // alive; after the first call the context argument is ignored.
    @NonNull
    public synchronized static InAppDefinitionDatabase getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), InAppDefinitionDatabase.class, DB_NAME)
                    .addMigrations(migration2To3, migration3To4)
                    .e()
                    .d();
        }
        return instance;
    }
}
