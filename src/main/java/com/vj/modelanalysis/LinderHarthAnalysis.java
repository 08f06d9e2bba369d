package com.vj.modelanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vj.modelanalysis.Utill.Session;

public class LinderHarthAnalysis extends AppCompatActivity {

    TextView upperincisors;
    TextView interfaceId;
    TextView expectedWidth;
    EditText upperFirstMolarId,premolarDiameterId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linder_harth_analysis);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Prompts for tooth dimensions only when Session.sesionStatus is false, and does nothing
     * otherwise. Neither sum is read.
     */
    public void SetChangesResult(double sum_u, double sum_l){
        if(Session.sesionStatus==false)
        {
            Toast.makeText(getApplicationContext(), R.string.select_tooth_dimension, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Binds the input and result views. This must run after setContentView, and these fields stay
     * null until it runs.
     */
    public void initR()
    {
        premolarDiameterId=(EditText)findViewById(R.id.premolarDiameterId);
        upperFirstMolarId=(EditText)findViewById(R.id.upperFirstMolarId);
        upperincisors =(TextView)findViewById(R.id.upperincisors);
        expectedWidth=(TextView)findViewById(R.id.expectedWidth);
        interfaceId=(TextView)findViewById(R.id.interfaceId);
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
}
