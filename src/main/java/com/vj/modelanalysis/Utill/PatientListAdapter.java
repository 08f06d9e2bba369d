/*
 * Binds a list of PatientTableHandler rows to a RecyclerView, showing each row's id and name, and
 * restores a patient when a row is tapped. The tap handler reads the id back from the row's text
 * and loads the full record through DatabaseHandler.getPatientDetail. It copies the 28
 * measurements into a new OrthoData, publishes that through Session and asks the owning
 * PatientListActivity to finish. The list is kept by reference, so the RecyclerView shows later
 * changes to it only after the adapter is notified.
 */
package com.vj.modelanalysis.Utill;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.vj.modelanalysis.PatientListActivity;
import com.vj.modelanalysis.R;

import java.util.ArrayList;

public class PatientListAdapter extends RecyclerView.Adapter<PatientListAdapter.ViewHolder> {
    ArrayList<PatientTableHandler> patientList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    Context context;
    PatientListActivity activity;
    public PatientListAdapter(Context context, ArrayList<PatientTableHandler> patientList,PatientListActivity activity) {
        this.patientList = patientList;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches row views
        // itself.
        View view = mInflater.inflate(R.layout.custom_patient_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String patientName = patientList.get(position).patientName;
        int id = patientList.get(position).id;
        // The id is written as text because onClick later parses it back from this TextView to
        // find the record.
        holder.patientId.setText(""+id);
        holder.txtPatientName.setText(""+patientName);
        // This logs the first item's id on every bind. Index 0 exists here, because any bound
        // position means the list is not empty.
        Log.d("adapter data execute","execute "+patientList.get(0).id);
    }
    @Override
    public int getItemCount() {
        return patientList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtPatientName,patientId;
        public ViewHolder(View itemView) {
            super(itemView);
            txtPatientName = itemView.findViewById(R.id.patientName);
            patientId = itemView.findViewById(R.id.patientId);
            // Clicks on each row go to this holder's onClick, not to mClickListener.
            itemView.setOnClickListener(this);
            Log.d("view holder","executed");
        }
        @Override
        public void onClick(View view)
        {
            // Integer.parseInt throws NumberFormatException if the TextView holds anything other
            // than the integer written in onBindViewHolder.
            int id = Integer.parseInt(((TextView)view.findViewById(R.id.patientId)).getText().toString());

            DatabaseHandler db = new DatabaseHandler(context);
            PatientTableHandler obj = db.getPatientDetail(id);
            // When getPatientDetail returns null, nothing is restored, no toast appears and the
            // activity stays open.
            if(null != obj)
            {
                // Only the 28 measurement fields are copied; the V_ fields, the flags and
                // sessionStatus of the new OrthoData keep their defaults.
                OrthoData orthoData = new OrthoData();
                orthoData.uRcI = obj.uRcI;
                orthoData.uRlI = obj.uRlI;
                orthoData.uRc = obj.uRc;
                orthoData.uRfP = obj.uRfP;
                orthoData.uRsP = obj.uRsP;
                orthoData.uRfM =obj.uRfM ;
                orthoData.uRsM = obj.uRsM;

                orthoData.uLcI = obj.uLcI;
                orthoData.uLlI = obj.uLlI;
                orthoData.uLc = obj.uLc;
                orthoData.uLfP = obj.uLfP;
                orthoData.uLsP = obj.uLsP;
                orthoData.uLfM =obj.uLfM ;
                orthoData.uLsM = obj.uLsM;

                orthoData.lRcI = obj.lRcI;
                orthoData.lRlI = obj.lRlI;
                orthoData.lRc = obj.lRc;
                orthoData.lRfP = obj.lRfP;
                orthoData.lRsP = obj.lRsP;
                orthoData.lRfM =obj.lRfM ;
                orthoData.lRsM = obj.lRsM;

                orthoData.lLcI = obj.lLcI;
                orthoData.lLlI = obj.lLlI;
                orthoData.lLc = obj.lLc;
                orthoData.lLfP = obj.lLfP;
                orthoData.lLsP = obj.lLsP;
                orthoData.lLfM =obj.lLfM ;
                orthoData.lLsM = obj.lLsM;

                // The data reaches Session both through setCurrentOrthoData and through the static
                // field, and the static field then points to this same new object.
                Session.setCurrentOrthoData(view.getContext(),orthoData);
                Session.orthoData =orthoData;
                Toast.makeText(view.getContext(), "The data of patient '"+obj.patientName+"' is restored.", Toast.LENGTH_LONG).show();

                // Finishing comes last, after the toast has been queued on the view's context.
                activity.callTheFinish();
            }
        }
    }
    /**
     * The argument is used as a list position, not as a database id.
     */
    PatientTableHandler getItem(int id)
    {
        return patientList.get(id);
    }
    void setClickListener(ItemClickListener itemClickListener)
    {
        this.mClickListener = itemClickListener;
    }
    /**
     * Callback type accepted by setClickListener; it receives the clicked view and its position.
     */
    public interface ItemClickListener{
        void onItemClick(View view, int position);
    }
}
