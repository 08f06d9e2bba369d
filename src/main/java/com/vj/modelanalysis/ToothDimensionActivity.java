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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vj.modelanalysis.Utill.DatabaseHandler;
import com.vj.modelanalysis.Utill.OrthoData;
import com.vj.modelanalysis.Utill.Session;

/**
 * Screen for entering the mesio-distal width of each tooth, four quadrants of seven. Every valid
 * edit goes into the session's OrthoData and is saved at once, so every analysis reads it. The
 * current widths can be saved as a named patient, and a saved patient restored from the list.
 */
public class ToothDimensionActivity extends AppCompatActivity {

    /**
     * Quadrants in the order of OrthoData's setters: upper right, upper left, lower left, lower
     * right. Each panel holds the seven teeth of TOOTH_IDS, in the setters' argument order.
     */
    static final int[] PANEL_IDS = {R.id.layoutUpperRight, R.id.layoutUpperLeft, R.id.layoutLowerLeft, R.id.layoutLowerRight};
    static final int[] BUTTON_IDS = {R.id.showUpperRight, R.id.showUpperLeft, R.id.showLowerLeft, R.id.showLowerRight};
    static final int[] TOOTH_IDS = {R.id.editCentralIncisor, R.id.editLateralIncisor, R.id.editCanine,
            R.id.editFirstPremolar, R.id.editSecondPremolar, R.id.editFirstMolar, R.id.editSecondMolar};

    View[] panels = new View[4];
    EditText[][] widths = new EditText[4][7];
    EditText patientName;
    TextView quadrantTitle;
    OrthoData orthoData;
    /**
     * True while the fields are filled from the data, so that their watchers store nothing.
     */
    boolean filling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tooth_dimension);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initR();
    }

    public void initR() {
        patientName = findViewById(R.id.patientName);
        quadrantTitle = findViewById(R.id.quadrantTitle);
        for (int q = 0; q < 4; q++) {
            panels[q] = findViewById(PANEL_IDS[q]);
            for (int t = 0; t < 7; t++) {
                widths[q][t] = panels[q].findViewById(TOOTH_IDS[t]);
                widths[q][t].addTextChangedListener(new WidthWatcher(q, t));
            }
        }
    }

    /**
     * Runs on opening and on coming back from the patient list, which may have restored other
     * widths into the session.
     */
    @Override
    protected void onResume() {
        super.onResume();
        orthoData = Session.getCurrentOrthoData(getApplicationContext());
        showAll();
    }

    void showAll() {
        for (int q = 0; q < 4; q++) {
            for (int t = 0; t < 7; t++) {
                show(q, t);
            }
        }
    }

    void show(int q, int t) {
        filling = true;
        widths[q][t].setText("" + quadrant(q)[t]);
        filling = false;
    }

    double[] quadrant(int q) {
        OrthoData o = orthoData;
        switch (q) {
            case 0: return new double[]{o.uRcI, o.uRlI, o.uRc, o.uRfP, o.uRsP, o.uRfM, o.uRsM};
            case 1: return new double[]{o.uLcI, o.uLlI, o.uLc, o.uLfP, o.uLsP, o.uLfM, o.uLsM};
            case 2: return new double[]{o.lLcI, o.lLlI, o.lLc, o.lLfP, o.lLsP, o.lLfM, o.lLsM};
            default: return new double[]{o.lRcI, o.lRlI, o.lRc, o.lRfP, o.lRsP, o.lRfM, o.lRsM};
        }
    }

    /**
     * Stores one tooth's width in its quadrant. While a side is linked, an upper-right width is
     * copied to the upper left and a lower-left width to the lower right, data and field.
     */
    void setWidth(int q, int t, double width) {
        double[] v = quadrant(q);
        v[t] = width;
        switch (q) {
            case 0: orthoData.setUpperRight(v[0], v[1], v[2], v[3], v[4], v[5], v[6]); break;
            case 1: orthoData.setUpperLeft(v[0], v[1], v[2], v[3], v[4], v[5], v[6]); break;
            case 2: orthoData.setLowerLeft(v[0], v[1], v[2], v[3], v[4], v[5], v[6]); break;
            default: orthoData.setLowerRight(v[0], v[1], v[2], v[3], v[4], v[5], v[6]); break;
        }
        if ((q == 0 && orthoData.uSameStatus) || (q == 2 && orthoData.lSameStatus)) {
            setWidth(q + 1, t, width);
            show(q + 1, t);
        }
    }

    /**
     * One watcher class for all 28 fields: each instance knows its quadrant and tooth. Text that
     * does not parse, such as "" or ".", is ignored and the stored width stays.
     */
    class WidthWatcher implements TextWatcher {
        final int q, t;

        WidthWatcher(int q, int t) {
            this.q = q;
            this.t = t;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (filling) {
                return;
            }
            try {
                setWidth(q, t, Double.parseDouble(s.toString()));
                Session.setCurrentOrthoData(getApplicationContext(), orthoData);
            } catch (NumberFormatException e) {

            }
        }
    }

    /**
     * Shows only the panel of the pressed button. Opening the upper-left or lower-right panel
     * unlinks that side, so its widths are typed apart from then on.
     */
    public void showQuadrant(View view) {
        for (int q = 0; q < 4; q++) {
            panels[q].setVisibility(BUTTON_IDS[q] == view.getId() ? View.VISIBLE : View.GONE);
        }
        if (view.getId() == R.id.showUpperLeft) {
            Session.setUpperSameStatus();
        } else if (view.getId() == R.id.showLowerRight) {
            Session.setLowerSameStatus();
        }
        quadrantTitle.setText(((Button) view).getText());
    }

    public void resetToothDimension(View view) {
        orthoData.setUpperRight(0, 0, 0, 0, 0, 0, 0);
        orthoData.setUpperLeft(0, 0, 0, 0, 0, 0, 0);
        orthoData.setLowerLeft(0, 0, 0, 0, 0, 0, 0);
        orthoData.setLowerRight(0, 0, 0, 0, 0, 0, 0);
        showAll();
        Session.setCurrentOrthoData(getApplicationContext(), orthoData);
    }

    public void savePatient(View view) {
        String name = patientName.getText().toString();
        new DatabaseHandler(getApplicationContext()).insertPatient(getApplicationContext(), name);
        Toast.makeText(getApplicationContext(), "Patient '" + name + "' is saved.", Toast.LENGTH_SHORT).show();
    }

    public void openPatientList(View view) {
        startActivity(new Intent(this, PatientListActivity.class));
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
