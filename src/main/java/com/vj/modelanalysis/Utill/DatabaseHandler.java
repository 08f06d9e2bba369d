/*
 * Keeps patients and their measurements in one SQLite table managed by SQLiteOpenHelper.
 * insertPatient copies the session's current measurements into a new row under a given name, while
 * getPatientDetail and getAllPatientList turn rows back into PatientTableHandler objects, one per
 * row, reading id, name and then the uR, uL, lL and lR groups of seven values. getCount reports
 * how many rows exist. The table is created when the database file is first opened and dropped on
 * a version change.
 */
package com.vj.modelanalysis.Utill;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ModelAnalysis.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on devices with the older file, which
     * drops the Patient table and every stored patient.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Overwritten with the session's data on each insertPatient call; no other method here reads
     * it.
     */
    OrthoData orthoData;

    /**
     * Only records name and version; the file is opened, and onCreate or onUpgrade run, lazily on
     * the first getReadableDatabase or getWritableDatabase call.
     */
    public DatabaseHandler(Context applicationcontext) {
        super(applicationcontext, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        String query;
        // Four groups of seven REAL columns share the same seven suffixes, and every insert and
        // read names them exactly as written here. AUTOINCREMENT keeps each new id above all
        // earlier ones, which the newest-first sort in getAllPatientList relies on.
        query = "create table Patient(id INTEGER PRIMARY KEY AUTOINCREMENT ,PatientName TEXT,uRcI REAL,uRlI REAL,uRc REAL,uRfP REAL,uRsP REAL,uRfM REAL,uRsM REAL,uLcI REAL,uLlI REAL,uLc REAL,uLfP REAL,uLsP REAL,uLfM REAL,uLsM REAL,lLcI REAL,lLlI REAL,lLc REAL,lLfP REAL,lLsP REAL,lLfM REAL,lLsM REAL,lRcI REAL,lRlI REAL,lRc REAL,lRfP REAL,lRsP REAL,lRfM REAL,lRsM REAL)";
        database.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int version_old, int current_version) {
        String query;
        // Only drops the table, so every stored patient is lost on a version change.
        query = "DROP TABLE IF EXISTS Patient";
        database.execSQL(query);

    }

    /**
     * Number of stored patients
     **/
    public int  getCount() {
        // Loads every row just to count them; an empty table fails moveToFirst and returns 0, and
        // both paths close the cursor before returning.
        String countQuery = "Select * from Patient";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) {
            int cursorCount = cursor.getCount();
            cursor.close();
            return cursorCount;
        }
        cursor.close();
        return 0;
    }

    public void insertPatient(Context ctx,String patientName) {
        // Opened before the null check, so the database file is created even when nothing gets
        // inserted.
        SQLiteDatabase database = this.getWritableDatabase();
        orthoData = Session.getCurrentOrthoData(ctx);
        // Without session data no row is written and a toast asks for measurements instead; a
        // Toast needs a Looper thread, so callers should stay on the main thread.
        if (orthoData != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("PatientName", patientName);
            contentValues.put("uRcI", orthoData.uRcI);
            contentValues.put("uRlI", orthoData.uRlI);
            contentValues.put("uRc", orthoData.uRc);
            contentValues.put("uRfP", orthoData.uRfP);
            contentValues.put("uRsP", orthoData.uRsP);
            contentValues.put("uRfM", orthoData.uRfM);
            contentValues.put("uRsM", orthoData.uRsM);
            contentValues.put("uLcI", orthoData.uLcI);
            contentValues.put("uLlI", orthoData.uLlI);
            contentValues.put("uLc", orthoData.uLc);
            contentValues.put("uLfP", orthoData.uLfP);
            contentValues.put("uLsP", orthoData.uLsP);
            contentValues.put("uLfM", orthoData.uLfM);
            contentValues.put("uLsM", orthoData.uLsM);
            contentValues.put("lLcI", orthoData.lLcI);
            contentValues.put("lLlI", orthoData.lLlI);
            contentValues.put("lLc", orthoData.lLc);
            contentValues.put("lLfP", orthoData.lLfP);
            contentValues.put("lLsP", orthoData.lLsP);
            contentValues.put("lLfM", orthoData.lLfM);
            contentValues.put("lLsM", orthoData.lLsM);


            contentValues.put("lRcI", orthoData.lRcI);
            contentValues.put("lRlI", orthoData.lRlI);
            contentValues.put("lRc", orthoData.lRc);
            contentValues.put("lRfP", orthoData.lRfP);
            contentValues.put("lRsP", orthoData.lRsP);
            contentValues.put("lRfM", orthoData.lRfM);
            contentValues.put("lRsM", orthoData.lRsM);
            // id is omitted so SQLite assigns the next value; the returned row id, or -1 on
            // failure, is not used.
            database.insert("Patient", null, contentValues);
        } else {
            Toast.makeText(ctx, "Select the vertical tooth Dimension", Toast.LENGTH_SHORT).show();
        }
    }

    public PatientTableHandler getPatientDetail(int patientId) {
        SQLiteDatabase database = this.getReadableDatabase();
        // The id is bound as text, but the INTEGER PRIMARY KEY column's affinity makes "5" match
        // row 5, and the query yields at most one row.
        Cursor cursor = database.rawQuery("Select * from Patient where id =?", new String[]{String.valueOf(patientId)});
        if (cursor.moveToFirst()) {
            Log.d("found row", cursor.getString(cursor.getColumnIndex("PatientName")) + "");

            // Arguments must follow the constructor's order: id, name, then the 28 values in table
            // order; swapping two of them still compiles but files a value under the wrong column.
            PatientTableHandler patientTableHandler = new PatientTableHandler(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("PatientName")),
                    cursor.getDouble(cursor.getColumnIndex("uRcI")),
                    cursor.getDouble(cursor.getColumnIndex("uRlI")),
                    cursor.getDouble(cursor.getColumnIndex("uRc")),
                    cursor.getDouble(cursor.getColumnIndex("uRfP")),
                    cursor.getDouble(cursor.getColumnIndex("uRsP")),
                    cursor.getDouble(cursor.getColumnIndex("uRfM")),
                    cursor.getDouble(cursor.getColumnIndex("uRsM")),
                    cursor.getDouble(cursor.getColumnIndex("uLcI")),
                    cursor.getDouble(cursor.getColumnIndex("uLlI")),
                    cursor.getDouble(cursor.getColumnIndex("uLc")),
                    cursor.getDouble(cursor.getColumnIndex("uLfP")),
                    cursor.getDouble(cursor.getColumnIndex("uLsP")),
                    cursor.getDouble(cursor.getColumnIndex("uLfM")),
                    cursor.getDouble(cursor.getColumnIndex("uLsM")),
                    cursor.getDouble(cursor.getColumnIndex("lLcI")),
                    cursor.getDouble(cursor.getColumnIndex("lLlI")),
                    cursor.getDouble(cursor.getColumnIndex("lLc")),
                    cursor.getDouble(cursor.getColumnIndex("lLfP")),
                    cursor.getDouble(cursor.getColumnIndex("lLsP")),
                    cursor.getDouble(cursor.getColumnIndex("lLfM")),
                    cursor.getDouble(cursor.getColumnIndex("lLsM")),

                    cursor.getDouble(cursor.getColumnIndex("lRcI")),
                    cursor.getDouble(cursor.getColumnIndex("lRlI")),
                    cursor.getDouble(cursor.getColumnIndex("lRc")),
                    cursor.getDouble(cursor.getColumnIndex("lRfP")),
                    cursor.getDouble(cursor.getColumnIndex("lRsP")),
                    cursor.getDouble(cursor.getColumnIndex("lRfM")),
                    cursor.getDouble(cursor.getColumnIndex("lRsM")));
            cursor.close();
            return patientTableHandler;
        }
        cursor.close();
        // An unknown id returns null, so callers must check before use.
        return null;
    }

    public ArrayList<PatientTableHandler> getAllPatientList() {
        ArrayList<PatientTableHandler> arrayList = new ArrayList<>();
        // Descending id puts the newest patient first; rows with ids 1, 2, 3 come back as 3, 2, 1.
        String query = "Select * from Patient ORDER BY id desc";
        // getWritableDatabase serves this read as well, and the helper hands back the same open
        // database the other methods use.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // An empty table skips the loop and returns an empty list, never null.
        if (cursor.moveToFirst()) {
            do {
                PatientTableHandler pb = new PatientTableHandler(
                        cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("PatientName")),
                        cursor.getDouble(cursor.getColumnIndex("uRcI")),
                        cursor.getDouble(cursor.getColumnIndex("uRlI")),
                        cursor.getDouble(cursor.getColumnIndex("uRc")),
                        cursor.getDouble(cursor.getColumnIndex("uRfP")),
                        cursor.getDouble(cursor.getColumnIndex("uRsP")),
                        cursor.getDouble(cursor.getColumnIndex("uRfM")),
                        cursor.getDouble(cursor.getColumnIndex("uRsM")),
                        cursor.getDouble(cursor.getColumnIndex("uLcI")),
                        cursor.getDouble(cursor.getColumnIndex("uLlI")),
                        cursor.getDouble(cursor.getColumnIndex("uLc")),
                        cursor.getDouble(cursor.getColumnIndex("uLfP")),
                        cursor.getDouble(cursor.getColumnIndex("uLsP")),
                        cursor.getDouble(cursor.getColumnIndex("uLfM")),
                        cursor.getDouble(cursor.getColumnIndex("uLsM")),
                        cursor.getDouble(cursor.getColumnIndex("lLcI")),
                        cursor.getDouble(cursor.getColumnIndex("lLlI")),
                        cursor.getDouble(cursor.getColumnIndex("lLc")),
                        cursor.getDouble(cursor.getColumnIndex("lLfP")),
                        cursor.getDouble(cursor.getColumnIndex("lLsP")),
                        cursor.getDouble(cursor.getColumnIndex("lLfM")),
                        cursor.getDouble(cursor.getColumnIndex("lLsM")),
                        cursor.getDouble(cursor.getColumnIndex("lRcI")),
                        cursor.getDouble(cursor.getColumnIndex("lRlI")),
                        cursor.getDouble(cursor.getColumnIndex("lRc")),
                        cursor.getDouble(cursor.getColumnIndex("lRfP")),
                        cursor.getDouble(cursor.getColumnIndex("lRsP")),
                        cursor.getDouble(cursor.getColumnIndex("lRfM")),
                        cursor.getDouble(cursor.getColumnIndex("lRsM")));

                arrayList.add(pb);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Static, so the file name is available without constructing a helper.
     */
    public static String getDBName() {
        return DATABASE_NAME;
    }
}
