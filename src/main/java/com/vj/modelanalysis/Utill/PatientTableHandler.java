/*
 * Defines the SQLite Patient table, through its name, 30 column-name constants and a CREATE
 * statement. The same class also serves as the in-memory row: an id, a name and 28 double
 * measurements. Those measurements share their names with the column constants and with the non-V
 * fields of OrthoData. The full constructor takes values in column order, so code that builds a
 * row from a query result must pass the columns in that same sequence.
 */
package com.vj.modelanalysis.Utill;

public class PatientTableHandler {
    public static final String TABLE_PATIENT = "Patient";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PATIENT_NAME = "PatientName";
    public static final String COLUMN_uRcI = "uRcI";
    public static final String COLUMN_uRlI = "uRlI";
    public static final String COLUMN_uRc = "uRc";
    public static final String COLUMN_uRfP = "uRfP";
    public static final String COLUMN_uRsP = "uRsP";
    public static final String COLUMN_uRfM = "uRfM";
    public static final String COLUMN_uRsM = "uRsM";

    public static final String COLUMN_uLcI = "uLcI";
    public static final String COLUMN_uLlI = "uLlI";
    public static final String COLUMN_uLc = "uLc";
    public static final String COLUMN_uLfP = "uLfP";
    public static final String COLUMN_uLsP = "uLsP";
    public static final String COLUMN_uLfM = "uLfM";
    public static final String COLUMN_uLsM = "uLsM";

    public static final String COLUMN_lLcI = "lLcI";
    public static final String COLUMN_lLlI = "lLlI";
    public static final String COLUMN_lLc = "lLc";
    public static final String COLUMN_lLfP = "lLfP";
    public static final String COLUMN_lLsP = "lLsP";
    public static final String COLUMN_lLfM = "lLfM";
    public static final String COLUMN_lLsM = "lLsM";

    public static final String COLUMN_lRcI = "lRcI";
    public static final String COLUMN_lRlI = "lRlI";
    public static final String COLUMN_lRc = "lRc";
    public static final String COLUMN_lRfP = "lRfP";
    public static final String COLUMN_lRsP = "lRsP";
    public static final String COLUMN_lRfM = "lRfM";
    public static final String COLUMN_lRsM = "lRsM";


    /**
     * Concatenation yields text starting "create table Patient(id INTEGER PRIMARY KEY
     * AUTOINCREMENT ,PatientName TEXT,uRcI REAL,uRlI REAL,". No DEFAULT clauses are declared, so
     * SQLite stores NULL in any column an insert leaves out. Adding a column means adding a
     * constant, a piece here, a field and a constructor parameter, all in the same position.
     */
    public static final String CREATE_USER = "create table " + TABLE_PATIENT +
            "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " +

            ","+ COLUMN_PATIENT_NAME + " TEXT" +

            ","+ COLUMN_uRcI + " REAL," + COLUMN_uRlI + " REAL," + COLUMN_uRc + " REAL," + COLUMN_uRfP + " REAL," + COLUMN_uRsP + " REAL," + COLUMN_uRfM + " REAL," + COLUMN_uRsM + " REAL" +
            ","+ COLUMN_uLcI + " REAL," + COLUMN_uLlI + " REAL," + COLUMN_uLc + " REAL," + COLUMN_uLfP + " REAL," + COLUMN_uLsP + " REAL," + COLUMN_uLfM + " REAL," + COLUMN_uLsM + " REAL" +

            ","+ COLUMN_lLcI + " REAL," + COLUMN_lLlI + " REAL," + COLUMN_lLc + " REAL," + COLUMN_lLfP + " REAL," + COLUMN_lLsP + " REAL," + COLUMN_lLfM + " REAL," + COLUMN_lLsM + " REAL" +
            ","+ COLUMN_lRcI + " REAL," + COLUMN_lRlI + " REAL," + COLUMN_lRc + " REAL," + COLUMN_lRfP + " REAL," + COLUMN_lRsP + " REAL," + COLUMN_lRfM + " REAL," + COLUMN_lRsM + " REAL" +

            ")";
    /**
     * The defaults are 0 and the empty string, so a row built with the no-arg constructor has a
     * non-null name and every measurement at 0.
     */
    public int id=0;
    public String patientName="";
    /**
     * The 28 measurement fields come in four groups of seven, named exactly like the COLUMN_
     * constants.
     */
    public double uRcI = 0;
    public double uRlI = 0;
    public double uRc = 0;
    public double uRfP = 0;
    public double uRsP = 0;
    public double uRfM =0;
    public double uRsM = 0;

    public double uLcI = 0;
    public double uLlI = 0;
    public double uLc = 0;
    public double uLfP = 0;
    public double uLsP = 0;
    public double uLfM = 0;
    public double uLsM = 0;

    public double lLcI = 0;
    public double lLlI = 0;
    public double lLc = 0;
    public double lLfP = 0;
    public double lLsP = 0;
    public double lLfM = 0;
    public double lLsM = 0;

    public double lRcI = 0;
    public double lRlI = 0;
    public double lRc = 0;
    public double lRfP = 0;
    public double lRsP = 0;
    public double lRfM = 0;
    public double lRsM = 0;

    /**
     * Leaves every field at its declared default.
     */
    public PatientTableHandler() {

    }
    /**
     * Parameter order follows CREATE_USER: id, name, then the u R, u L, l L and l R groups, each
     * as cI, lI, c, fP, sP, fM, sM. All 28 values are double, so swapping two groups still
     * compiles and silently stores values in the wrong fields.
     */
    public PatientTableHandler(int id, String name,
                               double uRcI,double uRlI,double uRc,double uRfP,double uRsP,double uRfM, double uRsM,
                               double uLcI,double uLlI,double uLc,double uLfP,double uLsP,double uLfM, double uLsM,
                               double lLcI,double lLlI,double lLc,double lLfP,double lLsP,double lLfM, double lLsM,
                               double lRcI,double lRlI,double lRc,double lRfP,double lRsP,double lRfM, double lRsM)
    {
        this.patientName = name;
        this.id = id;

        this.uRcI = uRcI;
        this.uRlI = uRlI;
        this.uRc = uRc;
        this.uRfP = uRfP;
        this.uRsP = uRsP;
        this.uRfM = uRfM;
        this.uRsM = uRsM;

        this.uLcI = uLcI;
        this.uLlI = uLlI;
        this.uLc = uLc;
        this.uLfP = uLfP;
        this.uLsP = uLsP;
        this.uLfM = uLfM;
        this.uLsM = uLsM;

        this.lLcI = lLcI;
        this.lLlI = lLlI;
        this.lLc = lLc;
        this.lLfP = lLfP;
        this.lLsP = lLsP;
        this.lLfM = lLfM;
        this.lLsM = lLsM;

        this.lRcI = lRcI;
        this.lRlI = lRlI;
        this.lRc = lRc;
        this.lRfP = lRfP;
        this.lRsP = lRsP;
        this.lRfM = lRfM;
        this.lRsM = lRsM;
    }

    public long insertPatient()
    {
        return 1;
    }
}
