/*
 * Plain mutable holder for the vertical values: 28 doubles in four groups of seven, all starting
 * at 0.0, plus two flags starting at true that Session never persists.
 */
package com.vj.modelanalysis.Utill;

public class VerticalOrthoData {


    public boolean V_uSameStatus=true,V_lSameStatus=true;


    public double  V_uRcI=0.0, V_uRlI=0.0, V_uRc=0.0, V_uRfP=0.0, V_uRsP=0.0, V_uRfM=0.0, V_uRsM=0.0;
    public double  V_uLcI =0.0, V_uLlI=0.0, V_uLc=0.0, V_uLfP=0.0, V_uLsP=0.0, V_uLfM=0.0, V_uLsM=0.0;
    public double  V_lLcI=0.0, V_lLlI=0.0, V_lLc=0.0, V_lLfP=0.0, V_lLsP=0.0, V_lLfM=0.0, V_lLsM =0.0;
    public double  V_lRcI=0.0, V_lRlI=0.0, V_lRc=0.0, V_lRfP=0.0, V_lRsP=0.0, V_lRfM=0.0, V_lRsM =0.0;

}
