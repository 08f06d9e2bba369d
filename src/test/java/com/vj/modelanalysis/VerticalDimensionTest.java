/*
 * Drives the VerticalDimension screen, whose edit ids carry a UR, UL, LL or LR prefix for the
 * panel they sit in. Values typed there go into the shared Session VerticalOrthoData. The upper
 * pair and the lower pair are each linked until visibleUpperLeft or visibleLowerRight separates
 * them. The tests also check the reset and how MBTChartActivity picks its highlighted row from
 * half the first premolar height. Session's static fields are cleared before each test so no data
 * carries over.
 */
package com.vj.modelanalysis;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.GridView;

import com.vj.modelanalysis.Utill.Session;
import com.vj.modelanalysis.Utill.VerticalOrthoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerticalDimensionTest {

    VerticalDimension screen;

    @Before
    public void openScreen() {
        Session.orthoData = null;
        Session.vOrthoDta = null;
        Session.sesionStatus = false;
        screen = Robolectric.buildActivity(VerticalDimension.class).setup().get();
    }

    void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * Clearing the cached object before each call makes every check read what
     * getCurrentVerticalOrthoData returns for the application context.
     */
    VerticalOrthoData stored() {
        Session.vOrthoDta = null;
        return Session.getCurrentVerticalOrthoData(RuntimeEnvironment.getApplication());
    }

    @Test
    public void typedDimensionsAreSavedCopiedToTheLinkedSideAndReset() {
        type(R.id.UReditUpperLeftCanine, "10");
        type(R.id.LLeditUpperLeftFirstMolar, "7");
        type(R.id.LReditUpperRightSecondMolar, "6");
        // The copy on the linked side is shown as a float, so "10" appears as "10.0".
        assertEquals("10.0", ((EditText) screen.findViewById(R.id.ULeditUpperLeftCanine)).getText().toString());
        VerticalOrthoData saved = stored();
        assertEquals(10, saved.V_uRc, 0);
        assertEquals(10, saved.V_uLc, 0);
        // The value typed into the LL panel lands in the lower-right field V_lRfM through the
        // lower link.
        assertEquals(7, saved.V_lRfM, 0);
        assertEquals(6, saved.V_lRsM, 0);

        // Opening the upper-left panel unlinks the upper sides.
        screen.visibleUpperLeft(null);
        type(R.id.UReditUpperLeftCanine, "9");
        // Now that the sides are unlinked, the upper left keeps its earlier 10.
        assertEquals(10, stored().V_uLc, 0);

        screen.resetToothDimension(null);
        saved = stored();
        assertEquals(0, saved.V_uRc, 0);
        assertEquals(0, saved.V_lRfM, 0);
        assertEquals(0, saved.V_lRsM, 0);
    }

    @Test
    public void unlinkedLowerSidesKeepTheirOwnDimensionsWhileUpperStayLinked() {
        // The lower sides are still linked at this point, so 5 goes to both lower canines.
        type(R.id.LLeditUpperLeftCanine, "5");
        // Opening the lower-right panel unlinks the lower sides only.
        screen.visibleLowerRight(null);
        type(R.id.LReditUpperLeftCanine, "4");
        type(R.id.LLeditUpperLeftSecondMolar, "8");
        VerticalOrthoData saved = stored();
        assertEquals(5, saved.V_lLc, 0);
        assertEquals(4, saved.V_lRc, 0);
        // Once the lower sides are unlinked, the 8 typed on the left no longer reaches the
        // lower-right second molar, which stays 0.
        assertEquals(0, saved.V_lRsM, 0);
    }

    /** Background colour of a grid's cell; every data row holds seven cells after the headings. */
    static int cellColour(MBTChartActivity chart, int gridId, int row) {
        // Row 0 is the heading row. Data row r starts at cell 7 × r, and the colour is read from
        // its fourth cell, so row 2 reads cell 17.
        GridView grid = (GridView) chart.findViewById(gridId);
        // The cast expects the cell's background to be a plain colour drawable.
        ColorDrawable background = (ColorDrawable) grid.getAdapter().getView(7 * row + 3, null, grid).getBackground();
        return background.getColor();
    }

    @Test
    public void mbtChartHighlightsTheRowOfTheFirstPremolarHeight() {
        // Half of 10 is the upper chart's 5 mm row (its second); half of 8 the lower chart's 4 mm
        // row (its third).
        type(R.id.UReditUpperLeftFirstPremolar, "10");
        // Half of 8 is 4, which is the lower grid's third row.
        type(R.id.LReditUpperLeftFirstPremolar, "8");
        // The chart is built after typing, so it sees the stored heights.
        MBTChartActivity chart = Robolectric.buildActivity(MBTChartActivity.class).setup().get();
        for (int row = 1; row <= 5; row++) {
            // Only the matching row is green, and every other data row stays transparent.
            assertEquals(row == 2 ? Color.GREEN : Color.TRANSPARENT, cellColour(chart, R.id.mbtGridView, row));
            assertEquals(row == 3 ? Color.GREEN : Color.TRANSPARENT, cellColour(chart, R.id.mbtGridViewHoriontal, row));
        }
        assertEquals(Color.BLUE, cellColour(chart, R.id.mbtGridView, 0));
        // Expanded, both grids lay out all six rows inside the one scroll view.
        assertEquals(42, ((GridView) chart.findViewById(R.id.mbtGridView)).getChildCount());
        assertEquals(42, ((GridView) chart.findViewById(R.id.mbtGridViewHoriontal)).getChildCount());

        // Half of 8.2 is 4.1, which matches no row, so no upper row is highlighted.
        type(R.id.UReditUpperLeftFirstPremolar, "8.2");
        // A new chart is built so that it picks up the changed height.
        chart = Robolectric.buildActivity(MBTChartActivity.class).setup().get();
        for (int row = 1; row <= 5; row++) {
            assertEquals(Color.TRANSPARENT, cellColour(chart, R.id.mbtGridView, row));
        }
    }
}
