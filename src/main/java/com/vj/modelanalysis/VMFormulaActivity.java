/*
 * Shows two predicted canine widths, each three quarters of the session's summed lower lateral
 * incisor widths less a fixed amount, rounded to two decimals. Incomplete measurements swap the
 * result panel for an empty layout and a toast, and the toolbar's up arrow finishes the activity.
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

public class VMFormulaActivity extends AppCompatActivity {
    TextView vm_missing_mandibular_canine;
    TextView vm_missing_maxilary_canine;
    LinearLayout emptyLayout, bolton_layout;
    OrthoData orthoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vmformula);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vm_missing_mandibular_canine = findViewById(R.id.vm_missing_mandibular_canine);
        vm_missing_maxilary_canine = findViewById(R.id.vm_missing_maxilary_canine);
        emptyLayout = findViewById(R.id.emptyLayout);
        bolton_layout = findViewById(R.id.bolton_layout);
        // The result is used without a null check, so Session.getCurrentOrthoData must return an
        // object here.
        orthoData = Session.getCurrentOrthoData(getApplicationContext());
         if (orthoData.checkAllDataNotZero()) {
            emptyLayout.setVisibility(View.GONE);
            bolton_layout.setVisibility(View.VISIBLE);

            // Reads the static Session.orthoData rather than the field just set, so that static
            // must be non-null here. A sum of 14.0 gives 10.5 before the subtraction, so 9.0 here
            // and 8.2 below.
            double missingMandibularCanine = (Session.orthoData.getSumLowerLateralIncisor() * 3.0 / 4.0) - 1.5;
            // Scaling by 100, rounding and dividing by 100.0 keeps two decimals and drops float
            // noise, so 8.199999 becomes 8.2.
            missingMandibularCanine = Math.round(missingMandibularCanine * 100) / 100.0;

            double missingMaxillaryCanine = (Session.orthoData.getSumLowerLateralIncisor() * 3.0 / 4.0) - 2.3;
            missingMaxillaryCanine = Math.round(missingMaxillaryCanine * 100) / 100.0;

            // Values are shown bare, without the mm unit that TanakaJohnsonActivity appends.
            vm_missing_mandibular_canine.setText("" + missingMandibularCanine);
            vm_missing_maxilary_canine.setText("" + missingMaxillaryCanine);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            bolton_layout.setVisibility(View.GONE);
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
        return true;
    }
}
