/*
 * Computes a ratio from two widths typed by the user and subtracts it from the session's
 * mandibular incisor sum. onCreate runs initR, which binds the views and attaches one TextWatcher
 * to each EditText. It then loads OrthoData and, if checkAllDataNotZero passes, stores the incisor
 * sum and reveals main_layout. Each watcher parses only its own field and reads the other width
 * from the last stored value, so the two watchers share these fields and whichever edit comes last
 * decides the output.
 */
package com.vj.modelanalysis;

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

public class PeckAndPeckActivity extends AppCompatActivity {
    /**
     * Stays 0 unless the checkAllDataNotZero branch runs.
     */
    double sumOfLowerIncisor;
    EditText mesiodistalWidth,peckandPeckLongiualWidth;
    TextView txtRatio,interfaceId;
    double ratio;
    /**
     * These are the latest successfully parsed values of the two fields, both 0 until first typed.
     * Each watcher reads the other's value from here, not from the other EditText.
     */
    double mWidth, labioLingualWidth;

    LinearLayout  emptyLayout, main_layout;
    OrthoData orthoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peck_and_peck);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        initR();
        orthoData=Session.getCurrentOrthoData(getApplicationContext());
        // This runs after initR, so the watchers are attached before the incisor sum is set; they
        // only fire on later edits.
        if (orthoData.checkAllDataNotZero()) {
            sumOfLowerIncisor = orthoData.getSummandilaryIncisor();
            emptyLayout.setVisibility(View.GONE);
            main_layout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), R.string.select_tooth_dimension, Toast.LENGTH_LONG).show();
        }
    }

    public void initR() {
        mesiodistalWidth=findViewById(R.id.mesiodistalWidth);
        peckandPeckLongiualWidth =findViewById(R.id.peckandPeckLongiualWidth);
        txtRatio=findViewById(R.id.ratio);
        interfaceId=findViewById(R.id.interfaceId);
        emptyLayout = findViewById(R.id.emptyLayout);
        main_layout = findViewById(R.id.main_layout);

        mesiodistalWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty text, a lone "." or other non-numeric input throws
                    // NumberFormatException here; the empty catch leaves mWidth and both result
                    // views as they were.
                    mWidth=Double.parseDouble(s.toString());
                    // mWidth and labioLingualWidth both start at 0, so nothing is shown until each
                    // field has held a non-zero number. This check also keeps the division away
                    // from zero.
                    if (labioLingualWidth!=0 && mWidth!=0)
                    {
                        // Example: widths of 5.6 and 6.2 give 0.9032, rounded to 0.9. With an
                        // incisor sum of 23.4 the result is 23.4 - 0.9 = 22.5, and since 5.6 is
                        // not above 6.2 the stripping message is shown.
                        ratio=  (Math.round((mWidth/labioLingualWidth) * 100)) / 100.0d;
                        double result=  (Math.round((sumOfLowerIncisor-ratio) * 100)) / 100.0d;
                        // The concatenation uses Double.toString, so a whole result appears as
                        // "22.0".
                        txtRatio.setText(result+"");
                        // The message follows the index: above 1 the mesio-distal width is larger.
                        if(mWidth>labioLingualWidth){
                            interfaceId.setText("Mesio-distal width is more than labio-lingual width.");
                        }
                        else{
                            // Equal widths also land here: 6.0 and 6.0 give a ratio of 1.0 and
                            // this message.
                            interfaceId.setText("Proximal stripping can be done to relieve the crowding.");
                        }
                    }


                } catch (Exception e) {


                }

            }

        });
        peckandPeckLongiualWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                   // This watcher mirrors the first one with the fields swapped. The formula and
                   // messages are duplicated, so a change to one must be made in both.
                   labioLingualWidth=Double.parseDouble(s.toString());
                    if (labioLingualWidth!=0 && mWidth!=0)
                    {
                        ratio=  (Math.round((mWidth/labioLingualWidth) * 100)) / 100.0d;
                        double result=  (Math.round((sumOfLowerIncisor-ratio) * 100)) / 100.0d;
                        txtRatio.setText(result+"");
                        if(mWidth>labioLingualWidth){
                            interfaceId.setText("Mesio-distal width is more than labio-lingual width.");
                        }
                        else{
                            interfaceId.setText("Proximal stripping can be done to relieve the crowding.");
                        }
                    }

                } catch (Exception e) {


                }

            }

        });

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
