/*
 * Predicts two widths from four thirds of the session's summed lower lateral incisor widths, less
 * 0.10 for the central and 0.72 for the lateral result, each rounded to two decimals. Incomplete
 * measurements swap the result panel for an empty layout and a toast, and the up arrow finishes
 * the activity.
 */
package com.vj.modelanalysis;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vj.modelanalysis.Utill.OrthoData;
import com.vj.modelanalysis.Utill.Session;

public class ViVanFormulaActivity extends AppCompatActivity {

    TextView vivanFormulaCentral, vivanFormulaLateral;
    LinearLayout emptyLayout, main_layout;
    OrthoData orthoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vi_van_formula);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vivanFormulaCentral = findViewById(R.id.vivanFormulaCentral);
        vivanFormulaLateral = findViewById(R.id.vivanFormulaLateral);
        emptyLayout = findViewById(R.id.emptyLayout);
        main_layout = findViewById(R.id.main_layout);

        // Used without a null check, so getCurrentOrthoData must return an object here.
        orthoData = Session.getCurrentOrthoData(getApplicationContext());
        if (orthoData.checkAllDataNotZero()) {
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            // The 4.0 and 3.0 literals keep the arithmetic in double; a sum of 15.0 gives 20.0, so
            // 19.9 here and 19.28 for the lateral result.
            double centralResult = (orthoData.getSumLowerLateralIncisor() * 4.0 / 3.0) - 0.10;
            centralResult = Math.round(centralResult * 100) / 100.0;

            double lateralResult = (orthoData.getSumLowerLateralIncisor() * 4.0 / 3.0) - 0.72;
            lateralResult = Math.round(lateralResult * 100) / 100.0;
            // Concatenating with an empty string turns the double into text, shown without a unit.
            vivanFormulaCentral.setText("" + centralResult);
            vivanFormulaLateral.setText("" + lateralResult);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), R.string.select_tooth_dimension, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, so the options menu stays empty; up-arrow clicks still reach
        // onOptionsItemSelected.
        return true;
    }
}
