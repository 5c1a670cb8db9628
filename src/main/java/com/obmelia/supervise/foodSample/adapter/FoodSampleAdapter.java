/*
 * Binds each FoodSample of one day to a grid cell of the item_food_sample2 layout, showing the
 * sample's name and loading its image. It keeps the same list it hands to the base adapter, so a
 * position indexes both in the same way.
 */
package com.obmelia.supervise.foodSample.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmelia.supervise.R;
import com.obmelia.supervise.foodSample.bean.FoodSample;
import com.zj.public_lib.base.BaseArrayListAdapter;
import com.zj.public_lib.utils.ImageLoader;

import java.util.ArrayList;

public class FoodSampleAdapter extends BaseArrayListAdapter {

    private Context context;
    private ArrayList<FoodSample> imgs;

    public FoodSampleAdapter(Context context,ArrayList<FoodSample> imgs){
        super(context,imgs);
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public void onInitView(View v,int position) {
        TextView tvName = get(v, R.id.tv_name);
        ImageView ivPic = get(v, R.id.iv_pic);
        // position indexes imgs directly, so it must fall within the list the grid was given.
        tvName.setText(imgs.get(position).getSampleName());
        ImageLoader.display(context,imgs.get(position).getSampleImg(),ivPic);
    }

    @Override
    public int getContentView() {
        return R.layout.item_food_sample2;
    }
}
