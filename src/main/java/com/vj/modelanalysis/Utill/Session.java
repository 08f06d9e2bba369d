/*
 * Keeps one process-wide copy each of an OrthoData and a VerticalOrthoData, backed by a private
 * SharedPreferences file named by the shared_prefrence_string resource. The getters return the
 * cached object when one is present and otherwise build it once from stored strings. The setters
 * write every field back as a string, commit, and then swap the cached reference. The cache is
 * static and checked first, so values written to the same preferences file by any other path are
 * not seen until the process restarts. Both sets of values share one file and are kept apart by
 * the V_ key prefix.
 */
package com.vj.modelanalysis.Utill;

import android.content.Context;
import android.content.SharedPreferences;

import com.vj.modelanalysis.R;

public class Session {
    /**
     * Set to true only by setCurrentOrthoData. Neither getter nor the vertical setter touches it,
     * so it stays false after a cold load from preferences.
     */
    public static boolean sesionStatus=false;
    /**
     * Cached horizontal data, null until getCurrentOrthoData loads one or setCurrentOrthoData
     * stores one. The same instance is then handed to every caller, so edits to it are shared.
     */
    public static OrthoData orthoData=null;
    /**
     * Cached vertical data, filled in the same way by getCurrentVerticalOrthoData and
     * setCurrentVerticalOrthoData.
     */
    public static VerticalOrthoData vOrthoDta=null;


    /**
     * Returns the cached object without touching storage when one exists, so the Context is used
     * only on the first load.
     */
    public static VerticalOrthoData getCurrentVerticalOrthoData(Context context){

        if(vOrthoDta!=null){
            return vOrthoDta;
        }else{
            // Opened in MODE_PRIVATE under the same resource-named file the setters write to, so
            // keys written there are read back here.
            SharedPreferences sharedpreferences = context.getSharedPreferences(context.getResources()
                            .getString(R.string.shared_prefrence_string),
                    Context.MODE_PRIVATE);
            VerticalOrthoData verticalOrthoData=new VerticalOrthoData();
            vOrthoDta=verticalOrthoData;
            // Each missing key falls back to "0", which parses to 0.0, so a fresh install yields
            // an all-zero object. A value such as "2.5" written by the setter parses back to 2.5.
            // Non-numeric text would make parseDouble throw NumberFormatException.
            verticalOrthoData.V_uRcI= Double.parseDouble(sharedpreferences.getString("V_uRcI", "0"));
            verticalOrthoData.V_uRlI= Double.parseDouble(sharedpreferences.getString("V_uRlI", "0"));
            verticalOrthoData.V_uRc= Double.parseDouble(sharedpreferences.getString("V_uRc", "0"));
            verticalOrthoData.V_uRfP= Double.parseDouble(sharedpreferences.getString("V_uRfP", "0"));
            verticalOrthoData.V_uRsP= Double.parseDouble(sharedpreferences.getString("V_uRsP", "0"));
            verticalOrthoData.V_uRfM= Double.parseDouble(sharedpreferences.getString("V_uRfM", "0"));
            verticalOrthoData.V_uRsM= Double.parseDouble(sharedpreferences.getString("V_uRsM", "0"));

            verticalOrthoData.V_uLcI= Double.parseDouble(sharedpreferences.getString("V_uLcI", "0"));
            verticalOrthoData.V_uLlI= Double.parseDouble(sharedpreferences.getString("V_uLlI", "0"));
            verticalOrthoData.V_uLc= Double.parseDouble(sharedpreferences.getString("V_uLc", "0"));
            verticalOrthoData.V_uLfP= Double.parseDouble(sharedpreferences.getString("V_uLfP", "0"));
            verticalOrthoData.V_uLsP= Double.parseDouble(sharedpreferences.getString("V_uLsP", "0"));
            verticalOrthoData.V_uLfM= Double.parseDouble(sharedpreferences.getString("V_uLfM", "0"));
            verticalOrthoData.V_uLsM= Double.parseDouble(sharedpreferences.getString("V_uLsM", "0"));

            verticalOrthoData.V_lLcI= Double.parseDouble(sharedpreferences.getString("V_lLcI", "0"));
            verticalOrthoData.V_lLlI= Double.parseDouble(sharedpreferences.getString("V_lLlI", "0"));
            verticalOrthoData.V_lLc= Double.parseDouble(sharedpreferences.getString("V_lLc", "0"));
            verticalOrthoData.V_lLfP= Double.parseDouble(sharedpreferences.getString("V_lLfP", "0"));
            verticalOrthoData.V_lLsP= Double.parseDouble(sharedpreferences.getString("V_lLsP", "0"));
            verticalOrthoData.V_lLfM= Double.parseDouble(sharedpreferences.getString("V_lLfM", "0"));
            verticalOrthoData.V_lLsM= Double.parseDouble(sharedpreferences.getString("V_lLsM", "0"));

            verticalOrthoData.V_lRcI= Double.parseDouble(sharedpreferences.getString("V_lRcI", "0"));
            verticalOrthoData.V_lRlI= Double.parseDouble(sharedpreferences.getString("V_lRlI", "0"));
            verticalOrthoData.V_lRc= Double.parseDouble(sharedpreferences.getString("V_lRc", "0"));
            verticalOrthoData.V_lRfP= Double.parseDouble(sharedpreferences.getString("V_lRfP", "0"));
            verticalOrthoData.V_lRsP= Double.parseDouble(sharedpreferences.getString("V_lRsP", "0"));
            verticalOrthoData.V_lRfM= Double.parseDouble(sharedpreferences.getString("V_lRfM", "0"));
            verticalOrthoData.V_lRsM= Double.parseDouble(sharedpreferences.getString("V_lRsM", "0"));

            // This is the same instance now held in vOrthoDta, so later calls return this object.
            return verticalOrthoData;

        }



    }


