/*
 * Shows a table whose rows are stored column by column: index i of lbl1 to lbl8 and Id together
 * describe row i, and lbl1 sets the row count. Each row's second value appears as two links that
 * open different screens with the row's Id as "itemid". A Delete button posts that Id to the
 * "rejectbill" endpoint. On the success reply the row is removed from all nine lists and the
 * RecyclerView is told which position went away. The adapter holds the caller's own list objects,
 * so those removals change them too.
 */
package com.fenlezo.asclepiuswellness;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvivio.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class StudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    /**
     * All nine lists must stay the same length; getItemCount reads only lbl1, so a shorter list
     * throws IndexOutOfBoundsException when that row is bound.
     */
    ArrayList<String> lbl1,lbl2,lbl3,lbl4,lbl5,lbl6,lbl7,lbl8,Id;
    public StudentAdapter(Activity activity, ArrayList<String> lbl1, ArrayList<String> lbl2, ArrayList<String> lbl3, ArrayList<String> lbl4,
                          ArrayList<String> lbl5,ArrayList<String> lbl6,ArrayList<String> lbl7,ArrayList<String> lbl8,ArrayList<String> Id) {
        this.activity=activity;
        this.lbl1=lbl1;
        this.lbl2=lbl2;
        this.lbl3=lbl3;
        this.lbl4=lbl4;
        this.lbl5=lbl5;
        this.lbl6=lbl6;
        this.lbl7=lbl7;
        this.lbl8=lbl8;
        this.Id=Id;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only for its layout parameters.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.student_row,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        ViewHolder myViewHolder=(ViewHolder)holder;
        myViewHolder.lbl1.setText(lbl1.get(position));
        myViewHolder.lbl2.setText(lbl2.get(position));
        myViewHolder.lbl2.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        myViewHolder.lbl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second column's link opens ModifyPurchasrOrderdViewOrderActivity for this
                // row's Id.
                Intent i=new Intent(activity,ModifyPurchasrOrderdViewOrderActivity.class);
                i.putExtra("itemid",Id.get(position));
                activity.startActivity(i);
            }
        });
        myViewHolder.lbl3.setText(lbl3.get(position));
        myViewHolder.lbl4.setText(lbl4.get(position));
        myViewHolder.lbl5.setText(lbl5.get(position));
        myViewHolder.lbl6.setText(lbl6.get(position));
        myViewHolder.lbl7.setText(lbl7.get(position));
        myViewHolder.lbl8.setText(lbl8.get(position));
        // lbl9 repeats the second column's text but opens UserSaleModifyActivity, with the same
        // Id.
        myViewHolder.lbl9.setText(lbl2.get(position));
        myViewHolder.lbl9.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        myViewHolder.lbl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(activity,UserSaleModifyActivity.class);
                i.putExtra("itemid",Id.get(position));
                activity.startActivity(i);
            }
        });
        // lbl10 is styled as a rounded Delete button on every row.
        myViewHolder.lbl10.setText("Delete");
        myViewHolder.lbl10.setTextColor(activity.getResources().getColor(R.color.color_white));
        myViewHolder.lbl10.setBackgroundResource(R.drawable.button_round2);
        myViewHolder.lbl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete posts this row's Id as "invid" together with the signed-in member's id.
                // The Id is taken now, because an earlier delete may shift the rows before the reply.
                final String invid = Id.get(position);
                String Url=activity.getString(R.string.BASE_URL) + "rejectbill";
                StringRequest sr = new StringRequest(Request.Method.POST, Url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jobj = new JSONObject(response);
                            // Only this exact reply text, ignoring case, counts as success; any
                            // other "Data" value keeps the row and shows a generic message.
                            if (jobj.optString("Data").equalsIgnoreCase("Your Bill Rejected Successfully")) {
                                Util.showDialog(activity,jobj.optString("Data"),"Sample Health Club");
                                // The row is found again by its Id, as earlier deletes may have
                                // moved it; removal is skipped when it is no longer listed.
                                int row = Id.indexOf(invid);
                                if(row >= 0){
                                    // keep every column list aligned with the removed row
                                    lbl1.remove(row);
                                    lbl2.remove(row);
                                    lbl3.remove(row);
                                    lbl4.remove(row);
                                    lbl5.remove(row);
                                    lbl6.remove(row);
                                    lbl7.remove(row);
                                    lbl8.remove(row);
                                    Id.remove(row);
                                    notifyItemRemoved(row);
                                    // Rows after the removed one have moved up, so they are
                                    // rebound and their listeners capture the new positions. For
                                    // example, with five rows, removing row 1 moves rows 2 to 4 up
                                    // to positions 1 to 3 and rebinds them.
                                    notifyItemRangeChanged(row,lbl1.size());
                                }


                            } else {
                                Util.showDialog(activity,"Something Went Wrong! Try Again...","Sample Health Club");
                            }

                        } catch (Exception e) {
                            // A reply that is not a JSON object is only logged; the row stays and
                            // no dialog appears.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // The dialog shows the VolleyError's string form as its message.
                        Util.showDialog(activity, error+"", "Network Error");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {

                        HashMap<String, String> param = new HashMap<>();
                        param.put("passwd", activity.getString(R.string.passwd));
                        param.put("Memberid", AppController.getReg(activity).getMemberId());
                        param.put("invid",invid);
                        return param;
                    }
                };
                AppController.getmInstance().addToRequestQueue(sr, "rejectbill");

            }
        });

    }

    @Override
    public int getItemCount() {
        // lbl1's size stands for the row count of every column.
        return lbl1.size();
    }

    /**
     * Looks up the ten TextViews once per inflated row, so binding only sets text, colors and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView lbl1,lbl2,lbl3,lbl4,lbl5,lbl6,lbl7,lbl8,lbl9,lbl10;
        public ViewHolder(View itemView) {
            super(itemView);
            lbl1=(TextView)itemView.findViewById(R.id.lbl1);
            lbl2=(TextView)itemView.findViewById(R.id.lbl2);
            lbl3=(TextView)itemView.findViewById(R.id.lbl3);
            lbl4=(TextView)itemView.findViewById(R.id.lbl4);
            lbl5=(TextView)itemView.findViewById(R.id.lbl5);
            lbl6=(TextView)itemView.findViewById(R.id.lbl6);
            lbl7=(TextView)itemView.findViewById(R.id.lbl7);
            lbl8=(TextView)itemView.findViewById(R.id.lbl8);
            lbl9=(TextView)itemView.findViewById(R.id.lbl9);
            lbl10=(TextView)itemView.findViewById(R.id.lbl10);
        }
    }
}
