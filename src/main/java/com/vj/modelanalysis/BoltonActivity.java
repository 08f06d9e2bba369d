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

public class BoltonActivity extends AppCompatActivity {

    TextView boltonoveralratioId,boltonOveralMaxilaryExcessId,boltonAnteriorRatio,boltonAnterriorMandibularExcess,boltonDimension;
    OrthoData orthoData;
    LinearLayout emptyLayout,bolton_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bolton);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        orthoData= Session.getCurrentOrthoData(this);
        // The views must be bound before the visibility switch below.
        initR();
        // The divisions by the maxillary sums run only on this branch.
        if(orthoData.checkAllDataNotZero()){
            emptyLayout.setVisibility(View.GONE);
            bolton_layout.setVisibility(View.VISIBLE);
            double maxilary12=orthoData.getSumOfMaxilary_12();
            double mandibular12=orthoData.getSumOfMandibular_12();
            double maxilary6=orthoData.getSumOfMaxilary_6();
            double mandibular6=orthoData.getSumOfMandibular_6();

            double overalratio=mandibular12*100/maxilary12;
            double anteriorRatio=mandibular6*100/maxilary6;
            double anterriorexcess;
            // The test uses the unrounded ratio. At or below 77.2, the excess is the maxillary sum
            // minus the maxillary sum that would give exactly 77.2; above it, the excess is the
            // mandibular sum minus the mandibular sum that would. Example: 40 and 52 give 76.92,
            // so 52 − 51.81 rounds to 0.19.
            if(anteriorRatio<=77.2) {
                anterriorexcess = maxilary6 - (mandibular6 / 77.2) * 100;
            }else{
                anterriorexcess = mandibular6 - ((maxilary6 / 100) * 77.2);
            }

            double overalexcess;
            // Same scheme against 91.3. Example: 86 and 95 give 90.53, which is below 91.3, so 95
            // − 94.19 rounds to 0.81.
            if(overalratio>=91.3){
                overalexcess= mandibular12 - ((91.3*maxilary12)/100);
            }else{
                overalexcess= maxilary12 - (mandibular12/91.3)*100;
            }

            // Math.round returns a long, and dividing it by 100.0 turns it back into a double with
            // two decimals.
            anteriorRatio=Math.round(anteriorRatio*100.0)/100.0;
            anterriorexcess=Math.round(anterriorexcess*100.0)/100.0;
            overalexcess=Math.round(overalexcess*100.0)/100.0;
            overalratio=Math.round(overalratio*100.0)/100.0;

            boltonDimension.setText("Sum of Maxillary 12 --->"+maxilary12+"\nSum of Mandibular 12 --->"+mandibular12+"\nSum of Maxillary 6 --->"+maxilary6+"\nSum of Mandibular 6 --->"+mandibular6);
            boltonoveralratioId.setText(overalratio+"%");
            boltonOveralMaxilaryExcessId.setText(overalexcess+"mm");
            boltonAnteriorRatio.setText(anteriorRatio+"%");
            boltonAnterriorMandibularExcess.setText(anterriorexcess+"mm");
        }
        else {
            emptyLayout.setVisibility(View.VISIBLE);
            bolton_layout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(),"Select the dimension",Toast.LENGTH_SHORT).show();
        }
    }

    public void initR(){
        boltonDimension=findViewById(R.id.boltonDimension);
        boltonoveralratioId=findViewById(R.id.boltonoveralratioId);
        boltonOveralMaxilaryExcessId=findViewById(R.id.boltonOveralMaxilaryrExcessId);
        boltonAnteriorRatio=findViewById(R.id.boltonAnteriorRatio);
        boltonAnterriorMandibularExcess=findViewById(R.id.boltonAnterriorMandibularExcess);

        emptyLayout=findViewById(R.id.emptyLayout);
        bolton_layout=findViewById(R.id.bolton_layout);
    }

    public void help(View view){
        // Opens the help screen for this analysis on top of this one.
        Intent intent=new Intent(getApplicationContext(), HelpBoltonActivity.class);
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
