/*
 * Binds downline and team report rows to a RecyclerView row whose TextViews have the ids lbl1,
 * lbl2 and so on. The constructor finds one label per header, makes it visible and fills it with
 * the header text, so a new holder shows as a header row. A data setter then overwrites those
 * labels with one record's values. setHeaders puts the header text back when the same holder is
 * shown as a header again. Each setter writes a fixed number of labels, so the headers array must
 * be at least that long.
 */
package com.syvivio.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.model.DownlineData;
import com.android.model.DownlinePrintData;

public class Downline_holder extends RecyclerView.ViewHolder {

    private Context con;
    private int Type = 0;
    private TextView[] lbl;
    private String[] headers;

    public Downline_holder(Context con, View itemView, String[] headers, int Type) {
        super(itemView);
        this.con = con;
        // There is one label slot per header, so the header count decides how many lblN views this
        // holder uses.
        lbl = new TextView[headers.length];
        this.Type = Type;
        this.headers = headers;

        try {
            for (int i = 0; i < headers.length; i++) {
                // The id is looked up by name at run time. If the layout has no lblN for some
                // header, the lookup finds no view and the next call throws. The catch then ends
                // the loop, and the later slots stay null.
                lbl[i] = (TextView) itemView.findViewById(con.getResources().getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                lbl[i].setVisibility(View.VISIBLE);
                lbl[i].setText(headers[i]);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public void setDownlineData(DownlineData dd) {

        // Concatenating with an empty string hands setText a String, whatever type getSno returns.
        lbl[0].setText("" + dd.getSno());
        lbl[1].setText(dd.getMemberId());
        lbl[2].setText(dd.getMemberName());
        lbl[3].setText(dd.getDoj());
        lbl[4].setText(dd.getIntroId());
        lbl[5].setText(dd.getSelfpv());
        lbl[6].setText(dd.getSelfBvInv());
        lbl[7].setText(dd.getPtotalBvInv());
        lbl[8].setText(dd.getPreviousDownSale());
        lbl[9].setText(dd.getPreviousCurrSale());
        lbl[10].setText(dd.getOnper());

    }

    /**
     * Fills sixteen labels, lbl[0] to lbl[15]; setRightTeamData writes the same fields in the same
     * order.
     */
    public void setLeftTeamData(DownlinePrintData td) {

        lbl[0].setText("" + td.getSNo());
        lbl[1].setText(td.getDirectSellerId());
        lbl[2].setText(td.getDirectSellerName());
        lbl[3].setText(td.getSponserId());
        lbl[4].setText(td.getDSID());
        lbl[5].setText(td.getBonusTeam());
        lbl[6].setText(td.getIncentiveTeam());
        lbl[7].setText(td.getCurrentSV());

        lbl[8].setText(td.getDOJ());
        lbl[9].setText(td.getStatus());
        lbl[10].setText(td.getPaidDate());
        lbl[11].setText(td.getSelfPoints());
        lbl[12].setText(td.getTotalPoints());
        lbl[13].setText(td.getSelfBonousPoint());
        lbl[14].setText(td.getSelfIncentivePoint());
        lbl[15].setText(td.getPurchasePoint());

    }

    public void setRightTeamData(DownlinePrintData td) {


        lbl[0].setText("" + td.getSNo());
        lbl[1].setText(td.getDirectSellerId());
        lbl[2].setText(td.getDirectSellerName());
        lbl[3].setText(td.getSponserId());
        lbl[4].setText(td.getDSID());
        lbl[5].setText(td.getBonusTeam());
        lbl[6].setText(td.getIncentiveTeam());
        lbl[7].setText(td.getCurrentSV());

        lbl[8].setText(td.getDOJ());
        lbl[9].setText(td.getStatus());
        lbl[10].setText(td.getPaidDate());
        lbl[11].setText(td.getSelfPoints());
        lbl[12].setText(td.getTotalPoints());
        lbl[13].setText(td.getSelfBonousPoint());
        lbl[14].setText(td.getSelfIncentivePoint());
        lbl[15].setText(td.getPurchasePoint());
    }

    public void setHeaders() {
        for (int i = 0; i < headers.length; i++) {
            lbl[i].setText(headers[i]);
        }
    }
}
