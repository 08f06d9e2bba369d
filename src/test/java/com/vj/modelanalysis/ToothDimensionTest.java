/*
 * Drives ToothDimensionActivity and follows typed tooth widths into the shared Session OrthoData
 * and on to the analyses that read it. Each of the four quadrant panels holds the same seven tooth
 * ids, and a panel's values are copied to its linked side until the other side's panel is opened.
 * The tests also save a patient, reset the screen and restore the patient from
 * PatientListActivity. Session fields are static, so they are cleared before every test; otherwise
 * one test's widths would leak into the next.
 */
package com.vj.modelanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vj.modelanalysis.Utill.OrthoData;
import com.vj.modelanalysis.Utill.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToothDimensionTest {

    /**
     * The seven widths follow the order of ToothDimensionActivity.TOOTH_IDS. The sixth value, 10,
     * is the first molar and the seventh, 9, is the second molar.
     */
    static final String[] CENTRAL_TO_SECOND_MOLAR = {"8.5", "6.5", "7.5", "7", "6.5", "10", "9"};

    ActivityController<ToothDimensionActivity> controller;
    ToothDimensionActivity screen;

    @Before
    public void openScreen() {
        Session.orthoData = null;
        Session.vOrthoDta = null;
        Session.sesionStatus = false;
        controller = Robolectric.buildActivity(ToothDimensionActivity.class).setup();
        screen = controller.get();
    }

    /**
     * The panel is looked up first because every panel reuses the same tooth ids. A bare
     * findViewById would return only the first match.
     */
    EditText width(int panelId, int toothId) {
        return (EditText) screen.findViewById(panelId).findViewById(toothId);
    }

    /**
     * Expects at least seven entries in widths, one for each id in TOOTH_IDS.
     */
    void typeQuadrant(int panelId, String[] widths) {
        for (int t = 0; t < 7; t++) {
            width(panelId, ToothDimensionActivity.TOOTH_IDS[t]).setText(widths[t]);
        }
    }

    @Test
    public void typedWidthsReachTheSessionAndTheAnalyses() {
        // The linked sides fill the upper left and the lower right.
        typeQuadrant(R.id.layoutUpperRight, CENTRAL_TO_SECOND_MOLAR);
        // The lower left holds incisors 5.5 and 6, and the lower right receives the same values
        // through the link.
        typeQuadrant(R.id.layoutLowerLeft, new String[]{"5.5", "6", "7", "7.5", "7.5", "11", "10"});

        // Dropping the in-memory copy means the asserts check what getCurrentOrthoData returns
        // when it is called with the application context.
        Session.orthoData = null;
        OrthoData stored = Session.getCurrentOrthoData(RuntimeEnvironment.getApplication());
        // 8.5 is the first upper-right value, copied to the upper left. 9 and 10 are the second
        // molars of the two entered quadrants, and 6 is the copied lower incisor.
        assertEquals(8.5, stored.uLcI, 0);
        assertEquals(9, stored.uRsM, 0);
        assertEquals(10, stored.lRsM, 0);
        assertEquals(6, stored.lRlI, 0);

        TanakaJohnsonActivity analysis = Robolectric.buildActivity(TanakaJohnsonActivity.class).setup().get();
        // The lower incisor sum is 5.5 + 6 on each side, 23.0 in total. The expected upper width
        // is half of that plus 11, which gives 11.5 + 11 = 22.5.
        assertEquals("23.0 mm ", ((TextView) analysis.findViewById(R.id.sumOfLowerIncisors)).getText().toString());
        assertEquals("22.5 mm (Each Quadrant)", ((TextView) analysis.findViewById(R.id.expectedWidthUpper)).getText().toString());
    }

    @Test
    public void upperLeftFollowsUpperRightUntilItsPanelOpens() {
        // Both panels use R.id.editCanine, so the panel decides which field this is.
        EditText upperRightCanine = width(R.id.layoutUpperRight, R.id.editCanine);
        EditText upperLeftCanine = width(R.id.layoutUpperLeft, R.id.editCanine);
        upperRightCanine.setText("7.5");
        assertEquals("7.5", upperLeftCanine.getText().toString());
        assertEquals(7.5, Session.orthoData.uLc, 0);
        // Text that is not a number keeps the stored width.
        upperRightCanine.setText(".");
        // Because "." does not parse, uRc keeps the 7.5 stored one step earlier.
        assertEquals(7.5, Session.orthoData.uRc, 0);

        // Opening the upper-left panel shows it, hides the upper right and ends the copying
        // between the two sides, so the values below stay separate.
        screen.findViewById(R.id.showUpperLeft).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutUpperLeft).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutUpperRight).getVisibility());
        upperRightCanine.setText("8");
        upperLeftCanine.setText("7");
        assertEquals(8, Session.orthoData.uRc, 0);
        assertEquals(7, Session.orthoData.uLc, 0);
        assertEquals("7", upperLeftCanine.getText().toString());
    }

    @Test
    public void savedPatientIsListedAndRestored() {
        typeQuadrant(R.id.layoutUpperRight, CENTRAL_TO_SECOND_MOLAR);
        ((EditText) screen.findViewById(R.id.patientName)).setText("Asha");
        // The click handlers are called directly with a null view.
        screen.savePatient(null);
        assertEquals("Patient 'Asha' is saved.", ShadowToast.getTextOfLatestToast());

        screen.resetToothDimension(null);
        assertEquals("0.0", width(R.id.layoutUpperRight, R.id.editFirstMolar).getText().toString());
        // After the reset, at least one stored width is zero again.
        assertTrue(!Session.getCurrentOrthoData(screen).checkAllDataNotZero());

        screen.openPatientList(null);
        Intent list = shadowOf(screen).getNextStartedActivity();
        // Pausing the screen before the list opens lets the resume below act like a return from
        // the list.
        controller.pause();
        PatientListActivity patients = Robolectric.buildActivity(PatientListActivity.class, list).setup().get();
        RecyclerView rows = (RecyclerView) patients.findViewById(R.id.patientlist);
        // RecyclerView creates its row views only during layout, so without the measure and layout
        // calls getChildAt(0) would find no row.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        View row = rows.getChildAt(0);
        assertEquals("Asha", ((TextView) row.findViewById(R.id.patientName)).getText().toString());
        row.performClick();
        assertTrue(patients.isFinishing());

        controller.resume();
        // 10.0 is the first molar from CENTRAL_TO_SECOND_MOLAR. After the resume, both upper
        // panels and uLfM show the restored patient.
        assertEquals("10.0", width(R.id.layoutUpperRight, R.id.editFirstMolar).getText().toString());
        assertEquals("10.0", width(R.id.layoutUpperLeft, R.id.editFirstMolar).getText().toString());
        assertEquals(10, Session.getCurrentOrthoData(screen).uLfM, 0);
    }
}
