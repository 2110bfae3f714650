package com.brideren.cubefish.v2.old.lib;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.graphics.ColorUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the old screens: a title bar (getSupportedActionBar) over the layout from setView(), then
 * init, findViews, initEvent and loadData in that order. A screen with @Subscribe methods is on the
 * default EventBus from onCreate to onDestroy.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * The layout from setView(), below the title bar.
     */
    protected View mDecorView;

    private ActionBarView mActionBar;

    protected abstract int setView();

    protected abstract void findViews();

    protected abstract void initEvent();

    protected abstract void loadData();

    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mActionBar = new ActionBarView(this);
        root.addView(mActionBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
        mDecorView = LayoutInflater.from(this).inflate(setView(), root, false);
        root.addView(mDecorView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        mActionBar.setTitle(getTitle());

        if (hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
        init(savedInstanceState);
        findViews();
        initEvent();
        loadData();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * setTitle(...) ends here, so the title bar follows the activity title.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
    }

    public ActionBarView getSupportedActionBar() {
        return mActionBar;
    }

    /**
     * Dark status bar icons go with a light colour.
     */
    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
        if (ColorUtils.calculateLuminance(color) > 0.5) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
    }

    /**
     * EventBus refuses to register an object without public @Subscribe methods.
     */
    static boolean hasSubscriber(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * White bar: a back text on the left ("〈 返回" unless setLeftText) and the title in the middle.
     */
    public static class ActionBarView extends FrameLayout {
        private TextView mLeftTv;
        private TextView mTitleTv;

        public ActionBarView(final Activity activity) {
            super(activity);
            setBackgroundColor(Color.WHITE);

            mLeftTv = new TextView(activity);
            mLeftTv.setGravity(Gravity.CENTER_VERTICAL);
            mLeftTv.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
            mLeftTv.setTextColor(Color.parseColor("#333333"));
            mLeftTv.setTextSize(15);
            mLeftTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
            addView(mLeftTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
            setLeftText("返回");

            mTitleTv = new TextView(activity);
            mTitleTv.setMaxLines(1);
            mTitleTv.setTextColor(Color.parseColor("#333333"));
            mTitleTv.setTextSize(17);
            mTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
            addView(mTitleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        public void setLeftText(String text) {
            mLeftTv.setText("〈 " + text);
        }

        void setTitle(CharSequence title) {
            mTitleTv.setText(title);
        }
    }
}
