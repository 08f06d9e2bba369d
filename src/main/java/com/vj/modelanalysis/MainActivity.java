/*
 * Acts as a menu screen: onCreate inflates activity_main and installs its Toolbar as the support
 * action bar, and each public open method starts one other activity with an explicit Intent. The
 * methods share no state, read nothing from the clicked View and can be called in any order. None
 * of them calls finish(), so this activity stays on the back stack beneath every screen it starts.
 */
package com.vj.modelanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    Button btnTootDimension;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The Toolbar lookup has to come after setContentView, because findViewById searches the
        // layout that call inflated; before it the lookup returns null.
        setSupportActionBar(toolbar);
    }

    /**
     * Every open method has the public void name(View) shape that an android:onClick layout
     * attribute needs; the View argument is never read.
     */
    public void openToothDimensionActivity(View view)
    {
        // An explicit Intent names the target class directly, so no intent filter is consulted,
        // and startActivity puts the new screen on top of this one.
        Intent intent = new Intent(this, ToothDimensionActivity.class);
        startActivity(intent);
    }

    public void openBoltonActivity(View view)
    {
        Intent intent = new Intent(this, BoltonActivity.class);
        startActivity(intent);
    }

    public void openBoltonVidarbhActivity(View view) {
        Intent intent = new Intent(this, BoltonVidharbhActivity.class);
        startActivity(intent);
    }

    public void openArchPerimeterAnalysis(View view) {
        Intent intent = new Intent(this, ArchPerimeterAnalysis.class);
        startActivity(intent);
    }

    public void openCareysAnalysis(View view) {
        Intent intent = new Intent(this, CareysAnalysisActivity.class);
        startActivity(intent);
    }

    public void openAshleyHowesAnalysis(View view) {
        Intent intent = new Intent(this, AshleyHowesAnalysis.class);
        startActivity(intent);
    }

    public void openPontsAnalysis(View view) {
        Intent intent = new Intent(this, PontsAnalisysActvity.class);
        startActivity(intent);
    }

    public void openLinderHarthAnalysis(View view) {
        Intent intent = new Intent(this, LinderHarthAnalysis.class);
        startActivity(intent);
    }

    public void openTanakaJohnston(View view) {
        Intent intent = new Intent(this, TanakaJohnsonActivity.class);
        startActivity(intent);
    }

    public void openAboutApp(View view)
    {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    public void openModifiedBoltonActivity(View view) {
        Intent intent = new Intent(this, ModifiedBoltonosRatioActivity.class);
        startActivity(intent);
    }

    public void openpeckandpeck(View view) {
        Intent intent = new Intent(this, PeckAndPeckActivity.class);
        startActivity(intent);
    }

    public void openVivanFormula(View view) {
        Intent intent = new Intent(this, ViVanFormulaActivity.class);
        startActivity(intent);
    }

    public void openMewik(View view) {
        Intent intent = new Intent(this, MeeVikFormulaActivity.class);
        startActivity(intent);
    }

    public void openVerticalToothDimension(View view) {
        Intent intent = new Intent(this, VerticalDimension.class);
        startActivity(intent);
    }

    public void openMbtChart(View view) {
        Intent intent = new Intent(this, MBTChartActivity.class);
        startActivity(intent);
    }

    public void openVmFormula(View view) {
        Intent i = new Intent(this, VMFormulaActivity.class);
        startActivity(i);
    }

    /**
     * A fresh Intent is built on each call, as in the other methods, so repeated taps start
     * separate instances of the target unless its launch mode says otherwise.
     */
    public void openSvFormula(View view)
    {
        Intent i = new Intent(this, SVFormula.class);
        startActivity(i);
    }
}
