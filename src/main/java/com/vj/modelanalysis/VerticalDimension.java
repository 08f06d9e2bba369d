/*
 * Lets the user enter twenty-eight decimal tooth measurements in four groups of seven EditText
 * fields, each group inside its own LinearLayout panel, and the visible* handlers show one panel
 * at a time. onCreate finds the views and attaches their TextWatchers through initRId, then loads
 * a VerticalOrthoData from Session and writes its values into the fields. Each watcher parses its
 * field, stores the number in the matching field of orthoData and saves the whole object through
 * Session.setCurrentVerticalOrthoData. While V_uSameStatus or V_lSameStatus is true, edits in most
 * fields of one group are also copied to the paired group. resetToothDimension blanks every field
 * and zeroes the stored values.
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

import com.vj.modelanalysis.Utill.Session;
import com.vj.modelanalysis.Utill.VerticalOrthoData;

/**
 * Setup order matters here: views must be found and watchers attached in initRId before onCreate
 * writes loaded values into the fields, because those writes go through the same watchers.
 */
public class VerticalDimension extends AppCompatActivity {

    /**
     * The four group panels; each visible* handler makes exactly one of them VISIBLE and sets the
     * other three to GONE, so only one group of seven fields is on screen at a time.
     */
    LinearLayout layoutUpperRight,layoutUpperLeft,layoutLowerLeft,layoutLowerRight;

    /**
     * The model that every watcher reads and writes. The watchers look up this field each time
     * they run rather than keeping their own reference, so the reassignment in onCreate after
     * initRId changes which object all later edits go into.
     */
    VerticalOrthoData orthoData;

    /**
     * The UR group; each field is read from and written to the matching V_uR* field of orthoData,
     * and while V_uSameStatus is true its watchers also push values into the UL group, both model
     * and text.
     */
    EditText  UReditUpperLeftCentralIncisor ,UReditUpperLeftLateralIncisor ,UReditUpperLeftCanine ,
            UReditUpperLeftFirstPremolar ,UReditUpperLeftSecondPremolar ,UReditUpperLeftFirstMolar ,UReditUpperLeftSecondMolar
    ;
    /**
     * The UL group, paired with the UR group; its watchers copy into the V_uR* model fields when
     * V_uSameStatus is true but leave the UR text boxes untouched.
     */
    EditText     ULeditUpperLeftCentralIncisor ,ULeditUpperLeftLateralIncisor ,ULeditUpperLeftCanine ,
            ULeditUpperLeftFirstPremolar ,ULeditUpperLeftSecondPremolar ,ULeditUpperLeftFirstMolar ,ULeditUpperLeftSecondMolar
    ;

    /**
     * The LL group, bound to the V_lL* fields; while V_lSameStatus is true its watchers copy each
     * value into V_lR* and also set the matching LR box's text.
     */
    EditText   LLeditUpperLeftCentralIncisor ,LLeditUpperLeftLateralIncisor ,LLeditUpperLeftCanine ,
            LLeditUpperLeftFirstPremolar ,LLeditUpperLeftSecondPremolar ,LLeditUpperLeftFirstMolar ,LLeditUpperLeftSecondMolar
    ;

    /**
     * The LR group, bound to the V_lR* fields; its watchers copy into V_lL* when V_lSameStatus is
     * true but do not set LL text.
     */
    EditText    LReditUpperLeftCentralIncisor ,LReditUpperLeftLateralIncisor ,LReditUpperLeftCanine ,
            LReditUpperLeftFirstPremolar ,LReditUpperLeftSecondPremolar ,LReditUpperLeftFirstMolar ,LReditUpperLeftSecondMolar
    ;

