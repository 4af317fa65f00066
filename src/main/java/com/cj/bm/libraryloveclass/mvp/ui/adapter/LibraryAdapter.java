/*
 * Binds each LibraryBean to a library card showing the first image URL, name, address, distance
 * with a unit chosen by Utils, and phone number. Tapping the phone number asks the hosting
 * activity for CALL_PHONE and places a call when it is granted. The image height is recomputed
 * from the screen width on every bind. refreshData swaps the list and dispatches DiffUtil updates
 * computed by LibraryDiff.
 */
package com.cj.bm.libraryloveclass.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.LibraryBean;
import com.cj.bm.libraryloveclass.mvp.ui.diff.LibraryDiff;
import com.cj.bm.libraryloveclass.utils.Utils;
import com.cj.chenj.recyclerview_lib.adapter.CommonAdapter;
import com.cj.chenj.recyclerview_lib.adapter.ViewHolder;
import com.cj.jcore.base.BaseActivity;

import java.util.List;

public class LibraryAdapter extends CommonAdapter<LibraryBean> {

    public LibraryAdapter(Context context, int layoutId, List<LibraryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final LibraryBean item, final int position) {
        // Stays empty when there are no images, so setImage falls back to the library_empty
        // drawable passed with it.
        String url = "";
        //取到第一张图片的话
        if (!TextUtils.isEmpty(item.getLibImgs())) {
            // Only the first comma-separated entry is used; for example, "a.jpg,b.jpg" gives
            // "a.jpg".
            String[] split = item.getLibImgs().split(",");
            if (split != null && split.length > 0) {
                url = split[0];
            }
        }
        //根据距离显示单位
        float distanceKMorK = Utils.getDistanceKMorK(mContext, (int) item.getDistance());

        // The distance is truncated to int before every check. Values above 100000 show ">100";
        // otherwise the converted value is truncated again for display.
        viewHolder.setImage(R.id.library_image, url, R.drawable.library_empty)
                .setText(R.id.library_name, item.getLibraryName())
                .setText(R.id.library_address, item.getLibraryAddr())
                .setText(R.id.library_distance, (int) item.getDistance() > 100000 ? ">100" : String.valueOf((int) distanceKMorK))
                .setText(R.id.library_km, Utils.getUnitKMorM(mContext, (int) item.getDistance()))
                .setText(R.id.library_phone, item.getLibraryTel());

        viewHolder.getView(R.id.library_phone)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The call is only attempted on API 21 or later. On earlier versions,
                        // tapping the number does nothing.
                        if (Build.VERSION.SDK_INT >= 21) {
                            // The context given to the constructor must be a JRxActivity, or this
                            // cast throws ClassCastException.
                            JRxActivity activity = (JRxActivity) mContext;
                            activity.checkPermission(new String[]{"android.permission.CALL_PHONE"},
                                    new BaseActivity.PermissionListener() {
                                        @Override
                                        public void granted() {
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.getLibraryTel()));
                                            mContext.startActivity(intent);
                                        }

                                        @Override
                                        public void denied(List<String> deniedPerssion) {
                                            // After a denial, the phone view stops reacting for
                                            // this row. The next bind sets a click listener again,
                                            // which makes it clickable once more.
                                            viewHolder.getView(R.id.library_phone).setClickable(false);
                                        }
                                    });
                        }
                    }
                });

        ImageView library_image = (ImageView) viewHolder.getView(R.id.library_image);
        //获取屏幕宽度
        int width = Utils.getScreenWidth(mContext);
        // Subtracts 28dp of margin for each side. For example, a 1080 px screen at density 3 gives
        // 168 px of margin, so the height is (1080 - 168) / 2 = 456.
        int mar = Utils.dp2px(mContext, 28) * 2;
        //设置高度
        int imageHeight = (width - mar) / 2;
        ViewGroup.LayoutParams lp = library_image.getLayoutParams();
        // The image may have no layout params before it is attached, so full-width params are
        // created to carry the height.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.height = imageHeight;
        library_image.setLayoutParams(lp);
    }

    //局部刷新
    public void refreshData(List<LibraryBean> datas) {
        // Computes the diff against the old contents before replacing them, with detection of
        // moved items turned on.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LibraryDiff(mDatas, datas), true);
        mDatas.clear();
        mDatas.addAll(datas);
        diffResult.dispatchUpdatesTo(LibraryAdapter.this);
    }
}
