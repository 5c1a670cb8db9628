/*
 * Shows one image per entry of a URL list. Each item_ledgerimage row loads its URL into iv_pic
 * through ImageLoader.
 */
package com.obmelia.supervise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obmelia.supervise.R;
import com.zj.public_lib.base.BaseArrayListAdapter;
import com.zj.public_lib.utils.ImageLoader;

import java.util.ArrayList;

/**
 * 台账
 */
public class LedgerImageAdapter extends BaseArrayListAdapter {

    /**
     * This is the same list that is passed to the base adapter, so the position given to
     * onInitView indexes it directly.
     */
    private ArrayList<String> imgs;
    private Context context;

    public LedgerImageAdapter(Context context, ArrayList<String> imgs) {
        super(context, imgs);
        this.context=context;
        this.imgs = imgs;
    }

    @Override
    public void onInitView(View view, final int position) {
        ImageView imageView=get(view, R.id.iv_pic);
        ImageLoader.display(context,imgs.get(position),imageView);

    }

    @Override
    public int getContentView() {
        return R.layout.item_ledgerimage;
    }
}
