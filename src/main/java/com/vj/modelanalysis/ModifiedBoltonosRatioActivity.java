/*
 * Computes Bolton ratios from the session OrthoData when the screen is created. The overall ratio
 * comes from the sums of 14 teeth and the anterior ratio from the sums of 6, and an excess in
 * millimetres is taken against the 90.79 figure. onCreate fetches the data, initR binds the views,
 * and checkAllDataNotZero decides between filling the results and showing emptyLayout with a
 * toast. Values are rounded to two decimals at each step and computed only once per creation.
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

public class ModifiedBoltonosRatioActivity extends AppCompatActivity {
    TextView boltonDimension,
            boltonoveralratioId,
            boltonOveralMaxilaryExcessId,
            boltonAnteriorRatio;
    OrthoData orthoData;
    LinearLayout emptyLayout, main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modified_boltonos_ratio);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        orthoData= Session.getCurrentOrthoData(getApplication());
        // initR has to run before the check below, because both branches set visibility on layouts
        // that initR binds.
        initR();
        if (orthoData.checkAllDataNotZero()) {
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            double sumOfMaxilary14 = orthoData.getSumOfMaxilary_14();
            double sumOfMandibular14 = orthoData.getSumOfMandibular_14();
            double sumOfMaxilary6 = orthoData.getSumOfMaxilary_6();
            double sumOfMandibular6 = orthoData.getSumOfMandibular_6();

            // Example: a mandibular sum of 90 and a maxillary sum of 100 give 9000 / 100 = 90.0.
            // Anterior sums of 38 and 49 give 3800 / 49 = 77.551, rounded to 77.55. Both divisions
            // sit inside the checkAllDataNotZero branch.
            double boltonoveralratio = (sumOfMandibular14 * 100) / sumOfMaxilary14;

            // The ratio is rounded before the 90.79 test, so a raw 90.794 becomes 90.79 and takes
            // the maxillary branch.
            boltonoveralratio = (Math.round(boltonoveralratio * 100) / 100.0d);
            double boltonanteiorratio = (sumOfMandibular6 * 100) / sumOfMaxilary6;
            boltonanteiorratio = (Math.round(boltonanteiorratio * 100) / 100.0d);
            double boltonOverallMaxillaryExcess;

            // If bolton's overall ratio is at most 90.79 then
            if (boltonoveralratio <= 90.79) {
            /*
            * Calculation of the Overall Maxillary Bolton’s Index
            * Overall Maxillary Bolton’s Index = Sum of the maxillary teeth width - ( Sum of
            * the mandibular teeth width) x 100 / 90.79
            */
                boltonOverallMaxillaryExcess = sumOfMaxilary14 - ((sumOfMandibular14 * 100) / 90.79);

                // With sums of 100 and 90: 100 - 9000 / 90.79 = 100 - 99.1299 = 0.8701, rounded to
                // 0.87.
                boltonOverallMaxillaryExcess = (Math.round(boltonOverallMaxillaryExcess * 100) / 100.0d);

            } else {
            /*
            * Mandibular Bolton’s Index = Sum of the mandibular teeth width - (90.79 x Sum of the maxillary teeth width) / 100
            */
                boltonOverallMaxillaryExcess = sumOfMandibular14 - ((90.79 * sumOfMaxilary14) / 100);
                // With sums of 100 and 92 the ratio is 92.0, so this branch gives 92 - 9079 / 100
                // = 92 - 90.79 = 1.21.
                boltonOverallMaxillaryExcess = (Math.round(boltonOverallMaxillaryExcess * 100) / 100.0d);
            }


            // The four sums are printed as Double.toString renders them, without rounding.
            boltonDimension.setText("Sum of Maxillary 14 --->"
                    + sumOfMaxilary14 + "\n"
                    + "Sum of Mandibular 14--->"
                    + sumOfMandibular14 + "\n"
                    + "Sum of Maxillary 6 --->"
                    + sumOfMaxilary6 + "\n"
                    + "Sum of Mandibular 6 --->"
                    + sumOfMandibular6);
            boltonoveralratioId.setText(boltonoveralratio + "%");
            // The same view shows the result of whichever branch ran, always with an mm suffix.
            boltonOveralMaxilaryExcessId.setText(boltonOverallMaxillaryExcess + "mm");
            boltonAnteriorRatio.setText(boltonanteiorratio + "%");
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Select the tooth dimension", Toast.LENGTH_SHORT).show();
        }

    }
    public void initR(){
        boltonDimension =findViewById(R.id.boltonDimension);
        boltonoveralratioId =findViewById(R.id.boltonoveralratioId);
        boltonOveralMaxilaryExcessId =findViewById(R.id.boltonOveralMaxilaryrExcessId);
        boltonAnteriorRatio =findViewById(R.id.boltonAnteriorRatio);

        emptyLayout = findViewById(R.id.emptyLayout);
        main_layout = findViewById(R.id.main_layout);
    }

    /**
     * The application context only supplies the package for the Intent; startActivity is called on
     * this activity, so no new-task flag is needed.
     */
    public void help(View v)
    {
        Intent intent = new Intent(getApplicationContext(), HelpBoltonVidharbhActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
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
