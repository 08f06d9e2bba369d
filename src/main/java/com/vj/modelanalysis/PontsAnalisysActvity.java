/*
 * Compares two entered widths with widths expected from the session's sum of maxillary incisors.
 * onCreate loads OrthoData, runs initR, then shows either the incisor sum and the data layouts or
 * the empty layouts with a toast. initR attaches a TextWatcher to each of the two EditTexts; each
 * parses both fields afresh and hands them to setChangesValue. setChangesValue derives the
 * expected first premolar and first molar widths and answers YES or NO for each. It reads the
 * static Session.sesionStatus and Session.orthoData rather than this activity's orthoData field.
 */
package com.vj.modelanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vj.modelanalysis.Utill.OrthoData;
import com.vj.modelanalysis.Utill.Session;

public class PontsAnalisysActvity extends AppCompatActivity {

    /**
     * The two region fields hold the last expected widths from setChangesValue; the other two hold
     * the last values the watchers parsed.
     */
    double molarWidth,premolarDiameter,firstPremolarRegion=0.0,firstMolarRegion=0.0;
    EditText cannineFWidthId,premolarDiameterId;
    TextView upperincisors,expectedWidth,interfaceId;
    LinearLayout incomplateLayouteId,datalinearLayout;

    LinearLayout emptyLayout, main_layout;
    OrthoData orthoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ponts_analisys_actvity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        orthoData=Session.getCurrentOrthoData(getApplication());
        // initR must precede the check, since both branches set visibility on views it binds.
        initR();
        if (orthoData.checkAllDataNotZero()) {
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            datalinearLayout.setVisibility(View.VISIBLE);
            incomplateLayouteId.setVisibility(View.GONE);
            double sumMaxilaryIncisor = orthoData.getSumMaxilaryIncisor();
            // This text and its mm suffix are replaced, without the suffix, when setChangesValue
            // shows results.
            upperincisors.setText(sumMaxilaryIncisor + " mm");
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
            datalinearLayout.setVisibility(View.GONE);
            incomplateLayouteId.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), "Select the tooth dimensions", Toast.LENGTH_SHORT).show();
        }
    }

    public  void setChangesValue(double premolarDiameter, double molarWidth){
        if (Session.sesionStatus == true) {

            // A zero in either input hides the three result views instead of comparing against 0.
            if (!(molarWidth == 0) && !(premolarDiameter == 0)) {
                upperincisors.setVisibility(View.VISIBLE);
                expectedWidth.setVisibility(View.VISIBLE);
                interfaceId.setVisibility(View.VISIBLE);
                upperincisors.setText("" + Session.orthoData.getSumMaxilaryIncisor());
                // This is evaluated left to right as ((sum * 100) / 80) * 100 before rounding. A
                // sum of 31.5 gives 39.375, then 3937.5, rounded to 3938, so 39.38; the molar line
                // gives 3150 / 64 = 49.21875, so 49.22.
                firstPremolarRegion = (Math.round(Session.orthoData.getSumMaxilaryIncisor() * 100 / 80 * 100)) / 100.0d;
                firstMolarRegion = (Math.round(Session.orthoData.getSumMaxilaryIncisor() * 100 / 64 * 100)) / 100.0d;
                // 40.0 expected against an entered 40.9 gives "NO".
                String firstPremolarRegionResult = firstPremolarRegion >= premolarDiameter ? "YES":"NO";
                // YES means the expected width is at least the entered one; 49.22 against an
                // entered 48 gives YES.
                String firstMolarRegionResult = firstMolarRegion >= molarWidth ? "YES":"NO";

                expectedWidth.setText("At First Premolar region : " + firstPremolarRegion + "mm \n At First Molar region : " + firstMolarRegion);
                interfaceId.setText("Expansion Needed at Premolar region ? : "+firstPremolarRegionResult+"\n Expansion Needed at Molar region ? :"+firstMolarRegionResult);
            } else {
                upperincisors.setVisibility(View.GONE);
                expectedWidth.setVisibility(View.GONE);
                interfaceId.setVisibility(View.GONE);
            }


        } else {
            upperincisors.setVisibility(View.GONE);
            expectedWidth.setVisibility(View.GONE);
            interfaceId.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), R.string.select_tooth_dimension, Toast.LENGTH_SHORT).show();
        }
    }

    public void initR() {
        cannineFWidthId = findViewById(R.id.cannineFWidthId);
        premolarDiameterId = findViewById(R.id.premolarDiameterId);
        upperincisors = findViewById(R.id.upperincisors);
        expectedWidth = findViewById(R.id.expectedWidth);
        interfaceId=findViewById(R.id.interfaceId);
        incomplateLayouteId=findViewById(R.id.incomplateLayouteId);
        datalinearLayout=findViewById(R.id.datalinearLayout);

        emptyLayout = findViewById(R.id.emptyLayout);
        main_layout = findViewById(R.id.main_layout);

        cannineFWidthId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Both fields are parsed on each edit. If the other field is empty its parse
                    // throws, the catch swallows it and setChangesValue is not called, so results
                    // wait until both fields hold numbers.
                    premolarDiameter = Double.parseDouble(premolarDiameterId.getText().toString());
                    molarWidth = Double.parseDouble(s.toString());
                    setChangesValue(premolarDiameter, molarWidth);
                } catch (Exception e) {


                }

            }

        });
        premolarDiameterId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // premolarDiameter is assigned before the other field is parsed, so a failure
                    // there still leaves the new premolar value stored while nothing is shown.
                    premolarDiameter = Double.parseDouble(s.toString());
                    molarWidth = Double.parseDouble(cannineFWidthId.getText().toString());
                    setChangesValue(premolarDiameter, molarWidth);
                } catch (Exception e) {


                }

            }

        });

    }

    public void help(View v)
    {
        // The application context only supplies the package for the Intent; startActivity runs on
        // this activity, so no new-task flag is needed.
        Intent intent = new Intent(getApplicationContext(), HelpPontsAnalysisActivity.class);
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
