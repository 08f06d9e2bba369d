/*
 * Shows one measurement derived from the shared OrthoData for the current session. onCreate binds
 * the result view and two layouts and fetches the data from Session. It then either fills the
 * result and reveals main_layout, or reveals emptyLayout and shows a toast. The value is computed
 * once, when the screen is created, so later changes to the session data appear only after the
 * screen is reopened.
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

public class MeeVikFormulaActivity extends AppCompatActivity {

    TextView missingMandibularMolar;

    LinearLayout emptyLayout, main_layout;
    OrthoData orthoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mee_vik_formula);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        missingMandibularMolar = findViewById(R.id.missingMandibularMolar);

        // This must follow setSupportActionBar, since getSupportActionBar can return null before
        // it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        emptyLayout = findViewById(R.id.emptyLayout);
        main_layout = findViewById(R.id.main_layout);

        orthoData= Session.getCurrentOrthoData(getApplicationContext());


        // The views are bound above because both branches change their visibility.
        if(orthoData.checkAllDataNotZero()){
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            double sumOfMandibularIncisors=orthoData.getSummandilaryIncisor();
            // Kept to two decimals: a sum of 23.4 gives 23.4/2 - 1 = 10.7, shown as "10.7 mm".
            double missingMandibularMolarValue = (Math.round((sumOfMandibularIncisors/2-1) * 100)) / 100.0d;
            missingMandibularMolar.setText(missingMandibularMolarValue + " mm");
        }else{
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), R.string.select_tooth_dimension, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
            // The Up arrow in the toolbar arrives here as android.R.id.home; finishing returns to
            // whichever activity started this one.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating a menu resource gives an options menu with no items.
        return true;
    }
}
