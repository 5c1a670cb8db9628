/*
 * Collects a text description and 1 to 8 photos for one individual and check record. It compresses
 * each photo and uploads everything in one multipart POST. startActivity passes the two ids as
 * extras and starts for result; initData reads them back and attaches PicAdapter to the shared
 * picBeans list. Photos arrive from MultiImageSelectorActivity after a permission check and are
 * appended in onActivityResult, and each photo's delete icon removes it by position. A success
 * code sets RESULT_OK and finishes the screen after 800 ms.
 */
package com.obmelia.supervise.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.image_selector.MultiImageSelectorActivity;
import com.zj.public_lib.utils.ImageLoader;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SendRemouldActivity extends BaseActivity {

    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.gridview)
    GridView gridview;
    private String individualId;
    private String checkId;
    private static final int REQUEST_IMAGE = 2;

    private PicAdapter picAdapter;

    private ArrayList<String> picBeans = new ArrayList<>();

    /**
     * Holds the latest batch returned by the selector before onActivityResult appends it to
     * picBeans.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    @Override
    protected void initView() {
        initTopBarForLeft("发布整改");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId = getIntent().getStringExtra("individualId");
        checkId = getIntent().getStringExtra("id");
        // The adapter gets picBeans itself, so adding or removing paths changes what the grid
        // shows after notifyDataSetChanged.
        picAdapter = new PicAdapter(picBeans);
        gridview.setAdapter(picAdapter);


    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        // The checks run in order, description first and then photos. Each failure shows a toast
        // and returns before any compression starts or the progress bar opens.
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("描述不能为空");
            return;
        }
        if (picBeans.size() == 0) {
            showToast("至少上传一张图片");
            return;
        }
        // Photos are compressed one at a time on the calling thread, before the request is built.
        // files keeps the same order as picBeans.
        List<File> files = new ArrayList<>();
        showProgressBar(true);
        for (String picBean : picBeans) {
            try {
                // If an image cannot be compressed, a toast is shown and nothing is sent.
                File file = new Compressor(this).compressToFile(new File(picBean));
                files.add(file);
            } catch (IOException e) {
                showToast("上传失败,请再试试!");
                e.printStackTrace();
                // The progress bar opened before the loop is closed on this early return too, so
                // it does not stay on after a failed compression.
                showProgressBar(false);
                return;
            }
        }

        // Multipart form POST. userId and checkId pass through "" + concatenation, so a null
        // checkId is sent as the text "null"; individualId and content go as given. All compressed
        // files share the single key images.
        HOkttps.post(ConstantUrl.PUBREFORM_URL).tag(this)
                .params("userId", "" + MyApplication.getInstance().getUserInfo().getUserId())
                .params("individualId", individualId)
                .params("checkId", "" + checkId)
                .params("content", content)
                .addFileParams("images", files)

                .isMultipart(true).execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                // Both callbacks close the progress bar before anything else, whatever the
                // outcome.
                showProgressBar(false);
                BaseResult result = response.body();
                // Only code 0 is success; other codes keep the screen open and show the server's
                // retMsg, so the user can resend.
                if (result.code == 0) {
                    showToast("上传成功");
                    // The 800 ms delay lets the toast show before RESULT_OK is set and the
                    // activity finishes.
                    et_content.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, 800);

                } else {
                    showToast(result.retMsg);
                }
            }

            @Override
            public void onError(Response<BaseResult<EmptyBean>> response) {
                showProgressBar(false);
                showToast("上传失败,再试试! ");
            }
        });


    }


    /**
     * 选择照片
     */
    @SuppressLint("CheckResult")
    public void selectPic() {
        // Camera and both storage permissions are requested at once. The Boolean is true only when
        // all three are granted; otherwise a toast explains why the selector did not open.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            startPickPicActivity();
                        } else {
                            showToast("需要上传图片,需要拍照和读写权限!");
                        }
                    }
                });
    }

    /**
     * 选择照片
     */
    public void startPickPicActivity() {
        // For example, 5 photos held leave 3 more to select. The add tile disappears at 8, so from
        // the grid this is at least 1.
        int maxCount = 8 - picBeans.size();
        //选择照片
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image amount
        intent.putExtra("max_select_count", maxCount);
        // select mode
        intent.putExtra("select_count_mode", 1);
        // default select images (support array list)
        mSelectPath.clear();
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The batch is appended rather than replacing earlier picks; an empty or missing
                // list leaves the grid unchanged.
                mSelectPath = data.getStringArrayListExtra("select_result");
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    picBeans.addAll(mSelectPath);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * The checkId parameter travels under the extra key "id", which initData reads back into
     * checkId. Request code 12 is what the caller sees with RESULT_OK.
     */
    public static void startActivity(Activity activity, String individualId, String checkId) {
        Intent intent = new Intent(activity, SendRemouldActivity.class);
        intent.putExtra("individualId", individualId);
        intent.putExtra("id", checkId);

        activity.startActivityForResult(intent, 12);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_remould;
    }

    class PicAdapter extends BaseAdapter {
        private ArrayList<String> beans;

        public PicAdapter(ArrayList<String> beans) {
            this.beans = beans;
        }

        @Override
        public int getCount() {
            // One extra cell for the add tile while fewer than 8 photos are held, capped at 8
            // cells. For example, 2 photos give 3 cells.
            return beans.size() < 8 ? beans.size() + 1 : 8;


        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh cell because convertView is ignored, so listeners from a
            // previous layout pass never linger.
            View inflate = getLayoutInflater().inflate(R.layout.item_add_pic_grid_delete, parent, false);

            ImageView picIv = inflate.findViewById(R.id.pic_iv);
            ImageView deleteIv = inflate.findViewById(R.id.delete_iv);


            // The last cell shows the eighth photo when 8 are held; otherwise it is the add tile.
            if (position == getCount() - 1) {
                if (beans.size() == 8) {
                    ImageLoader.displayFilePath(SendRemouldActivity.this, beans.get(position), picIv);
                    deleteIv.setVisibility(View.VISIBLE);
                } else {
                    picIv.setImageResource(R.drawable.icon_add_pic);
                    deleteIv.setVisibility(View.GONE);
                    if (getCount() == 10) {
                        inflate.setVisibility(View.GONE);
                    }

                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectPic();

                        }
                    });
                }
            } else {
                // Positions before the last are always photos, so each of them shows the file and
                // its delete icon.
                ImageLoader.displayFilePath(SendRemouldActivity.this, beans.get(position), picIv);
                deleteIv.setVisibility(View.VISIBLE);
            }

            // Every cell gets this listener, but it can be tapped only where deleteIv is visible,
            // which means photo cells. Removing index 2 from 5 photos shifts the later ones down;
            // the refresh then rebuilds the grid with 4 photos plus the add tile, each cell
            // capturing its new position.
            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picBeans.remove(position);
                    picAdapter.notifyDataSetChanged();
                }
            });
            return inflate;
        }


    }
}
