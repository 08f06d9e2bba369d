/*
 * Holds one set of 28 double measurements in four groups of seven (the u R, u L, l L and l R
 * fields), plus a parallel set of 28 V_ fields, four boolean flags and an int sessionStatus, all
 * public and writable by anyone. Callers fill a group through one of the four setters or by
 * assigning fields directly. The helper getters then add up fixed subsets of the non-V fields.
 * Every number starts at 0 and every flag at true, so checkAllDataNotZero returns false on a fresh
 * instance until some non-V value is written.
 */
package com.vj.modelanalysis.Utill;

public class OrthoData {
    public double uRcI =0;
    public double uRlI =0;
    public double uRc =0;
    public double uRfP =0;
    public double uRsP =0;
    public double uRfM =0;
    public double uRsM =0;

    public double uLcI =0;
    public double uLlI =0;
    public double uLc =0;
    public double uLfP =0;
    public double uLsP =0;
    public double uLfM =0;
    public double uLsM =0;

    public double lLcI =0;
    public double lLlI =0;
    public double lLc =0;
    public double lLfP =0;
    public double lLsP =0;
    public double lLfM =0;
    public double lLsM =0;

    public double lRcI =0;
    public double lRlI =0;
    public double lRc =0;
    public double lRfP =0;
    public double lRsP =0;
    public double lRfM =0;
    public double lRsM =0;


    /**
     * The V_ fields repeat the 28 measurement names, but the setters, the sums and
     * checkAllDataNotZero do not touch them, so they change only through direct assignment.
     */
    public double V_uRcI =0;
    public double V_uRlI =0;
    public double V_uRc =0;
    public double V_uRfP =0;
    public double V_uRsP =0;
    public double V_uRfM =0;
    public double V_uRsM =0;

    public double V_uLcI =0;
    public double V_uLlI =0;
    public double V_uLc =0;
    public double V_uLfP =0;
    public double V_uLsP =0;
    public double V_uLfM =0;
    public double V_uLsM =0;

    public double V_lLcI =0;
    public double V_lLlI =0;
    public double V_lLc =0;
    public double V_lLfP =0;
    public double V_lLsP =0;
    public double V_lLfM =0;
    public double V_lLsM =0;

    public double V_lRcI =0;
    public double V_lRlI =0;
    public double V_lRc =0;
    public double V_lRfP =0;
    public double V_lRsP =0;
    public double V_lRfM =0;
    public double V_lRsM =0;

    public boolean uSameStatus = true;
    public boolean lSameStatus = true;
    public boolean V_uSameStatus = true;
    public boolean V_lSameStatus = true;
    public int sessionStatus;

    // true when at least one tooth value is set
    public boolean checkAllDataNotZero()
    {
        // Only the 28 non-V fields are tested. A value of -0.0 counts as zero, while NaN counts as
        // set, because NaN != 0 is true.
        return (uRcI!=0 || uRlI!=0 || uRc!=0 || uRfP!=0 || uRsP !=0 || uRfM !=0 || uRsM!=0 ||
                uLcI!=0 || uLlI!=0 || uLc!=0 || uLfP!=0 || uLsP !=0 || uLfM !=0 || uLsM!=0 ||
                lRcI!=0 || lRlI!=0 || lRc!=0 || lRfP!=0 || lRsP !=0 || lRfM !=0 || lRsM!=0 ||
                lLcI!=0 || lLlI!=0 || lLc!=0 || lLfP!=0 || lLsP !=0 || lLfM !=0 || lLsM!=0);
    }
    //Setters

    public void setUpperRight(double uRcI, double uRlI, double uRc, double uRfP, double uRsP, double uRfM, double uRsM) {
        // Each setter overwrites all seven fields of one group in the order cI, lI, c, fP, sP, fM,
        // sM, so passing 0 for a slot clears it rather than keeping the old value.
        this.uRcI = uRcI;
        this.uRlI = uRlI;
        this.uRc = uRc;
        this.uRfP = uRfP;
        this.uRsP = uRsP;
        this.uRfM = uRfM;
        this.uRsM = uRsM;
    }

    public void setUpperLeft(double uLcI, double uLlI, double uLc, double uLfP, double uLsP, double uLfM, double uLsM) {
        this.uLcI = uLcI;
        this.uLlI = uLlI;
        this.uLc = uLc;
        this.uLfP = uLfP;
        this.uLsP = uLsP;
        this.uLfM = uLfM;
        this.uLsM = uLsM;
    }

