/*
 * Shows one training record, passed in the launch intent as a serialized Train, as text fields,
 * two single images and a grid of further pictures. initView takes the record from the intent and
 * finishes the screen if there is none. initData reads that record to fill the views and splits
 * its comma-separated picture string into PicAdapter's list. Tapping any image opens it in
 * BigImagActivity.
 */
package com.obmelia.supervise.trainRecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;
import com.obmelia.supervise.trainRecord.bean.Train;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 培训详情
 */
public class TrainRecordDetailsActivity extends BaseActivity {

    @Bind(R.id.et_train_theme)
    TextView et_train_theme;
    @Bind(R.id.et_train_name)
    TextView et_train_name;
    @Bind(R.id.et_train_time)
    TextView et_train_time;
    @Bind(R.id.et_train_duration)
    TextView et_train_duration;
    @Bind(R.id.et_train_num)
    TextView et_train_num;
    @Bind(R.id.iv_train_inform)
    ImageView iv_train_inform;
    @Bind(R.id.iv_train_signin)
    ImageView iv_train_signin;
    @Bind(R.id.gridview)
    GridView gridview;

    private PicAdapter picAdapter;
    private Train train;
    private ArrayList<String> picBeans = new ArrayList<>();

    @Override
    protected void initView() {
        initTopBarForLeft("培训记录详细");
        // The record read here is the one that initData and both click handlers use.
        train = (Train) getIntent().getSerializableExtra("train");
        if (train == null){
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The picture string is split on commas, so "a.jpg,b.jpg" gives two grid cells; a null or
        // empty string leaves the grid empty.
        if (!TextUtils.isEmpty(train.getTrainImgs())) {
            List<String> list = Arrays.asList(train.getTrainImgs().split(","));
            // Arrays.asList gives a fixed-size list, so its items are copied into the growable
            // list the adapter holds.
            picBeans.addAll(list);
        }
        picAdapter = new PicAdapter(picBeans);
        gridview.setAdapter(picAdapter);

        et_train_duration.setText(train.getTrainDuration());
        et_train_name.setText(train.getTrainName());
        et_train_theme.setText(train.getTrainTheme());
        et_train_num.setText(train.getTrainNum());
        et_train_time.setText(train.getTrainTime());
        // Each image is loaded only when its address is non-empty; otherwise the view stays as the
        // layout set it.
        if (!TextUtils.isEmpty(train.getTrainInform())) {
            ImageLoader.display(TrainRecordDetailsActivity.this, train.getTrainInform(), iv_train_inform);
        }
        if (!TextUtils.isEmpty(train.getTrainSignin())) {
            ImageLoader.display(TrainRecordDetailsActivity.this, train.getTrainSignin(), iv_train_signin);
        }
    }

    @OnClick(R.id.iv_train_inform)
    public void iv_train_inform() {
        BigImagActivity.startActivity(TrainRecordDetailsActivity.this, iv_train_inform,train.getTrainInform());
    }

    @OnClick(R.id.iv_train_signin)
    public void iv_train_signin() {
        BigImagActivity.startActivity(TrainRecordDetailsActivity.this, iv_train_signin,train.getTrainSignin());
    }

    /**
     * Read-only grid over the picture list it is given: one cell per entry, with the position as
     * the item id.
     */
    class PicAdapter extends BaseAdapter {
        private ArrayList<String> beans;

        public PicAdapter(ArrayList<String> beans) {
            this.beans = beans;
        }

        @Override
        public int getCount() {
            return beans.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Each call inflates a new cell from the shared add-picture layout instead of reusing
            // the view passed in.
            view = getLayoutInflater().inflate(R.layout.item_add_pic_grid_delete, viewGroup, false);
            final ImageView pic_iv = view.findViewById(R.id.pic_iv);
            ImageView delete_iv = view.findViewById(R.id.delete_iv);
            ImageLoader.displayFilePath(TrainRecordDetailsActivity.this, beans.get(position), pic_iv);
            // The delete icon that comes with that layout is hidden, since this screen only shows
            // pictures.
            delete_iv.setVisibility(View.GONE);
            pic_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is final, so each cell's click opens the picture at that cell's own
                    // index.
                    BigImagActivity.startActivity(TrainRecordDetailsActivity.this, pic_iv, beans.get(position));
                }
            });
            return view;
        }
    }

    public static void startActivity(Activity mActivity, Train train) {
        Intent intent = new Intent(mActivity, TrainRecordDetailsActivity.class);
        intent.putExtra("train", train);
        // Started with request code 112, which the calling screen can match in onActivityResult.
        mActivity.startActivityForResult(intent,112);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_record_details;
    }

}
