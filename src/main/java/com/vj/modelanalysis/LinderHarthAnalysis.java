package com.vj.modelanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vj.modelanalysis.Utill.OrthoData;
import com.vj.modelanalysis.Utill.Session;

public class LinderHarthAnalysis extends AppCompatActivity {

    TextView upperincisors;
    TextView interfaceId;
    TextView expectedWidth;
    EditText upperFirstMolarId,premolarDiameterId;
    LinearLayout emptyLayout, main_layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linder_harth_analysis);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        initR();
        OrthoData orthoData = Session.getCurrentOrthoData(getApplicationContext());
        if (orthoData.checkAllDataNotZero()) {
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            upperincisors.setText(orthoData.getSumMaxilaryIncisor() + " mm");
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the expected arch widths by the Linder-Harth indices, from the session's sum of the
     * four maxillary incisors: x 100 / 85 at the first premolars, x 100 / 64 at the first molars.
     * Expansion is needed where the expected width exceeds the typed one, premolarWidth at the
     * premolars and molarWidth at the molars. While Session.sesionStatus is false it only prompts
     * for the tooth dimensions.
     */
    public void SetChangesResult(double premolarWidth, double molarWidth){
        if(Session.sesionStatus==false)
        {
            Toast.makeText(getApplicationContext(), R.string.select_tooth_dimension, Toast.LENGTH_SHORT).show();
        }
        else
        {
            double sumMaxilaryIncisor = Session.orthoData.getSumMaxilaryIncisor();
            double premolarRegion = Math.round(sumMaxilaryIncisor * 100 / 85 * 100) / 100.0d;
            double molarRegion = Math.round(sumMaxilaryIncisor * 100 / 64 * 100) / 100.0d;
            expectedWidth.setText("At First Premolar region : " + premolarRegion + " mm\n At First Molar region : " + molarRegion + " mm");
            interfaceId.setText("Expansion Needed at Premolar region ? : " + (premolarRegion > premolarWidth ? "YES" : "NO")
                    + "\n Expansion Needed at Molar region ? : " + (molarRegion > molarWidth ? "YES" : "NO"));
        }
    }
    /**
     * Binds the input and result views and watches both typed widths. This must run after
     * setContentView, and these fields stay null until it runs.
     */
    public void initR()
    {
        premolarDiameterId=findViewById(R.id.premolarDiameterId);
        upperFirstMolarId=findViewById(R.id.upperFirstMolarId);
        upperincisors =findViewById(R.id.upperincisors);
        expectedWidth=findViewById(R.id.expectedWidth);
        interfaceId=findViewById(R.id.interfaceId);
        emptyLayout=findViewById(R.id.emptyLayout);
        main_layout=findViewById(R.id.main_layout);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both widths are parsed on every edit; while either does not parse, nothing
                // updates.
                try {
                    SetChangesResult(Double.parseDouble(premolarDiameterId.getText().toString()),
                            Double.parseDouble(upperFirstMolarId.getText().toString()));
                } catch (NumberFormatException e) {

                }
            }
        };
        premolarDiameterId.addTextChangedListener(watcher);
        upperFirstMolarId.addTextChangedListener(watcher);
    }
    /**
     * Takes a View so it matches the layout click-handler signature. Opens
     * HelpLinderHarthsAnalysis.
     */
    public  void help(View view)
    {
        Intent i=new Intent(getApplicationContext(),HelpLinderHarthsAnalysis.class);
        startActivity(i);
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
}
