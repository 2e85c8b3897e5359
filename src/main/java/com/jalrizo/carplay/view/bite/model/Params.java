/*
 * Spacer row in a cell list. Params carries a height, and getRcyItem supplies the cell type that
 * renders it as an EmptyView of that height.
 */
package com.jalrizo.carplay.view.bite.model;

import android.view.View;

import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.widget.EmptyView;
import com.jalrizo.carplay.view.widget.adapter.BaseCell;

public class Params {

    private int mHeight;

    public Params(int height) {
        mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * Returns a prototype cell whose selfBuild creates new instances, so each row gets its own
     * EmptyView.
     */
    public static BaseCell<Params> getRcyItem() {
        return new ParamsRcyItem();
    }

    private static class ParamsRcyItem extends BaseCell<Params> {
        private EmptyView mEmptyView;

        @Override
        public View createItemView() {
            mEmptyView = new EmptyView(DriveKitApplication.getInstance());
            return mEmptyView;
        }

        @Override
        public void bind(Params params, int pos, int lastPos) {
            // The height is passed straight to the spacer, so its unit is whatever the caller
            // stored.
            mEmptyView.setSpacerHeight(params.getHeight());
        }

        @Override
        public BaseCell selfBuild() {
            return new ParamsRcyItem();
        }
    }
}
