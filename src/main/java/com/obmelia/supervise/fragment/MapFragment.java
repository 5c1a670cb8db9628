/*
 * Shows IndividualBean entries as markers on a Baidu map and lets the user find one by name. At
 * setup the fragment fetches the list from the server and stores it in three lists. It then draws
 * one labelled marker for each entry that has coordinates, and tapping a marker opens that entry's
 * details. A location client delivers periodic fixes, and only the first fix recenters the map.
 * The search field opens a drop-down popup whose list is refiltered from copyDatas as the user
 * types, and picking an entry zooms the map onto it.
 */
package com.obmelia.supervise.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.IndividualDetails;
import com.obmelia.supervise.adapter.MapSearchAdapter;
import com.obmelia.supervise.bean.IndividualBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.RefreshMapEvent;
import com.obmelia.supervise.view.popup.CommonPopupWindow;
import com.zj.public_lib.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 地图模式
 */

public class MapFragment extends BaseFragment {


    /**
     * Assigned by MapFragment$$ViewBinder and cleared again by its unbind.
     */
    @Bind(R.id.mapview)
    MapView mMapView;
    @Bind(R.id.et_search)
    EditText et_search;
    /**
     * Taken from mMapView in initData. Every marker, camera move and location update goes through
     * this object.
     */
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * Cleared by the first location callback. Later fixes, which arrive every 1000 ms, update the
     * location data without moving the camera again.
     */
    private boolean isFirstLoc = true;


    /**
     * Replaced each time the popup builds its content. onTextChanged filters only once it exists.
     */
    private MapSearchAdapter mapSearchAdapter;
    private CommonPopupWindow searchPop;

    /**
     * Source list for createMarker. It only grows, gaining each non-empty successful response.
     */
    private List<IndividualBean> mapDatas = new ArrayList<>();

    /**
     * The list handed to MapSearchAdapter. It is only cleared and refilled, never reassigned, and
     * item clicks index into it by position, so its contents must match the rows on screen.
     */
    private List<IndividualBean> searchDatas = new ArrayList<>();
    /**
     * Unfiltered copy of all fetched entries. Both filters read from it, so narrowing searchDatas
     * never loses data.
     */
    private List<IndividualBean> copyDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws when the same subscriber registers twice, so this check lets initView
        // run again without failing.
        if (!(EventBus.getDefault().isRegistered(this))) {
            EventBus.getDefault().register(this);
        }

