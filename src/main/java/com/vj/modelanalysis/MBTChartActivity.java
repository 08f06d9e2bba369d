/*
 * Shows two fixed tables of reference values in two grids and highlights the row that a
 * measurement from the session's VerticalOrthoData matches, the upper measurement in the first
 * grid and the lower one in the second. onCreate first calls checkUpperMbtValue and
 * checkLowerMbtValue, which set the row flags, and only then builds the element lists whose data
 * rows read those flags. Each list is seven header cells followed by five groups of seven values,
 * and each list is handed to its own CustomAdapter. When the session has no VerticalOrthoData,
 * neither grid gets an adapter and a toast asks for tooth dimensions.
 */
package com.vj.modelanalysis;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.vj.modelanalysis.Utill.Session;
import com.vj.modelanalysis.Utill.VerticalOrthoData;

import java.util.ArrayList;

public class MBTChartActivity extends AppCompatActivity {
    /**
     * Grid for the upper table, filled from MbtelementList.
     */
    ExpandableHeightGridView grid;
    /**
     * Grid for the lower table, filled from MbtelementRowWiseList.
     */
    ExpandableHeightGridView mbtGridViewHoriontal;
    /**
     * These are per-row highlight flags for the first grid, set by checkUpperMbtValue. The lower
     * flags below serve the second grid and are set by checkLowerMbtValue. Every flag starts false
     * and is only ever set to true.
     */
    boolean upperFirstRowBackground = false,upperSecondRowBackground= false,upperThirdRowBackground=false,upperFourthRowBackground=false,upperFifthRowBackground = false;

    boolean lowerFirstRowBackground = false,lowerSecondRowBackground= false,lowerFourthRowBackground=false,lowerThirdRowBackground=false,lowerFifthRowBackground = false;

