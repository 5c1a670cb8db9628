/*
 * A district filled from JSON that is also a top-level row of an expandable list. Its towns are
 * its sub-items, and its item type marks it as the first level.
 */
package com.obmelia.supervise.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmelia.supervise.adapter.SelectEntranceAdapter;

import java.util.List;

/**
 * A district with its towns: the first level of the district picker, expanding into its towns.
 */
public class DistrictTown extends AbstractExpandableItem<TownItem> implements MultiItemEntity {
    private String districtId;
    private String district;
    private List<TownItem> towns;

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrict() {
        return district;
    }

    public List<TownItem> getTowns() {
        return towns;
    }

    @Override
    public List<TownItem> getSubItems() {
        // Returns the same list as getTowns, so expanding a district lists exactly its towns. It
        // is null when the JSON has none.
        return towns;
    }

    @Override
    public int getItemType() {
        return SelectEntranceAdapter.TYPE_LEVEL_0;
    }
}
