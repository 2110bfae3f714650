// Stand-in for QMUI Android 1.x: QMUIListPopup, a popup list shown under (or above) an anchor view.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * This stub shows a plain white PopupWindow with no arrow pointing at the anchor, unlike the
 * library's QMUIListPopup, which draws one.
 */
public class QMUIListPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;

    private final Context mContext;
    private final int mDirection;
    private final BaseAdapter mAdapter;
    private final PopupWindow mWindow;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        mContext = context;
        mDirection = direction;
        mAdapter = adapter;
        mWindow = new PopupWindow(context);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setElevation(8 * context.getResources().getDisplayMetrics().density);
    }

    /** Builds the list: [width] in px (or MATCH_PARENT / WRAP_CONTENT), at most [maxHeight] px high, clicks to [onItemClickListener]. */
    public void create(int width, final int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(mContext) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        listView.setAdapter(mAdapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        mWindow.setContentView(listView);
        mWindow.setWidth(width);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows the list under [anchor], or above it for DIRECTION_TOP. */
    public void show(View anchor) {
        if (mDirection == DIRECTION_TOP) {
            View content = mWindow.getContentView();
            content.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + content.getMeasuredHeight()));
        } else {
            mWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