    int firstCount=0,secondCount=0,thirdCount=0,fourthCount=0,fifthCount=0;
    int VfirstCount=0,VsecondCount=0,VthirdCount=0,VfourthCount=0,VfifthCount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mbtchart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        // Both grids are looked up after setContentView, because findViewById finds nothing before
        // the layout is set.
        grid = findViewById(R.id.mbtGridView);
        mbtGridViewHoriontal = findViewById(R.id.mbtGridViewHoriontal);
        grid.setExpanded(true);
        mbtGridViewHoriontal.setExpanded(true);
        // When this returns null, the else branch only shows a toast, and both grids stay without
        // an adapter and so show nothing.
        VerticalOrthoData vod =  Session.getCurrentVerticalOrthoData(getApplicationContext());
        if(vod!=null){
            // Both arrays hold seven entries in the same order; the check methods log all seven
            // but compare only index 3, here vod.V_uRfP and vod.V_lRfP.
            double upperTeethArr[] = {vod.V_uRsM, vod.V_uRfM, vod.V_uRsP, vod.V_uRfP, vod.V_uRc, vod.V_uRlI, vod.V_uRcI};
            double lowerTeethArr[] = {vod.V_lRsM, vod.V_lRfM, vod.V_lRsP, vod.V_lRfP, vod.V_lRc, vod.V_lRlI, vod.V_lRcI};
            ArrayList<Mbtelement> MbtelementList = new ArrayList<Mbtelement>();
            ArrayList<Mbtelement> MbtelementRowWiseList = new ArrayList<Mbtelement>();
            // These calls must come before the adds below, because each data-row Mbtelement
            // receives a flag's value when it is constructed (a boolean is passed by value), so a
            // flag changed afterwards would not reach the grid.
            checkUpperMbtValue(upperTeethArr);
            checkLowerMbtValue(lowerTeethArr);
            // start setType  Normal Case i.e Column wise;
            MbtelementList.add(new Mbtelement("7", 0,true,false));

            // Header cells carry a value of 0 and true as the third argument; with the "7" entry
            // above, they label the columns 7 down to 1.
            MbtelementList.add(new Mbtelement("6", 0,true,false));
            MbtelementList.add(new Mbtelement("5", 0,true,false));
            MbtelementList.add(new Mbtelement("4", 0,true,false));
            MbtelementList.add(new Mbtelement("3", 0,true,false));
            MbtelementList.add(new Mbtelement("2", 0,true,false));
            MbtelementList.add(new Mbtelement("1", 0,true,false));

            // First data row, holding the same numbers as p1_r5 in checkUpperMbtValue. Every cell
            // of a row takes the same flag, so a match colours the whole row, and the label string
            // and the double always hold the same number, such as "5.5" and 5.5.
            MbtelementList.add(new Mbtelement("2", 2,false,upperFirstRowBackground));
            MbtelementList.add(new Mbtelement("4", 4,false,upperFirstRowBackground));
            MbtelementList.add(new Mbtelement("5", 5,false,upperFirstRowBackground));
            MbtelementList.add(new Mbtelement("5.5", 5.5,false,upperFirstRowBackground));
            MbtelementList.add(new Mbtelement("6", 6,false,upperFirstRowBackground));
            MbtelementList.add(new Mbtelement("5.5", 5.5,false,upperFirstRowBackground));
            MbtelementList.add(new Mbtelement("6", 6,false,upperFirstRowBackground));

            MbtelementList.add(new Mbtelement("2", 2,false,upperSecondRowBackground));
            MbtelementList.add(new Mbtelement("3.5", 3.5,false,upperSecondRowBackground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,upperSecondRowBackground));
            MbtelementList.add(new Mbtelement("5", 5,false,upperSecondRowBackground));
            MbtelementList.add(new Mbtelement("5.5", 5.5,false,upperSecondRowBackground));
            MbtelementList.add(new Mbtelement("5", 5,false,upperSecondRowBackground));
            MbtelementList.add(new Mbtelement("5.5", 5.5,false,upperSecondRowBackground));

            MbtelementList.add(new Mbtelement("2", 2,false,upperThirdRowBackground));
            MbtelementList.add(new Mbtelement("3", 3,false,upperThirdRowBackground));
            MbtelementList.add(new Mbtelement("4", 4,false,upperThirdRowBackground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,upperThirdRowBackground));
            MbtelementList.add(new Mbtelement("5", 5,false,upperThirdRowBackground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,upperThirdRowBackground));
            MbtelementList.add(new Mbtelement("5", 5,false,upperThirdRowBackground));

            MbtelementList.add(new Mbtelement("2", 2,false,upperFourthRowBackground));
            MbtelementList.add(new Mbtelement("2.5", 2.5,false,upperFourthRowBackground));
            MbtelementList.add(new Mbtelement("3.5", 3.5,false,upperFourthRowBackground));
            MbtelementList.add(new Mbtelement("4", 4,false,upperFourthRowBackground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,upperFourthRowBackground));
            MbtelementList.add(new Mbtelement("4", 4,false,upperFourthRowBackground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,upperFourthRowBackground));

            MbtelementList.add(new Mbtelement("2", 2,false,upperFifthRowBackground));
            MbtelementList.add(new Mbtelement("2", 2,false,upperFifthRowBackground));
            MbtelementList.add(new Mbtelement("3", 3,false,upperFifthRowBackground));
            MbtelementList.add(new Mbtelement("3.5", 3.5,false,upperFifthRowBackground));
            MbtelementList.add(new Mbtelement("4", 4,false,upperFifthRowBackground));
            MbtelementList.add(new Mbtelement("3.5", 3.5,false,upperFifthRowBackground));
            MbtelementList.add(new Mbtelement("4", 4,false,upperFifthRowBackground));

            // Row wise values
            MbtelementRowWiseList.add(new Mbtelement("7", 0,true,false));
            // The second list repeats the same seven headers, so both grids carry the same column
            // labels.
            MbtelementRowWiseList.add(new Mbtelement("6", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("5", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("4", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("3", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("2", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("1", 0,true,false));

            // Unlike the upper list, the lower rows follow p1_r1 to p1_r5 of checkLowerMbtValue in
            // order, so lowerFirstRowBackground pairs with p1_r1.
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,lowerFirstRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,lowerFirstRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4.5", 4.5,false,lowerFirstRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("5", 5,false,lowerFirstRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("5.5", 5.5,false,lowerFirstRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("5", 5,false,lowerFirstRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("5",5,false,lowerFirstRowBackground));
            //3,3,4,4.5,5,4.5,4.5

            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,lowerSecondRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,lowerSecondRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4", 4,false,lowerSecondRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4.5", 4.5,false,lowerSecondRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("5",5,false,lowerSecondRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4.5", 4.5,false,lowerSecondRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4.5",4.5,false,lowerSecondRowBackground));
            //2.5, 2.5, 3.5, 4.0, 4.5, 4.0, 4.0

            MbtelementRowWiseList.add(new Mbtelement("2.5", 2.5,false,lowerThirdRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("2.5", 2.5,false,lowerThirdRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,lowerThirdRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4", 4,false,lowerThirdRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4.5",4.5,false,lowerThirdRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4", 4,false,lowerThirdRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4",4,false,lowerThirdRowBackground));

            MbtelementRowWiseList.add(new Mbtelement("2", 2,false,lowerFourthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("2", 2,false,lowerFourthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,lowerFourthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,lowerFourthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("4",4,false,lowerFourthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,lowerFourthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3.5",3.5,false,lowerFourthRowBackground));


            MbtelementRowWiseList.add(new Mbtelement("2", 2,false,lowerFifthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("2", 2,false,lowerFifthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("2.5", 2.5,false,lowerFifthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,lowerFifthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3.5",3.5,false,lowerFifthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,lowerFifthRowBackground));
            MbtelementRowWiseList.add(new Mbtelement("3",3,false,lowerFifthRowBackground));



            // Each grid gets its own adapter over its own list: the first grid shows the upper
            // table and mbtGridViewHoriontal the lower.
            CustomAdapter customAdapter=new CustomAdapter(getApplicationContext(), MbtelementList);
            CustomAdapter HorizontalOrthoAdapter=new CustomAdapter(getApplicationContext(), MbtelementRowWiseList);
            grid.setAdapter(customAdapter);
            mbtGridViewHoriontal.setAdapter(HorizontalOrthoAdapter);
        }else{
            // This is the same R.string.select_tooth_dimension prompt that LinderHarthAnalysis
            // shows when Session.sesionStatus is false.
            Toast.makeText(getApplicationContext(), R.string.select_tooth_dimension, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Highlights at most one row of the second grid. Only l[3] is compared: halved, it must
     * exactly equal a table's fourth entry. Example: l[3] = 8 gives 4, which matches p1_r3, so
     * lowerThirdRowBackground becomes true. An input such as 8.2 matches nothing, and no row
     * is highlighted.
     */
    public void checkLowerMbtValue(double[] l){
        // The log reads indices 0 to 6, so l must hold at least seven entries or this line throws
        // ArrayIndexOutOfBoundsException.
        Log.d("lower dimension u[0]",l[0]+" "+l[1]+" "+l[2]+" "+l[3]+" "+l[4]+" "+l[5]+" "+l[6]);
        // Each table repeats one data row of the second grid, in the order the rows are added in
        // onCreate. Only index 3 of each is read below, and those five values, 5, 4.5, 4, 3.5 and
        // 3, all differ.
        double p1_r1[]={3.5,3.5,4.5,5,5.5,5,5};
        double p1_r2[]={3,3,4,4.5,5,4.5,4.5};
        double p1_r3[]={2.5,2.5,3.5,4,4.5,4,4};
        double p1_r4[]={2,2,3,3.5,4,3.5,3.5};
        double p1_r5[]={2,2,2.5,3,3.5,3,3};

        // Each count ends as 0 or 1, and because the index-3 values differ, at most one of them
        // can be 1.
        int firstCount=0, secondCount=0, thirdCount=0, fourthCount=0, fifthCount=0;
        // The test is exact double equality. Example: l[3] = 9 halves to 4.5, which equals
        // p1_r2[3], so only secondCount becomes 1; l[3] = 7 halves to 3.5 and sets only
        // fourthCount.
        if(p1_r1[3]==l[3]/2)
            firstCount=1;
        if(p1_r2[3]==l[3]/2)
            secondCount=1;
        if(p1_r3[3]==l[3]/2)
            thirdCount=1;
        if(p1_r4[3]==l[3]/2)
            fourthCount=1;
        if(p1_r5[3]==l[3]/2)
            fifthCount=1;

        // A row wins only when its count is strictly greater than all four others, which here
        // means it is the single count of 1. With no match, all counts are 0, none of these blocks
        // runs, and every flag keeps its value.
        if((firstCount>secondCount) && (firstCount>thirdCount) && (firstCount>fourthCount)&& (firstCount>fifthCount))
        {
            if(firstCount==1)
            {
                lowerFirstRowBackground=true;

            }
            else
                lowerFirstRowBackground=false;

        }
        if((secondCount>firstCount) && (secondCount>thirdCount) && (secondCount>fourthCount) && (secondCount>fifthCount))
        {
            if(secondCount==1)
            {
                lowerSecondRowBackground=true;


            }
            else
                lowerSecondRowBackground=false;
        }
        if((thirdCount>firstCount) && (thirdCount>secondCount) && (thirdCount>fourthCount) && (thirdCount>fifthCount))
        {
            if(thirdCount==1)
            {
                lowerThirdRowBackground=true;

            }
            else
                lowerThirdRowBackground=true;
        }

        if((fourthCount>firstCount) && (fourthCount>secondCount) && (fourthCount>thirdCount) && (fourthCount>fifthCount))
        {
            if(fourthCount==1)
            {
                lowerFourthRowBackground=true;
            }
            else
                lowerFourthRowBackground=true;
        }

        if((fifthCount>firstCount) && (fifthCount>secondCount) && (fifthCount>thirdCount) && (fifthCount>fourthCount))
        {
            if(fifthCount==1)
            {
                lowerFifthRowBackground=true;
            }
            else
                lowerFifthRowBackground=false;
        }

    }

    /**
     * Same check as the lower one, but for the first grid. Example: u[3] = 10 gives 5, which
     * matches p1_r1, so upperSecondRowBackground, the second data row, is highlighted. Only an
     * exact match highlights anything.
     */
    public void checkUpperMbtValue(double[] u ){
        // Like the lower check, this needs at least seven entries in u.
        Log.d("upper dimension u[0]",u[0]+" "+u[1]+" "+u[2]+" "+u[3]+" "+u[4]+" "+u[5]+" "+u[6]);
        double p1_r1[]={2,3.5,4.5,5,5.5,5,5.5};
        double p1_r2[]={2,3,4,4.5,5,4.5,5};
        double p1_r3[]={2,2.5,3.5,4,4.5,4,4.5};
        double p1_r4[]={2,2,3,3.5,4,3.5,4};
        double p1_r5[]={2,4,5,5.5,6,5.5,6};

        // The index-3 values read below are 5, 4.5, 4, 3.5 and 5.5, all different, so at most one
        // count becomes 1.
        int firstCount=0, secondCount=0, thirdCount=0, fourthCount=0, fifthCount=0;
        // p1_r5 feeds firstCount and upperFirstRowBackground because the grid's first data row
        // holds p1_r5's values. The other tables each shift one row down.
        if(p1_r5[3]==u[3]/2)
            firstCount=1;
        if(p1_r1[3]==u[3]/2)
            secondCount=1;
        if(p1_r2[3]==u[3]/2)
            thirdCount=1;
        if(p1_r3[3]==u[3]/2)
            fourthCount=1;
        // Example: u[3] = 7 halves to 3.5, which equals p1_r4[3], so fifthCount is set and
        // upperFifthRowBackground, the last data row, is highlighted.
        if(p1_r4[3]==u[3]/2)
            fifthCount=1;

        // As in the lower check, a flag is set only when its count beats the other four strictly.
        // No block here clears a flag that is already true, and onCreate calls this once, before
        // the lists read the flags.
        if((firstCount>secondCount) && (firstCount>thirdCount) && (firstCount>fourthCount)&& (firstCount>fifthCount))
        {
            if(firstCount==1)
            {
                upperFirstRowBackground=true;

            }
            else
                upperFirstRowBackground=false;

        }
        if((secondCount>firstCount) && (secondCount>thirdCount) && (secondCount>fourthCount) && (secondCount>fifthCount))
        {
            if(secondCount==1)
            {
                upperSecondRowBackground=true;


            }
            else
                upperSecondRowBackground=false;
        }
        if((thirdCount>firstCount) && (thirdCount>secondCount) && (thirdCount>fourthCount) && (thirdCount>fifthCount))
        {
            if(thirdCount==1)
            {
                upperThirdRowBackground=true;

            }
            else
                upperThirdRowBackground=false;
        }

        if((fourthCount>firstCount) && (fourthCount>secondCount) && (fourthCount>thirdCount) && (fourthCount>fifthCount))
        {
            if(fourthCount==1)
            {
                upperFourthRowBackground=true;
            }
            else
                upperFourthRowBackground=false;
        }

        if((fifthCount>firstCount) && (fifthCount>secondCount) && (fifthCount>thirdCount) && (fifthCount>fourthCount))
        {
            if(fifthCount==1)
            {
                upperFifthRowBackground=true;
            }
            else
                upperFifthRowBackground=false;
        }
    }
    /**
     * Handles the up arrow enabled in onCreate: finish removes this activity, so the previous
     * screen on the back stack shows again. Other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home or previous activity
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