    /**
     * Mirrors the vertical getter with unprefixed keys. The new object is stored in orthoData
     * before its fields are read, so later calls reuse it.
     */
    public static OrthoData getCurrentOrthoData(Context context){

        if(orthoData!=null){
            return orthoData;
        }else{
            SharedPreferences sharedpreferences = context.getSharedPreferences(context.getResources()
                            .getString(R.string.shared_prefrence_string),
                    Context.MODE_PRIVATE);
            orthoData=new OrthoData();
            orthoData.uRcI= Double.parseDouble(sharedpreferences.getString("uRcI", "0"));
            orthoData.uRlI= Double.parseDouble(sharedpreferences.getString("uRlI", "0"));
            orthoData.uRc= Double.parseDouble(sharedpreferences.getString("uRc", "0"));
            orthoData.uRfP= Double.parseDouble(sharedpreferences.getString("uRfP", "0"));
            orthoData.uRsP= Double.parseDouble(sharedpreferences.getString("uRsP", "0"));
            orthoData.uRfM= Double.parseDouble(sharedpreferences.getString("uRfM", "0"));
            orthoData.uRsM= Double.parseDouble(sharedpreferences.getString("uRsM", "0"));

            orthoData.uLcI= Double.parseDouble(sharedpreferences.getString("uLcI", "0"));
            orthoData.uLlI= Double.parseDouble(sharedpreferences.getString("uLlI", "0"));
            orthoData.uLc= Double.parseDouble(sharedpreferences.getString("uLc", "0"));
            orthoData.uLfP= Double.parseDouble(sharedpreferences.getString("uLfP", "0"));
            orthoData.uLsP= Double.parseDouble(sharedpreferences.getString("uLsP", "0"));
            orthoData.uLfM= Double.parseDouble(sharedpreferences.getString("uLfM", "0"));
            orthoData.uLsM= Double.parseDouble(sharedpreferences.getString("uLsM", "0"));

            orthoData.lLcI= Double.parseDouble(sharedpreferences.getString("lLcI", "0"));
            orthoData.lLlI= Double.parseDouble(sharedpreferences.getString("lLlI", "0"));
            orthoData.lLc= Double.parseDouble(sharedpreferences.getString("lLc", "0"));
            orthoData.lLfP= Double.parseDouble(sharedpreferences.getString("lLfP", "0"));
            orthoData.lLsP= Double.parseDouble(sharedpreferences.getString("lLsP", "0"));
            orthoData.lLfM= Double.parseDouble(sharedpreferences.getString("lLfM", "0"));
            orthoData.lLsM= Double.parseDouble(sharedpreferences.getString("lLsM", "0"));

            orthoData.lRcI= Double.parseDouble(sharedpreferences.getString("lRcI", "0"));
            orthoData.lRlI= Double.parseDouble(sharedpreferences.getString("lRlI", "0"));
            orthoData.lRc= Double.parseDouble(sharedpreferences.getString("lRc", "0"));
            orthoData.lRfP= Double.parseDouble(sharedpreferences.getString("lRfP", "0"));
            orthoData.lRsP= Double.parseDouble(sharedpreferences.getString("lRsP", "0"));
            orthoData.lRfM= Double.parseDouble(sharedpreferences.getString("lRfM", "0"));
            orthoData.lRsM= Double.parseDouble(sharedpreferences.getString("lRsM", "0"));

            // Set to 1 on every object built here. This field lives on OrthoData and is distinct
            // from both the static sesionStatus flag and the stored int status key.
            orthoData.sessionStatus=1;


            return orthoData;

        }



    }

