/*
 * Opens the engine's SQLite file on first use and creates its one table at that point. As an
 * EngineComponent, it is counted by the engine when it is built.
 */
package app.tracking;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The upload engine's database "google_app_measurement.db", with its trigger_uris table. */
public final class Database extends EngineComponent {
    private final SQLiteOpenHelper helper;

    public Database(ServiceEngine engine) {
        super(engine);
        // SQLiteOpenHelper opens the file lazily, on the first getWritableDatabase, and runs
        // onCreate only when the file is new.
        this.helper = new SQLiteOpenHelper(engine.context, "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // IF NOT EXISTS keeps the statement harmless when the table is already there.
                db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /** Closes a connection left open, so the next use opens the file afresh. */
    public void cleanup() {
        helper.close();
    }
}
