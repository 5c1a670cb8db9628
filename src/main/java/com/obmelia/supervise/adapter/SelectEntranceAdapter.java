/*
 * Drives a two-level expandable picker of districts (level 0) and their towns (level 1). Tapping a
 * district toggles it. When the district ends up expanded, its first town is marked selected and
 * passed to the listener; when it ends up collapsed, the listener gets null. Tapping a town only
 * passes that town to the listener. With setOnlyExpandOne(true), expanding a district first
 * collapses every other expanded one.
 */
package com.obmelia.supervise.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.DistrictTown;
import com.obmelia.supervise.bean.TownItem;

import java.util.List;

/**
 * 个人入口 选择片区adapter
 */
public class SelectEntranceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These view-type keys are registered in the constructor. convert casts by them, so a type-0
     * item must be a DistrictTown and a type-1 item a TownItem.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * It defaults to false and is read on each district tap, so changing it only affects later
     * taps.
     */
    private boolean isOnlyExpandOne = false;//是否只能 展开一个
    /**
     * There is at most one listener, and each notification is skipped while it is null.
     */
    private OnclickTownListener listener;

    public SelectEntranceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final DistrictTown districtItem = (DistrictTown) item;
                holder.setText(R.id.title, districtItem.getDistrict())
                        .setImageResource(R.id.iv, districtItem.isExpanded() ? R.drawable.arrow_down : R.drawable.arrow_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click fires, not at bind time, because
                        // expanding or collapsing rows above shifts this row.
                        int pos = holder.getAdapterPosition();

                        if (districtItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            if (isOnlyExpandOne) {
                                // The entity itself is kept, because its index changes once other
                                // districts collapse.
                                IExpandable currentExpand = (IExpandable) getData().get(pos);
                                // Every entry visited is cast to IExpandable, and getData()
                                // shrinks as each collapse removes child rows.
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    IExpandable iExpandable = (IExpandable) getData().get(i);
                                    if (iExpandable.isExpanded()) {
                                        collapse(i);
                                    }
                                }
                                // The index is recomputed after the collapses and the header count
                                // is added back. For example, with no headers, district A expanded
                                // with 3 towns and B tapped at 4, collapsing A moves B to index 1,
                                // so expand(1).
                                expand(getData().indexOf(currentExpand) + getHeaderLayoutCount());
                            } else {
                                expand(pos);
                            }
                        }

                        // Only the tapped district's towns have their flags cleared; other
                        // districts' towns keep theirs. This happens whether the district was just
                        // opened or closed.
                        List<TownItem> towns = districtItem.getTowns();
                        if (towns != null) {
                            for (TownItem townItem : towns) {
                                townItem.setSelect(false);
                            }
                        }
                        // isExpanded is read after expand or collapse, so it gives the new state.
                        // For example, opening a district with towns [X, Y] selects X and calls
                        // clickTown(X), while opening one with no towns notifies nothing.
                        if (districtItem.isExpanded()) {
                            if (towns != null && towns.size() > 0) {
                                towns.get(0).setSelect(true);
                                if (listener != null) {
                                    listener.clickTown(towns.get(0));
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.clickTown(null);
                            }
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final TownItem townItem = (TownItem) item;
                holder.setText(R.id.title, townItem.getTownName());
                View v_tag = holder.getView(R.id.v_tag);
                // Both branches set the text colour, background and tag visibility, so a recycled
                // row never keeps another town's highlight.
                if (townItem.isSelect()) {
                    v_tag.setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.theme_color));
                    holder.setBackgroundColor(R.id.ll_view, Color.parseColor("#ECF9FF"));
                } else {
                    holder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.text_middle));
                    holder.setBackgroundColor(R.id.ll_view, Color.parseColor("#F2F2F2"));
                    v_tag.setVisibility(View.INVISIBLE);
                }
                holder.getView(R.id.ll_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // A town tap changes no isSelect flag here; it only passes the town to
                            // the listener.
                            listener.clickTown(townItem);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public void setOnlyExpandOne(boolean onlyExpandOne) {
        isOnlyExpandOne = onlyExpandOne;
    }

    public void setOnclickTownListener(OnclickTownListener listener) {
        this.listener = listener;
    }

    /**
     * It receives the chosen town, or null when a district tap collapses that district.
     */
    public interface OnclickTownListener {
        void clickTown(TownItem townItem);
    }


}
