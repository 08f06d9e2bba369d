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

/**
 * Shows two grids of reference widths. In each grid, at most one row is highlighted: the row whose
 * fourth value equals half the fourth entered dimension of the current VerticalOrthoData.
 */
public class MBTChartActivity extends AppCompatActivity {
    ExpandableHeightGridView grid;
    ExpandableHeightGridView mbtGridViewHoriontal;
    /**
     * These are per-row highlight flags for the first grid, set by checkUpperMbtValue. The V_
     * flags below serve the second grid and are set by checkLowerMbtValue. Every flag starts false
     * and is only ever set to true.
     */
    boolean uRBagckground = false,uLBagckground= false,lLBagckground=false,lRBagckground=false,lTBagckground = false;

    boolean V_uRBagckground = false,V_uLBagckground= false,V_lLBagckground=false,V_lRBagckground=false,V_lTBagckground = false;

    /**
     * The check methods declare locals with these same names, so these fields are never written
     * and stay 0.
     */
    int firstCount=0,secondCount=0,thirdCount=0,fourthCount=0,fifthCount=0;
    int VfirstCount=0,VsecondCount=0,VthirdCount=0,VfourthCount=0,VfifthCount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mbtchart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // If the device is in portrait, forcing landscape can recreate the activity and run
        // onCreate again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        grid = findViewById(R.id.mbtGridView);
        mbtGridViewHoriontal = findViewById(R.id.mbtGridViewHoriontal);
        grid.setExpanded(true);
        mbtGridViewHoriontal.setExpanded(true);
        // With no data, neither grid gets an adapter and only the toast is shown.
        VerticalOrthoData vod =  Session.getCurrentVerticalOrthoData(getApplicationContext());
        if(vod!=null){
            // The order follows the column headings 7 down to 1. Both check methods index these
            // arrays 0 to 6.
            double upperTeethArr[] = {vod.V_uRsM, vod.V_uRfM, vod.V_uRsP, vod.V_uRfP, vod.V_uRc, vod.V_uRlI, vod.V_uRcI};
            double lowerTeethArr[] = {vod.V_lRsM, vod.V_lRfM, vod.V_lRsP, vod.V_lRfP, vod.V_lRc, vod.V_lRlI, vod.V_lRcI};
            ArrayList<Mbtelement> MbtelementList = new ArrayList<Mbtelement>();
            ArrayList<Mbtelement> MbtelementRowWiseList = new ArrayList<Mbtelement>();
            // Both checks must run before the cells are built. Each Mbtelement receives a flag's
            // value at construction, so setting a flag afterwards would not change the grid.
            checkUpperMbtValue(upperTeethArr);
            checkLowerMbtValue(lowerTeethArr);
            // start setType  Normal Case i.e Column wise;
            MbtelementList.add(new Mbtelement("7", 0,true,false));

            MbtelementList.add(new Mbtelement("6", 0,true,false));
            MbtelementList.add(new Mbtelement("5", 0,true,false));
            MbtelementList.add(new Mbtelement("4", 0,true,false));
            MbtelementList.add(new Mbtelement("3", 0,true,false));
            MbtelementList.add(new Mbtelement("2", 0,true,false));
            MbtelementList.add(new Mbtelement("1", 0,true,false));

            // After the seven headings, each group of seven is one row, and every cell in a row
            // shares that row's flag. These rows must stay equal to the tables in
            // checkUpperMbtValue, in the order p1_r5, p1_r1, p1_r2, p1_r3, p1_r4.
            MbtelementList.add(new Mbtelement("2", 2,false,uRBagckground));
            MbtelementList.add(new Mbtelement("4", 4,false,uRBagckground));
            MbtelementList.add(new Mbtelement("5", 5,false,uRBagckground));
            MbtelementList.add(new Mbtelement("5.5", 5.5,false,uRBagckground));
            MbtelementList.add(new Mbtelement("6", 6,false,uRBagckground));
            MbtelementList.add(new Mbtelement("5.5", 5.5,false,uRBagckground));
            MbtelementList.add(new Mbtelement("6", 6,false,uRBagckground));

            MbtelementList.add(new Mbtelement("2", 2,false,uLBagckground));
            MbtelementList.add(new Mbtelement("3.5", 3.5,false,uLBagckground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,uLBagckground));
            MbtelementList.add(new Mbtelement("5", 5,false,uLBagckground));
            MbtelementList.add(new Mbtelement("5.5", 5.5,false,uLBagckground));
            MbtelementList.add(new Mbtelement("5", 5,false,uLBagckground));
            MbtelementList.add(new Mbtelement("5.5", 5.5,false,uLBagckground));

            MbtelementList.add(new Mbtelement("2", 2,false,lLBagckground));
            MbtelementList.add(new Mbtelement("3", 3,false,lLBagckground));
            MbtelementList.add(new Mbtelement("4", 4,false,lLBagckground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,lLBagckground));
            MbtelementList.add(new Mbtelement("5", 5,false,lLBagckground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,lLBagckground));
            MbtelementList.add(new Mbtelement("5", 5,false,lLBagckground));

            MbtelementList.add(new Mbtelement("2", 2,false,lRBagckground));
            MbtelementList.add(new Mbtelement("2.5", 2.5,false,lRBagckground));
            MbtelementList.add(new Mbtelement("3.5", 3.5,false,lRBagckground));
            MbtelementList.add(new Mbtelement("4", 4,false,lRBagckground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,lRBagckground));
            MbtelementList.add(new Mbtelement("4", 4,false,lRBagckground));
            MbtelementList.add(new Mbtelement("4.5", 4.5,false,lRBagckground));

            MbtelementList.add(new Mbtelement("2", 2,false,lTBagckground));
            MbtelementList.add(new Mbtelement("2", 2,false,lTBagckground));
            MbtelementList.add(new Mbtelement("3", 3,false,lTBagckground));
            MbtelementList.add(new Mbtelement("3.5", 3.5,false,lTBagckground));
            MbtelementList.add(new Mbtelement("4", 4,false,lTBagckground));
            MbtelementList.add(new Mbtelement("3.5", 3.5,false,lTBagckground));
            MbtelementList.add(new Mbtelement("4", 4,false,lTBagckground));

            // Row wise values
            MbtelementRowWiseList.add(new Mbtelement("7", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("6", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("5", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("4", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("3", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("2", 0,true,false));
            MbtelementRowWiseList.add(new Mbtelement("1", 0,true,false));

            // These rows must stay equal to p1_r1 to p1_r5 in checkLowerMbtValue, in that order.
            // Otherwise a highlighted row would not hold the values that matched.
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,V_uRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,V_uRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4.5", 4.5,false,V_uRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("5", 5,false,V_uRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("5.5", 5.5,false,V_uRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("5", 5,false,V_uRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("5",5,false,V_uRBagckground));
            //3,3,4,4.5,5,4.5,4.5

            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,V_uLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,V_uLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4", 4,false,V_uLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4.5", 4.5,false,V_uLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("5",5,false,V_uLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4.5", 4.5,false,V_uLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4.5",4.5,false,V_uLBagckground));
            //2.5, 2.5, 3.5, 4.0, 4.5, 4.0, 4.0

            MbtelementRowWiseList.add(new Mbtelement("2.5", 2.5,false,V_lRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("2.5", 2.5,false,V_lRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,V_lRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4", 4,false,V_lRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4.5",4.5,false,V_lRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4", 4,false,V_lRBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4",4,false,V_lRBagckground));

            MbtelementRowWiseList.add(new Mbtelement("2", 2,false,V_lLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("2", 2,false,V_lLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,V_lLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,V_lLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("4",4,false,V_lLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3.5", 3.5,false,V_lLBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3.5",3.5,false,V_lLBagckground));


            MbtelementRowWiseList.add(new Mbtelement("2", 2,false,V_lTBagckground));
            MbtelementRowWiseList.add(new Mbtelement("2", 2,false,V_lTBagckground));
            MbtelementRowWiseList.add(new Mbtelement("2.5", 2.5,false,V_lTBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,V_lTBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3.5",3.5,false,V_lTBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3", 3,false,V_lTBagckground));
            MbtelementRowWiseList.add(new Mbtelement("3",3,false,V_lTBagckground));



            CustomAdapter customAdapter=new CustomAdapter(getApplicationContext(), MbtelementList);
            CustomAdapter HorizontalOrthoAdapter=new CustomAdapter(getApplicationContext(), MbtelementRowWiseList);
            grid.setAdapter(customAdapter);
            mbtGridViewHoriontal.setAdapter(HorizontalOrthoAdapter);
        }else{
            Toast.makeText(getApplicationContext(), R.string.select_tooth_dimension, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Highlights at most one row of the second grid. Only l[3] is compared: halved, it must
     * exactly equal a table's fourth entry. Example: l[3] = 8 gives 4, which matches p1_r3, so
     * V_lRBagckground becomes true. An input such as 8.2 matches nothing, and no row is
     * highlighted.
     */
    public void checkLowerMbtValue(double[] l){
        // The array needs at least seven entries; a shorter one throws here.
        Log.d("lower dimension u[0]",l[0]+" "+l[1]+" "+l[2]+" "+l[3]+" "+l[4]+" "+l[5]+" "+l[6]);
        // The fourth entries 5, 4.5, 4, 3.5 and 3 are distinct, so at most one count becomes 1.
        double p1_r1[]={3.5,3.5,4.5,5,5.5,5,5};
        double p1_r2[]={3,3,4,4.5,5,4.5,4.5};
        double p1_r3[]={2.5,2.5,3.5,4,4.5,4,4};
        double p1_r4[]={2,2,3,3.5,4,3.5,3.5};
        double p1_r5[]={2,2,2.5,3,3.5,3,3};

        int firstCount=0, secondCount=0, thirdCount=0, fourthCount=0, fifthCount=0;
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

        // A count wins only when it is strictly greater than every other count, which means it
        // alone matched.
        if((firstCount>secondCount) && (firstCount>thirdCount) && (firstCount>fourthCount)&& (firstCount>fifthCount))
        {
            if(firstCount==1)
            {
                V_uRBagckground=true;

            }
            else
                V_uRBagckground=false;

        }
        if((secondCount>firstCount) && (secondCount>thirdCount) && (secondCount>fourthCount) && (secondCount>fifthCount))
        {
            if(secondCount==1)
            {
                V_uLBagckground=true;


            }
            else
                V_uLBagckground=false;
        }
        if((thirdCount>firstCount) && (thirdCount>secondCount) && (thirdCount>fourthCount) && (thirdCount>fifthCount))
        {
            if(thirdCount==1)
            {
                V_lRBagckground=true;

            }
            else
                V_lRBagckground=true;
        }

        if((fourthCount>firstCount) && (fourthCount>secondCount) && (fourthCount>thirdCount) && (fourthCount>fifthCount))
        {
            if(fourthCount==1)
            {
                V_lLBagckground=true;
            }
            else
                V_lLBagckground=true;
        }

        if((fifthCount>firstCount) && (fifthCount>secondCount) && (fifthCount>thirdCount) && (fifthCount>fourthCount))
        {
            if(fifthCount==1)
            {
                V_lTBagckground=true;
            }
            else
                V_lTBagckground=false;
        }

    }

    /**
     * Same check as the lower one, but for the first grid. Example: u[3] = 10 gives 5, which
     * matches p1_r1, so uLBagckground, the second data row, is highlighted. Only an exact match
     * highlights anything.
     */
    public void checkUpperMbtValue(double[] u ){
        // The array needs at least seven entries; a shorter one throws here.
        Log.d("upper dimension u[0]",u[0]+" "+u[1]+" "+u[2]+" "+u[3]+" "+u[4]+" "+u[5]+" "+u[6]);
        // The fourth entries 5, 4.5, 4, 3.5 and 5.5 differ, so at most one row can match.
        double p1_r1[]={2,3.5,4.5,5,5.5,5,5.5};
        double p1_r2[]={2,3,4,4.5,5,4.5,5};
        double p1_r3[]={2,2.5,3.5,4,4.5,4,4.5};
        double p1_r4[]={2,2,3,3.5,4,3.5,4};
        double p1_r5[]={2,4,5,5.5,6,5.5,6};

        int firstCount=0, secondCount=0, thirdCount=0, fourthCount=0, fifthCount=0;
        // p1_r5 feeds firstCount and uRBagckground because the grid's first data row holds p1_r5's
        // values. The other tables each shift one row down.
        if(p1_r5[3]==u[3]/2)
            firstCount=1;
        if(p1_r1[3]==u[3]/2)
            secondCount=1;
        if(p1_r2[3]==u[3]/2)
            thirdCount=1;
        if(p1_r3[3]==u[3]/2)
            fourthCount=1;
        if(p1_r4[3]==u[3]/2)
            fifthCount=1;

        if((firstCount>secondCount) && (firstCount>thirdCount) && (firstCount>fourthCount)&& (firstCount>fifthCount))
        {
            if(firstCount==1)
            {
                uRBagckground=true;

            }
            else
                uRBagckground=false;

        }
        if((secondCount>firstCount) && (secondCount>thirdCount) && (secondCount>fourthCount) && (secondCount>fifthCount))
        {
            if(secondCount==1)
            {
                uLBagckground=true;


            }
            else
                uLBagckground=false;
        }
        if((thirdCount>firstCount) && (thirdCount>secondCount) && (thirdCount>fourthCount) && (thirdCount>fifthCount))
        {
            if(thirdCount==1)
            {
                lLBagckground=true;

            }
            else
                lLBagckground=false;
        }

        if((fourthCount>firstCount) && (fourthCount>secondCount) && (fourthCount>thirdCount) && (fourthCount>fifthCount))
        {
            if(fourthCount==1)
            {
                lRBagckground=true;
            }
            else
                lRBagckground=false;
        }

        if((fifthCount>firstCount) && (fifthCount>secondCount) && (fifthCount>thirdCount) && (fifthCount>fourthCount))
        {
            if(fifthCount==1)
            {
                lTBagckground=true;
            }
            else
                lTBagckground=false;
        }
    }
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
        // Returning true without adding items gives an options menu with no entries.
        return true;
    }
}
