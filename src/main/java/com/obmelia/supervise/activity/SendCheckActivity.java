/*
 * Screen for posting an inspection record for the individual whose id arrives in the launching
 * intent. On start it fetches two option lists from the server and builds a fixed two-entry state
 * list locally. Each of the three selector fields opens a drop-down popup, which stores the chosen
 * option's value in a matching id field. Photos are picked through a permission request and a
 * multi-image picker, kept as paths in picBeans and shown by PicAdapter with an add tile and
 * delete buttons. Sending checks that all three ids are set, compresses every photo and posts
 * everything as one multipart request. On success it broadcasts a CheckEvent and closes.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.adapter.MainTypeSelectAdapter;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.bean.EnumType;
import com.obmelia.supervise.bean.EnumTypes;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.CheckEvent;
import com.obmelia.supervise.view.popup.CommonPopupWindow;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.image_selector.MultiImageSelectorActivity;
import com.zj.public_lib.utils.ImageLoader;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendCheckActivity extends BaseActivity {

    @Bind(R.id.tv_check_type)
    TextView tv_check_type;
    @Bind(R.id.tv_process_type)
    TextView tv_process_type;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.et_description)
    EditText et_description;
    @Bind(R.id.gridview)
    GridView gridview;

    /**
     * Read from the "individualId" extra in initView and sent with the upload; startActivity puts
     * it there.
     */
    private String individualId;

    /**
     * Category codes requested from the server in initData. They are matched against each returned
     * group's code and against the enumCd passed to selectMainType, while "000" is used only for
     * the local state list.
     */
    private static String check_key = "005";
    private static String process_key = "006";

    /**
     * Filled by getEnumCodesData and empty until its response arrives.
     */
    private List<EnumType> checkTypes = new ArrayList<>();
    private List<EnumType> processTypes = new ArrayList<>();
    /**
     * Fixed choices built in initData.
     */
    private List<EnumType> isOKs = new ArrayList<>();

    /**
     * Each stays null until the user picks from the matching popup, and tv_send refuses to post
     * while any of the three is empty.
     */
    private String check_type_id;
    private String process_type_id;
    private String state_id;

    /**
     * Local file paths of the chosen photos, kept to at most 8. PicAdapter holds this same list
     * object as beans, so changes here appear after notifyDataSetChanged.
     */
    private ArrayList<String> picBeans = new ArrayList<>();
    private PicAdapter picAdapter;

    private CommonPopupWindow homeAddMenu; // 菜单

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private final static int REQUEST_IMAGE = 2;

    private ArrayList<String> mSelectPath = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_examine;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("发布检查");

        individualId = getIntent().getStringExtra("individualId");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The adapter is attached before any photos exist, because onActivityResult and the delete
        // buttons only call notifyDataSetChanged on it.
        picAdapter = new PicAdapter(picBeans);
        gridview.setAdapter(picAdapter);

        // Both server categories are requested in one call as a comma-joined code list.
        String enumCds = check_key + "," + process_key;
        getEnumCodesData(enumCds);

        // The state list is built locally with values "1" and "-1" and is never fetched, so its
        // selector works at once.
        EnumType enumType = new EnumType();
        enumType.setEnumLabel("合\u2000格");
        enumType.setEnumValue("1");
        EnumType enumType2 = new EnumType();
        enumType2.setEnumLabel("不合格");
        enumType2.setEnumValue("-1");
        isOKs.add(enumType);
        isOKs.add(enumType2);


    }

    @OnClick(R.id.tv_check_type)
    public void tv_check_type() { //检查类型
        // Until getEnumCodesData succeeds, and after a failed request, this list is empty and the
        // tap does nothing.
        if (checkTypes.size() != 0) {
            selectMainType(tv_check_type, check_key, checkTypes);
        }

    }

    @OnClick(R.id.tv_process_type)
    public void tv_process_type() { //处理方式
        if (processTypes.size() != 0) {
            selectMainType(tv_process_type, process_key, processTypes);
        }

    }

    @OnClick(R.id.tv_state)
    public void tv_state() { //状态
        if (isOKs.size() != 0) {
            // The code "000" tells selectMainType to store the choice in state_id and tv_state.
            selectMainType(tv_state, "000", isOKs);
        }

    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        // The description is trimmed and may be empty. Only the three selections are required,
        // checked in this order, and the first missing one is reported.
        String description = et_description.getText().toString().trim();

        if (TextUtils.isEmpty(check_type_id)) {
            showToast("请选择检查类型");
            return;
        }

        if (TextUtils.isEmpty(process_type_id)) {
            showToast("请选择处理方式");
            return;
        }

        if (TextUtils.isEmpty(state_id)) {
            showToast("请选择状态");
            return;
        }
        // Each photo is compressed before upload and the original path stays in picBeans; if a
        // photo's compression throws, a toast is shown and nothing is sent.
        List<File> files = new ArrayList<>();
        showProgressBar(true);
        for (String path : picBeans) {
            try {
                File f = new Compressor(this).compressToFile(new File(path));
                files.add(f);
            } catch (IOException e) {
                showToast("上传失败,请再试试!");
                e.printStackTrace();
                showProgressBar(false);
                return;
            }
        }


        // The user id comes from the logged-in user held by MyApplication, and all photos go under
        // the one "images" key. The checks above require no photo.
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.PUBCHECKINFO_URL).tag(this)
                .params("userId", MyApplication.getInstance().getUserInfo().getUserId() + "")//
                .params("individualId", individualId)//
                .params("checkType", check_type_id)//
                .params("processType", process_type_id)//
                .params("description", description)//
                .params("state", state_id)//
                .addFileParams("images", files)//
                .isMultipart(true)//强制使用multipart/form-data表单传输
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {

                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        showProgressBar(false);
                        BaseResult result = response.body();
                        // Code 0 means success. Any other code shows the server's retMsg and
                        // leaves the screen open with all inputs kept, so the user can send again.
                        if (result.code == 0) {
                            showToast("上传成功");
                            // The event and finish run 800 ms later, posted on a view of this
                            // screen, so the success toast shows before the screen closes.
                            // Subscribers to CheckEvent then learn that a record was posted.
                            et_description.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new CheckEvent());
                                    finish();
                                }
                            }, 800);
                        } else {
                            showToast(result.retMsg);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        // The progress bar is hidden on both the success and the error path, so
                        // the screen is usable again.
                        showProgressBar(false);
                        showToast("上传失败,再试试! ");
                    }
                });

    }


    /**
     * RxPermissions emits a single true only when all three permissions are granted. Refusing any
     * one of them shows the toast and opens no picker.
     */
    @SuppressLint("CheckResult")
    public void selectPic() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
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

    public void startPickPicActivity() {
        // The picker's limit is what remains of 8. With 3 photos already chosen it allows 5, so
        // the total never exceeds the grid's cap.
        int max_select_count = 8 - picBeans.size();
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", max_select_count);
        // 选择模式:多选
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        this.mSelectPath.clear();
        if (this.mSelectPath != null && this.mSelectPath.size() > 0) {
            intent.putExtra("default_list", this.mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The picker returns paths under "select_result". They are appended to the earlier
                // picks, not swapped in, and then the grid is refreshed.
                this.mSelectPath = data.getStringArrayListExtra("select_result");
                if (this.mSelectPath != null && this.mSelectPath.size() > 0) {
                    this.picBeans.addAll(this.mSelectPath);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Shows one cell per photo, plus a trailing add tile while fewer than 8 photos exist.
     */
    class PicAdapter extends BaseAdapter {
        private ArrayList<String> beans;

        public PicAdapter(ArrayList<String> beans) {
            this.beans = beans;
        }

        @Override
        public int getCount() {
            // With fewer than 8 photos there is one extra cell for the add tile; for example, 3
            // photos give 4 cells. At exactly 8 the add tile is dropped and the count is 8.
            if (beans.size() < 8) {
                return (beans.size() + 1);
            } else {
                return 8;
            }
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = getLayoutInflater().inflate(R.layout.item_add_pic_grid_delete, parent, false);
            ImageView pic = itemView.findViewById(R.id.pic_iv);
            ImageView delete_iv = itemView.findViewById(R.id.delete_iv);

            // The last cell shows a photo only when all 8 are filled, where position 7 shows
            // beans.get(7). Otherwise it is the add tile, and clicking it starts the permission
            // request in selectPic.
            if (position == getCount() - 1) {
                if (beans.size() == 8) {
                    ImageLoader.displayFilePath(SendCheckActivity.this, beans.get(position), pic);
                    delete_iv.setVisibility(View.VISIBLE);
                } else {
                    pic.setImageResource(R.drawable.icon_add_pic);
                    delete_iv.setVisibility(View.GONE);
                    if (getCount() == 10) {
                        itemView.setVisibility(View.GONE);
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectPic();
                        }
                    });
                }
            } else {
                ImageLoader.displayFilePath(SendCheckActivity.this, beans.get(position), pic);
                delete_iv.setVisibility(View.VISIBLE);
            }

            // The delete listener is attached to every cell, but its icon is hidden on the add
            // tile. Removing by position from picBeans, the adapter's own list, shifts later
            // photos down: deleting position 1 of 3 leaves 2 photos and 3 cells.
            delete_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picBeans.remove(position);
                    picAdapter.notifyDataSetChanged();
                }
            });

            return itemView;
        }

    }

    /**
     * Launch helper whose extra is read back in initView as individualId.
     */
    public static void startActivity(Activity context, String individualId) {
        Intent intent = new Intent(context, SendCheckActivity.class);
        intent.putExtra("individualId", individualId);
        context.startActivity(intent);
    }


    //----------------从服务器获取处理方式和检查类型----------------------------------------------------------------------------------------------------
    private void getEnumCodesData(String enumCds) {
        // Each returned group carries its code and its options, and a group with a matching code
        // replaces the whole local list. Groups with other codes are ignored. A non-zero code, an
        // empty result or a network error leaves both lists unchanged.
        HOkttps.<BaseResult<List<EnumTypes>>>get(ConstantUrl.GETENUMCODELISTs_URL).tag(this)
                .params("enumCds", enumCds)
                .execute(new DialogCallback<BaseResult<List<EnumTypes>>>(null) {

                    @Override
                    public void onSuccess(Response<BaseResult<List<EnumTypes>>> response) {
                        BaseResult<List<EnumTypes>> result = response.body();

                        if (result.code == 0) {
                            List<EnumTypes> enumCodes = result.dataObject;
                            if (enumCodes != null && enumCodes.size() > 0) {
                                for (EnumTypes bean : enumCodes) {
                                    String enumCd = bean.getEnumCd();
                                    List<EnumType> enumTypes = bean.getEnumTypes();
                                    if (check_key.equals(enumCd)) {
                                        SendCheckActivity.this.checkTypes.clear();
                                        SendCheckActivity.this.checkTypes.addAll(enumTypes);
                                    } else if (process_key.equals(enumCd)) {
                                        SendCheckActivity.this.processTypes.clear();
                                        SendCheckActivity.this.processTypes.addAll(enumTypes);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<EnumTypes>>> response) {
                    }

                });
    }

    //------------- 弹出各种类型的类-----------------------------------
    public void selectMainType(View view, final String enumCd, final List<EnumType> datas) {
        // A new popup is built on each call and kept in homeAddMenu so the item click can dismiss
        // it. enumCd decides which id field and text view the chosen option fills. The value is
        // stored as a string, so the option with value -1 gives state_id "-1".
        homeAddMenu = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_select_item_menu)
                .setWidthAndHeight(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        ListView listView = view.findViewById(R.id.listview);
                        MainTypeSelectAdapter mainTypeSelectAdapter = new MainTypeSelectAdapter(SendCheckActivity.this, datas);
                        listView.setAdapter(mainTypeSelectAdapter);
                        mainTypeSelectAdapter.setOnClickListener(new MainTypeSelectAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(int pos) {
                                homeAddMenu.dismiss();
                                EnumType bean = datas.get(pos);
                                if (check_key.equals(enumCd)) {
                                    check_type_id = bean.getEnumValue() + "";
                                    tv_check_type.setText(bean.getEnumLabel());
                                } else if (process_key.equals(enumCd)) {
                                    process_type_id = bean.getEnumValue() + "";
                                    tv_process_type.setText(bean.getEnumLabel());
                                } else if ("000".equals(enumCd)) {
                                    state_id = bean.getEnumValue() + "";
                                    tv_state.setText(bean.getEnumLabel());
                                }

                            }
                        });
                    }
                })
                .create();

        // The popup opens directly below the tapped selector.
        homeAddMenu.showAsDropDown(view);
    }


}
