/*
 * Shows a cart of ItemData rows in a RecyclerView and totals them. AddProduct and removeProduct
 * change the list held in ls and call notifyDataSetChanged, so every visible row is bound again.
 * Each row's remove button reports its position to the hosting Context through ItemRemove. getSum
 * is a separate call that rebuilds the public sum_of_* fields from the same list and writes them
 * into the TextViews it is given. It also adds a flat shipping charge when the "go" preference
 * allows it, and saves the net total under "netamo" in the default SharedPreferences.
 */
package com.android.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.interfaces.ItemRemove;
import com.android.model.ItemData;
import com.fenlezo.asclepiuswellness.R;

import java.util.ArrayList;

public class ProductRecyclerAdapter extends RecyclerView.Adapter<ProductRecyclerAdapter.Holder> {

    private Context mCon;
    private LayoutInflater inflater;
    private ArrayList<ItemData> ls;
    private int res;
    /**
     * Public totals that getSum rebuilds from zero on each call. Between calls they keep the last
     * computed values, so after a list change they are out of date until getSum runs again.
     */
    public float sum_of_qty = 0, sum_of_price = 0, sum_of_amount = 0, sum_of_BV = 0, sum_of_TotBV =0,sum_of_netAmt =0,sum_of_taxPrice=0,sum_of_taxAmt=0,sum_of_sgst=0,sum_of_cgst=0,sum_of_igst=0;

    SharedPreferences prefs;

    public ProductRecyclerAdapter(Context con, int layout) {
        this.mCon = con;
        this.res = layout;
        // The adapter starts with its own empty list, and rows arrive only through AddProduct.
        this.ls = new ArrayList<ItemData>();
        this.inflater = LayoutInflater.from(mCon);

        }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(res, parent, false);
        Holder h = new Holder(v);
        return h;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        // The Context passed to the constructor must implement ItemRemove, or this cast throws
        // ClassCastException on the first bind.
        final ItemRemove iMsg = (ItemRemove) mCon;
        ItemData bd = ls.get(position);
            // The serial number is 1-based: position 0 shows "1".
            holder.lblSno.setText("" + (position + 1));
            holder.lblcode.setText(bd.getitemcode());
            holder.lblProduct.setText(bd.getItemname());
            holder.lblHsn.setText(""+bd.getHSNCode());
            holder.lblPrice.setText(""+bd.getBillprice());
            holder.lblQty.setText(""+bd.getqty());
            holder.lblBV.setText(""+bd.getSv());
            // Bill price and quantity must be numeric strings, because a null or unparsable value
            // throws here and stops the bind. Example: "120.5" and "2" give an amount of 241.0.
            float price = Float.parseFloat(bd.getBillprice());
            float qty = Float.parseFloat(bd.getqty());
            holder.lblAmount.setText(""+(price*qty));
            holder.lblCgstrate.setText(""+bd.getCGST());
            holder.lblCgstAmt.setText(""+bd.getCgstamount());
            holder.lblSgstrate.setText(""+bd.getSGST());
            holder.lblSgstAmt.setText(""+bd.getSgstamount());
            holder.lblIGSTRate.setText(""+bd.getIGST());
            holder.lblIGSTAmt.setText(""+bd.getIgstamount());
            holder.lblTotalBV.setText(""+bd.getTotalsv());
            holder.lblNetAmount.setText(""+bd.getSaleRate());
            holder.tvSv.setText(""+bd.getSv());

