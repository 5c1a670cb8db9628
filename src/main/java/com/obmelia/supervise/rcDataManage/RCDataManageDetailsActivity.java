/*
 * Shows one daily data record. initData reads the id extra, sets the title and calls
 * getRCDataManage, and the reply fills four text views and loads two images. The loaded record is
 * kept in rcDataManage so a tap on either image can open it enlarged through BigImagActivity. A
 * refresh event reloads the record, and a failed, non-zero or empty reply shows a toast and closes
 * the screen.
 */
package com.obmelia.supervise.rcDataManage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.obmelia.supervise.rcDataManage.bean.RCDataManage;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class RCDataManageDetailsActivity  extends BaseActivity {
    @Bind(R.id.et_check_num)
    TextView et_check_num;
    @Bind(R.id.et_check_dbl)
    TextView et_check_dbl;
    @Bind(R.id.et_xc_num)
    TextView et_xc_num;
    @Bind(R.id.et_zc_result)
    TextView et_zc_result;
    @Bind(R.id.iv_file1)
    ImageView iv_file1;
    @Bind(R.id.iv_food_license_image)
    ImageView iv_file2;

    /**
     * Stays null until a reply arrives, and both click handlers test it, so taps before loading do
     * nothing.
     */
    private RCDataManage  rcDataManage = null;

    /**
     * Record id from the intent extra, sent together with the user id as the lookup key.
     */
    private String id ;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        id=getIntent().getStringExtra("id");
       initTopBarForLeft("日常管理数据详情");
        getRCDataManage();
    }

    /**
     * Re-fetches the record into the same views, so they show the server's latest copy without
     * reopening the screen.
     */
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event){
        getRCDataManage();
    }


    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_file1)
    public void iv_file1(){
        if (rcDataManage!=null){
            BigImagActivity.startActivity(this,iv_file1,rcDataManage.getSelfCheckImg());
        }
    }


    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_food_license_image)
    public void iv_file2(){
        if (rcDataManage!=null){
            BigImagActivity.startActivity(this,iv_file2,rcDataManage.getZgBgImg());
        }
    }


    public  void  getRCDataManage (){
        Map<String,String>  maps =new HashMap<>();
        maps.put("userId",MyApplication.getInstance().getUserInfo().getUserId()+"");
        maps.put("id",id+"");
        HOkttps.<BaseResult<RCDataManage>>post(ConstantUrl.GETRCDATAMANAGEDETAILS_URL)
               .tag(this)
               .upJson(HOkttps.getParamJson(maps))
               .isMultipart(false)
               .execute(new DialogCallback<BaseResult<RCDataManage>>(null) {
                   @Override
                   public void onSuccess(Response<BaseResult<RCDataManage>> response) {
                       BaseResult<RCDataManage> result = response.body();
                       rcDataManage = result.dataObject;
                       // Only code 0 with a record fills the views. A non-zero code or a missing
                       // record is treated as a server error and closes the screen, as a network
                       // error does in onError.
                       if (result.code==0&&rcDataManage!=null){
                            et_check_num.setText(rcDataManage.getQuickCheckNum());
                           et_check_dbl.setText(rcDataManage.getQuickCheckDbl());
                           et_xc_num.setText(rcDataManage.getPatrolNum());
                           et_zc_result.setText(rcDataManage.getSelfCheckResultName());
                           // These are the same two image addresses that the click handlers later
                           // open enlarged.
                           ImageLoader.display(RCDataManageDetailsActivity.this, rcDataManage.getSelfCheckImg(), iv_file1);
                           ImageLoader.display(RCDataManageDetailsActivity.this, rcDataManage.getZgBgImg(), iv_file2);
                       }else {
                           showToast("服务器异常,请联系管理员!");
                           finish();
                       }
                   }
                   @Override
                   public void onError(Response<BaseResult<RCDataManage>> response) {
                       showToast("服务器异常,请联系管理员!");
                       finish();
                   }
               });
    }



    /**
     * Launched with startActivityForResult and request code 112, so a caller that handles the
     * result has to check for 112; the id becomes the extra that initData reads.
     */
    public  static  void startActivity(Activity activity,String id){
        Intent  intent =new Intent(activity,RCDataManageDetailsActivity.class);
        intent.putExtra("id",id);
        activity.startActivityForResult(intent,112);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rc_data_manage_details;
    }
}
