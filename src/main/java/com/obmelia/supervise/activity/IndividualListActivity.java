/*
 * Shows merchant rows fetched from the server and lets the user narrow them by town and by main
 * type. Setup reads state and sourceIndex from the launching intent, then sends three independent
 * requests: the merchant list, the district/town tree and the enum codes for key "001". The last
 * two only fill in-memory lists that the pickers need before they will open. Picking a town in the
 * bottom dialog or a type in the popup stores its id and calls getMerchantDatas again, which sends
 * every non-empty filter together. An IndividualEvent reaching the subscriber also reloads, and
 * tapping a row opens one of two detail screens depending on sourceIndex.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.adapter.MainTypeSelectAdapter;
import com.obmelia.supervise.adapter.MerchantAdapter;
import com.obmelia.supervise.bean.DistrictTown;
import com.obmelia.supervise.bean.EnumType;
import com.obmelia.supervise.bean.EnumTypes;
import com.obmelia.supervise.bean.IndividualBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.IndividualEvent;
import com.obmelia.supervise.view.ButtomDialogView;
import com.obmelia.supervise.view.popup.CommonPopupWindow;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.PublicUtil;
import com.zj.public_lib.view.MyLayoutManager;
import com.zj.public_lib.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelItemView;
import jsc.kit.wheel.base.WheelView;

import org.greenrobot.eventbus.Subscribe;

public class IndividualListActivity extends BaseActivity {
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    private MerchantAdapter merchantAdapter;
    /**
     * These are the rows shown by the adapter. The list is cleared before each request and
     * refilled only by a successful reply, and row positions in the click listener index into it.
     */
    private List<IndividualBean> merchants = new ArrayList<>();
    /**
     * Defaults to 0 when the intent lacks it. The value 1 routes row taps to
     * IndividualDetailsActivity, and any other value routes them to IndividualDetails.
     */
    private int sourceIndex;
    /**
     * This filter comes from the intent and is sent as "state" only when non-empty.
     */
    private String state;
    @Bind(R.id.tv_qu)
    TextView tv_qu;
    @Bind(R.id.tv_main_type)
    TextView tv_main_type;

    /**
     * Filled by getDistrictTownData. If that request fails or returns a non-zero code, the list
     * stays empty and the district button does nothing.
     */
    private List<DistrictTown> districtTowns = new ArrayList<>();
    /**
     * Filled by getEnumCodesData. While it is empty, the main type button does nothing.
     */
    private List<EnumType> mainTypes = new ArrayList<>();

    private ButtomDialogView buttomDialogView;
    /**
     * These stay null until a choice is made, so the first load sends neither a town nor a type
     * filter.
     */
    private String town_id, district_id, main_type_id;
    private String districtName;
    /**
     * This is the enum key requested for main types. It is also the only key whose entries are
     * kept and acted on.
     */
    private static String maintype_key = "001";
    /**
     * Kept as a field so the item click handler inside the popup can dismiss it.
     */
    private CommonPopupWindow homeAddMenu;

    @Override
    protected void initView() {
        initTopBarForLeft("经营户列表");

    }

    @Override
    protected void initData(Bundle bundle) {
        state = getIntent().getStringExtra("state");
        sourceIndex = getIntent().getIntExtra("sourceIndex", 0);
        merchantAdapter = new MerchantAdapter();
        MyLayoutManager myLayoutManager = new MyLayoutManager(this);
        myLayoutManager.setScrollEnabled(true);
        merchantAdapter.openLoadAnimation();
        recyclerview2.setLayoutManager(myLayoutManager);
        // Rows are separated by 10dp, converted to pixels for this screen.
        recyclerview2.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview2.setAdapter(merchantAdapter);
        // The three requests may finish in any order. The picker buttons check their lists for
        // emptiness instead of waiting.
        getMerchantDatas();
        getDistrictTownData();
        getEnumCodesData(maintype_key);
        merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in merchants, the list last handed to the adapter.
                IndividualBean individualBean = merchants.get(position);
                if (sourceIndex == 1){
                    IndividualDetailsActivity.startActivity(IndividualListActivity.this, individualBean.getIndividualId(), sourceIndex);
                    return;
                }
                // Other sources pass the name and person along with the id.
                IndividualDetails.startActivity(IndividualListActivity.this, individualBean.getIndividualId(), individualBean.getName(),individualBean.getPerson());
            }
        });
    }

    @Subscribe
    public void onEventMainThread(IndividualEvent event) {
        // Refetches using whatever filters are currently set.
        getMerchantDatas();
    }

    @OnClick(R.id.tv_main_type)
    public void tv_main_type() {
        // Does nothing until the enum reply has filled mainTypes. The popup then lists those
        // entries under the button.
        if (mainTypes.size() != 0) {
            selectMainType(tv_main_type, maintype_key, mainTypes);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R.id.tv_qu)
    public void tv_qu() {
        // Does nothing until the district/town reply has filled districtTowns.
        if (districtTowns.size() != 0) {
            districtDialog(districtTowns);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_individual_list;
    }


    private void getMerchantDatas() {
        // Emptying the rows and notifying first clears the screen while the request runs. If the
        // request fails, the list stays empty.
        merchants.clear();
        merchantAdapter.notifyDataSetChanged();

        Map<String, String> params = new HashMap<>();
        // userId is always sent, and the other keys are added only when non-empty. For example,
        // with a town picked and no state or type, the body holds just userId and townId.
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId());
        if (!TextUtils.isEmpty(town_id)) {
            params.put("townId", town_id);
        }
        if (!TextUtils.isEmpty(main_type_id)) {
            params.put("mainType", main_type_id);
        }
        if (!TextUtils.isEmpty(state)) {
            params.put("state", state);
        }
        // The params are sent as a JSON body, and the request is tagged with this activity.
        HOkttps.post(ConstantUrl.APPGETINDIVIDUALS_URL).tag(this).upJson(HOkttps.getParamJson(params)).isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<IndividualBean>>>(null) {

                    @Override
                    public void onSuccess(Response<BaseResult<List<IndividualBean>>> response) {
                        BaseResult<List<IndividualBean>> body = response.body();
                        List<IndividualBean> individualBeans = body.dataObject;
                        // Code 0 is treated as success. A null payload leaves the list empty.
                        // The reply replaces the rows rather than adding to them, since a reply
                        // to an earlier request may still arrive.
                        if (body.code == 0 && individualBeans != null) {
                            merchants.clear();
                            merchants.addAll(individualBeans);
                            merchantAdapter.setNewData(merchants);
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<List<IndividualBean>>> response) {

                    }
                });
    }

    private void getDistrictTownData() {
        HOkttps.get(ConstantUrl.APPGETDISTRICTTOWNMAIN_URL).tag(this).execute(new DialogCallback<BaseResult<List<DistrictTown>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<DistrictTown>>> response) {
                BaseResult<List<DistrictTown>> body = response.body();
                // Only a zero code with a non-null list replaces districtTowns. Any other reply
                // keeps whatever was loaded before.
                if (body.code == 0) {
                    List<DistrictTown> districtTownList = body.dataObject;
                    if (districtTownList != null) {
                        districtTowns.clear();
                        districtTowns.addAll(districtTownList);
                    }
                }
            }

            @Override
            public void onError(Response<BaseResult<List<DistrictTown>>> response) {
            }
        });
    }

    private void getEnumCodesData(String enumCds) {
        // enumCds goes out as a request parameter.
        HOkttps.get(ConstantUrl.GETENUMCODELISTs_URL).params("enumCds", enumCds).tag(this).execute(new DialogCallback<BaseResult<List<EnumTypes>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<EnumTypes>>> response) {
                BaseResult<List<EnumTypes>> body = response.body();
                if (body.code == 0) {
                    List<EnumTypes> enumCodes = body.dataObject;
                    // The reply may hold several enum groups. Only the group whose code equals
                    // maintype_key replaces mainTypes, and if that code appears twice, the last
                    // group wins.
                    if (enumCodes != null && enumCodes.size() > 0) {
                        for (EnumTypes enumCode : enumCodes) {
                            String enumCd = enumCode.getEnumCd();
                            List<EnumType> enumTypes = enumCode.getEnumTypes();
                            if (maintype_key.equals(enumCd)) {
                                mainTypes.clear();
                                mainTypes.addAll(enumTypes);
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

    /**
     * These are fields so the listeners read the wheels of the dialog built most recently.
     */
    private WheelItemView pickerView1, pickerView2;

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void districtDialog(final List<DistrictTown> datas) {
        View view = LayoutInflater.from(this).inflate(R.layout.select_district_dialog_view, null);

        pickerView1 = view.findViewById(R.id.pickerView1);
        pickerView2 = view.findViewById(R.id.pickerView2);


        // There is one wheel item per district in list order, so a wheel index is also an index
        // into datas.
        final WheelItem[] districtItems = new WheelItem[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            districtItems[i] = new WheelItem(datas.get(i).getDistrict());
        }

        // Refill the town wheel whenever another district is selected
        pickerView1.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int position) {
                DistrictTown districtTown = datas.get(position);
                // Town items follow the order of getTowns(), so a town wheel index maps straight
                // into that list.
                final WheelItem[] townItems = new WheelItem[districtTown.getTowns().size()];
                for (int i = 0; i < districtTown.getTowns().size(); i++) {
                    townItems[i] = new WheelItem(districtTown.getTowns().get(i).getTownName());
                }
                pickerView2.setItems(townItems);
                // Resetting to 0 keeps the town index in range when the new district has fewer
                // towns than the previous one.
                pickerView2.setSelectedIndex(0);

            }
        });

        pickerView1.setItems(districtItems);
        // The first district starts selected.
        pickerView1.setSelectedIndex(0);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_complete = view.findViewById(R.id.tv_complete);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is null only before the first show. Cancel leaves every filter
                // untouched.
                if (buttomDialogView != null) {
                    buttomDialogView.dismiss();
                }

            }
        });

        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttomDialogView != null) {
                    buttomDialogView.dismiss();
                }

                // The indices are read from the wheels after dismissing. For example, district 2
                // and town 0 pick datas.get(2).getTowns().get(0).
                int districtIndex = pickerView1.getSelectedIndex();
                int townIndex = pickerView2.getSelectedIndex();

                DistrictTown districtTown = datas.get(districtIndex);
                // A district without towns has no town to filter by, so the filter stays as it was.
                if (districtTown.getTowns().isEmpty()) {
                    return;
                }
                district_id = districtTown.getDistrictId();
                town_id = districtTown.getTowns().get(townIndex).getId();

                // The label shows the pair as District->Town, and the reload then sends the new
                // town_id.
                tv_qu.setText(districtTown.getDistrict() + "->" + districtTown.getTowns().get(townIndex).getTownName());
                getMerchantDatas();
            }
        });

        // Each tap builds a new dialog. The field keeps only the latest so the buttons dismiss
        // that one.
        buttomDialogView = new ButtomDialogView(this, view, true, true);
        buttomDialogView.show();
    }


    /**
     * enumCd decides which id a choice sets. Only maintype_key is handled, so any other key just
     * closes the popup without changing filters.
     */
    public void selectMainType(View anchor, final String enumCd, final List<EnumType> datas) {
        homeAddMenu = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_select_item_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        ListView listView = view.findViewById(R.id.listview);
                        // Adapter positions follow the order of datas, which the item click relies
                        // on.
                        MainTypeSelectAdapter mainTypeSelectAdapter = new MainTypeSelectAdapter(IndividualListActivity.this, datas);
                        listView.setAdapter(mainTypeSelectAdapter);
                        mainTypeSelectAdapter.setOnClickListener(new MainTypeSelectAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The popup is dismissed first, so it closes even when enumCd
                                // matches no handled key.
                                homeAddMenu.dismiss();
                                EnumType enumType = datas.get(position);
                                if (maintype_key.equals(enumCd)) {
                                    // Concatenating with an empty string turns the enum value into
                                    // its string form for the mainType param. For example, 3
                                    // becomes "3".
                                    main_type_id = "" + enumType.getEnumValue();
                                    tv_main_type.setText(enumType.getEnumLabel());
                                    getMerchantDatas();
                                }
                            }
                        });


                    }
                })
                .create();
        homeAddMenu.showAsDropDown(anchor);
    }

    /**
     * The extras written here use the keys initData reads back. A null or empty state means no
     * state filter is sent.
     */
    public static void startActivity(Activity activity, int sourceIndex, String state) {
        Intent intent = new Intent(activity, IndividualListActivity.class);
        intent.putExtra("sourceIndex", sourceIndex);
        intent.putExtra("state", state);
        activity.startActivity(intent);
    }
}
