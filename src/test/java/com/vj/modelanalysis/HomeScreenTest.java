/*
 * Checks the home screen's buttons under Robolectric. Each button's label is looked up in a table
 * of target screens, the button is clicked, and the started intent's class is compared with the
 * table entry. The container of the button labelled About is taken as the full button list, and
 * its child count must equal the table size. Each target screen is then built from the recorded
 * intent.
 */
package com.vj.modelanalysis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Tooth Dimension", ToothDimensionActivity.class);
        screens.put("Vertical Tooth Dimension", VerticalDimension.class);
        screens.put("MBT Chart", MBTChartActivity.class);
        screens.put("Bolton", BoltonActivity.class);
        screens.put("Bolton (Vidharbh)", BoltonVidharbhActivity.class);
        screens.put("Modified Bolton", ModifiedBoltonosRatioActivity.class);
        screens.put("Arch Perimeter", ArchPerimeterAnalysis.class);
        screens.put("Carey's", CareysAnalysisActivity.class);
        screens.put("Ashley Howes", AshleyHowesAnalysis.class);
        screens.put("Pont's", PontsAnalisysActvity.class);
        screens.put("Linder Harth", LinderHarthAnalysis.class);
        screens.put("Tanaka Johnston", TanakaJohnsonActivity.class);
        screens.put("Peck and Peck", PeckAndPeckActivity.class);
        screens.put("ViVan", ViVanFormulaActivity.class);
        screens.put("MeeVik", MeeVikFormulaActivity.class);
        screens.put("VM", VMFormulaActivity.class);
        screens.put("SV", SVFormula.class);
        screens.put("About", AboutActivity.class);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> about = new ArrayList<>();
        // findViewsWithText matches text that contains About, ignoring case; the first match's
        // parent is taken as the group of all buttons.
        home.getWindow().getDecorView().findViewsWithText(about, "About", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup buttons = (ViewGroup) about.get(0).getParent();
        // The count must match the table, so an added or removed button fails here.
        assertEquals(screens.size(), buttons.getChildCount());
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            // Lookup is by label, so button order does not matter; a label missing from the table
            // gives null, and the class-name check below throws.
            Class<?> screen = screens.get(button.getText().toString());
            button.performClick();
            // Reads the intent the click passed to startActivity on the home activity.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(button.getText().toString(), screen.getName(), started.getComponent().getClassName());
            // The screen itself opens: its layout holds every view its code binds.
            Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), started).setup();
        }
    }
}
