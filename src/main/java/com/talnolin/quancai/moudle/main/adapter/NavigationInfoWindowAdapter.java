/*
 * Supplies a custom AMap marker info window whose navigation label hands the marker's location to
 * an external map app. getInfoWindow first copies the marker's position, title and snippet into
 * fields, then inflates a new view that shows the title and snippet and registers this adapter as
 * the label's click listener. A click on the label calls invokingGD, which builds a view intent
 * from the stored title and coordinates. It starts that intent only if isAppInstalled finds the
 * target package, and otherwise shows a toast. The click path reads the shared fields, so it uses
 * whichever marker last had its window built.
 */
package com.talnolin.quancai.moudle.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.talnolin.quancai.R;

import java.net.URISyntaxException;

import timber.log.Timber;

public class NavigationInfoWindowAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {

    private TextView agent_name;
    private TextView agent_addr;
    private TextView tv_navigation;
    private Context context;
    /**
     * Overwritten on every getInfoWindow call and read later by invokingGD. It must therefore be
     * set by a built window before invokingGD runs.
     */
    private LatLng position;
    private String title;
    private String snippet;

    public NavigationInfoWindowAdapter(Context context) {
        this.context = context;
    }

    // 初始化信息窗口的位置信息、标题等数据
    private void updateMarkerInfo(Marker marker) {
        position = marker.getPosition();
        title = marker.getTitle();
        snippet = marker.getSnippet();
    }

    // 初始化UI
    private View createInfoView() {
        // A new view is inflated on every call, with no parent, so each window gets fresh label
        // references. The fields below always point at the latest view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_infowindow, null);
        tv_navigation = view.findViewById(R.id.tv_navigation);
        agent_name = view.findViewById(R.id.agent_name);
        agent_addr = view.findViewById(R.id.agent_addr);
        agent_name.setText(title);
        agent_addr.setText(snippet);
        tv_navigation.setOnClickListener(this);
        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // updateMarkerInfo has to run first because createInfoView reads title and snippet to fill
        // its labels.
        updateMarkerInfo(marker);
        return createInfoView();
    }

    /**
     * getInfoWindow always returns a complete view, so this content hook has nothing to supply.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 调用百度地图进行导航
     */
    public void invokingBD() {
        //origin和destination为必选参数且坐标点不写到url的restful参数中,这里模拟一种最少的参数
        String url = "intent://map/direction?" +
                "origin=latlng:0,0|name:我的位置&" +
                "destination=需要导航的地址&" +
                "mode=drivingion=城市&" +
                "referer=Autohome|GasStation#Intent;" +
                "scheme=bdapp;" +
                "package=com.baidu.BaiduMap;" +
                "end";
        Intent intent = null;
        try {
            intent = Intent.getIntent(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (isAppInstalled("com.baidu.BaiduMap")) {
            context.startActivity(intent);
            //启动该页面即可
            Timber.tag("GasStation").e("百度地图客户端已经安装");
        } else {
            //没有安装mark
            Toast.makeText(context, "没有安装百度地图客户端", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 调用高德地图进行导航
     */
    public void invokingGD() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Limiting the intent to one package keeps other map handlers out, and it is the same
        // package that is checked at the install test below.
        intent.setPackage("com.autonavi.minimap");
        // 将功能，sourceApplication，poi名字，纬度，经度，开发者
        intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=quancai&" +
                "poiname=" + title + "&lat=" + position.latitude + "&lon=" + position.longitude + "&dev=0"));
        // The install check comes before startActivity because a package-bound intent with no app
        // to resolve it would throw ActivityNotFoundException.
        if (isAppInstalled("com.autonavi.minimap")) {
            context.startActivity(intent);
            //启动该页面即可
            Timber.tag("GasStation").e("高德地图客户端已经安装");
        } else {
            //没有安装mark
            Toast.makeText(context, "没有安装高德地图客户端", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The lint suppression allows R ids to be used as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The only view wired to this listener is the navigation label in createInfoView, so the
        // one case covers every click.
        switch (v.getId()) {
            case R.id.tv_navigation:
                invokingGD();
                break;
        }
    }

    /**
     * The argument is a package name. getPackageInfo throws NameNotFoundException when that
     * package is absent, and the catch turns that into false.
     */
    private boolean isAppInstalled(String uri) {
        try {
            context.getPackageManager().getPackageInfo(uri, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
