/*
 * Shows the launchable apps as cells of a two-column grid and keeps the promote dialog in step
 * with it. onCreate wires the title buttons, the adapter and a NavigationPresenter whose results
 * come back through NavigationDataListener. The list itself is filled by refreshContent, which the
 * base class runs once the drive service is connected.
 */
package com.jalrizo.carplay.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.view.bite.manager.NavigationPresenter;
import com.jalrizo.carplay.view.bite.manager.NavigationView;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;
import com.jalrizo.carplay.view.bite.model.Params;
import com.jalrizo.carplay.view.widget.Title;
import com.jalrizo.carplay.view.widget.adapter.CellList;

/**
 * Launcher screen: the map and music apps in a grid of two columns.
 */
public class DriveKitNavigationAty extends DriverKitBaseAty implements NavigationView {

    CellList adapterManager;
    private NavigationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Title title = (Title) findViewById(R.id.title);
        title.setBackButtonListener(new ExitClickListener(this));
        title.setSettingListener(new OpenSettingsListener(this));

        // Each item class gets its own cell holder, so NavigationDriveItem rows and Params rows
        // share the same grid.
        adapterManager = new CellList();
        adapterManager.register(NavigationDriveItem.class, new NavigationCellHolder(this));
        adapterManager.register(Params.class, Params.getRcyItem());
        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapterManager.getAdapt());

        presenter = new NavigationPresenter();
        presenter.setView(this);
        presenter.addTypeListener(new NavigationDataListener(this));
        // Must come after the presenter is created, because setPromoteVisible calls it.
        setPromoteVisible(true);
    }

    @Override
    protected void refreshContent() {
        presenter.startLoading(this);
    }

    @Override
    public void reloadApps() {
        // Closes the promote dialog before the grid is loaded again.
        presenter.dismissPromote();
        refreshContent();
    }

    @Override
    public void setPromoteVisible(boolean visible) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!visible) {
            presenter.dismissPromote();
        } else if (fragmentManager.findFragmentByTag("promote") == null) {
            presenter.showPromote(fragmentManager);
        }
    }
}
