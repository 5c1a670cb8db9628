/*
 * Shows a swipeable set of images from the URL list passed under the extra "pics". initView builds
 * one ImageView per URL before the pager exists and starts loading each through ImageLoader. It
 * then installs ImagePager over those views and keeps a "current/total" counter in tv_name. The
 * pager creates no views; it only attaches and detaches the prebuilt ones.
 */
package com.obmelia.supervise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obmelia.supervise.R;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;
import com.zj.public_lib.utils.Logutil;

import java.util.ArrayList;
import java.util.List;

public class ImagePActivity extends BaseActivity {
    /**
     * Holds one view per URL, in the same order as pics, so a pager position is also an index into
     * this list.
     */
    private List<ImageView> datas = new ArrayList<>();
    private List<String> pics = new ArrayList<>();
    private ImagePager imagePager;
    @Bind(R.id.viewpager)
    public ViewPager viewpager;
    @Bind(R.id.tv_name)
    public TextView tv_name;

    public static void startActivity(Context context, List<String> pics) {
        // The list is cast to ArrayList for the intent extra, so callers must pass an ArrayList or
        // the cast throws.
        context.startActivity(new Intent(context, ImagePActivity.class).putStringArrayListExtra("pics", (ArrayList<String>) pics));
    }

    @Override
    protected void initView() {
        pics = getIntent().getStringArrayListExtra("pics");
        for (String url : pics) {
            ImageView imageView = getImageView(this, url);
            datas.add(imageView);
        }
        imagePager = new ImagePager(this);
        viewpager.setAdapter(imagePager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so the third of five pages shows 3/5.
                tv_name.setText((position + 1) + "/" + pics.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager does not report its starting page through onPageSelected, so the counter is
        // set once here for page one.
        tv_name.setText(1 + "/" + pics.size());
    }

    public static ImageView getImageView(Context context, String url) {
        // The view is inflated without a parent because the pager attaches it later in
        // instantiateItem.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.imageview, null);
        ImageLoader.display(context, url, imageView);
        return imageView;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_viewpager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    public class ImagePager extends PagerAdapter {
        private Context context;

        public ImagePager(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        /**
         * The same view object from datas is attached each time its page is shown. destroyItem
         * must remove it first, since a view cannot be added to two parents.
         */
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = datas.get(position);
            container.addView(view);
            Logutil.e("huang==position====" + position);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page's key object is the view itself, so identity comparison is enough.
            return view == obj;
        }
    }
}
