// Stand-in for QMUI Android 1.x: QMUIBottomSheet, a dialog along the bottom edge listing items to pick, optionally with a mark on the checked one.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet appears and leaves without motion in this stub, whereas the library's sheet slides up
 * from the bottom edge when shown and back down when dismissed.
 */
public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
    }

    public static class BottomListSheetBuilder {
        private final Context mContext;
        private final boolean mNeedRightMark;
        private final List<String> mItems = new ArrayList<>();
        private int mCheckedIndex = -1;
        private OnSheetItemClickListener mOnSheetItemClickListener;
        private final List<View> mMarks = new ArrayList<>();

        public BottomListSheetBuilder(Context context) {
            this(context, false);
        }

        /** With [needRightMark] the checked item carries a check mark at its right. */
        public BottomListSheetBuilder(Context context, boolean needRightMark) {
            mContext = context;
            mNeedRightMark = needRightMark;
        }

        /** Adds an item whose text is also its tag. */
        public BottomListSheetBuilder addItem(String textAndTag) {
            mItems.add(textAndTag);
            return this;
        }

        public BottomListSheetBuilder setCheckedIndex(int checkedIndex) {
            mCheckedIndex = checkedIndex;
            updateMarks();
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mOnSheetItemClickListener = listener;
            return this;
        }

        /** The sheet; a click on an item checks it and is passed to the listener with the item's position and tag. */
        public QMUIBottomSheet build() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(mContext);
            float density = mContext.getResources().getDisplayMetrics().density;
            int height = (int) (56 * density);
            int padding = (int) (16 * density);
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            mMarks.clear();
            for (int i = 0; i < mItems.size(); i++) {
                final int position = i;
                final String tag = mItems.get(i);
                FrameLayout row = new FrameLayout(mContext);
                row.setPadding(padding, 0, padding, 0);
                TextView text = new TextView(mContext);
                text.setText(tag);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                text.setTextColor(0xFF333333);
                text.setGravity(Gravity.CENTER_VERTICAL | (mNeedRightMark ? Gravity.START : Gravity.CENTER_HORIZONTAL));
                row.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(mContext);
                mark.setText("\u2713");
                mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mark.setTextColor(0xFF3B80F7);
                row.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
                mMarks.add(mark);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCheckedIndex = position;
                        updateMarks();
                        if (mOnSheetItemClickListener != null) {
                            mOnSheetItemClickListener.onClick(sheet, v, position, tag);
                        }
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            updateMarks();
            sheet.setContentView(list);
            return sheet;
        }

        private void updateMarks() {
            for (int i = 0; i < mMarks.size(); i++) {
                mMarks.get(i).setVisibility(mNeedRightMark && i == mCheckedIndex ? View.VISIBLE : View.GONE);
            }
        }
    }
}
