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

public class AshleyHowesAnalysis extends AppCompatActivity {

    EditText cannineFWidthId,premolarDiameterId;
    /**
     * Output views: the maxillary sum, the width percentage, and the extraction and expansion
     * verdicts.
     */
    TextView maxillary12,pmbawId,extractionPossibleId,expansionPossibleId;
    /**
     * Both start at 0 and hold the last value that parsed, or 0 again once the field no longer
     * parses. 0 is treated as "not entered yet".
     */
    double premolarDistance,canninewidth;
    OrthoData orthoData;
    LinearLayout emptyLayout,main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ashley_howes_analysis);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binds the views before the branch below sets their visibility and text.
        initR();

        orthoData= Session.getCurrentOrthoData(getApplicationContext());
        if(orthoData.checkAllDataNotZero()){
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
            // Shows the sum that both watchers divide the width by.
            maxillary12.setText(orthoData.getSumOfMaxilary_12()+"");
        }else{
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(),"Select the tooth dimension",Toast.LENGTH_SHORT).show();
            // Returning here means neither field gets a watcher, so typing in them computes
            // nothing.
            return;
        }

        cannineFWidthId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // A parse failure throws before the field is assigned. The catch then clears
                    // the width and the results that used it.
                    canninewidth=Double.parseDouble(editable.toString());
                    // Expansion needs both values, so it waits until a nonzero diameter has been
                    // parsed.
                    if(premolarDistance!=0) {
                        // Example: a width of 38 and a diameter of 36 give 2.0, shown as "Yes (2.0
                        // mm)"; a total of zero or less shows "No".
                        double total = canninewidth - premolarDistance;
                        if (total > 0) {
                            expansionPossibleId.setText("Yes (" + total + " mm)");
                        } else {
                            expansionPossibleId.setText("No (" + total + " mm)");
                        }

                        // Reads the static Session.orthoData rather than the orthoData field
                        // loaded in onCreate.
                        double maxilary12 = Session.orthoData.getSumOfMaxilary_12();
                        // Example: a width of 38 over a sum of 95 gives round(4000.0)/100.0 =
                        // 40.0, shown as 40.0%.
                        double proportionalAllowanceforSpaceId = Math.round(((canninewidth / maxilary12) * 100) * 100) /100.0;
                        pmbawId.setText(proportionalAllowanceforSpaceId + "%");

                        // The conditions are tested in order: 37 or less gives Yes, above 44 gives
                        // No, and any value above 37 up to 44 reaches Borderline.
                        if (proportionalAllowanceforSpaceId <= 37) {
                            extractionPossibleId.setText("Yes");
                        } else if (proportionalAllowanceforSpaceId > 44) {
                            extractionPossibleId.setText("No");
                        } else if (37 < proportionalAllowanceforSpaceId && proportionalAllowanceforSpaceId < 47) {
                            extractionPossibleId.setText("Borderline");
                        }
                    }
                }catch (Exception e){
                    // Zeroing the width stops the diameter watcher's second block from reusing an
                    // old width.
                    canninewidth=0;
                    pmbawId.setText("");
                    extractionPossibleId.setText("");
                    expansionPossibleId.setText("");
                }

            }
        });

        premolarDiameterId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    premolarDistance=Double.parseDouble(editable.toString());
                    // With a nonzero diameter, expansion is recomputed against the current width,
                    // which stays 0 until a width parses.
                    if(premolarDistance!=0){
                        double total=canninewidth-premolarDistance;
                        if(total>0){
                            expansionPossibleId.setText("Yes ("+total+" mm)");
                        }else{
                            expansionPossibleId.setText("No ("+total+" mm)");
                        }

                        double maxilary12=Session.orthoData.getSumOfMaxilary_12();
                        double proportionalAllowanceforSpaceId = Math.round(((canninewidth / maxilary12) * 100) * 100) /100.0;
                        pmbawId.setText(proportionalAllowanceforSpaceId + "%");


                    }
                    // This block runs whether or not the diameter is nonzero, so a diameter edit
                    // also refreshes the percentage and the verdict.
                    if(canninewidth!=0){
                        double maxilary12=Session.orthoData.getSumOfMaxilary_12();
                        // Two decimals, as in the canine watcher, so both edits give one verdict.
                        double proportionalAllowanceforSpaceId = Math.round(((canninewidth/maxilary12)*100)*100)/100.0;
                        pmbawId.setText(proportionalAllowanceforSpaceId+"%");
                        if (proportionalAllowanceforSpaceId<=37) {
                            extractionPossibleId.setText("Yes");
                        }else if (proportionalAllowanceforSpaceId>44) {
                            extractionPossibleId.setText("No");
                        }else if (37<proportionalAllowanceforSpaceId && proportionalAllowanceforSpaceId<47) {
                            extractionPossibleId.setText("Borderline");
                        }
                    }

                }catch (Exception e){
                    // Resetting the diameter makes the width watcher skip expansion; the
                    // percentage and the extraction verdict keep their last values.
                    premolarDistance=0;
                    expansionPossibleId.setText("");
                }

            }
        });
    }

    /**
     * Only looks up views; onCreate loads the data after this returns.
     */
    public void initR(){
        cannineFWidthId=findViewById(R.id.cannineFWidthId);
        premolarDiameterId=findViewById(R.id.premolarDiameterId);
        maxillary12=findViewById(R.id.maxillary12);
        pmbawId=findViewById(R.id.pmbawId);
        extractionPossibleId=findViewById(R.id.extractionPossibleId);
        expansionPossibleId=findViewById(R.id.expansionPossibleId);

        emptyLayout=findViewById(R.id.emptyLayout);
        main_layout=findViewById(R.id.main_layout);
    }

    /**
     * Opens the help screen for this analysis on top of this one.
     */
    public void help(View view){
        Intent intent=new Intent(this,HelpAshleyHowesAnalysis.class);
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
