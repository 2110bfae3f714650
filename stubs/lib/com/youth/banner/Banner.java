// Stand-in for com.youth.banner (Banner 1.4.x): a ViewPager carousel whose pages come from the image loader, cycling every delay, with title and indicator bar.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    // Styles as in the library's BannerConfig: 0 none, 1 circles, 2 number, 3 number+title, 4 circles+title, 5 circles+title inside.
    private int bannerStyle = 1;
    private static final int DELAY_TIME = 2000; // the library's default delay, ms
    private ImageLoaderInterface imageLoader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private OnBannerListener listener;

    private final ViewPager viewPager;
    private final LinearLayout bar;
    private final TextView titleView;
    private final LinearLayout indicators;
    private final TextView numView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // The modulo jumps from the last page back to page 0 in one smooth scroll across
                // every page in this stub. The library pads its pager with a copy at each end, so
                // its loop keeps moving forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        int pad = dp(8);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        indicators = new LinearLayout(context);
        bar.addView(indicators);
        numView = new TextView(context);
        numView.setTextColor(Color.WHITE);
        bar.addView(numView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** BannerConfig.LEFT (5), CENTER (6), RIGHT (7); other values keep the default placement. */
    public Banner setIndicatorGravity(int type) {
        if (type == 5) bar.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        else if (type == 6) bar.setGravity(Gravity.CENTER);
        else if (type == 7) bar.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds one page per image through the loader, the indicator dots, and starts cycling. */
    public Banner start() {
        handler.removeCallbacks(next);
        final List<View> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageView page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(i), page);
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.OnBannerClick(position);
                }
            });
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        boolean showTitle = bannerStyle == 3 || bannerStyle == 4 || bannerStyle == 5;
        titleView.setVisibility(showTitle ? VISIBLE : GONE);
        bar.setBackgroundColor(showTitle ? 0x44000000 : Color.TRANSPARENT);
        indicators.removeAllViews();
        // Styles 4 and 5 give the same layout in this stub, with the dots in the title bar; in the
        // library only style 5 places them inside it.
        if (bannerStyle == 1 || bannerStyle == 4 || bannerStyle == 5) {
            for (int i = 0; i < pages.size(); i++) {
                View dot = new View(getContext());
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                dot.setBackground(circle);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
                lp.setMargins(dp(3), 0, dp(3), 0);
                indicators.addView(dot, lp);
            }
        }
        numView.setVisibility(bannerStyle == 2 || bannerStyle == 3 ? VISIBLE : GONE);
        bar.setVisibility(pages.isEmpty() || bannerStyle == 0 ? GONE : VISIBLE);
        select(0);
        if (pages.size() > 1) handler.postDelayed(next, DELAY_TIME);
        return this;
    }

    private void select(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((GradientDrawable) indicators.getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
        // A missing title shows as empty text here; the library instead throws a RuntimeException
        // from start when a title style is used and the title and image counts differ.
        titleView.setText(titles != null && position < titles.size() ? titles.get(position) : "");
        numView.setText((position + 1) + "/" + images.size());
    }

    /** A finger on the banner holds the cycling; lifting it starts the delay again. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(next);
            if (action != MotionEvent.ACTION_DOWN && images.size() > 1) handler.postDelayed(next, DELAY_TIME);
        }
        return super.dispatchTouchEvent(ev);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