        // A click reopens the popup when the field already has focus, because no focus change
        // fires in that case. searchDialog returns at once if the popup is already showing.
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchDialog(et_search);
            }
        });
        //获取焦点时显示搜索弹窗，失去焦点时关闭
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchDialog(et_search);
                } else {
                    if (searchPop != null && searchPop.isShowing()) {
                        searchPop.dismiss();
                    }
                }

            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchContent = s.toString();
                // Filters only while the popup is showing and its adapter exists; otherwise the
                // text is ignored, and searchDialog filters when the popup next opens. Unlike
                // searchDialog, this path does not trim the text. Matching is a case-sensitive
                // substring test, so typing "Lake" keeps "Green Lake Farm", while "lake " keeps
                // only names that contain that trailing space.
                if (searchPop != null && searchPop.isShowing() && mapSearchAdapter != null) {
                    searchDatas.clear();
                    if (!TextUtils.isEmpty(searchContent)) {
                        for (IndividualBean bean : copyDatas) {
                            if (bean.getName().contains(searchContent)) {
                                searchDatas.add(bean);
                            }
                        }

                    } else {
                        // Empty text restores the full list.
                        searchDatas.addAll(copyDatas);
                    }
                    mapSearchAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The request runs asynchronously. Its callback adds markers through mBaiduMap, which is
        // set up just below.
        getMapDatas();
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Initial zoom of 13. The first location fix changes it to 17.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(13.0f);
        mBaiduMap.animateMapStatus(msu);
        mBaiduMap.setMyLocationEnabled(false);
        // initLocation sets the options before start(), so the first request already uses them.
        mLocationClient = new LocationClient(MyApplication.getInstance());
        MyLocationListener myLocationListener = new MyLocationListener();
        initLocation();
        mLocationClient.registerLocationListener(myLocationListener);   //注册监听函数
        mLocationClient.start();
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The bean comes from the "BEAN" key that createMarker puts into each marker's
                // extra info. Returning true reports the click as handled.
                IndividualBean bean = (IndividualBean) marker.getExtraInfo().get("BEAN");
                IndividualDetails.startActivity(myActivity, bean.getIndividualId(), bean.getName(), bean.getPerson());
                return true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        //执行mMapView.onResume()，实现地图生命周期管理
        mMapView.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        //执行mMapView.onPause()，实现地图生命周期管理
        mMapView.onPause();
    }


    /**
     * 构建Marker图标
     */
    private void createMarker() {
        // Entries whose latitude or longitude is null or empty are skipped. Any other value must
        // parse as a double.
        for (IndividualBean bean : mapDatas) {
            String lat = bean.getLatitude();
            String lng = bean.getLongitude();
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                double latitude = Double.parseDouble(lat);
                double longitude = Double.parseDouble(lng);
                LatLng ll = new LatLng(latitude, longitude);
                //    用OverlayOptions 的子类MarkerOptions构造一个Marker覆盖物
                Bundle bundle = new Bundle();
                bundle.putSerializable("BEAN", bean);

                // A fresh label view is inflated for each marker. Its text, colour and icon must
                // be set before fromView renders it.
                View view = View.inflate(myActivity, R.layout.item_maker, null);
                TextView tv_name = view.findViewById(R.id.tv_name);
                ImageView iv_pic = view.findViewById(R.id.iv_pic);
                String name = bean.getName();
                // The label keeps only the text after the first 市, then after the first 区, then
                // after the first 镇, and then removes all whitespace. For example, "A市B区C 店"
                // becomes "B区C 店", then "C 店", has no 镇, and ends as "C店".
                int index = name.indexOf("市");
                if (index != -1) {
                    name = name.substring(index + 1, name.length());
                }
                index = name.indexOf("区");
                if (index != -1) {
                    name = name.substring(index + 1, name.length());
                }
                index = name.indexOf("镇");
                if (index != -1) {
                    name = name.substring(index + 1, name.length());
                }
                name = MapFragment.replaceBlank(name);

                tv_name.setText(name);
                // The cast requires the tv_name background in item_maker to be a GradientDrawable.
                // Main types "1", "2" and "3" each pick a fill colour and icon. Any other value,
                // including null, gets the fourth pair.
                GradientDrawable myGrad = (GradientDrawable) tv_name.getBackground();

                if ("1".equals(bean.getMainType())) {
                    myGrad.setColor(Color.parseColor("#2196F3"));
                    iv_pic.setImageResource(R.drawable.map_xs);
                } else if ("2".equals(bean.getMainType())) {
                    myGrad.setColor(Color.parseColor("#8BC34A"));
                    iv_pic.setImageResource(R.drawable.map_yry);
                } else if ("3".equals(bean.getMainType())) {
                    myGrad.setColor(Color.parseColor("#FFC107"));
                    iv_pic.setImageResource(R.drawable.map_cyd);
                } else {
                    myGrad.setColor(Color.parseColor("#FF5722"));
                    iv_pic.setImageResource(R.drawable.map_other);

                }

                // fromView renders the prepared view into the marker's bitmap.
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                OverlayOptions option = new MarkerOptions()
                        .position(ll)
                        .icon(bitmap)
                        .extraInfo(bundle)
                        .zIndex(9)  //设置marker所在层级
                        .draggable(true);  //设置手势拖拽
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);
            }
        }
    }

    /**
     * Returns str with every whitespace character removed, or "" for null. The \s* alternative
     * also matches empty spans, and replacing those with nothing changes nothing. For example, " a
     * b\n" gives "ab".
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // Stopping the client ends the periodic fixes once the fragment is destroyed.
        mLocationClient.stop();
    }

    private void initLocation() {
        // Requests high-accuracy fixes in bd09ll coordinates every 1000 ms. GPS is on, and
        // address, description and nearby POI data are requested. The options must be set before
        // the client starts.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);

        mLocationClient.setLocOption(option);
    }

    @Subscribe
    public void onEventMainThread(RefreshMapEvent event) {
    }

    /**
     * 实现定位回调
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            if (location == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);
            //首次定位,将地图中心点移动到定位点
            if (isFirstLoc) {
                // The flag is cleared before animating, so only the first fix moves the camera to
                // zoom 17.
                isFirstLoc = false;

                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(17.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

    }


    /**
     * Posts the user id as JSON, so a logged-in user is required. Results are appended to all
     * three lists; a nonzero code or a null or empty list changes nothing, and an error is told.
     */
    public void getMapDatas() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId());
        // tag(this) labels the request with this fragment so that it can be cancelled by tag.
        HOkttps.<BaseResult<List<IndividualBean>>>post(ConstantUrl.GETINDIVIDUALSLIST_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson((params)))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<IndividualBean>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<IndividualBean>>> response) {
                        BaseResult<List<IndividualBean>> baseResult = response.body();
                        List<IndividualBean> objectDatas = baseResult.dataObject;
                        if (baseResult.code == 0 && objectDatas != null && objectDatas.size() > 0) {
                            mapDatas.addAll(objectDatas);
                            copyDatas.addAll(objectDatas);
                            searchDatas.addAll(objectDatas);
                            // Markers are drawn from the whole of mapDatas after the new entries
                            // are appended.
                            createMarker();
                        }

                    }


                    @Override
                    public void onError(Response<BaseResult<List<IndividualBean>>> response) {
                        // Only the toast runs on error. The lists and the map stay unchanged.
                        showToast("网络异常,请检查网络!");
                    }
                });
    }


    public void searchDialog(View view) {
        // Returning early when the popup is already showing stops repeated clicks and focus events
        // from stacking popups. Otherwise searchDatas is refiltered from the trimmed text, and a
        // new popup is built and anchored below view.
        if (searchPop != null && searchPop.isShowing()) {
            return;
        }
        String searchContent = et_search.getText().toString().trim();
        searchDatas.clear();
        if (!TextUtils.isEmpty(searchContent)) {
            for (IndividualBean bean : copyDatas) {
                if (bean.getName().contains(searchContent)) {
                    searchDatas.add(bean);
                }
            }

        } else {
            searchDatas.addAll(copyDatas);
        }
        searchPop = new CommonPopupWindow.Builder(myActivity)
                .setView(R.layout.popup_search_select_item)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(false)
                .setBackGroundLevel(1.0f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        ListView listView = view.findViewById(R.id.listview);
                        // A new adapter is bound to the shared searchDatas each time the popup
                        // content is created.
                        mapSearchAdapter = new MapSearchAdapter(myActivity, searchDatas);
                        listView.setAdapter(mapSearchAdapter);
                        mapSearchAdapter.setOnClickListener(new MapSearchAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The popup is dismissed before setText. The onTextChanged that
                                // setText triggers then finds no showing popup and leaves
                                // searchDatas untouched, so the bean read here by position stays
                                // the selected one.
                                searchPop.dismiss();
                                IndividualBean bean = searchDatas.get(position);
                                et_search.setText(bean.getName());
                                // Moves the cursor to the end of the inserted name.
                                et_search.setSelection(et_search.getText().length());
                                String lat = bean.getLatitude();
                                String lng = bean.getLongitude();
                                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                                    double latitude = Double.parseDouble(lat);
                                    double longitude = Double.parseDouble(lng);

                                    LatLng ll = new LatLng(latitude,
                                            longitude);
                                    MapStatus.Builder builder = new MapStatus.Builder();
                                    // Zoom 20 frames the chosen entry closer than the first-fix
                                    // zoom of 17.
                                    builder.target(ll).zoom(20.0f);
                                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                }
                            }
                        });
                    }
                })
                .create();
        // A non-focusable popup leaves keyboard focus in et_search, so typing keeps filtering the
        // open list.
        searchPop.setFocusable(false);
        searchPop.showAsDropDown(view);

    }


}
