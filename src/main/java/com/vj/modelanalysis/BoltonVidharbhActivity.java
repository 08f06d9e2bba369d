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

public class BoltonVidharbhActivity extends AppCompatActivity {

    TextView boltonoveralratioId,boltonOveralMaxilaryExcessId,boltonAnteriorRatio,boltonAnterriorMandibularExcess,boltonDimension;
    OrthoData orthoData;
    LinearLayout emptyLayout,main_layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bolton_vidharbh);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Binds the views first so that the branches below can switch their visibility.
        initR();
        orthoData= Session.getCurrentOrthoData(getApplicationContext());
        if(orthoData.checkAllDataNotZero()) {
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            double maxilary12 = orthoData.getSumOfMaxilary_12();
            double mandibular12 = orthoData.getSumOfMandibular_12();
            double maxilary6 = orthoData.getSumOfMaxilary_6();
            double mandibular6 = orthoData.getSumOfMandibular_6();

            double overalratio = (mandibular12 * 100) / maxilary12;
            // Rounded before the comparison below, so a raw 88.154 counts as 88.15 and takes the
            // maxillary branch.
            overalratio = Math.round(overalratio * 100.0) / 100.0;

            double anteriorRatio = (mandibular6 * 100) / maxilary6;
            anteriorRatio = Math.round(anteriorRatio * 100.0) / 100.0;
            double anterriorexcess;
            // Example: 41 and 52 give 78.85, which is above 78.51, so the mandibular excess 41 −
            // 40.83 rounds to 0.17.
            if (anteriorRatio <= 78.51) {
                anterriorexcess = maxilary6 - (mandibular6 / 78.51) * 100;
            } else {
                anterriorexcess = mandibular6 - ((maxilary6 / 100) * 78.51);
            }

            double overalexcess;
            // Example: 84 and 95 give 88.42, which is above 88.15, so the else branch gives 84 −
            // 83.74, which rounds to 0.26.
            if (overalratio <= 88.15) {
                overalexcess = maxilary12 - (mandibular12 * 100 / 88.15);
            } else {
                overalexcess = mandibular12 - (88.15 * maxilary12) / 100;
            }
            overalexcess = Math.round(overalexcess * 100.0) / 100.0;

            boltonoveralratioId.setText(overalratio + "%");
            boltonOveralMaxilaryExcessId.setText(overalexcess + " mm");
            boltonAnteriorRatio.setText(anteriorRatio + " %");
            anterriorexcess = Math.round(anterriorexcess * 100.0) / 100.0;
            // Shown without a unit, unlike the overall excess above.
            boltonAnterriorMandibularExcess.setText(anterriorexcess + "");
            boltonDimension.setText("Sum of Maxillary 12 --->" + maxilary12 + "\nSum of Mandibular 12 --->" + mandibular12 + "\nSum of Maxillary 6 --->" + maxilary6 + "\nSum of Mandibular 6 --->" + mandibular6);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Select the tooth dimension", Toast.LENGTH_SHORT).show();
        }
    }

    public void initR(){
        boltonDimension=findViewById(R.id.boltonDimension);
        boltonoveralratioId=findViewById(R.id.boltonoveralratioId);
        boltonOveralMaxilaryExcessId=findViewById(R.id.boltonOveralMaxilaryrExcessId);
        boltonAnteriorRatio=findViewById(R.id.boltonAnteriorRatio);
        boltonAnterriorMandibularExcess=findViewById(R.id.boltonAnterriorMandibularExcess);

        emptyLayout=findViewById(R.id.emptyLayout);
        main_layout=findViewById(R.id.main_layout);

    }

    public void help(View view){
        // Opens the help screen for this analysis on top of this one.
        Intent intent=new Intent(getApplicationContext(), HelpBoltonVidharbhActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in onCreate closes this screen.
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
