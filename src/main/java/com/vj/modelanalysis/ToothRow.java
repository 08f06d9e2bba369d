/*
 * Bundles seven double values as public mutable fields, assigned in the constructor's argument
 * order, with no checks or derived values.
 */
package com.vj.modelanalysis;

class ToothRow {
    public double val_1;
    public double val_2;
    public double val_3;
    public double val_4;
    public double val_5;
    public double val_6;
    public double val_7;

    public ToothRow(double val_1, double val_2, double val_3, double val_4, double val_5, double val_6, double val_7) {
        this.val_1 = val_1;
        this.val_2 = val_2;
        this.val_3 = val_3;
        this.val_4 = val_4;
        this.val_5 = val_5;
        this.val_6 = val_6;
        this.val_7 = val_7;
    }
}
