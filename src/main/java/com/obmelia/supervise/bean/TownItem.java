/*
 * A town filled from JSON that forms a second-level row of the picker. select is its only field
 * that code may change, and it marks the picked town.
 */
package com.obmelia.supervise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmelia.supervise.adapter.SelectEntranceAdapter;

/**
 * A town of a district: the second level of the district picker.
 */
public class TownItem implements MultiItemEntity {
    private String id;
    private String townName;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTownName() {
        return townName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int getItemType() {
        // Differs from DistrictTown's TYPE_LEVEL_0, so the picker's adapter can tell a town row
        // from a district row.
        return SelectEntranceAdapter.TYPE_LEVEL_1;
    }
}