    /**
     * Builds the screen, attaches all listeners, then fills the fields from the saved session
     * data, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before any findViewById call, since the toolbar, panels and fields all live in
        // this layout.
        setContentView(R.layout.activity_vertical_dimension);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow; pressing it arrives in onOptionsItemSelected as android.R.id.home
        // and closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts with an empty object so orthoData is non-null even if the Session read below
        // throws: an exception there skips the assignment on the next statement and leaves this
        // fresh object in place.
        orthoData = new VerticalOrthoData();
        // Called before loading so every EditText field is non-null and already has its watcher by
        // the time setText runs below.
        initRId();

        try
        {
            // Replaces the placeholder with whatever Session holds; this may be null, which the
            // check below guards against.
            orthoData = Session.getCurrentVerticalOrthoData(this);

            if (orthoData != null)
            {
                // Each setText fires the field's watcher, so every loaded value is parsed back and
                // saved again. A double is turned into text through string concatenation, so 7
                // shows as "7.0", which Double.parseDouble reads back as 7.0. With V_uSameStatus
                // true, the UR writes also overwrite the UL boxes before the UL lines below set
                // them again.
                UReditUpperLeftCentralIncisor.setText(""+orthoData.V_uRcI);
                UReditUpperLeftLateralIncisor.setText(""+orthoData.V_uRlI);
                UReditUpperLeftCanine.setText(""+orthoData.V_uRc);
                UReditUpperLeftFirstPremolar.setText(""+orthoData.V_uRfP);
                UReditUpperLeftSecondPremolar.setText(""+orthoData.V_uRsP);
                UReditUpperLeftFirstMolar.setText(""+orthoData.V_uRfM);
                UReditUpperLeftSecondMolar.setText(""+orthoData.V_uRsM);

                // UL fields are filled from V_uL*; their watchers copy back into V_uR* if
                // V_uSameStatus is true.
                ULeditUpperLeftCentralIncisor.setText(""+orthoData.V_uLcI);
                ULeditUpperLeftLateralIncisor.setText(""+orthoData.V_uLlI);
                ULeditUpperLeftCanine.setText(""+orthoData.V_uLc);
                ULeditUpperLeftFirstPremolar.setText(""+orthoData.V_uLfP);
                ULeditUpperLeftSecondPremolar.setText(""+orthoData.V_uLsP);
                ULeditUpperLeftFirstMolar.setText(""+orthoData.V_uLfM);
                ULeditUpperLeftSecondMolar.setText(""+orthoData.V_uLsM);

                // LL fields are filled from V_lL*; with V_lSameStatus true each write also sets
                // the paired LR box through the LL watcher.
                LLeditUpperLeftCentralIncisor.setText(""+orthoData.V_lLcI);
                LLeditUpperLeftLateralIncisor.setText(""+orthoData.V_lLlI);
                LLeditUpperLeftCanine.setText(""+orthoData.V_lLc);
                LLeditUpperLeftFirstPremolar.setText(""+orthoData.V_lLfP);
                LLeditUpperLeftSecondPremolar.setText(""+orthoData.V_lLsP);
                LLeditUpperLeftFirstMolar.setText(""+orthoData.V_lLfM);
                LLeditUpperLeftSecondMolar.setText(""+orthoData.V_lLsM);

                // LR fields are filled last from V_lR*, so their stored values end up in these
                // boxes even if the LL writes above changed them.
                LReditUpperLeftCentralIncisor.setText(""+orthoData.V_lRcI);
                LReditUpperLeftLateralIncisor.setText(""+orthoData.V_lRlI);
                LReditUpperLeftCanine.setText(""+orthoData.V_lRc);
                LReditUpperLeftFirstPremolar.setText(""+orthoData.V_lRfP);
                LReditUpperLeftSecondPremolar.setText(""+orthoData.V_lRsP);
                LReditUpperLeftFirstMolar.setText(""+orthoData.V_lRfM);
                LReditUpperLeftSecondMolar.setText(""+orthoData.V_lRsM);
            }
        }
        catch (Exception e)
        {

        }



    }

    /**
     * Looks up the four panels and the twenty-eight fields by id, then attaches one TextWatcher
     * per field. Every watcher follows the same pattern: parse the text, store it in one field of
     * orthoData, optionally mirror it to the paired side, then save.
     */
    public void initRId()
    {
        // These four panels are the only views the visible* handlers touch.
        layoutUpperRight = findViewById(R.id.layoutUpperRight);
        layoutUpperLeft  = findViewById(R.id.layoutUpperLeft);
        layoutLowerLeft  = findViewById(R.id.layoutLowerLeft);
        layoutLowerRight = findViewById(R.id.layoutLowerRight);

        // All field lookups must finish before any watcher is added, because the UR and LL
        // watchers call setText on fields from other groups.
        UReditUpperLeftCentralIncisor = findViewById(R.id.UReditUpperLeftCentralIncisor);
        UReditUpperLeftLateralIncisor = findViewById(R.id.UReditUpperLeftLateralIncisor);
        UReditUpperLeftCanine = findViewById(R.id.UReditUpperLeftCanine);
        UReditUpperLeftFirstPremolar = findViewById(R.id.UReditUpperLeftFirstPremolar);
        UReditUpperLeftSecondPremolar = findViewById(R.id.UReditUpperLeftSecondPremolar);
        UReditUpperLeftFirstMolar = findViewById(R.id.UReditUpperLeftFirstMolar);
        UReditUpperLeftSecondMolar = findViewById(R.id.UReditUpperLeftSecondMolar);

        ULeditUpperLeftCentralIncisor = findViewById(R.id.ULeditUpperLeftCentralIncisor);
        ULeditUpperLeftLateralIncisor = findViewById(R.id.ULeditUpperLeftLateralIncisor);
        ULeditUpperLeftCanine = findViewById(R.id.ULeditUpperLeftCanine);
        ULeditUpperLeftFirstPremolar = findViewById(R.id.ULeditUpperLeftFirstPremolar);
        ULeditUpperLeftSecondPremolar = findViewById(R.id.ULeditUpperLeftSecondPremolar);
        ULeditUpperLeftFirstMolar = findViewById(R.id.ULeditUpperLeftFirstMolar);
        ULeditUpperLeftSecondMolar = findViewById(R.id.ULeditUpperLeftSecondMolar);

        LLeditUpperLeftCentralIncisor = findViewById(R.id.LLeditUpperLeftCentralIncisor);
        LLeditUpperLeftLateralIncisor = findViewById(R.id.LLeditUpperLeftLateralIncisor);
        LLeditUpperLeftCanine = findViewById(R.id.LLeditUpperLeftCanine);
        LLeditUpperLeftFirstPremolar = findViewById(R.id.LLeditUpperLeftFirstPremolar);
        LLeditUpperLeftSecondPremolar = findViewById(R.id.LLeditUpperLeftSecondPremolar);
        LLeditUpperLeftFirstMolar = findViewById(R.id.LLeditUpperLeftFirstMolar);
        LLeditUpperLeftSecondMolar = findViewById(R.id.LLeditUpperLeftSecondMolar);

        LReditUpperLeftCentralIncisor = findViewById(R.id.LReditUpperLeftCentralIncisor);
        LReditUpperLeftLateralIncisor = findViewById(R.id.LReditUpperLeftLateralIncisor);
        LReditUpperLeftCanine = findViewById(R.id.LReditUpperLeftCanine);
        LReditUpperLeftFirstPremolar = findViewById(R.id.LReditUpperLeftFirstPremolar);
        LReditUpperLeftSecondPremolar = findViewById(R.id.LReditUpperLeftSecondPremolar);
        LReditUpperLeftFirstMolar = findViewById(R.id.LReditUpperLeftFirstMolar);
        LReditUpperLeftSecondMolar = findViewById(R.id.LReditUpperRightSecondMolar);



        // This watcher does its work in onTextChanged, where s already holds the new text, while
        // every other watcher in this method uses afterTextChanged.
        UReditUpperLeftCentralIncisor.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                try
                {
                    // Empty text, "-" or "." makes parseDouble throw NumberFormatException, which
                    // the catch swallows, so the stored value keeps its last good number. Typing
                    // "1", "2", "." gives "1", "12", "12.", which parse to 1.0, 12.0 and 12.0.
                    double cent = Double.parseDouble(s.toString());
                    orthoData.V_uRcI = cent;
                    // Mirroring is only active while V_uSameStatus is true; visibleUpperLeft and
                    // resetToothDimension set it to false.
                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uLcI = cent;
                        // This setText fires the UL central watcher, which stores the same number
                        // into both V_uLcI and V_uRcI and saves, but calls no setText itself, so
                        // the chain stops after one hop instead of looping.
                        ULeditUpperLeftCentralIncisor.setText(""+ orthoData.V_uLcI);
                    }

                    // Saves after every successful parse, so the stored data tracks each keystroke
                    // that forms a valid number.
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                }
                catch (Exception e)
                {

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // From here on every watcher acts in afterTextChanged; the two other callbacks are left
        // empty.
        UReditUpperLeftLateralIncisor.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

                // The 0.0 start value is never stored: it is replaced by the parsed result, and if
                // parsing throws the method leaves through the catch before anything is written.
                Double lat = Double.valueOf(0.0);

                try {
                     // For example, "8.5" becomes 8.5 in V_uRlI, and with mirroring on also in
                     // V_uLlI and in the UL lateral incisor box.
                     lat = Double.parseDouble(s.toString());
                    orthoData.V_uRlI = lat;
                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uLlI = lat;
                        // Writes the mirrored value into the UL box, whose own watcher then stores
                        // it again and saves without echoing back.
                        ULeditUpperLeftLateralIncisor.setText(""+orthoData.V_uLlI);
                    }
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        // Same flow for the canine: parse, store in V_uRc, mirror into V_uLc and its box when
        // V_uSameStatus is true, then save.
        UReditUpperLeftCanine.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {


                try
                {
                    // Any exception from parsing or from the body below is caught, so a bad value
                    // leaves orthoData and the saved data unchanged for this keystroke.
                    double can = Double.parseDouble(s.toString());
                    orthoData.V_uRc = can;
                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uLc = can;
                        ULeditUpperLeftCanine.setText(""+orthoData.V_uLc);
                    }

                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                }
                catch (Exception e)
                {

                }
            }
        });

        // First premolar: the value goes to V_uRfP, and to V_uLfP plus its UL box when mirroring
        // is on.
        UReditUpperLeftFirstPremolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    double frstPre = Double.parseDouble(s.toString());
                    orthoData.V_uRfP = frstPre;
                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uLfP = frstPre;
                        // The UL box receives the value in double form, so typing "6" here shows
                        // "6.0" on the UL side.
                        ULeditUpperLeftFirstPremolar.setText( ""+orthoData.V_uLfP);
                    }

                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        // Second premolar: stored in V_uRsP and mirrored into V_uLsP and its box.
        UReditUpperLeftSecondPremolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    double secondPre = Double.parseDouble(s.toString());
                    orthoData.V_uRsP = secondPre;
                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uLsP = secondPre;
                        ULeditUpperLeftSecondPremolar.setText(""+orthoData.V_uLsP);
                    }

                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                }
                catch (Exception e)
                {

                }
            }
        });

        // First molar: stored in V_uRfM and mirrored into V_uLfM and its box.
        UReditUpperLeftFirstMolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    double frstMolar = Double.parseDouble(s.toString());
                    orthoData.V_uRfM = frstMolar;

                    // The mirror is applied before the save below, so one save captures both
                    // sides.
                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uLfM = frstMolar;

                        ULeditUpperLeftFirstMolar.setText(""+orthoData.V_uLfM);
                    }
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                }
                catch (Exception e)
                {

                }
            }
        });

        // Second molar: stored in V_uRsM, mirrored into V_uLsM and its box.
        UReditUpperLeftSecondMolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    double secondMolar = Double.parseDouble(s.toString());
                    orthoData.V_uRsM = secondMolar;
                    if (orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uLsM = secondMolar;
                        ULeditUpperLeftSecondMolar.setText(""+orthoData.V_uLsM);
                    }
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);



                }
                catch (Exception e)
                {

                }
            }
        });

        // Upper Left

        ULeditUpperLeftCentralIncisor.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // UL central incisor: stores V_uLcI and, with V_uSameStatus true, the same number in
            // V_uRcI. The UR box is not written here, which is also what stops the UR and UL
            // watchers from triggering each other endlessly.
            @Override
            public void afterTextChanged(Editable s)
            {

                try
                {
                    double uLcI = Double.parseDouble(s.toString());
                    orthoData.V_uLcI = uLcI;

                    // When this runs because the UR watcher called setText, the value copied here
                    // is the one just received, so V_uRcI keeps the same number.
                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uRcI = uLcI;
                    }

                    // Saving here also persists the UR mirror write, because both model fields are
                    // already set at this point.
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        // UL lateral incisor: stored in V_uLlI, copied to V_uRlI while V_uSameStatus is true, then
        // saved.
        ULeditUpperLeftLateralIncisor.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    double uLlI = Double.parseDouble(s.toString());
                    orthoData.V_uLlI = uLlI;

                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uRlI = uLlI;
                    }

                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        // UL canine: stored in V_uLc, copied to V_uRc while mirroring, then saved.
        ULeditUpperLeftCanine.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

                try
                {
                    double uLc = Double.parseDouble(s.toString());
                    orthoData.V_uLc = uLc;


                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uRc = uLc;
                    }
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        // UL first premolar: stored in V_uLfP, copied to V_uRfP while mirroring, then saved.
        ULeditUpperLeftFirstPremolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The placeholder is overwritten by the parse or left unused when the parse
                // throws.
                Double uLfP   = Double.valueOf(0.0);

                try {
                    uLfP = Double.parseDouble(s.toString());
                    orthoData.V_uLfP = uLfP;

                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uRfP = uLfP;
                    }
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        // UL second premolar: stored in V_uLsP, copied to V_uRsP while mirroring, then saved.
        ULeditUpperLeftSecondPremolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Double uLsP = Double.valueOf(0.0);
                try
                {
                    uLsP = Double.parseDouble(s.toString());
                    orthoData.V_uLsP = uLsP;
                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uRsP = uLsP;
                    }
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        // UL first molar: stored in V_uLfM, copied to V_uRfM while mirroring, then saved.
        ULeditUpperLeftFirstMolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Double uLfM = Double.valueOf(0.0);

                try
                {
                    uLfM = Double.parseDouble(s.toString());
                    orthoData.V_uLfM = uLfM;
                    if(orthoData.V_uSameStatus == true)
                    {
                        orthoData.V_uRfM = uLfM;
                    }
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        // UL second molar: the parsed value goes to V_uLsM and the object is saved.
        ULeditUpperLeftSecondMolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

                try
                {
                    double uLsM = Double.parseDouble(s.toString());
                    orthoData.V_uLsM = uLsM;

                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        //Lower Left

        LLeditUpperLeftCentralIncisor.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // LL central incisor: stores V_lLcI and saves, then, while V_lSameStatus is true,
            // copies the value to V_lRcI and to the LR box.
            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    double lLCentral =Double.parseDouble(s.toString());
                    orthoData.V_lLcI = lLCentral;
                    // The save comes before the mirror step here, so this save does not yet hold
                    // the new V_lRcI; that value is saved when the setText below fires the LR
                    // watcher, which stores it and saves again.
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                    if(orthoData.V_lSameStatus == true)
                    {
                        orthoData.V_lRcI = lLCentral;
                        // The LR watcher triggered by this setText writes back into V_lLcI only,
                        // without setText, so the exchange ends after one round.
                        LReditUpperLeftCentralIncisor.setText(""+orthoData.V_lRcI);
                    }
                }
                catch (Exception e)
                {

                }
            }
        });

        // LL lateral incisor: stored in V_lLlI; with V_lSameStatus true also in V_lRlI and its LR
        // box, and the save runs after the mirror.
        LLeditUpperLeftLateralIncisor.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

                try
                {
                    double lLlI = Double.parseDouble(s.toString());
                    orthoData.V_lLlI = lLlI;

                    if(orthoData.V_lSameStatus == true)
                    {
                        orthoData.V_lRlI = lLlI;

                        LReditUpperLeftLateralIncisor.setText(""+orthoData.V_lRlI);
                    }
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);


                }
                catch (Exception e)
                {

                }
            }
        });

        // LL canine: stored in V_lLc and saved, then mirrored into V_lRc and the LR box; that
        // box's watcher saves the mirrored value.
        LLeditUpperLeftCanine.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    double lLc = Double.parseDouble(s.toString());
                    orthoData.V_lLc = lLc;

                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                    if(orthoData.V_lSameStatus == true)
                    {
                        orthoData.V_lRc = lLc;

                        LReditUpperLeftCanine.setText(""+orthoData.V_lRc);
                    }
                }
                catch (Exception e)
                {

                }
            }
        });

        // LL first premolar: stored in V_lLfP and saved, then mirrored into V_lRfP and its LR box.
        LLeditUpperLeftFirstPremolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Double lLfp = Double.valueOf(0.0);
                try
                {
                    lLfp = Double.parseDouble(s.toString());
                    orthoData.V_lLfP = lLfp;

                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                    if(orthoData.V_lSameStatus == true)
                    {
                        orthoData.V_lRfP = lLfp;

                        LReditUpperLeftFirstPremolar.setText(""+orthoData.V_lRfP);
                    }
                }
                catch (Exception e)
                {

                }
            }
        });

        // LL second premolar: stored in V_lLsP and saved, then mirrored into V_lRsP and its LR
        // box.
        LLeditUpperLeftSecondPremolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Double lLsP = Double.valueOf(0.0);

                try
                {
                    lLsP = Double.parseDouble(s.toString());
                    orthoData.V_lLsP = lLsP;

                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                    if(orthoData.V_lSameStatus == true )
                    {
                        orthoData.V_lRsP = lLsP;

                        LReditUpperLeftSecondPremolar.setText(""+orthoData.V_lRsP);
                    }
                }
                catch (Exception e)
                {

                }
            }
        });

        // LL first molar: stored in V_lLfM and saved, then mirrored into V_lRfM and its LR box.
        LLeditUpperLeftFirstMolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Double lLfM = Double.valueOf(0.0);

                try
                {
                    lLfM = Double.parseDouble(s.toString());
                    orthoData.V_lLfM = lLfM;
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                    if(orthoData.V_lSameStatus == true)
                    {
                        orthoData.V_lRfM = lLfM;
                        LReditUpperLeftFirstMolar.setText(""+ orthoData.V_lRfM);
                    }
                }
                catch (Exception e)
                {

                }
            }
        });

        // LL second molar: stored in V_lLsM, mirrored into V_lRsM and the LR box while
        // V_lSameStatus is true, then saved.
        LLeditUpperLeftSecondMolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

                try
                {
                    double lLsM = Double.parseDouble(s.toString());
                    orthoData.V_lLsM = lLsM;

                    if(orthoData.V_lSameStatus == true)
                    {
                        orthoData.V_lRsM = lLsM;
                        // V_lLsM and V_lRsM hold the same number at this point, so the LR box
                        // shows the value just typed.
                        LReditUpperLeftSecondMolar.setText(""+orthoData.V_lLsM);
                    }
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

        /// Lower Right

        LReditUpperLeftCentralIncisor.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // LR central incisor: stores V_lRcI and saves, and only afterwards copies the value
            // into V_lLcI when V_lSameStatus is true. That copy is not saved until a later save
            // runs.
            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    double lRcI = Double.parseDouble(s.toString());
                    orthoData.V_lRcI = lRcI;
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                    // Only the model is updated; the LL box is not written, so LR edits do not
                    // start a watcher chain.
                    if(orthoData.V_lSameStatus == true)
                        orthoData.V_lLcI = lRcI;
                }
                catch (Exception e)
                {

                }
            }
        });

        // LR lateral incisor: stores V_lRlI and saves, then copies into V_lLlI while mirroring.
        LReditUpperLeftLateralIncisor.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

                try
                {
                    double lRlI = Double.parseDouble(s.toString());
                    orthoData.V_lRlI = lRlI;
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                    if(orthoData.V_lSameStatus == true)
                        orthoData.V_lLlI = lRlI;
                }
                catch (Exception e)
                {

                }
            }
        });

        // LR canine: here the copy into V_lLc happens before the save, so both sides are persisted
        // together.
        LReditUpperLeftCanine.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

                try
                {
                    double lRc = Double.parseDouble(s.toString());
                    orthoData.V_lRc = lRc;
                    if(orthoData.V_lSameStatus == true)
                        orthoData.V_lLc = lRc;
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                }
                catch (Exception e)
                {

                }
            }
        });

        // LR first premolar: stores V_lRfP and saves, then copies into V_lLfP while mirroring.
        LReditUpperLeftFirstPremolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Double lRfP = Double.valueOf(0.0);
                try
                {
                    lRfP = Double.parseDouble(s.toString());
                    orthoData.V_lRfP = lRfP;
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                    if(orthoData.V_lSameStatus == true)
                        orthoData.V_lLfP = lRfP;
                }
                catch (Exception e)
                {

                }
            }
        });
        // LR second premolar: the copy into V_lLsP comes before the save, so both sides are stored
        // at once.
        LReditUpperLeftSecondPremolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Double lRsP = Double.valueOf(0.0);
                try
                {
                    lRsP = Double.parseDouble(s.toString());
                    orthoData.V_lRsP = lRsP;

                    if(orthoData.V_lSameStatus == true)
                         orthoData.V_lLsP = lRsP;

                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                }
                catch (Exception e)
                {

                }
            }
        });

        // LR first molar: stores V_lRfM and saves, then copies into V_lLfM while mirroring.
        LReditUpperLeftFirstMolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Double lRfM = Double.valueOf(0.0);
                try
                {
                    lRfM = Double.parseDouble(s.toString());
                    orthoData.V_lRfM = lRfM;
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

                    if(orthoData.V_lSameStatus == true)
                        orthoData.V_lLfM = lRfM;
                }
                catch (Exception e)
                {

                }
            }
        });

        // LR second molar: the parsed value goes to V_lRsM and the object is saved.
        LReditUpperLeftSecondMolar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    double lRsM = Double.parseDouble(s.toString());
                    orthoData.V_lRsM = lRsM;
                    Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);
                }
                catch (Exception e)
                {

                }
            }
        });

    }

    /**
     * Takes a View argument, the signature Android uses for click handlers declared in a layout.
     * This one switches panels only and leaves both mirroring flags as they are.
     */
    public void visibleUpperRight(View v)
    {
        layoutUpperRight.setVisibility(View.VISIBLE);
        layoutUpperLeft.setVisibility(View.GONE);
        layoutLowerLeft.setVisibility(View.GONE);
        layoutLowerRight.setVisibility(View.GONE);
    }

    /**
     * Opening the UL panel turns off upper mirroring and saves that at once, so from then on edits
     * made in either upper group stay on their own side.
     */
    public void visibleUpperLeft(View v)
    {
        orthoData.V_uSameStatus = false;
        Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

        layoutUpperRight.setVisibility(View.GONE);
        layoutUpperLeft.setVisibility(View.VISIBLE);
        layoutLowerLeft.setVisibility(View.GONE);
        layoutLowerRight.setVisibility(View.GONE);
    }

    /**
     * Shows the LL panel without changing V_lSameStatus, so LL edits keep mirroring into LR while
     * the flag is true.
     */
    public void visibleLowerLeft(View v)
    {
        layoutUpperRight.setVisibility(View.GONE);
        layoutUpperLeft.setVisibility(View.GONE);
        layoutLowerLeft.setVisibility(View.VISIBLE);
        layoutLowerRight.setVisibility(View.GONE);
    }

    /**
     * Opening the LR panel clears V_lSameStatus and saves it, ending lower mirroring the same way
     * visibleUpperLeft does for the upper groups.
     */
    public void visibleLowerRight(View v)
    {
        orthoData.V_lSameStatus = false;

        Session.setCurrentVerticalOrthoData(getApplicationContext(),orthoData);

        layoutUpperRight.setVisibility(View.GONE);
        layoutUpperLeft.setVisibility(View.GONE);
        layoutLowerLeft.setVisibility(View.GONE);
        layoutLowerRight.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true without inflating a menu, so the toolbar shows no menu items beyond the up
     * arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Only the up arrow is handled here, by closing this activity; any other id goes to the
     * default handling.
     */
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

    /**
     * Clears all twenty-eight boxes and zeroes the matching values in Session.vOrthoDta. Each
     * setText("") fires a watcher whose parseDouble("") throws and is caught, so the clearing
     * itself stores nothing, which is why every value is set to 0.0 explicitly.
     */
    public void resetToothDimension(View view)
    {
        UReditUpperLeftCentralIncisor.setText("");
        UReditUpperLeftLateralIncisor.setText("");
        UReditUpperLeftCanine.setText("");
        UReditUpperLeftFirstPremolar.setText("");
        UReditUpperLeftSecondPremolar.setText("");
        UReditUpperLeftFirstMolar.setText("");
        UReditUpperLeftSecondMolar.setText("");

        // Both flags are cleared so mirroring is off after a reset until something sets them
        // again.
        Session.vOrthoDta.V_uSameStatus = false;
        Session.vOrthoDta.V_lSameStatus = false;

        // The UR values are zeroed in the shared Session.vOrthoDta object, not through the
        // orthoData field.
        Session.vOrthoDta.V_uRcI = 0.0;
        Session.vOrthoDta.V_uRc = 0.0;
        Session.vOrthoDta.V_uRlI = 0.0;
        Session.vOrthoDta.V_uRfP = 0.0;
        Session.vOrthoDta.V_uRsP = 0.0;
        Session.vOrthoDta.V_uRfM = 0.0;
        Session.vOrthoDta.V_uRsM = 0.0;

        ULeditUpperLeftCentralIncisor.setText("");
        ULeditUpperLeftLateralIncisor.setText("");
        ULeditUpperLeftCanine.setText("");
        ULeditUpperLeftFirstPremolar.setText("");
        ULeditUpperLeftSecondPremolar.setText("");
        ULeditUpperLeftFirstMolar.setText("");
        ULeditUpperLeftSecondMolar.setText("");

        // UL values are zeroed after their boxes are blanked, for the same reason as the UR group.
        Session.vOrthoDta.V_uLcI = 0.0;
        Session.vOrthoDta.V_uLc = 0.0;
        Session.vOrthoDta.V_uLlI = 0.0;
        Session.vOrthoDta.V_uLfP = 0.0;
        Session.vOrthoDta.V_uLsP = 0.0;
        Session.vOrthoDta.V_uLfM = 0.0;
        Session.vOrthoDta.V_uLsM = 0.0;

        LLeditUpperLeftCentralIncisor.setText("");
        LLeditUpperLeftLateralIncisor.setText("");
        LLeditUpperLeftCanine.setText("");
        LLeditUpperLeftFirstPremolar.setText("");
        LLeditUpperLeftSecondPremolar.setText("");
        LLeditUpperLeftFirstMolar.setText("");
        LLeditUpperLeftSecondMolar.setText("");

        // LL values set to zero.
        Session.vOrthoDta.V_lLcI = 0.0;
        Session.vOrthoDta.V_lLc = 0.0;
        Session.vOrthoDta.V_lLlI = 0.0;
        Session.vOrthoDta.V_lLfP = 0.0;
        Session.vOrthoDta.V_lLsP = 0.0;
        Session.vOrthoDta.V_lLfM = 0.0;
        Session.vOrthoDta.V_lLsM = 0.0;

        LReditUpperLeftCentralIncisor.setText("");
        LReditUpperLeftLateralIncisor.setText("");
        LReditUpperLeftCanine.setText("");
        LReditUpperLeftFirstPremolar.setText("");
        LReditUpperLeftSecondPremolar.setText("");
        LReditUpperLeftFirstMolar.setText("");
        LReditUpperLeftSecondMolar.setText("");

        // LR values set to zero, finishing all four groups.
        Session.vOrthoDta.V_lRcI = 0.0;
        Session.vOrthoDta.V_lRc = 0.0;
        Session.vOrthoDta.V_lRlI = 0.0;
        Session.vOrthoDta.V_lRfP = 0.0;
        Session.vOrthoDta.V_lRsP = 0.0;
        Session.vOrthoDta.V_lRfM = 0.0;
        Session.vOrthoDta.V_lRsM = 0.0;


        // One save at the end persists the zeroed values and the cleared flags together.
        Session.setCurrentVerticalOrthoData(getApplicationContext(),Session.vOrthoDta);
    }
}
