/*
 * Shows one value derived from the session's OrthoData. onCreate binds a result view and two
 * layouts and fetches the data from Session. It then either writes the rounded result with an mm
 * suffix into main_layout, or reveals emptyLayout and shows a toast. The value is computed once
 * per creation.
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

public class SVFormula extends AppCompatActivity {
    TextView missingMandibularIncisor;

    LinearLayout emptyLayout, main_layout;

    OrthoData orthoData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svformula);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // This needs setSupportActionBar first, since getSupportActionBar can be null before it;
        // it shows the Up arrow handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        missingMandibularIncisor = findViewById(R.id.missingMandibularIncisor);

        emptyLayout = findViewById(R.id.emptyLayout);
        main_layout = findViewById(R.id.main_layout);

        orthoData= Session.getCurrentOrthoData(getApplicationContext());

        // The views were bound above because both branches change their visibility.
        if(orthoData.checkAllDataNotZero()){
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            double sumSVIncisor=orthoData.getSVIncisor();
            // Kept to two decimals: a sum of 22.6 gives 22.6/4 - 2 = 3.65, shown as "3.65 mm".
            double missingMandibularIncisorValue = (Math.round((sumSVIncisor/(4) -2) * 100)) / 100.0d;
            missingMandibularIncisor.setText(missingMandibularIncisorValue + " mm");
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
            // android.R.id.home is the Up arrow; finishing returns to the activity that started
            // this one.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with no menu inflated, so the options menu has no items.
        return true;
    }
}
