/*
 * Reads the session's tooth measurements and, when checkAllDataNotZero passes, shows per-quadrant
 * expected widths for the upper and lower arch worked out from the summed mandibular incisors;
 * otherwise it shows an empty layout and a toast. The help button opens a separate explanation
 * screen, and the toolbar's up arrow finishes the activity.
 */
package com.vj.modelanalysis;

import android.content.Intent;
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

public class TanakaJohnsonActivity extends AppCompatActivity {
    TextView expectedWidthUpper, expectedWidthLower, sumOfLowerIncisors, halfSumOfLowerIncisors;
    LinearLayout emptyLayout, main_layout;
    OrthoData orthoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tanaka_johnson);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initR must follow setContentView, since findViewById searches only the layout inflated
        // there.
        initR();
        // The result is used without a null check, so Session.getCurrentOrthoData must return an
        // object here.
        orthoData = Session.getCurrentOrthoData(getApplicationContext());
        if (orthoData.checkAllDataNotZero()) {
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            double sumOfMandibularIncisors = orthoData.getSummandilaryIncisor();
            double halfSum = sumOfMandibularIncisors / 2;
            // Half the incisor sum plus 11 mm for upper and plus 10.5 mm for lower, rounded to two
            // decimals; a sum of 21.5 gives half 10.75, upper 21.75 and lower 21.25.
            double expectedUpper = Math.round((halfSum + 11) * 100) / 100.0;
            double expectedLower = Math.round((halfSum + 10.5) * 100) / 100.0;
            double halfSumRound = Math.round(halfSum * 100) / 100.0;
            expectedWidthUpper.setText(expectedUpper + " mm (Each Quadrant)");
            expectedWidthLower.setText(expectedLower + " mm (Each Quadrant)");
            // The raw sum is shown unrounded, unlike the other three values.
            sumOfLowerIncisors.setText(sumOfMandibularIncisors + " mm ");
            halfSumOfLowerIncisors.setText(halfSumRound + " mm ");
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), R.string.select_tooth_dimension, Toast.LENGTH_SHORT).show();
        }
    }

    public void initR() {
        expectedWidthUpper = findViewById(R.id.expectedWidthUpper);
        expectedWidthLower = findViewById(R.id.expectedWidthLower);
        sumOfLowerIncisors = findViewById(R.id.sumOfLowerIncisors);
        halfSumOfLowerIncisors = findViewById(R.id.halfSumOfLowerIncisors);
        emptyLayout = findViewById(R.id.emptyLayout);
        main_layout = findViewById(R.id.main_layout);
    }

    public void help(View view) {
        Intent myintent = new Intent(getApplicationContext(), HelpTanakaJohnston.class);
        startActivity(myintent);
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
