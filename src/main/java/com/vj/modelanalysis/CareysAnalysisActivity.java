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

public class CareysAnalysisActivity extends AppCompatActivity {

    EditText UpperArchPerimeter;
    TextView archToothSizeLength;
    TextView archInference;
    TextView txtToothSize;
    OrthoData orthoData;
    LinearLayout emptyLayout,main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_careys_analysis);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binds the views, loads the data and attaches the watcher in one pass, so it needs the
        // layout set above.
        initR();


    }

    /**
     * Opens the help screen for this analysis on top of this one.
     */
    public void helps(View view) {
        startActivity(new Intent(getApplicationContext(), HelpCareysAnalysis.class));

    }

    public void initR(){
        UpperArchPerimeter=findViewById(R.id.UpperArchPerimeter);
        txtToothSize=findViewById(R.id.txtToothSize);
        archToothSizeLength=findViewById(R.id.archToothSizeLength);
        archInference=findViewById(R.id.archInference);
        emptyLayout=findViewById(R.id.emptyLayout);
        main_layout=findViewById(R.id.main_layout);
        // Loaded once here; the watcher below checks this same field on every edit.
        orthoData= Session.getCurrentOrthoData(getApplicationContext());
        if(orthoData.checkAllDataNotZero()){
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            // Reads the static Session.orthoData here, while the watcher reads the orthoData
            // field.
            double caresAnalysis=Session.orthoData.getCaresAnalysis();
            txtToothSize.setText(""+caresAnalysis+" mm");
        }
        else {
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
        }

        // Attached even when the empty layout is showing; edits then only bring up the toast.
        UpperArchPerimeter.addTextChangedListener(new TextWatcher() {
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
                        // Empty or non-numeric text makes parseDouble throw. The catch then clears
                        // the results.
                        double archPerimeter = Double.parseDouble(editable.toString());
                        // Checked on every edit, so incomplete data gives a toast instead of a
                        // result.
                        if(orthoData.checkAllDataNotZero()){
                            double caresAnalysis=orthoData.getCaresAnalysis();
                            // Example: a value of 82.0 and a perimeter of 76 give 6.0, which is 5
                            // or more, so the first premolar message shows.
                            double archerToothSizelength = Math.round(( caresAnalysis - archPerimeter)*100.0)/100.0;
                            txtToothSize.setText(""+caresAnalysis+" mm");
                            archToothSizeLength.setText(archerToothSizelength + " mm");
                            // Bands are 5 or more for the first premolar, strictly between 2.5 and
                            // 5 for the second, and 2.5 or less for proximal reduction.
                            if (archerToothSizelength >= 5) {
                                archInference.setText("Need to extract the first PM");
                            } else if (archerToothSizelength > 2.5 && archerToothSizelength < 5) {
                                archInference.setText("Need to extract second PM  ");
                            } else if (archerToothSizelength <= 2.5) {
                                archInference.setText("Proximal reduction can be carried out");
                            }
                        }else{
                            Toast.makeText(getApplicationContext(),"Select the tooth dimension",Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Clears only the outputs; the stored value in txtToothSize stays on screen.
                    archToothSizeLength.setText("");
                    archInference.setText("");
                }
            }
        });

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
