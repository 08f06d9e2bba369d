/*
 * Reads the list returned by DatabaseHandler.getAllPatientList in onCreate and shows it in a
 * vertically scrolling RecyclerView through a PatientListAdapter; the query runs on the main
 * thread, once per creation.
 */
package com.vj.modelanalysis;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.vj.modelanalysis.Utill.DatabaseHandler;
import com.vj.modelanalysis.Utill.PatientListAdapter;
import com.vj.modelanalysis.Utill.PatientTableHandler;

import java.util.ArrayList;

public class PatientListActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        RecyclerView rvProjectList = findViewById(R.id.patientlist);
        DatabaseHandler db = new DatabaseHandler(getApplicationContext());

        ArrayList<PatientTableHandler> patientList = db.getAllPatientList();
        PatientListAdapter adapter = new PatientListAdapter(getApplicationContext(), patientList, this);

        // setHasFixedSize(true) lets the RecyclerView skip re-measuring itself when adapter
        // contents change, which is correct only while its size does not depend on them.
        rvProjectList.setHasFixedSize(true);
        rvProjectList.setLayoutManager(new LinearLayoutManager(this));
        rvProjectList.setAdapter(adapter);
    }

    /**
     * A public wrapper, so code holding a reference to this activity can close it.
     */
    public void callTheFinish(){
        finish();
    }

}
