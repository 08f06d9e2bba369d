/*
 * Holds one row of data: a title, a numeric value and two Boolean flags, all four set by the only
 * constructor.
 */
package com.vj.modelanalysis;

class Mbtelement {
    public String txtTitle;
    public double val;
    public Boolean HeaderStatus = false;
    public Boolean textBackground = false;
    public Mbtelement(String txtTitle, double val, Boolean HeaderStatus, Boolean textBackground){
        this.txtTitle = txtTitle;
        this.val = val;
        this.HeaderStatus = HeaderStatus;
        this.textBackground = textBackground;
    }
}
