/*
 * Builds the member's dashboard as three parallel lists (tile, target screen, web method) that
 * addTile fills together in display order. The grid adapter reports a click position back to
 * onListItemClick, which uses that one index into all three lists. A tile with no screen means
 * logout; any other tile starts its screen with the member, the tile title and the method as
 * extras. Some tiles also add extras chosen by their title.
 */
package com.fenlezo.asclepiuswellness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.adapter.HomeGridRecyclerAdapter;
import com.android.interfaces.onItemClickListener;
import com.android.model.GridData;
import com.android.volley.VolleyError;
import com.syvivio.custom.AppActivityClass;

import java.util.ArrayList;

/**
 * The member's home: a grid of tiles, each opening one screen with the member (ITEM), the tile's
 * title (ITEM1) and the web method that screen calls (ITEM2).
 */
public class DashboardActivity extends AppActivityClass implements onItemClickListener {
    /**
     * tiles, screens and methods must stay the same length and share indexes; only addTile adds to
     * them.
     */
    private final ArrayList<GridData> tiles = new ArrayList<>();
    private final ArrayList<Class<?>> screens = new ArrayList<>();
    private final ArrayList<String> methods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        addTile("Profile", R.drawable.ic_tile_profile, ProfileActivity.class, null);
        // My Details appears only when stored income data exists, which shifts later positions.
        // For example, Change Password is at position 2 with income data and at position 1 without
        // it; addTile keeps the lists aligned either way.
        if (incomeData != null) {
            addTile("My Details", R.drawable.ic_tile_details, MyDetailsActivity.class, null);
        }
        addTile("Change Password", R.drawable.ic_tile_password, ChangePasswordActivity.class, null);
        addTile("News", R.drawable.ic_tile_news, NewsActivity.class, null);
        addTile("Contact Us", R.drawable.ic_tile_contact, ContactUsActivity.class, null);
        addTile("Update KYC", R.drawable.ic_tile_kyc, UpdateKYCActivity.class, null);
        addTile("Agreement", R.drawable.ic_tile_agreement, ViewAgrrementActivity.class, null);
        // The web method goes to the screen as ITEM2; a null method is still put as an extra.
        addTile("Direct Downline", R.drawable.ic_tile_downline, DownlineDirectActivity.class, "UserDownlineDirect");
        addTile("Left Team", R.drawable.ic_tile_left, LeftTeamActivity.class, "LeftTeam");
        // Right Team reuses LeftTeamActivity; it differs only by its method and by TYPE 1 set in
        // onListItemClick.
        addTile("Right Team", R.drawable.ic_tile_right, LeftTeamActivity.class, "RightTeam");
        // Team Matrix passes the member's id in the method slot instead of a method name, or null
        // when no member is loaded.
        addTile("Team Matrix", R.drawable.ic_tile_matrix, TeamMatrixActivity.class, reg == null ? null : reg.getMemberId());
        addTile("Step Pendency", R.drawable.ic_tile_steps, StepPendencyActivity.class, "levelpendinglist");
        addTile("My Rewards", R.drawable.ic_tile_rewards, MyRewardsActivity.class, null);
        addTile("My Trips", R.drawable.ic_tile_trips, MyTripListActivity.class, null);
        addTile("Bonanza", R.drawable.ic_tile_bonanza, WinterBonanzaActivity.class, "ShimlaBonanza");
        addTile("Bonus Incentive", R.drawable.ic_tile_bonus, BonusIncentivePaymentsActivity.class, "SalesBonusPayout");
        addTile("Repurchase Payments", R.drawable.ic_tile_repurchase, MyRepurcahsePaymentsActivity.class, "UserRepPayout");
        addTile("Repurchase Payments 2", R.drawable.ic_tile_repurchase2, MyRepurcahsePaymentsActivity1.class, "UserRepurchasePayout");
        addTile("Add Grievance", R.drawable.ic_tile_grievance, AddGravienceActivity.class, null);
        addTile("My Grievances", R.drawable.ic_tile_grievances, ViewGreivianceListActivity.class, "ComplaintList");
        addTile("New Order", R.drawable.ic_tile_order, UserSaleActivity.class, null);
        addTile("Pending Orders", R.drawable.ic_tile_pending, ModifyPurchasrOrderdActivity.class, "MyPurchaseList");
        addTile("Approved Orders", R.drawable.ic_tile_approved, MyApprovedOrdersActivity.class, "MyPurchaseListAp");
        addTile("Activation", R.drawable.ic_tile_activation, ActivationPanelActivity.class, null);
        // Logout must stay the last tile with a null screen; the null screen is what
        // onListItemClick tests.
        addTile("Logout", R.drawable.ic_tile_logout, null, null);
        RecyclerView grid = (RecyclerView) findViewById(R.id.recycle);
        grid.setAdapter(new HomeGridRecyclerAdapter(this, R.layout.item_home_grid, tiles));
    }

    private void addTile(String title, int icon, Class<?> screen, String webMethod) {
        tiles.add(new GridData(title, icon));
        screens.add(screen);
        methods.add(webMethod);
    }

    @Override
    public void onListItemClick(int position, int type) {
        Class<?> screen = screens.get(position);
        // Logout clears the stored member, opens LoginActivity and finishes this screen, so Back
        // cannot return to the dashboard.
        if (screen == null) {
            AppController.setClearReg(dthis);
            startActivity(new Intent(dthis, LoginActivity.class));
            finish();
            return;
        }
        String title = tiles.get(position).getName();
        Intent intent = new Intent(dthis, screen);
        // ITEM2 is always put, even when null, so every screen opened here has that extra and
        // AppActivityClass applies the ITEM1 title.
        intent.putExtra(getString(R.string.ITEM), reg);
        intent.putExtra(getString(R.string.ITEM1), title);
        intent.putExtra(getString(R.string.ITEM2), methods.get(position));
        // These branches match on the tile title, so renaming a tile in onCreate silently drops
        // its extras.
        if (title.equals("Left Team")) {
            intent.putExtra("TYPE", 0);
        } else if (title.equals("Right Team")) {
            intent.putExtra("TYPE", 1);
        } else if (title.equals("Update KYC")) {
            // This branch reads reg directly and needs a member to be loaded.
            intent.putExtra("name", reg.getMembername());
            intent.putExtra("Data", reg.getRefid());
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The dashboard makes no web requests, so the reply handlers required by the base class do
     * nothing.
     */
    @Override
    public void WResponse(String response, String tag) {
    }

    @Override
    public void ErrorResponse(VolleyError error, String tag) {
    }
}