    public void setLowerLeft(double lLcI, double lLlI, double lLc, double lLfP, double lLsP, double lLfM, double lLsM) {
        this.lLcI = lLcI;
        this.lLlI = lLlI;
        this.lLc = lLc;
        this.lLfP = lLfP;
        this.lLsP = lLsP;
        this.lLfM = lLfM;
        this.lLsM = lLsM;
    }

    public void setLowerRight(double lRcI, double lRlI, double lRc, double lRfP, double lRsP, double lRfM, double lRsM) {
        this.lRcI = lRcI;
        this.lRlI = lRlI;
        this.lRc = lRc;
        this.lRfP = lRfP;
        this.lRsP = lRsP;
        this.lRfM = lRfM;
        this.lRsM = lRsM;
    }

    // helpers
    public double getSumOfMandibular_12()
    {
        // Adds the first six fields of each lower group and leaves out lRsM and lLsM; the result
        // is not rounded.
        return  this.lRcI+this.lRlI+this.lRc+this.lRfP+this.lRsP+this.lRfM+
                (this.lLcI+this.lLlI+this.lLc+this.lLfP+this.lLsP+this.lLfM);
    }

    public double getSumOfMaxilary_12()
    {
        return  this.uRcI+this.uRlI+this.uRc+this.uRfP+this.uRsP+this.uRfM+
                (this.uLcI+this.uLlI+this.uLc+this.uLfP+this.uLsP+this.uLfM);
    }

    public double getSumOfMandibular_6()
    {
        // Only cI, lI and c of each lower group are summed, six values in all.
        return  this.lLcI+this.lLlI+this.lLc +
                this.lRcI+this.lRlI+this.lRc ;
    }

    public double getSumOfMaxilary_6()
    {
        return  this.uLcI+this.uLlI+this.uLc+
                this.uRcI+this.uRlI+this.uRc;
    }

    public double getSumOfMandibular_14()
    {
        // Adds all 14 lower fields without any rounding.
        return  this.lLcI+this.lLlI+this.lLc+this.lLfP+this.lLsP+this.lLfM+this.lLsM
                +this.lRcI+this.lRlI+this.lRc+this.lRfP+this.lRsP+this.lRfM+this.lRsM;
    }

    public double getSumOfMaxilary_14()
    {
        double sum = this.uLcI+this.uLlI+this.uLc+this.uLfP+this.uLsP+this.uLfM+this.uLsM
                +this.uRcI+this.uRlI+this.uRc +this.uRfP+this.uRsP +this.uRfM+this.uRsM;
        // This is the only rounded sum, cut to two decimals: a total of 70.456 becomes
        // Math.round(7045.6) = 7046, then 70.46.
        return Math.round(sum*100.0)/100.0;
    }

    public double getArcherToothSize()
    {
        // Adds the first five fields of each upper group, cI through sP, and drops fM and sM.
        return  this.uRcI + this.uRlI +this.uRc+this.uRfP+this.uRsP+
                (this.uLcI + this.uLlI +this.uLc+this.uLfP+this.uLsP);
    }
    public double getSumMaxilaryIncisor()
    {
        // Reads the same four fields as getSVIncisor, so the two always return equal values.
        return  this.uRcI+this.uRlI+this.uLcI + this.uLlI;
    }
    public double getSumLowerLateralIncisor()
    {
        // Not a sum. It returns lLlI when that is above 0 and otherwise falls back to lRlI: with
        // lLlI = 0 and lRlI = 5.9 the result is 5.9, and a negative lLlI is passed over the same
        // way.
        return this.lLlI>0?this.lLlI:this.lRlI;
    }
    public double getSummandilaryIncisor()
    {
        // Adds cI and lI from both lower groups, the lower counterpart of getSumMaxilaryIncisor.
        return  this.lRcI+this.lRlI+this.lLcI+this.lLlI;
    }
    public double getSVIncisor()
    {
        return  this.uRcI+this.uRlI+this.uLcI+this.uLlI;
    }
    public double getCaresAnalysis()
    {
        // Adds the first five fields of each lower group, the lower counterpart of
        // getArcherToothSize.
        return  this.lLcI+this.lLlI+this.lLc+this.lLfP+this.lLsP+
                this.lRcI+this.lRlI+this.lRc+this.lRfP+this.lRsP;
    }
}
