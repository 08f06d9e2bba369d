/*
 * Drives the analysis screens under Robolectric. Each test puts tooth widths into the static
 * Session through widths, opens a screen with open, types any measured values with type, and reads
 * the shown strings with text. Session state is shared across tests and screens, so resetSession
 * clears it before every test, and some tests clear it again before loading new widths. Expected
 * strings are pinned exactly, including units, spaces and decimals. The worked sums above the
 * width arrays give the totals the assertions build on.
 */
package com.vj.modelanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Runs each analysis screen on tooth widths put in the session, and checks what it shows.
 * Widths per side: central incisor, lateral incisor, canine, first PM, second PM, first molar,
 * second molar. Both sides of an arch get the same widths.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    // Maxillary sums: 6 teeth 48, 12 teeth 96, 14 teeth 116, four incisors 32, arch (to 2nd PM) 76.
    static final double[] UPPER = {9, 7, 8, 7, 7, 10, 10};
    // Mandibular sums: 6 teeth 38, 12 teeth 86, 14 teeth 106, four incisors 24, arch (to 2nd PM) 66.
    static final double[] LOWER = {6, 6, 7, 7, 7, 10, 10};
    // 6 teeth 36, 12 teeth 88.
    static final double[] LOWER_BIG_BACK = {5, 6, 7, 7, 8, 11, 10};
    // 6 teeth 36, 12 teeth 84, 14 teeth 102.
    static final double[] LOWER_SMALL = {5, 6, 7, 7, 7, 10, 9};

    /**
     * Runs before every test: the Session fields are static, so widths or a status left by the
     * previous test would otherwise reach the next screen.
     */
    @Before
    public void resetSession() {
        Session.orthoData = null;
        Session.vOrthoDta = null;
        Session.sesionStatus = false;
    }

    /**
     * Loads one arch's seven widths into both of its sides, right and left alike, and stores them
     * as the session's current data for screens opened afterwards; with UPPER the four incisors
     * sum to (9 + 7) * 2 = 32 and the six front teeth to (9 + 7 + 8) * 2 = 48.
     */
    static void widths(double[] u, double[] l) {
        OrthoData d = new OrthoData();
        d.setUpperRight(u[0], u[1], u[2], u[3], u[4], u[5], u[6]);
        d.setUpperLeft(u[0], u[1], u[2], u[3], u[4], u[5], u[6]);
        d.setLowerLeft(l[0], l[1], l[2], l[3], l[4], l[5], l[6]);
        d.setLowerRight(l[0], l[1], l[2], l[3], l[4], l[5], l[6]);
        Session.setCurrentOrthoData(RuntimeEnvironment.getApplication(), d);
    }

    /**
     * setup() takes the activity through create, start and resume, so code in onResume has already
     * run and the views exist before the test reads them.
     */
    static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Works for any TextView subclass, EditText included; an id missing from the screen gives null
     * and the getText call throws.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The assertions after a type call read results straight away, so they rely on the screen
     * updating from the text change itself.
     */
    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Depth-first search from view for a Button whose whole text equals label; it returns the
     * first match in child order, or null when nothing matches.
     */
    static Button findButton(View view, String label) {
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        // Only a ViewGroup has children to search, so any other view that is not the wanted button
        // ends this branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- Results per screen ----

    @Test
    public void boltonShowsSumsRatiosAndExcesses() {
        widths(UPPER, LOWER);
        Activity a = open(BoltonActivity.class);
        // Pins the four sums the ratios below are built from, one per line, in the order maxillary
        // 12, mandibular 12, maxillary 6, mandibular 6.
        assertEquals("Sum of Maxillary 12 --->96.0\nSum of Mandibular 12 --->86.0"
                + "\nSum of Maxillary 6 --->48.0\nSum of Mandibular 6 --->38.0", text(a, R.id.boltonDimension));
        // 8600 / 96 = 89.58 < 91.3: maxillary excess 96 - 86 / 91.3 * 100 = 1.81.
        assertEquals("89.58%", text(a, R.id.boltonoveralratioId));
        // The view id names the maxillary side and here holds the maxillary excess;
        // boltonExcessMovesToTheOtherSide shows the same view holding a mandibular one.
        assertEquals("1.81mm", text(a, R.id.boltonOveralMaxilaryrExcessId));
        // 3800 / 48 = 79.17 > 77.2: mandibular excess 38 - 0.772 * 48 = 0.94.
        assertEquals("79.17%", text(a, R.id.boltonAnteriorRatio));
        // 0.772 * 48 = 37.056, and 38 - 37.056 = 0.944, shown rounded to two decimals.
        assertEquals("0.94mm", text(a, R.id.boltonAnterriorMandibularExcess));
    }

    @Test
    public void boltonVidharbhShowsRatiosAndExcesses() {
        widths(UPPER, LOWER);
        Activity a = open(BoltonVidharbhActivity.class);
        // 89.58 > 88.15: mandibular excess 86 - 0.8815 * 96 = 1.38.
        assertEquals("89.58%", text(a, R.id.boltonoveralratioId));
        // 0.8815 * 96 = 84.624, so 86 - 84.624 = 1.376 rounds to 1.38; this screen puts a space
        // before each unit, unlike BoltonActivity.
        assertEquals("1.38 mm", text(a, R.id.boltonOveralMaxilaryrExcessId));
        // 79.17 > 78.51: mandibular excess 38 - 0.7851 * 48 = 0.32.
        assertEquals("79.17 %", text(a, R.id.boltonAnteriorRatio));
        // 0.7851 * 48 = 37.6848, so 38 - 37.6848 = 0.3152 rounds to 0.32; this value is shown with
        // no unit.
        assertEquals("0.32", text(a, R.id.boltonAnterriorMandibularExcess));
    }

    @Test
    public void modifiedBoltonShowsFourteenToothRatioAndExcess() {
        widths(UPPER, LOWER);
        Activity a = open(ModifiedBoltonosRatioActivity.class);
        // Fourteen teeth per arch, second molars included: (9 + 7 + 8 + 7 + 7 + 10 + 10) * 2 = 116
        // and (6 + 6 + 7 + 7 + 7 + 10 + 10) * 2 = 106.
        assertEquals("Sum of Maxillary 14 --->116.0\nSum of Mandibular 14--->106.0"
                + "\nSum of Maxillary 6 --->48.0\nSum of Mandibular 6 --->38.0", text(a, R.id.boltonDimension));
        // 10600 / 116 = 91.38 > 90.79: mandibular excess 106 - 0.9079 * 116 = 0.68.
        assertEquals("91.38%", text(a, R.id.boltonoveralratioId));
        // 0.9079 * 116 = 105.3164, so 106 - 105.3164 = 0.6836 rounds to 0.68.
        assertEquals("0.68mm", text(a, R.id.boltonOveralMaxilaryrExcessId));
        // The anterior ratio still uses the six front teeth, 38 / 48 = 79.17 %, as BoltonActivity
        // does.
        assertEquals("79.17%", text(a, R.id.boltonAnteriorRatio));
    }

    @Test
    public void archPerimeterComparesUpperToothMaterialWithTypedPerimeter() {
        widths(UPPER, LOWER);
        Activity a = open(ArchPerimeterAnalysis.class);
        // Tooth material runs from central incisor to second premolar on both upper sides: (9 + 7
        // + 8 + 7 + 7) * 2 = 76.
        assertEquals("76.0 mm", text(a, R.id.txtToothSize));
        type(a, R.id.UpperArchPerimeter, "70");
        // The discrepancy is tooth material minus the typed perimeter, 76 - 70 = 6, and a 6 mm
        // shortfall falls in the first-premolar band.
        assertEquals("6.0 mm", text(a, R.id.archToothSizeLength));
        assertEquals("Need to extract the first PM", text(a, R.id.archInference));
    }

    @Test
    public void careysComparesLowerToothMaterialWithTypedPerimeter() {
        widths(UPPER, LOWER);
        Activity a = open(CareysAnalysisActivity.class);
        // This screen sums the lower arch instead, the same five teeth per side: (6 + 6 + 7 + 7 +
        // 7) * 2 = 66.
        assertEquals("66.0 mm", text(a, R.id.txtToothSize));
        type(a, R.id.UpperArchPerimeter, "70");
        // 66 - 70 = -4: a negative discrepancy, with more perimeter than tooth material, lands in
        // the proximal-reduction band.
        assertEquals("-4.0 mm", text(a, R.id.archToothSizeLength));
        assertEquals("Proximal reduction can be carried out", text(a, R.id.archInference));
    }

    @Test
    public void ashleyHowesShowsBasalWidthVerdictAndExpansion() {
        widths(UPPER, LOWER);
        Activity a = open(AshleyHowesAnalysis.class);
        // The base for the percentage is the maxillary 12-tooth sum, shown here without a unit.
        assertEquals("96.0", text(a, R.id.maxillary12));
        type(a, R.id.cannineFWidthId, "48");
        type(a, R.id.premolarDiameterId, "40");
        // 48 / 96 = 50 % > 44; 48 - 40 = 8 mm of basal room.
        assertEquals("50.0%", text(a, R.id.pmbawId));
        // Above 44 % the extraction verdict is No; ashleyHowesVerdictFollowsBasalWidthBands checks
        // the lower bands.
        assertEquals("No", text(a, R.id.extractionPossibleId));
        assertEquals("Yes (8.0 mm)", text(a, R.id.expansionPossibleId));
    }

    @Test
    public void pontsShowsExpectedWidthsAndExpansion() {
        widths(UPPER, LOWER);
        Activity a = open(PontsAnalisysActvity.class);
        // Pont's works from the four upper incisors, (9 + 7) * 2 = 32.
        assertEquals("32.0 mm", text(a, R.id.upperincisors));
        // The value typed into cannineFWidthId is compared with the molar expectation: 52 exceeds
        // 50, so the molar answer is NO.
        type(a, R.id.cannineFWidthId, "52");
        type(a, R.id.premolarDiameterId, "38");
        // 32 * 100 / 80 = 40 at the premolars (> 38 measured), 32 * 100 / 64 = 50 at the molars.
        assertEquals("At First Premolar region : 40.0mm \n At First Molar region : 50.0", text(a, R.id.expectedWidth));
        // The answer is YES where the measured width is below the expected one: 38 < 40 at the
        // premolars.
        assertEquals("Expansion Needed at Premolar region ? : YES\n Expansion Needed at Molar region ? :NO",
                text(a, R.id.interfaceId));
    }

    @Test
    public void linderHarthShowsExpectedWidthsAndExpansion() {
        widths(UPPER, LOWER);
        Activity a = open(LinderHarthAnalysis.class);
        // Same incisor sum as Pont's, but on this screen the molar width has its own field,
        // upperFirstMolarId.
        assertEquals("32.0 mm", text(a, R.id.upperincisors));
        type(a, R.id.upperFirstMolarId, "52");
        type(a, R.id.premolarDiameterId, "36");
        // 32 * 100 / 85 = 37.65 at the premolars (> 36 measured), 32 * 100 / 64 = 50 at the molars.
        assertEquals("At First Premolar region : 37.65 mm\n At First Molar region : 50.0 mm", text(a, R.id.expectedWidth));
        // 36 < 37.65 asks for premolar expansion and 52 > 50 does not at the molars; this screen
        // puts a space after the last colon, unlike Pont's.
        assertEquals("Expansion Needed at Premolar region ? : YES\n Expansion Needed at Molar region ? : NO",
                text(a, R.id.interfaceId));
    }

    @Test
    public void tanakaJohnstonPredictsFromLowerIncisors() {
        widths(UPPER, LOWER);
        Activity a = open(TanakaJohnsonActivity.class);
        // Half the lower incisor sum, 24 / 2 = 12, is the base of both predictions; each shown
        // string ends with a space.
        assertEquals("24.0 mm ", text(a, R.id.sumOfLowerIncisors));
        assertEquals("12.0 mm ", text(a, R.id.halfSumOfLowerIncisors));
        // 12 + 11 = 23 for the upper quadrant and 12 + 10.5 = 22.5 for the lower.
        assertEquals("23.0 mm (Each Quadrant)", text(a, R.id.expectedWidthUpper));
        assertEquals("22.5 mm (Each Quadrant)", text(a, R.id.expectedWidthLower));
    }

    @Test
    public void peckAndPeckSubtractsTypedRatioFromIncisorSum() {
        widths(UPPER, LOWER);
        Activity a = open(PeckAndPeckActivity.class);
        // Both typed values feed one index, mesio-distal over labio-lingual, and the result is
        // recomputed on each edit.
        type(a, R.id.mesiodistalWidth, "5.5");
        type(a, R.id.peckandPeckLongiualWidth, "6");
        // 5.5 / 6 = 0.92; 24 - 0.92 = 23.08. The index is below 1.
        assertEquals("23.08", text(a, R.id.ratio));
        assertEquals("Proximal stripping can be done to relieve the crowding.", text(a, R.id.interfaceId));
        // Only the mesio-distal value changes; the labio-lingual 6 typed earlier is still in use.
        type(a, R.id.mesiodistalWidth, "6.5");
        // 6.5 / 6 = 1.08; 24 - 1.08 = 22.92. The index is above 1.
        assertEquals("22.92", text(a, R.id.ratio));
        assertEquals("Mesio-distal width is more than labio-lingual width.", text(a, R.id.interfaceId));
    }

    @Test
    public void lowerLateralIncisorFormulasPredictMissingTeeth() {
        widths(UPPER, LOWER);
        // Lower lateral incisor 6: ViVan 6 * 4 / 3 = 8, VM 6 * 3 / 4 = 4.5.
        Activity vivan = open(ViVanFormulaActivity.class);
        assertEquals("7.9", text(vivan, R.id.vivanFormulaCentral));
        assertEquals("7.28", text(vivan, R.id.vivanFormulaLateral));
        // Both screens read the same session data, so no widths are loaded between them.
        Activity vm = open(VMFormulaActivity.class);
        assertEquals("3.0", text(vm, R.id.vm_missing_mandibular_canine));
        assertEquals("2.2", text(vm, R.id.vm_missing_maxilary_canine));
    }

    @Test
    public void incisorSumFormulasPredictMissingTeeth() {
        // Only the central incisors differ from UPPER and LOWER, adding 0.2 per side to each
        // incisor sum.
        widths(new double[] {9.2, 7, 8, 7, 7, 10, 10}, new double[] {6.2, 6, 7, 7, 7, 10, 10});
        // MeeVik: lower incisors 24.4 / 2 - 1 = 11.2. SV: upper incisors 32.4 / 4 - 2 = 6.1.
        assertEquals("11.2 mm", text(open(MeeVikFormulaActivity.class), R.id.missingMandibularMolar));
        // Each screen is opened inline on the same session data, and text reads its single result
        // view.
        assertEquals("6.1 mm", text(open(SVFormula.class), R.id.missingMandibularIncisor));
    }

    // ---- No widths ----

    @Test
    public void everyScreenShowsEmptyPanelWhileNoWidthIsSet() {
        Class<?>[] screens = {BoltonActivity.class, BoltonVidharbhActivity.class,
                ModifiedBoltonosRatioActivity.class, ArchPerimeterAnalysis.class, CareysAnalysisActivity.class,
                AshleyHowesAnalysis.class, PontsAnalisysActvity.class, LinderHarthAnalysis.class,
                TanakaJohnsonActivity.class, PeckAndPeckActivity.class, ViVanFormulaActivity.class,
                MeeVikFormulaActivity.class, VMFormulaActivity.class, SVFormula.class};
        for (Class<?> screen : screens) {
            // Cleared again inside the loop, so each screen starts without data whatever an
            // earlier screen stored in the session.
            Session.orthoData = null;
            Activity a = open(screen.asSubclass(Activity.class));
            // BoltonActivity and VMFormulaActivity hold their results in bolton_layout; every
            // other screen here uses main_layout.
            int panel = screen == BoltonActivity.class || screen == VMFormulaActivity.class
                    ? R.id.bolton_layout : R.id.main_layout;
            String name = screen.getSimpleName();
            // The simple class name is the assertion message, so a failure names the screen.
            assertEquals(name, View.VISIBLE, a.findViewById(R.id.emptyLayout).getVisibility());
            assertEquals(name, View.GONE, a.findViewById(panel).getVisibility());
        }
    }

    // ---- Branch rules (the screen tests above cover the other side of each) ----

    @Test
    public void boltonExcessMovesToTheOtherSide() {
        // Bolton: 88 / 96 = 91.67 >= 91.3 gives a mandibular overall excess, 88 - 87.648;
        // 36 / 48 = 75 <= 77.2 gives a maxillary anterior excess, 48 - 36 / 0.772.
        widths(UPPER, LOWER_BIG_BACK);
        Activity bolton = open(BoltonActivity.class);
        assertEquals("91.67%", text(bolton, R.id.boltonoveralratioId));
        // The maxillary-named view now shows the mandibular overall excess, 0.352 rounded.
        assertEquals("0.35mm", text(bolton, R.id.boltonOveralMaxilaryrExcessId));
        assertEquals("75.0%", text(bolton, R.id.boltonAnteriorRatio));
        // The mandibular-named view now shows the maxillary anterior excess: 36 / 0.772 = 46.63,
        // and 48 - 46.63 = 1.37.
        assertEquals("1.37mm", text(bolton, R.id.boltonAnterriorMandibularExcess));

        // Vidharbh: 84 / 96 = 87.5 <= 88.15 and 75 <= 78.51 give maxillary excesses,
        // 96 - 84 / 0.8815 and 48 - 36 / 0.7851.
        Session.orthoData = null;
        // Lower arch with smaller back teeth: six front 36, twelve (5 + 6 + 7 + 7 + 7 + 10) * 2 =
        // 84, fourteen 102.
        widths(UPPER, LOWER_SMALL);
        Activity vidharbh = open(BoltonVidharbhActivity.class);
        assertEquals("87.5%", text(vidharbh, R.id.boltonoveralratioId));
        // 84 / 0.8815 = 95.29, so 96 - 95.29 = 0.71.
        assertEquals("0.71 mm", text(vidharbh, R.id.boltonOveralMaxilaryrExcessId));
        // 36 / 0.7851 = 45.85, so 48 - 45.85 = 2.15, again without a unit on this screen.
        assertEquals("2.15", text(vidharbh, R.id.boltonAnterriorMandibularExcess));

        // Modified: 102 / 116 = 87.93 <= 90.79 gives a maxillary excess, 116 - 102 / 0.9079.
        Activity modified = open(ModifiedBoltonosRatioActivity.class);
        // No new widths are loaded, so the modified screen reads the LOWER_SMALL data already in
        // the session: 102 over 116 for fourteen teeth.
        assertEquals("87.93%", text(modified, R.id.boltonoveralratioId));
        // 102 / 0.9079 = 112.35, and 116 - 112.35 = 3.65.
        assertEquals("3.65mm", text(modified, R.id.boltonOveralMaxilaryrExcessId));
    }

    @Test
    public void archInferenceFollowsDiscrepancyBands() {
        widths(UPPER, LOWER);
        Activity arch = open(ArchPerimeterAnalysis.class);
        // Each typed perimeter replaces the last one in the same field: 76 - 73 = 3 falls in the
        // second-premolar band.
        type(arch, R.id.UpperArchPerimeter, "73");
        assertEquals("3.0 mm", text(arch, R.id.archToothSizeLength));
        assertEquals("Need to extract second PM ", text(arch, R.id.archInference));
        // 76 - 75 = 1 mm drops to proximal reduction.
        type(arch, R.id.UpperArchPerimeter, "75");
        assertEquals("Proximal reduction can be carried out", text(arch, R.id.archInference));

        // Opened on the same widths; its base is the lower sum, 66.
        Activity careys = open(CareysAnalysisActivity.class);
        // 66 - 61 = 5 is already in the first-premolar band on this screen.
        type(careys, R.id.UpperArchPerimeter, "61");
        assertEquals("5.0 mm", text(careys, R.id.archToothSizeLength));
        assertEquals("Need to extract the first PM", text(careys, R.id.archInference));
        // 66 - 63 = 3 gives the second-premolar band; on this screen the message ends in two
        // spaces.
        type(careys, R.id.UpperArchPerimeter, "63");
        assertEquals("Need to extract second PM  ", text(careys, R.id.archInference));
        // 66 - 63.5 = 2.5 reads as proximal reduction, while 3 gave the second-premolar band.
        type(careys, R.id.UpperArchPerimeter, "63.5");
        assertEquals("2.5 mm", text(careys, R.id.archToothSizeLength));
        assertEquals("Proximal reduction can be carried out", text(careys, R.id.archInference));
    }

    @Test
    public void ashleyHowesVerdictFollowsBasalWidthBands() {
        widths(UPPER, LOWER);
        Activity a = open(AshleyHowesAnalysis.class);
        // The premolar width is typed first, so each later canine edit is read against 40.
        type(a, R.id.premolarDiameterId, "40");
        // 36 / 96 = 37.5 % is Borderline, and expansion shows the signed difference 36 - 40 = -4
        // with No.
        type(a, R.id.cannineFWidthId, "36");
        assertEquals("37.5%", text(a, R.id.pmbawId));
        assertEquals("Borderline", text(a, R.id.extractionPossibleId));
        assertEquals("No (-4.0 mm)", text(a, R.id.expansionPossibleId));
        // 24 / 96 = 25 % moves the extraction verdict to Yes.
        type(a, R.id.cannineFWidthId, "24");
        assertEquals("25.0%", text(a, R.id.pmbawId));
        assertEquals("Yes", text(a, R.id.extractionPossibleId));
        // A premolar edit keeps the percentage to two decimals: 42.6 / 96 = 44.38 % > 44.
        type(a, R.id.cannineFWidthId, "42.6");
        type(a, R.id.premolarDiameterId, "41");
        assertEquals("44.38%", text(a, R.id.pmbawId));
        assertEquals("No", text(a, R.id.extractionPossibleId));
    }

    @Test
    public void archExpansionAnswersFlipWhenMeasuredWidthsExceedExpected() {
        widths(UPPER, LOWER);
        Activity ponts = open(PontsAnalisysActvity.class);
        // 48 in this field is below the 50 expected at the molars, so the molar answer becomes
        // YES.
        type(ponts, R.id.cannineFWidthId, "48");
        type(ponts, R.id.premolarDiameterId, "40.9");
        // 40.9 measured exceeds the 40.0 expected.
        assertEquals("Expansion Needed at Premolar region ? : NO\n Expansion Needed at Molar region ? :YES",
                text(ponts, R.id.interfaceId));

        Activity linder = open(LinderHarthAnalysis.class);
        // 48 < 50 at the molars and 38 > 37.65 at the premolars reverse both answers of the Linder
        // Harth screen test.
        type(linder, R.id.upperFirstMolarId, "48");
        type(linder, R.id.premolarDiameterId, "38");
        assertEquals("Expansion Needed at Premolar region ? : NO\n Expansion Needed at Molar region ? : YES",
                text(linder, R.id.interfaceId));
    }

    // ---- Help ----

    @Test
    public void helpButtonsOpenTheirHelpScreens() {
        // Each pair is an analysis screen and the help screen its Help button must start; the
        // modified Bolton screen shares the Vidharbh help.
        Class<?>[][] pairs = {
                {BoltonActivity.class, HelpBoltonActivity.class},
                {BoltonVidharbhActivity.class, HelpBoltonVidharbhActivity.class},
                {ModifiedBoltonosRatioActivity.class, HelpBoltonVidharbhActivity.class},
                {ArchPerimeterAnalysis.class, HelpArcherPerimeterAnalysis.class},
                {CareysAnalysisActivity.class, HelpCareysAnalysis.class},
                {AshleyHowesAnalysis.class, HelpAshleyHowesAnalysis.class},
                {PontsAnalisysActvity.class, HelpPontsAnalysisActivity.class},
                {LinderHarthAnalysis.class, HelpLinderHarthsAnalysis.class},
                {TanakaJohnsonActivity.class, HelpTanakaJohnston.class}};
        // Set once before the loop, so each screen opens with data rather than its empty panel.
        widths(UPPER, LOWER);
        for (Class<?>[] pair : pairs) {
            Activity a = open(pair[0].asSubclass(Activity.class));
            // Searched from the window's decor view by label, so the button is found wherever it
            // sits in the layout.
            Button help = findButton(a.getWindow().getDecorView(), "Help");
            assertNotNull(pair[0].getSimpleName(), help);
            help.performClick();
            // Takes the next intent recorded on the application, the one this turn's click
            // started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(pair[0].getSimpleName(), pair[1].getName(), started.getComponent().getClassName());
            // Built from the recorded intent so the help screen starts as the click would start
            // it.
            Activity helpScreen = Robolectric.buildActivity(pair[1].asSubclass(Activity.class), started).setup().get();
            // isFinishing stays false unless the help screen called finish during setup.
            assertFalse(pair[1].getSimpleName(), helpScreen.isFinishing());
        }
    }
}
