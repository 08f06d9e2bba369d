/*
 * Renders each Mbtelement of a list as one text cell for a grid. Header entries show their title
 * in white on blue, highlighted entries show their value in black on green, and all others show
 * their value in black on a transparent background. The constructor stores the given list as is,
 * and getView reads it by position.
 */
package com.vj.modelanalysis;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter{
    Context context;
    ArrayList<Mbtelement> orthoData;
    LayoutInflater inflater;
    public CustomAdapter(Context applicationContext, ArrayList<Mbtelement> orthoData) {
        this.context = applicationContext;
        this.orthoData = orthoData;
        inflater = (LayoutInflater.from(applicationContext));
    }
    @Override
    public int getCount() {
        return orthoData.size();
    }
    @Override
    public Object getItem(int i) {
        return null;
    }
    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.mbchartelement, null);
        TextView elementId=view.findViewById(R.id.elementId);
       Mbtelement mbtelementValue = orthoData.get(i);
         // Header status is checked first, so a header that is also flagged for highlight still
         // gets the blue style.
         if(mbtelementValue.HeaderStatus ){
            elementId.setText(mbtelementValue.txtTitle+"");
            elementId.setBackgroundColor(Color.BLUE);
            elementId.setTextColor(Color.WHITE);
        }
        else if(mbtelementValue.textBackground)
        {
            // The double is turned into text by concatenation, so a value of 2 shows as 2.0 and
            // 5.5 shows as 5.5.
            elementId.setText(mbtelementValue.val+"");
            elementId.setBackgroundColor(Color.GREEN);
            elementId.setTextColor(Color.BLACK);
        }
        else{
             elementId.setText(mbtelementValue.val+"");
             elementId.setBackgroundColor(Color.TRANSPARENT);
             elementId.setTextColor(Color.BLACK);
         }
        return view;
    }
}
