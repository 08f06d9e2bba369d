/*
 * Shows an arch perimeter analysis for the tooth data held in the session. initR binds the views
 * and loads the current OrthoData from Session. It then shows either the results layout with the
 * stored tooth size or the empty-state layout. Each edit of the perimeter field subtracts the
 * entered perimeter from the tooth size, rounds the result to two decimals and turns it into an
 * extraction or proximal reduction message.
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

public class ArchPerimeterAnalysis extends AppCompatActivity {

    EditText upperArchPerimeter;
    TextView archToothSizeLength;
    TextView archInference;
    TextView txtToothSize;
    /**
     * Loaded once in initR and read again by the text watcher on every edit.
     */
    OrthoData orthoData;
    LinearLayout emptyLayout,main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arch_perimeter_analysis);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the Up arrow, which onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run after setContentView, because every lookup in initR searches that layout.
        initR();
    }

    /**
     * Opens the help screen for this analysis on top of this one.
     */
    public void help(View view) {
        Intent intent = new Intent(getApplicationContext(), HelpArcherPerimeterAnalysis.class);
        startActivity(intent);
    }

    public void initR(){
        upperArchPerimeter=findViewById(R.id.UpperArchPerimeter);
        archToothSizeLength=findViewById(R.id.archToothSizeLength);
        archInference=findViewById(R.id.archInference);
        txtToothSize=findViewById(R.id.txtToothSize);

        emptyLayout=findViewById(R.id.emptyLayout);
        main_layout=findViewById(R.id.main_layout);

        // The result of checkAllDataNotZero picks the layout here, and the watcher checks it again
        // before each calculation.
        orthoData= Session.getCurrentOrthoData(getApplicationContext());
        if(orthoData.checkAllDataNotZero()){
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            double archerToothSize=orthoData.getArcherToothSize();
            txtToothSize.setText(""+archerToothSize+" mm");
        }
        else {
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
        }

        // The watcher is attached even when the empty layout is showing; edits then only raise the
        // toast.
        upperArchPerimeter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                   if(editable!=null) {
                        // Empty or non-numeric text makes parseDouble throw. The catch below then
                        // clears the results.
                        double archPerimeter = Double.parseDouble(editable.toString());
                        if(orthoData.checkAllDataNotZero()){
                           double archerToothSize=orthoData.getArcherToothSize();
                           // Rounded to two decimals through Math.round on the value times 100.
                           // Example: a tooth size of 80.0 and a perimeter of 76.5 give
                           // round(350.0)/100.0 = 3.5, which falls in the second premolar band.
                           double archerToothSizelength = Math.round(( archerToothSize - archPerimeter)*100.0)/100.0;
                            txtToothSize.setText(""+archerToothSize+" mm");
                            archToothSizeLength.setText(archerToothSizelength + " mm");
                            // Bands are 5 or more for the first premolar, strictly between 2.5 and
                            // 5 for the second, and 2.5 or less for proximal reduction.
                            if (archerToothSizelength >= 5) {
                                archInference.setText("Need to extract the first PM");
                            } else if (archerToothSizelength > 2.5 && archerToothSizelength < 5) {
                                archInference.setText("Need to extract second PM ");
                            } else if (archerToothSizelength <= 2.5) {
                                archInference.setText("Proximal reduction can be carried out");
                            }
                       }else{
                            Toast.makeText(getApplicationContext(),"Select the tooth dimension",Toast.LENGTH_SHORT).show();
                       }
                  }
                } catch (Exception e) {
                    // Only the two outputs are cleared; the stored tooth size stays on screen.
                    archToothSizeLength.setText("");
                    archInference.setText("");
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow closes this screen and goes back to the previous one.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding any items leaves the options menu empty.
        return true;
    }
}