    /**
     * Persists all 28 values, in four groups of seven under V_-prefixed keys, and then makes the
     * given object the cached one. The two same-status flags are not stored.
     */
    public static void setCurrentVerticalOrthoData(Context context, VerticalOrthoData verticalOrthoData){



        SharedPreferences sharedpreferences = context.getSharedPreferences(context.getResources()
                        .getString(R.string.shared_prefrence_string),
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedpreferences.edit();


        // Concatenating with "" uses Double.toString, so 2.5 is stored as "2.5" and 0 as "0.0".
        // The getter's parseDouble reads both back exactly.
        editor.putString("V_uRcI",verticalOrthoData.V_uRcI+"");
        editor.putString("V_uRlI",verticalOrthoData.V_uRlI+"");
        editor.putString("V_uRc",verticalOrthoData.V_uRc+"");
        editor.putString("V_uRfP",verticalOrthoData.V_uRfP+"");
        editor.putString("V_uRsP",verticalOrthoData.V_uRsP+"");
        editor.putString("V_uRfM",verticalOrthoData.V_uRfM+"");
        editor.putString("V_uRsM",verticalOrthoData.V_uRsM+"");


        editor.putString("V_uLcI",verticalOrthoData.V_uLcI+"");
        editor.putString("V_uLlI",verticalOrthoData.V_uLlI+"");
        editor.putString("V_uLc",verticalOrthoData.V_uLc+"");
        editor.putString("V_uLfP",verticalOrthoData.V_uLfP+"");
        editor.putString("V_uLsP",verticalOrthoData.V_uLsP+"");
        editor.putString("V_uLfM",verticalOrthoData.V_uLfM+"");
        editor.putString("V_uLsM",verticalOrthoData.V_uLsM+"");


        editor.putString("V_lRcI",verticalOrthoData.V_lRcI+"");
        editor.putString("V_lRlI",verticalOrthoData.V_lRlI+"");
        editor.putString("V_lRc",verticalOrthoData.V_lRc+"");
        editor.putString("V_lRfP",verticalOrthoData.V_lRfP+"");
        editor.putString("V_lRsP",verticalOrthoData.V_lRsP+"");
        editor.putString("V_lRfM",verticalOrthoData.V_lRfM+"");
        editor.putString("V_lRsM",verticalOrthoData.V_lRsM+"");


        editor.putString("V_lLcI",verticalOrthoData.V_lLcI+"");
        editor.putString("V_lLlI",verticalOrthoData.V_lLlI+"");
        editor.putString("V_lLc",verticalOrthoData.V_lLc+"");
        editor.putString("V_lLfP",verticalOrthoData.V_lLfP+"");
        editor.putString("V_lLsP",verticalOrthoData.V_lLsP+"");
        editor.putString("V_lLfM",verticalOrthoData.V_lLfM+"");
        editor.putString("V_lLsM",verticalOrthoData.V_lLsM+"");

        // commit writes synchronously on the calling thread, so the write has finished before the
        // cache is replaced below.
        editor.commit();

        // The caller's own object becomes the cache, so later changes the caller makes to it show
        // through the getter without another save.
        vOrthoDta=verticalOrthoData;







    }

    /**
     * Uses the same write pattern as the vertical setter with unprefixed keys. It also stores an
     * int status key set to 1 and raises the static sesionStatus flag.
     */
    public static void setCurrentOrthoData(Context context, OrthoData orthoData){



        SharedPreferences sharedpreferences = context.getSharedPreferences(context.getResources()
                        .getString(R.string.shared_prefrence_string),
                Context.MODE_PRIVATE);
        sesionStatus=true;
        SharedPreferences.Editor editor = sharedpreferences.edit();


        editor.putString("uRcI",orthoData.uRcI+"");
        editor.putString("uRlI",orthoData.uRlI+"");
        editor.putString("uRc",orthoData.uRc+"");
        editor.putString("uRfP",orthoData.uRfP+"");
        editor.putString("uRsP",orthoData.uRsP+"");
        editor.putString("uRfM",orthoData.uRfM+"");
        editor.putString("uRsM",orthoData.uRsM+"");

        editor.putString("uLcI",orthoData.uLcI+"");
        editor.putString("uLlI",orthoData.uLlI+"");
        editor.putString("uLc",orthoData.uLc+"");
        editor.putString("uLfP",orthoData.uLfP+"");
        editor.putString("uLsP",orthoData.uLsP+"");
        editor.putString("uLfM",orthoData.uLfM+"");
        editor.putString("uLsM",orthoData.uLsM+"");


        editor.putString("lRcI",orthoData.lRcI+"");
        editor.putString("lRlI",orthoData.lRlI+"");
        editor.putString("lRc",orthoData.lRc+"");
        editor.putString("lRfP",orthoData.lRfP+"");
        editor.putString("lRsP",orthoData.lRsP+"");
        editor.putString("lRfM",orthoData.lRfM+"");
        editor.putString("lRsM",orthoData.lRsM+"");


        editor.putString("lLcI",orthoData.lLcI+"");
        editor.putString("lLlI",orthoData.lLlI+"");
        editor.putString("lLc",orthoData.lLc+"");
        editor.putString("lLfP",orthoData.lLfP+"");
        editor.putString("lLsP",orthoData.lLsP+"");
        editor.putString("lLfM",orthoData.lLfM+"");
        editor.putString("lLsM",orthoData.lLsM+"");

        // Stored as an int, unlike the value keys, so it has to be read with getInt. Neither
        // getter reads it.
        editor.putInt("status",1);

        editor.commit();

        // Qualified with the class name because the parameter of the same name hides the static
        // field. Without the qualifier the assignment would only rebind the parameter.
        Session.orthoData=orthoData;







    }

    /**
     * Dereferences the cached orthoData directly, so it needs a prior getCurrentOrthoData or
     * setCurrentOrthoData call or it throws NullPointerException. setCurrentOrthoData does not
     * write uSameStatus, so the change lives only in memory.
     */
    public static void setUpperSameStatus(){
        Session.orthoData.uSameStatus=false;
    }
    /**
     * Has the same precondition as setUpperSameStatus. lSameStatus is likewise never written to
     * preferences.
     */
    public static void setLowerSameStatus(){
        Session.orthoData.lSameStatus=false;
    }

    public static void Logout(Context context){
    }




}