            holder.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index at bind time. Every list change calls
                    // notifyDataSetChanged, so rows are bound again and each one gets its new
                    // index.
                    iMsg.ItemDelete(position);
                }
            });

    }

    @Override
    public int getItemCount() {
        return ls.size();
    }

    /**
     * Parses every numeric field of each item before any view is touched. One bad value therefore
     * throws and leaves all the views unchanged. An empty list gives all zeros and no shipping.
     */
    public void getSum(TextView tvAmount, TextView tvPrice, TextView tvQty, TextView tvBV, TextView tvTotalBV, TextView tvNetAmount,
                       TextView tvcgst,TextView tvsgst, TextView tvigst,TextView tvNetWithShipping,TextView tvshipping ){
        // The reset comes first so that repeated calls do not add the list onto the previous
        // totals.
        sum_of_taxAmt=0;
        sum_of_netAmt=0;
        sum_of_TotBV=0;
        sum_of_BV =0;
        sum_of_qty =0;
        sum_of_price=0;
        sum_of_taxPrice=0;
        sum_of_igst=0;
        sum_of_sgst=0;
        sum_of_cgst=0;
        sum_of_amount=0;


        for (int i = 0; i < ls.size(); i++) {
            ItemData bd = ls.get(i);

            sum_of_price += Double.parseDouble(bd.getBillprice());
            // The line amount is unit price times quantity, the same figure each row shows.
            // sum_of_price adds unit prices only, without multiplying by quantity.
            sum_of_amount += Double.parseDouble(bd.getBillprice())*Float.parseFloat(bd.getqty());
            sum_of_BV += Double.parseDouble(bd.getSv());
            sum_of_qty += Double.parseDouble(bd.getqty());
            sum_of_TotBV += Double.parseDouble(bd.getTotalsv());
            sum_of_netAmt += Double.parseDouble(bd.getSaleRate());
            sum_of_cgst += Double.parseDouble(bd.getCgstamount());
            sum_of_sgst += Double.parseDouble(bd.getSgstamount());
            sum_of_igst += Double.parseDouble(bd.getIgstamount());
        }

        tvPrice.setText(""+sum_of_price);
        tvAmount.setText(""+sum_of_amount);
        tvQty.setText(""+sum_of_qty);
        tvBV.setText(""+sum_of_BV);
        tvTotalBV.setText(""+sum_of_TotBV);
        tvNetAmount.setText(""+sum_of_netAmt);
        tvcgst.setText(""+sum_of_cgst);
        tvsgst.setText(""+sum_of_sgst);
        tvigst.setText(""+sum_of_igst);
        prefs = PreferenceManager.getDefaultSharedPreferences(mCon);

        // A missing "go" key reads as "", so no shipping is added.
        String go = prefs.getString("go","");

        // orders below 500 get a shipping charge of 60 when "go" is "1"
        if ((sum_of_netAmt<500) && (sum_of_netAmt>0) && go.equals("1")){
            // Example: a net of 450 with go set to "1" shows shipping 60 and a total of 510.0. A
            // net of exactly 500, or an empty cart with a net of 0, shows 0 and the plain net.
            tvshipping.setText("60");
            tvNetWithShipping.setText(""+(sum_of_netAmt+60));

        }else {
            tvshipping.setText("0");
            tvNetWithShipping.setText(""+sum_of_netAmt);
        }
        SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(mCon).edit();
        // Stores the net before shipping as a float string, for example "450.0".
        mEditor.putString("netamo", String.valueOf(sum_of_netAmt));
        mEditor.apply();
        mEditor.clear();


    }

    /**
     * Returns the adapter's own list, not a copy. Edits made by the caller change what the adapter
     * shows without any notify call.
     */
    public ArrayList<ItemData> getSelectedProduct(){

        return ls;
    }

    /**
     * Position must be a valid index, or ArrayList.remove throws IndexOutOfBoundsException.
     */
    public void removeProduct(int Position){

        ls.remove(Position);
        notifyDataSetChanged();
    }

    public void AddProduct(ItemData bd) {

        ls.add(bd);
        notifyDataSetChanged();
    }

    /**
     * Looks up each row view by id once, when the row layout is inflated, so binding only sets
     * text. The layout passed to the constructor must contain all these ids, or the matching field
     * stays null and binding throws.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView lblSno,lblcode,lblProduct,lblHsn,lblPrice,lblBV,lblQty,lblAmount,lblCgstAmt,lblCgstrate,lblSgstAmt,lblSgstrate,lblIGSTRate,lblIGSTAmt
                ,lblTotalBV,lblNetAmount,tvSv;
        ImageButton btnRemove;

        public Holder(View itemView) {
            super(itemView);

            lblSno = (TextView) itemView.findViewById(R.id.sno);
            lblcode = (TextView) itemView.findViewById(R.id.code);
            lblProduct  = (TextView) itemView.findViewById(R.id.productName);
            lblHsn  = (TextView) itemView.findViewById(R.id.HSN);
            lblPrice = (TextView) itemView.findViewById(R.id.price);
            lblQty = (TextView) itemView.findViewById(R.id.qty);
            lblBV = (TextView) itemView.findViewById(R.id.bv);
            lblAmount = (TextView) itemView.findViewById(R.id.amount);
            lblCgstrate = (TextView) itemView.findViewById(R.id.cgstRate);
            lblCgstAmt = (TextView) itemView.findViewById(R.id.cgstAmount);
            lblSgstrate = (TextView) itemView.findViewById(R.id.sgstRate);
            lblSgstAmt = (TextView) itemView.findViewById(R.id.sgstAmount);
            lblIGSTRate = (TextView) itemView.findViewById(R.id.lblIGSTRate);
            lblIGSTAmt = (TextView) itemView.findViewById(R.id.lblIGSTAmt);
            lblTotalBV = (TextView) itemView.findViewById(R.id.totalBv);
            lblNetAmount = (TextView) itemView.findViewById(R.id.NetAmount);
            tvSv = (TextView) itemView.findViewById(R.id.tvSv);

            btnRemove = (ImageButton) itemView.findViewById(R.id.close);

        }
    }


}
