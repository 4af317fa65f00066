/*
 * Shows a destination on a Baidu map and hands it off to an installed navigation app. initIntent
 * reads the destination coordinates, name and address from the launching intent. initView then
 * starts one-second location updates, converts the destination, places a marker with an info
 * window and zooms to it. MyLocationListener keeps the current position fields updated on each
 * fix. Tapping the info window's guide row builds mapList from the installed map packages and
 * opens a bottom popup; choosing an entry dismisses it and launches the matching app through a URI
 * intent.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.ui.adapter.GuideMapListAdapter;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends JRxActivity implements CommonAdapter.OnItemClickListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.activity_guide)
    RelativeLayout activityGuide;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.sao)
    ImageView sao;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Registered with locationClient in initView and unregistered in onDestroy; it writes
     * currentLat, currentLon and currentLatLng.
     */
    public MyLocationListener myListener = new MyLocationListener();
    private BaiduMap map;
    private LocationClient locationClient;
    /**
     * Latest fix reported by MyLocationListener, 0.0 until the first callback arrives.
     */
    private double currentLat = 0.0;
    private double currentLon = 0.0;
    /**
     * Null until the first location fix; gotoTencent checks it before converting.
     */
    private LatLng currentLatLng;
    /**
     * Result of BD09toWGS84 applied to currentLatLng.
     */
    private LatLng currentWGSLatlng;
    /**
     * Destination as received from the intent extras, 0.0 when absent; gotoGaode and gotoTencent
     * put these raw values into their URIs.
     */
    private double targetLat = 0.0;
    private double targetLon = 0.0;
    /**
     * Destination after translateLatlng; the marker, the info window and the camera all use this
     * point.
     */
    private LatLng targetLatLng;
    /**
     * Converted destination written by translateLatlng; gotoBaidu uses these values as its
     * destination.
     */
    private double sourcetLat = 0.0;
    private double sourcetLon = 0.0;
    private LatLng sourceLatLng;

    /**
     * Both come from the intent and may be null, in which case TextView.setText shows empty text
     * in the info window.
     */
    private String name;
    private String addr;


    /**
     * Created anew on each tap of the guide row; the cancel button, the item listeners and the
     * dismiss listener all act on the most recent one.
     */
    private PopupWindow popupWindowGuide;
    /**
     * Labels of the installed map apps, rebuilt on each tap; its order decides which launch method
     * a list position maps to.
     */
    private List<String> mapList;


    /**
     * The intent is read first because initView builds the marker and info window from targetLat,
     * targetLon, name and addr.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initIntent();
        initView();
    }

    private void initView() {
        toolbarTitle.setText(getString(R.string.guide));
        setToolBar(toolbar, "");

        map = mapView.getMap();
        map.setMyLocationEnabled(true);
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Requests fixes in bd09ll coordinates, which MyLocationListener passes unchanged to the
        // map's location layer.
        option.setCoorType("bd09ll");
        // Asks for a fix every 1000 ms, so onReceiveLocation keeps firing about once per second
        // until onDestroy stops the client.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();

        // Both points start from the intent coordinates; translateLatlng then replaces
        // targetLatLng with the converted point and also stores it in sourcetLat and sourcetLon.
        sourceLatLng = new LatLng(targetLat, targetLon);
        targetLatLng = new LatLng(targetLat, targetLon);
        targetLatLng = translateLatlng(sourceLatLng);

        // Marker at the destination
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.guide_position);
        OverlayOptions options = new MarkerOptions()
                .position(targetLatLng)
                .icon(bitmap);
        map.addOverlay(options);

        // Info window with the class name and address
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_guide_show_start, null);
        // Anchored to the destination with a vertical offset of -120 pixels, which places the
        // window above the marker icon.
        InfoWindow infoWindow = new InfoWindow(view, targetLatLng, -120);
        map.showInfoWindow(infoWindow);
        TextView textViewClassName = (TextView) view.findViewById(R.id.textView_className);
        TextView textViewClassAddress = (TextView) view.findViewById(R.id.textView_classAddress);
        textViewClassName.setText(name);
        textViewClassAddress.setText(addr);

        LinearLayout linearLayoutGuide = (LinearLayout) view.findViewById(R.id.linearLayout_guide);
        linearLayoutGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offer the installed map apps for navigation
                mapList = new ArrayList<String>();
                addMapList();
                // With none of the three packages installed, only a toast is shown and no popup
                // opens.
                if (mapList.size() == 0) {
                    Toast.makeText(GuideActivity.this, "\u60a8\u624b\u673a\u4e0a\u6ca1\u6709\u5730\u56fe\u5e94\u7528\uff0c\u65e0\u6cd5\u4f7f\u7528\u8be5\u529f\u80fd", Toast.LENGTH_SHORT).show();
                } else {
                    View mapListPopup = LayoutInflater.from(mActivity).inflate(R.layout.item_guide_show_map_list, null);
                    popupWindowGuide = new PopupWindow(mapListPopup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindowGuide.setFocusable(true);
                    popupWindowGuide.setOutsideTouchable(true);
                    // A background drawable combined with setOutsideTouchable lets a tap outside
                    // the popup dismiss it.
                    popupWindowGuide.setBackgroundDrawable(new BitmapDrawable());
                    popupWindowGuide.showAtLocation(mapView, Gravity.BOTTOM, 0, 0);
                    // Dims the whole layout behind the popup; the dismiss listener below removes
                    // the dim however the popup closes, whether by cancel, an outside tap or
                    // choosing an app.
                    addDim(activityGuide);
                    popupWindowGuide.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            clearDim(activityGuide);
                        }
                    });
                    TextView textViewCancel = (TextView) mapListPopup.findViewById(R.id.textView_cancel);
                    textViewCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindowGuide.dismiss();
                        }
                    });

                    RecyclerView recyclerViewMapList = (RecyclerView) mapListPopup.findViewById(R.id.recyclerView);
                    recyclerViewMapList.setLayoutManager(new LinearLayoutManager(mActivity));
                    recyclerViewMapList.setItemAnimator(new DefaultItemAnimator());
                    GuideMapListAdapter mapListAdapter = new GuideMapListAdapter(mActivity, R.layout.item_guide_show_map_list_recycler, mapList);
                    recyclerViewMapList.setAdapter(mapListAdapter);
                    mapListAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
                            // Position indexes mapList, the same list the adapter shows, and the
                            // labels compared here are the ones addMapList adds; a label matching
                            // none of them only closes the popup.
                            String mapName = mapList.get(position);
                            // Dismissing first also fires the dismiss listener, so the dim is
                            // cleared before the other app starts.
                            popupWindowGuide.dismiss();
                            if (TextUtils.equals(mapName, "\u817e\u8baf\u5730\u56fe")) {
                                gotoTencent();
                            } else if (TextUtils.equals(mapName, "\u767e\u5ea6\u5730\u56fe")) {
                                gotoBaidu();
                            } else if (TextUtils.equals(mapName, "\u9ad8\u5fb7\u5730\u56fe")) {
                                gotoGaode();
                            }
                        }
                    });
                }
            }
        });

        // Zoom in on the destination
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres the camera on the converted destination at zoom level 18, animated.
        builder.target(targetLatLng).zoom(18.0f);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Same dispatch as the popup's own item listener; it reads mapList and popupWindowGuide, so
     * both must have been set by opening the popup first.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, RecyclerView.ViewHolder holder, View view, int position, int viewType) {
        String mapName = mapList.get(position);
        popupWindowGuide.dismiss();
        if (TextUtils.equals(mapName, "\u817e\u8baf\u5730\u56fe")) {
            gotoTencent();
        } else if (TextUtils.equals(mapName, "\u767e\u5ea6\u5730\u56fe")) {
            gotoBaidu();
        } else if (TextUtils.equals(mapName, "\u9ad8\u5fb7\u5730\u56fe")) {
            gotoGaode();
        }
    }

    /**
     * Builds a route-plan URI with the raw intent coordinates as dlat and dlon, then starts it as
     * an explicit VIEW intent with the default category for the com.autonavi.minimap package.
     */
    private void gotoGaode() {
        final String GAODE_HEAD = "androidamap://route/plan?sourceApplication=" + getString(R.string.app_name);
        final String GAODE_SNAME = "&sname=";
        final String GAODE_DLON = "&dlon=";
        final String GAODE_DLAT = "&dlat=";
        final String GAODE_DNAME = "&dname=";
        final String GAODE_MODE = "&dev=0&t=0";
        Intent intent = new Intent();
        BD09toWGS84();
        intent.setAction("android.intent.action.VIEW");
        intent.setPackage("com.autonavi.minimap");
        intent.addCategory("android.intent.category.DEFAULT");
        // Example: with targetLat 31.2 and targetLon 121.5 the tail reads
        // &sname=&dlat=31.2&dlon=121.5&dname=&dev=0&t=0.
        String intentData = GAODE_HEAD + "&sid=BGVIS&did=BGVIS2" + GAODE_SNAME + GAODE_DLAT + targetLat + GAODE_DLON + targetLon + GAODE_DNAME + GAODE_MODE;
        intent.setData(Uri.parse(intentData));
        startActivity(intent);
    }

    /**
     * Starts a driving route through the qqmap scheme using the raw intent coordinates as tocoord;
     * the intent carries only its data URI.
     */
    private void gotoTencent() {
        final String TX_HEAD = "qqmap://map/routeplan?type=drive";
        final String TX_FROMCOORD = "&fromcoord=";
        final String TX_TOCOORD = "&tocoord=";
        final String TX_END = "&policy=1&referer=myapp";
        Intent intent = new Intent();
        // The conversion runs only after a first location fix, because BD09toWGS84 reads
        // currentLatLng.
        if (currentLatLng != null) {
            BD09toWGS84();
            String s = TX_HEAD+ TX_FROMCOORD+ currentWGSLatlng.latitude + "," + currentWGSLatlng.longitude + TX_TOCOORD + targetLat + "," + targetLon +  TX_END;
        }
        intent.setData(Uri.parse(TX_HEAD + TX_TOCOORD + targetLat + "," + targetLon + TX_END));
        startActivity(intent);
    }

    /**
     * Starts a driving route through the baidumap scheme using sourcetLat and sourcetLon, the
     * destination converted by translateLatlng, rather than the raw intent values.
     */
    private void gotoBaidu() {
        Intent intent = new Intent();
        String baiduUrl = "baidumap://map/direction?";
        String s = baiduUrl + "origin=" + currentLat + "," + currentLon + "&destination=" + sourcetLat + "," + sourcetLon + "&mode=driving";
        intent.setData(Uri.parse(baiduUrl + "destination=" + sourcetLat + "," + sourcetLon + "&mode=driving"));
        startActivity(intent);
    }

    /**
     * Appends one label per installed package, checked in the fixed order com.tencent.map,
     * com.baidu.BaiduMap, com.autonavi.minimap; mapList must already exist, and the click handler
     * creates it just before the call.
     */
    private void addMapList() {
        boolean tencentAvilible = Utils.isAvilible(mActivity, "com.tencent.map");
        boolean baiduAvilible = Utils.isAvilible(mActivity, "com.baidu.BaiduMap");
        boolean gaodeAvilible = Utils.isAvilible(mActivity, "com.autonavi.minimap");
        if (tencentAvilible) {
            mapList.add("\u817e\u8baf\u5730\u56fe");
        }
        if (baiduAvilible) {
            mapList.add("\u767e\u5ea6\u5730\u56fe");
        }
        if (gaodeAvilible) {
            mapList.add("\u9ad8\u5fb7\u5730\u56fe");
        }
    }

    /**
     * Converts a point given in the COMMON coordinate type with the Baidu SDK converter. The
     * result is recorded in sourcetLat and sourcetLon for gotoBaidu, and returned for the marker
     * and camera.
     */
    private LatLng translateLatlng(LatLng sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();
        sourcetLat = desLatLng.latitude;
        sourcetLon = desLatLng.longitude;
        return desLatLng;
    }

    /**
     * Runs the SDK converter on currentLatLng declared as BD09LL and stores the result in
     * currentWGSLatlng; currentLatLng must be non-null, which holds only after a first location
     * fix.
     */
    private void BD09toWGS84() {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.BD09LL);
        converter.coord(currentLatLng);
        currentWGSLatlng = converter.convert();
    }

    /**
     * Missing latitude or longitude extras default to 0.0; missing name or addr extras stay null.
     */
    private void initIntent() {
        Intent intent = getIntent();
        targetLat = intent.getDoubleExtra("latitude", 0.0);
        targetLon = intent.getDoubleExtra("longitude", 0.0);
        name = intent.getStringExtra("name");
        addr = intent.getStringExtra("addr");
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Receives fixes at the interval set in initView; each fix replaces the current position
     * fields and moves the map's location marker along with its accuracy radius.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Callbacks that arrive with no location, or while the bound mapView field is null,
            // are ignored.
            if (location == null || mapView == null) {
                return;
            } else {
                currentLat = location.getLatitude();
                currentLon = location.getLongitude();
                currentLatLng = new LatLng(currentLat, currentLon);
                location.getRadius();
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(currentLat)
                        .longitude(currentLon)
                        .build();
                map.setMyLocationData(locData);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Location updates are unregistered and stopped before the base class and MapView are torn
        // down, so no further fix is delivered to the listener.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(myListener);
            locationClient.stop();
        }
        super.onDestroy();
        // The MapView is given destroy, resume and pause by its host activity; each call is
        // guarded against a null field.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }


    /**
     * Draws a black layer at alpha 178 (255 × 0.7, truncated) over the view's current bounds
     * through its overlay; below API 18, which introduced ViewGroupOverlay, nothing is drawn.
     */
    private void addDim(final ViewGroup view) {
        if (Build.VERSION.SDK_INT >= 18) {
            final ViewGroup parent = view;
            Drawable dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            dim.setAlpha((int) (255 * 0.7f));
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.add(dim);
        }
    }

    /**
     * Clears every drawable in the view's overlay, which removes the layer added by addDim; it
     * does nothing below API 18.
     */
    private void clearDim(final ViewGroup dimView) {
        if (Build.VERSION.SDK_INT >= 18) {
            final ViewGroup parent = dimView;
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.clear();
        }
    }

    interface OnItemInDlgClickListener {
        void onItemClick(int position);
    }

}
