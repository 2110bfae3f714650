/*
 * Shows a project's staged process as a horizontal strip of numbered step tabs above a pager that
 * holds one BJBEditFragment per stage, picking the stage list and titles from the project's
 * district index. The PushModel read from the intent supplies the district, id and current status.
 * Status n maps to tab n - 2, with statuses 1 and 2 both going to tab 0, and the field index
 * tracks the tab on screen. Tapping a tab and paging both recolor the strip and scroll it in 90dp
 * steps. EventBus events drive saving, advancing to the next stage on the server and submitting
 * stage data as JSON, while the static tables at the end supply district names, stage titles and
 * sub-step labels.
 */
package com.brideren.cubefish.v2.old.bjb;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.old.CanotSlidingViewpager;
import com.brideren.cubefish.v2.old.data.BJBCommitStepCodec;
import com.brideren.cubefish.v2.old.data.BJBCommitStepModel;
import com.brideren.cubefish.v2.old.data.BJBNextCodec;
import com.brideren.cubefish.v2.old.data.PushModel;
import com.brideren.cubefish.v2.old.lib.BaseActivity;
import com.brideren.cubefish.v2.old.lib.BaseFragment;
import com.brideren.cubefish.v2.old.lib.EventFactory;
import com.brideren.cubefish.v2.old.lib.UserApiClient;
import com.brideren.cubefish.v2.ui.my.service.CustomServiceActivity;
import com.brideren.cubefish.v2.utils.NumberUtil;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnClickListener only for the two header actions, help and save; tab taps and the back
 * button use their own listeners.
 */
public class BJBNewEditActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Holds one map per stage for the project's district. Only its size is used here: it sets how
     * many tabs and fragments initTab builds and the cap applied to status.
     */
    private List<HashMap<String, String>> bjbStepListData;

    /**
     * Project passed in under the "data" extra. loadData, initTab, lineGone and both event
     * handlers read its area_id, id or status, so the launching intent must carry it.
     */
    private PushModel bean;

    private HorizontalScrollView mHorizontalScrollView;

    /**
     * Row inside the horizontal scroll view that receives one inflated tab view per stage, in
     * stage order.
     */
    private LinearLayout ll_content_view;

    private CanotSlidingViewpager mViewPager;

    /**
     * Adapter over mFragmentList; it is created once in initTab after every fragment has been
     * added.
     */
    private MainPagerAdapter mMainPagerAdapter;

    /**
     * Tab views in stage order. Position i here matches fragment i in mFragmentList and pager page
     * i, which onPageSelected, allInitStep and the next-stage handler rely on.
     */
    private ArrayList<View> tabViews = new ArrayList<>();

    /**
     * Fragment i is built for stage i with status value i + 2.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    private TextView mTvTitle;

    /**
     * Progress dialog for the stage-data submit. A new one is created for each BJBCommitStepEvent
     * and dismissed from onError or onComplete.
     */
    private KProgressHUD kProgressHUD;

    /**
     * Zero-based position of the tab on screen. It is sent with BJBNotifyEvent on save and updated
     * by paging, tab taps, initTab and a successful stage advance.
     */
    private int index = 0;

    private ImageView btnHelp;
    private TextView btnCommit;

    /**
     * Server stage number copied from bean in initTab and capped at stage count + 1, so for any
     * status above 2, status - 2 is a valid tab index. The default of 1 only matters before
     * initTab runs.
     */
    private int status = 1;


    @Override
    protected int setView() {
        return R.layout.activity_old_bjb_new_edit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The base class setup runs first, before the status bar and header are changed.
        super.init(savedInstanceState);
        // 将该界面的状态栏设置成被覆盖的状态
        QMUIStatusBarHelper.translucent(this);
        // Switches the status bar icons to the dark style, paired with the translucent bar set on
        // the line above.
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Hides the base action bar. The layout's own header, with tv_title, the help and save
        // buttons and ll_btn_back, takes its place.
        getSupportedActionBar().setVisibility(View.GONE);
        setTitle("编辑项目");
        // Extras may be absent, in which case bean stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = (PushModel) bundle.getSerializable("data");
        }
    }


    @Override
    protected void findViews() {
        // Views are looked up from mDecorView, the base activity's root. initEvent and loadData
        // use these fields, so this lookup must run before them.
        ll_content_view = (LinearLayout) mDecorView.findViewById(R.id.ll_content_view);
        mHorizontalScrollView = (HorizontalScrollView) mDecorView.findViewById(R.id.horizontal_scroll_view);
        mTvTitle = (TextView) mDecorView.findViewById(R.id.tv_title);
        mViewPager = (CanotSlidingViewpager) mDecorView.findViewById(R.id.view_pager);
        btnHelp = (ImageView) mDecorView.findViewById(R.id.action_right_help);
        btnCommit = (TextView) mDecorView.findViewById(R.id.action_right_save);
    }

    @Override
    protected void initEvent() {
        btnCommit.setOnClickListener(this);
        btnHelp.setOnClickListener(this);
        // The pager decides the selected step. Every page change updates index, recolors the strip
        // and scrolls it, whether the change came from a tap, initTab or a stage advance.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps index in step with the page, so a later save reports the step that is
                // actually shown.
                index = position;
                View view = tabViews.get(position);
                initStepStatus(view);

                // Each tab is treated as 90dp wide. Selecting position 3 scrolls the strip to
                // dp2px(90) * 3, the pixel value of 270dp. HorizontalScrollView clamps scrollTo to
                // its content, so positions near the end stop at the rightmost scroll.
                int x = 90;//item宽度
                int currentItem = position;
                mHorizontalScrollView.scrollTo(SizeUtils.dp2px(x) * currentItem, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Back button in the custom header. It goes through onBackPressed so it acts like the
        // system back key.
        findViewById(R.id.ll_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void loadData() {

        // The title falls back to district 0's name when area_id is not numeric, and also when it
        // is empty in the numeric branch.
        if (!NumberUtil.INSTANCE.isNumeric(bean.getArea_id())) {
            mTvTitle.setText(BJBNewEditActivity.getBJBistri(0));
        } else {
            mTvTitle.setText(BJBNewEditActivity.getBJBistri(TextUtils.isEmpty(bean.getArea_id()) ? 0 : Integer.parseInt(bean.getArea_id())));
        }

        // Stage data is keyed by district name, so the area index is turned into a name first. For
        // example, area_id "2" gives 宝安区 and its five-stage table.
        bjbStepListData = getBJBStepListData(getBJBistri(Integer.parseInt(bean.getArea_id())));

        // initTab needs bjbStepListData filled first, because its size sets the number of tabs.
        initTab();

        // post defers the scroll until the strip has been laid out. Before layout the content has
        // no width, and the clamped scrollTo would stay at 0.
        mHorizontalScrollView.post(new Runnable() {
            @Override
            public void run() {
                // Uses the capped status set in initTab. Status 5 scrolls to dp2px(90) * 3,
                // matching tab 3 selected there, and a raw status of 1 or 2 scrolls to 0.
                mHorizontalScrollView.scrollTo(SizeUtils.dp2px(90) * (bean.getStatus() == 1 ? 0 : status - 2), 0);//设定初始选中项的值

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_right_help:
                // Help opens the customer service screen and leaves this screen's state untouched.
                CustomServiceActivity.Companion.start(this);
                break;
            case R.id.action_right_save:
                // Only the current tab index is published. Whatever handles BJBNotifyEvent decides
                // what to save for that step.
                EventBus.getDefault().post(new EventFactory.BJBNotifyEvent(index));
                break;
        }
    }

    /**
     * Builds one tab view and one fragment per stage, wires the pager, then selects the tab for
     * the project's current status. Fragment a is created with a + 2, the same numbering by which
     * status n maps back to tab n - 2.
     */
    private void initTab() {

        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int a = 0; a < bjbStepListData.size(); a++) {
            // Inflating with a null parent drops the item root's layout_ attributes, so addView
            // gives each tab the LinearLayout's default wrap_content params.
            View view = mInflater.inflate(R.layout.item_checkbox, null);
            // Sets up the tab before it joins tabViews, painting it unselected and giving it its
            // click listener.
            lineGone(a, view);
            tabViews.add(view);
            ll_content_view.addView(view);
            mFragmentList.add(BJBEditFragment.newInstance(a + 2, bean));
        }
        // The adapter is created only after the loop, so it sees the full fragment list.
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mMainPagerAdapter);

        View cur = null;
        status = bean.getStatus();
        // Capping keeps status - 2 within the tabs. With four stages, a status of 9 becomes 5 and
        // selects tab 3, the last one.
        if (status > bjbStepListData.size() + 1) {
            status = bjbStepListData.size() + 1;
        }
        // Statuses 1 and 2 both open the first stage.
        if (status == 1 || status == 2) {
            cur = tabViews.get(0);
            initStatusClick(cur);
            mViewPager.setCurrentItem(0);
            index = 0;
        } else {
            // For example, status 4 selects tab 2.
            int curIndex = status - 2;

            // When this changes the page, onPageSelected also fires and sets index, recolors the
            // strip and scrolls it.
            mViewPager.setCurrentItem(curIndex);
            cur = tabViews.get(curIndex);
            index = curIndex;
        }

        // Highlights the chosen tab last. lineGone has already painted every tab gray through
        // initStatus.
        initStatusClick(cur);
    }


    /**
     * Fills tab i with its number (i + 1) and the district's stage title, hides the connector on
     * the outer side of the first and last tabs, and paints it unselected. Because of the else-if,
     * a district with a single stage would hide only the left line.
     */
    private void lineGone(final int i, View bottomView) {

        View view_left = (View) bottomView.findViewById(R.id.view_left);
        View view_right = (View) bottomView.findViewById(R.id.view_right);
        TextView tv_step = (TextView) bottomView.findViewById(R.id.tv_step);
        TextView tv_step_title = (TextView) bottomView.findViewById(R.id.tv_step_title);
        tv_step.setText((i + 1) + "");
        // Title i matches stage i because getBJBDistriStep lists as many titles per district as
        // getBJBStepListData lists stages, so its fallback to title 0 is not reached from here.
        tv_step_title.setText(getBJBDistriStep(Integer.parseInt(bean.getArea_id()), i));
        if (i == 0) {
            view_left.setVisibility(View.INVISIBLE);
        } else if (i == bjbStepListData.size() - 1) {
            view_right.setVisibility(View.INVISIBLE);
        }

        // The position is stored as the tag so that one listener body serves every tab. The click
        // handler unboxes it back to an int.
        bottomView.setTag(i);

        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curIndex = (int) v.getTag();
                stepClick(v, curIndex);
            }
        });
        initStatus(bottomView);

    }

    /**
     * Recolors first, then moves the pager. When the page actually changes, onPageSelected repeats
     * the recolor and also scrolls the strip. Tapping the tab already shown fires no page change,
     * so only the recolor happens and the strip does not scroll.
     */
    private void stepClick(View v, int curIndex) {
        initStepStatus(v);
        index = curIndex;
        mViewPager.setCurrentItem(curIndex);

    }

    /**
     * Leaves exactly one tab highlighted: v is shown red with the main colour and all the others
     * gray.
     */
    private void initStepStatus(View v) {
        allInitStep(v);
        initStatusClick(v);
    }

    /**
     * Skips v so it is not painted gray just before initStatusClick paints it red.
     */
    private void allInitStep(View v) {
        for (int i = 0; i < tabViews.size(); i++) {
            View view = tabViews.get(i);
            if (view != v) {
                initStatus(view);
            }
        }
    }


    /**
     * Selected look: a red round background behind the number and a title in the main colour.
     */
    private void initStatusClick(View view) {
        ImageView im = (ImageView) view.findViewById(R.id.iv_bg);
        TextView tv_step_title = (TextView) view.findViewById(R.id.tv_step_title);
        im.setBackgroundResource(R.drawable.bg_round_red_shape);
        tv_step_title.setTextColor(getResources().getColor(R.color.colorMain));
    }

    /**
     * Unselected look: a gray round background and a gray title. Neither look changes the step
     * number text.
     */
    private void initStatus(View view) {


        ImageView im = (ImageView) view.findViewById(R.id.iv_bg);
        TextView tv_step_title = (TextView) view.findViewById(R.id.tv_step_title);

        im.setBackgroundResource(R.drawable.bg_round_galy_shape);
        tv_step_title.setTextColor(getResources().getColor(R.color.gray_color));
    }

    /**
     * 进入下一阶段
     */
    @Subscribe
    public void onEvent(final EventFactory.BJBNextStepEvent bjbNextStep) {
        // This local status shadows the field, so this handler never changes the stored status.
        // Its value is the stage number carried by the event, which is also what is sent to the
        // server.
        final int status = bjbNextStep.getStatus();


        // The codec reduces the raw response to a single Boolean, and bindToLifecycle ties the
        // request to the activity's lifecycle.
        UserApiClient.nextStage(String.valueOf(bean.getId()), String.valueOf(status))
                .compose(bindToLifecycle())
                .flatMap(new BJBNextCodec())
                .subscribe(new Observer<Boolean>() {
                    // Per-request flag, because onComplete receives no value of its own and must
                    // learn the result from onNext.
                    private boolean succeeded;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        Log.e("kekegdsz", "UserApiClient.commitYPBProject onNext " + success);
                        succeeded = success;
                        if (success) {
                            LogUtils.i("kekegdsz", "进入下一阶段成功");

                            // Scrolls by status - 1 tab widths. Advancing from status 3 scrolls to
                            // dp2px(90) * 2, which is the tab that onComplete then selects.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int i = SizeUtils.dp2px(90) * (status - 1);
                                    mHorizontalScrollView.scrollTo(i, 0);
                                }
                            });

                            // Broadcasts the stage number that was just sent, not the new tab
                            // index.
                            EventBus.getDefault().post(new EventFactory.ChangeEvent(bjbNextStep.getStatus()));

                        } else {
                            LogUtils.i("kekegdsz", "进入下一阶段失败，请重试..");
                            ToastUtils.showShort("进入下一阶段失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and nothing is shown to the user.
                        Log.e("kekegdsz", "UserApiClient.commitYPBProject onError" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.e("kekegdsz", "UserApiClient.commitYPBProject onComplete");

                        // Maps the status just sent to its tab (1 and 2 both go to tab 0), then
                        // moves one tab on. So status 3 selects tab 2, and the result is capped at
                        // the last tab. The pager only moves when onNext reported success, and
                        // this callback never runs after onError.
                        if (!succeeded) {
                            return;
                        }
                        int i = (status == 1 ? 0 : status - 2);
                        index = i + 1;

                        // With four tabs, advancing from status 5 gives 4 before the cap and 3
                        // after it.
                        if (index > (tabViews.size() - 1)) {
                            index = tabViews.size() - 1;
                        }

                        mViewPager.setCurrentItem(index);
                        // When the page changed, setCurrentItem has already fired onPageSelected
                        // and recolored the strip. This call covers the capped case, where the
                        // pager stays on the same page and no page change is reported.
                        View curView = tabViews.get(index);
                        initStatusClick(curView);
                    }
                });
    }


    @Subscribe
    public void onEvent(final EventFactory.BJBCommitStepEvent event) {
        // EventBus delivers a plain @Subscribe on the posting thread, so the whole handler moves
        // to the UI thread before it touches toasts or the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null event is reported as a failed image upload, and nothing is sent.
                if (event == null) {
                    ToastUtils.showShort("上传图片失败请重试");
                    return;
                }
                final int status = event.getStatus();
                List<BJBCommitStepModel> bjbCommitStepModels = event.getBjbCommitStepModels();

                // The step models are serialised by Gson into one JSON string, which is both
                // logged and sent as the request body value.
                String s = new Gson().toJson(bjbCommitStepModels);
                LogUtils.i("kekegdsz", s);

                // Cancellable lets the user dismiss the dialog with back, but nothing here stops
                // the request, which keeps running.
                kProgressHUD = KProgressHUD.create(BJBNewEditActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("正在提交,请稍后..")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f);
                kProgressHUD.show();

                // Sends the project id, the stage number from the event and the JSON.
                // BJBCommitStepCodec maps the response to a Boolean.
                UserApiClient.baojianStage(String.valueOf(bean.getId()), String.valueOf(status), s)
                        .compose(bindToLifecycle())
                        .flatMap(new BJBCommitStepCodec())
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean success) {
                                Log.e("kekegdsz", "UserApiClient.commitYPBProject onNext " + success);
                                if (success) {
                                    LogUtils.i("kekegdsz", "提交阶段项目成功");
                                    ToastUtils.showShort("提交成功");
                                    // Success is announced with CommitSucceedEvent, and this
                                    // activity stays on the current tab.
                                    EventBus.getDefault().post(new EventFactory.CommitSucceedEvent());
                                } else {
                                    LogUtils.i("kekegdsz", "提交阶段项目失败");
                                    ToastUtils.showShort("提交失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("kekegdsz", "UserApiClient.commitYPBProject onError" + e.getMessage());
                                ToastUtils.showShort(e.getMessage());
                                // The dialog is closed on both terminal paths, error here and
                                // completion below, because only one of them runs for a given
                                // request.
                                kProgressHUD.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                Log.e("kekegdsz", "UserApiClient.commitYPBProject onComplete");
                                kProgressHUD.dismiss();
                            }
                        });
            }
        });

    }


    /**
     * Maps a district index from 0 to 9 to its name, building a new list on each call. The order
     * must match the cases of getBJBDistriStep and the string cases of getBJBStepListData. Any
     * other index makes list.get throw IndexOutOfBoundsException.
     */
    public static String getBJBistri(int i) {
        List<String> list = new ArrayList<>();
        list.add("福田区");
        list.add("盐田区");
        list.add("宝安区");
        list.add("罗湖区");
        list.add("龙岗区");
        list.add("光明新区");
        list.add("龙华区");
        list.add("南山区");
        list.add("坪山区");
        list.add("大鹏新区");
        return list.get(i);
    }


    /**
     * Returns the title of stage stpe (0 for the first) for a district index. The value -1
     * returns a fixed label before the district is looked up.
     */
    public static String getBJBDistriStep(int index, int stpe) {
        if (stpe == -1) {
            return "审核中";
        }

        List<String> list = new ArrayList<>();
        // Case numbers follow the name order of getBJBistri, and each list holds as many titles as
        // that district has stages in getBJBStepListData.
        switch (index) {
            case 0://"福田区":
                list.add("计划规划阶段");
                list.add("实施主体确认");
                list.add("用地审批");
                list.add("施工验收");
                break;
            case 1:        //"盐田区":
                list.add("计划规划阶段");
                list.add("实施主体确认及用地审批");
                list.add("规划与施工许可");
                list.add("竣工验收及监管");
                break;
            // 宝安区 is the only district with five stage titles.
            case 2://"宝安区":
                list.add("计划规划阶段");
                list.add("实施主体确认");
                list.add("用地审批");
                list.add("工程规划与施工许可");
                list.add("规划验收");
                break;
            case 3: //"罗湖区":
                list.add("计划规划阶段");
                list.add("实施主体确认与用地审批");
                list.add("规划与施工许可");
                list.add("竣工验收及监管");
                break;
            case 4:// "龙岗区":
                list.add("计划规划阶段");
                list.add("实施主体确认");
                list.add("用地审批");
                list.add("施工验收");
                break;
            // 光明新区 is the only district with eight stage titles, matching its eight stage maps.
            case 5: // "光明新区":
                list.add("计划审批");
                list.add("规划审批");
                list.add("实施主体确认");
                list.add("用地审批");
                list.add("工程规划许可");
                list.add("开工准备");
                list.add("房地产预售许可");
                list.add("验收");
                break;
            case 6://"龙华区":
                list.add("计划规划阶段");
                list.add("实施主体确认与用地审批");
                list.add("规划与施工许可");
                list.add("竣工验收及监管");
                break;
            case 7://"南山区":
                list.add("计划规划阶段");
                list.add("实施主体确认与用地审批");
                list.add("规划与施工许可");
                list.add("竣工验收与监管");
                break;
            case 8://"坪山区":
                list.add("计划规划阶段");
                list.add("实施主体确认与用地审批");
                list.add("规划与施工许可");
                list.add("竣工验收与监管");
                break;
            case 9://"大鹏新区":
                list.add("计划规划阶段");
                list.add("实施主体确认与用地审批");
                list.add("规划与施工许可");
                list.add("竣工验收与监管");
                break;
            // An unknown index leaves the list empty, so the get below throws
            // IndexOutOfBoundsException even for step 0.
            default:
                break;
        }

        // A step past the end falls back to the first title. For example, step 6 for 福田区, which
        // has four titles, returns 计划规划阶段. A negative step other than -1 reaches list.get and
        // throws.
        return list.get(stpe >= list.size() ? 0 : stpe);
    }


    /**
     * Returns one map per stage, in stage order, for a district name produced by getBJBistri. Each
     * map goes from a sub-step code such as "2.3" to its label. The list keeps the stage order,
     * but HashMap has no order of its own, so a consumer that needs the sub-steps in sequence must
     * sort the codes. A name with no matching case gives an empty list, and a null name makes the
     * string switch throw NullPointerException.
     */
    public static List<HashMap<String, String>> getBJBStepListData(String strDistri) {
        List<HashMap<String, String>> stageList = new ArrayList<>();

        // Eight maps are always created, enough for the longest district. Those a district does
        // not add to stageList are dropped.
        HashMap<String, String> stageOne = new HashMap<>();
        HashMap<String, String> stageTwo = new HashMap<>();
        HashMap<String, String> stageThree = new HashMap<>();
        HashMap<String, String> stageFour = new HashMap<>();
        HashMap<String, String> stageFive = new HashMap<>();
        HashMap<String, String> stageSix = new HashMap<>();
        HashMap<String, String> stageSeven = new HashMap<>();
        HashMap<String, String> stageEight = new HashMap<>();

        // A string switch matches with equals, so the name must equal a case label exactly, with
        // no extra spaces.
        switch (strDistri) {
            case "福田区":
                stageOne.put("1.1", "意愿征集及材料准备");
                stageOne.put("1.2", "计划规划同时申报");
                stageOne.put("1.3", "主管部门初审");
                stageOne.put("1.4", "征集各部门意见");
                stageOne.put("1.5", "计划规划审查");
                stageOne.put("1.6", "区领导小组审议");
                stageOne.put("1.7", "更新计划公告");
                stageOne.put("1.8", "更新规划公告");

                stageTwo.put("2.1", "主管部门制定实施方案");
                stageTwo.put("2.2", "申请实施主体资格确认");
                stageTwo.put("2.3", "主管部门审查");
                stageTwo.put("2.4", "核发实施主体确认文件");
                stageTwo.put("2.5", "签订实施监管协议");
                stageTwo.put("2.6", "建筑物拆除");
                stageTwo.put("2.7", "房地产权证注销");

                stageThree.put("3.1", "向主管部门申请用地");
                stageThree.put("3.2", "区领导小组审批");
                stageThree.put("3.3", "核发《建设用地方案图》");
                stageThree.put("3.4", "贡献用地移交手续");
                stageThree.put("3.5", "办理《建设用地规划许可证");
                stageThree.put("3.6", "地价测算并缴纳");
                stageThree.put("3.7", "签订《土地使用权出让合同》");
                stageThree.put("3.8", "申请建设工程规划许可");
                stageThree.put("3.9", "申请建设工程施工许可");

                stageFour.put("4.1", "开工建设");
                stageFour.put("4.2", "申请建设工程规划验收");
                stageFour.put("4.3", "申请竣工验收备案");
                stageFour.put("4.4", "办理房地产权证书");


                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);

                break;
            case "盐田区":
                stageOne.put("1.1", "提交计划规划审批");
                stageOne.put("1.2", "主管部门初审");
                stageOne.put("1.3", "征求各部门意见");
                stageOne.put("1.4", "意见汇总及修改");
                stageOne.put("1.5", "计划草案公示");
                stageOne.put("1.6", "计划公告");
                stageOne.put("1.7", "土地、建筑物信息核查");
                stageOne.put("1.8", "规划草案公示");
                stageOne.put("1.9", "规划公告");

                stageTwo.put("2.1", "形成单一主体");
                stageTwo.put("2.2", "申请实施主体确认");
                stageTwo.put("2.3", "主管部门审查");
                stageTwo.put("2.4", "核发实施主体确认文件");
                stageTwo.put("2.5", "签订实施监管协议");
                stageTwo.put("2.6", "建筑物拆除");
                stageTwo.put("2.7", "房地产权证注销");
                stageTwo.put("2.8", "申请建设用地审批");
                stageTwo.put("2.9", "主管部门审查");
                stageTwo.put("2.10", "申请土地移交及签订土地出让合同");

                stageThree.put("3.1", "申请建设工程方案核查");
                stageThree.put("3.2", "主管部门核查");
                stageThree.put("3.3", "申请建设工程规划许可");
                stageThree.put("3.4", "核发建设工程规划许可证");
                stageThree.put("3.5", "申请建设工程施工许可");
                stageThree.put("3.6", "核发建设工程施工许可证");


                stageFour.put("4.1", "申请建设工程规划验收");
                stageFour.put("4.2", "主管部门审查");
                stageFour.put("4.3", "申请竣工验收备案");
                stageFour.put("4.4", "区住建局审核");
                stageFour.put("4.5", "报预售审批部门");
                stageFour.put("4.6", "相关各部门审查");
                stageFour.put("4.7", "计划清理");
                stageFour.put("4.8", "计划调出公告");


                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);

                break;
            // 宝安区 adds five stages, one per title in getBJBDistriStep case 2.
            case "宝安区":
                stageOne.put("1.1", "提交计划规划审批");
                stageOne.put("1.2", "主管部门初审");
                stageOne.put("1.3", "土地、建筑物信息核查");
                stageOne.put("1.4", "主管部门复审");
                stageOne.put("1.5", "规划公示");
                stageOne.put("1.6", "主管部门审定");
                stageOne.put("1.7", "公告");

                stageTwo.put("2.1", "形成单一主体");
                stageTwo.put("2.2", "申请实施主体确认");
                stageTwo.put("2.3", "主管部门审查");
                stageTwo.put("2.4", "签订实施监管协议");
                stageTwo.put("2.5", "核发实施主体确认文件");
                stageTwo.put("2.6", "建筑物拆除");
                stageTwo.put("2.7", "用地审查（房地产证注销）");
                stageTwo.put("2.8", "申请建设用地审批");
                stageTwo.put("2.9", "主管部门审查");
                stageTwo.put("2.10", "签订土地使用权出让合同");


                stageThree.put("3.1", "建筑物拆除");
                stageThree.put("3.2", " 用地审查（房地产证注销");
                stageThree.put("3.3", "申请建设用地审批");
                stageThree.put("3.4", "主管部门审查");
                stageThree.put("3.5", "签订土地使用权出让合同");


                stageFour.put("4.1", "申请建设工程方案设计核查");
                stageFour.put("4.2", "主管部门核查");
                stageFour.put("4.3", "申请建设工程规划许可");
                stageFour.put("4.4", "核发《建设工程规划许可证》");
                stageFour.put("4.5", "申请建设工程施工许可");
                stageFour.put("4.6", "核发建设工程施工许可证");
                stageFour.put("4.7", "开工验线");


                stageFive.put("5.1", "申请建设工程规划验收");
                stageFive.put("5.2", "申请竣工验收备案");
                stageFive.put("5.3", "区住建局审核");
                stageFive.put("5.4", "主管部门审查");


                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);
                stageList.add(stageFive);


                break;

            case "罗湖区":
                stageOne.put("1.1", "提交计划规划审批");
                stageOne.put("1.2", "主管部门初审");
                stageOne.put("1.3", "征求各部门意见");
                stageOne.put("1.4", "土地、建筑物信息核查");
                stageOne.put("1.5", "主管部门审查");
                stageOne.put("1.6", "区领导小组审议");
                stageOne.put("1.7", "计划草案公示");
                stageOne.put("1.8", "计划公告");
                stageOne.put("1.9", "规划草案公示");
                stageOne.put("1.10", "规划公告");

                stageTwo.put("2.1", "形成单一主体");
                stageTwo.put("2.2", "申请实施主体确认");
                stageTwo.put("2.3", "主管部门审查");
                stageTwo.put("2.4", "相关情况公示");
                stageTwo.put("2.5", "核发实施主体确认文件");
                stageTwo.put("2.6", "签订实施监管协议");
                stageTwo.put("2.7", "办理入库移交手续");
                stageTwo.put("2.8", "建筑物拆除");
                stageTwo.put("2.9", "房地产权证注销");
                stageTwo.put("2.10", "核发建设用地方案图");
                stageTwo.put("2.11", "核发建设用地规划许可证");
                stageTwo.put("2.12", "签订土地出让合同");


                stageThree.put("3.1", "申请建设工程规划许可");
                stageThree.put("3.2", "核发建设工程规划许可证");
                stageThree.put("3.3", "申请建设工程施工许可");
                stageThree.put("3.4", "核发建设工程施工许可证");


                stageFour.put("4.1", "申请建设工程规划验收");
                stageFour.put("4.2", "主管部门审查");
                stageFour.put("4.3", "申请竣工验收备案");
                stageFour.put("4.4", "区住建局审核");
                stageFour.put("4.5", "报预售审批部门");
                stageFour.put("4.6", "签订资金监管协议");
                stageFour.put("4.7", "监管资金返还");
                stageFour.put("4.8", "相关各部门监管");
                stageFour.put("4.9", "不当行为监管");
                stageFour.put("4.10", "计划清理");
                stageFour.put("4.11", "计划调出公告");

                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);

                break;
            case "龙岗区":
                stageOne.put("1.1", "计划前期指导");
                stageOne.put("1.2", "计划材料核查");
                stageOne.put("1.3", "意愿征集");
                stageOne.put("1.4", "监管协议");
                stageOne.put("1.5", "意愿公示");
                stageOne.put("1.6", "职能部门审查");
                stageOne.put("1.7", "计划审批");
                stageOne.put("1.8", "计划公示、公告");
                stageOne.put("1.9", "影像记录");


                // Codes past x.9 compare as strings before x.2, since "1.10" is less than "1.2",
                // so any sort of these keys must compare the number after the dot.
                stageOne.put("1.10", "规划前置内容核查");
                stageOne.put("1.11", "规划材料核查");
                stageOne.put("1.12", "主管部门审查");


                stageTwo.put("2.1", "职能部门审查");
                stageTwo.put("2.2", "规划审查");
                stageTwo.put("2.3", "规划审批");
                stageTwo.put("2.4", "规划公告");
                stageTwo.put("2.5", "主管部门制定实施方案");
                stageTwo.put("2.6", "申请实施主体资格确认");
                stageTwo.put("2.7", "主管部门审查");
                stageTwo.put("2.8", "相关公示");
                stageTwo.put("2.9", "签订实施监管协议");
                stageTwo.put("2.10", "建筑物拆除");


                stageThree.put("3.1", "房地产权证注销");
                stageThree.put("3.2", "向主管部门申请用地");
                stageThree.put("3.3", "主管部门审查");
                stageThree.put("3.4", "核发《建设用地方案图》");
                stageThree.put("3.5", "贡献用地移交手续");
                stageThree.put("3.6", "办理《建设用地规划许可证》");
                stageThree.put("3.7", "地价测算并缴纳");
                stageThree.put("3.8", "签订《土地使用权出让合同》");
                stageThree.put("3.9", "申请建设工程规划许可");
                stageThree.put("3.10", "申请建设工程施工许可");
                stageThree.put("3.11", "主管部门审查并核发");


                stageFour.put("4.1", "申请建设工程施工许可");
                stageFour.put("4.2", "核发《建设工程施工许可证》");
                stageFour.put("4.3", "申请建设工程开工验线");
                stageFour.put("4.4", "申请建设工程开工验线");
                stageFour.put("4.5", "申请建设工程规划验收");
                stageFour.put("4.6", "主管部门审核并核发");
                stageFour.put("4.7", "竣工验收备案");

                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);


                break;
            // 光明新区 is the only name that fills all eight maps.
            case "光明新区":
                stageOne.put("1.1", "申报办理更新条件");
                stageOne.put("1.2", "准备申报材料");
                stageOne.put("1.3", "新区更新局职能部门受理");
                stageOne.put("1.4", "征求新区领导小组形成意见");
                stageOne.put("1.5", "区领导小组办公室审查");
                stageOne.put("1.6", "计划草案公示");
                stageOne.put("1.7", "区领导小组审议");
                stageOne.put("1.8", "更新规划公告");


                stageTwo.put("2.1", "提交土地、建筑物权属认定申请");
                stageTwo.put("2.2", "土地、建筑物信息核查");
                stageTwo.put("2.3", "光明管理局进行核查");
                stageTwo.put("2.4", "归档");
                stageTwo.put("2.5", "申报主体提交材料进行规划申报");
                stageTwo.put("2.6", "区更新局受理");
                stageTwo.put("2.7", "新区更新领导小组成员单位征求意见");
                stageTwo.put("2.8", "区更新职能部门与新区更新领导小组成员单位开展规划联审");
                stageTwo.put("2.9", "区领导小组办公室审查");
                stageTwo.put("2.10", "规划草案公示");
                stageTwo.put("2.11", "区领导小组审议");
                stageTwo.put("2.12", "市建环委审批");
                stageTwo.put("2.13", "规划公告并函复");


                stageThree.put("3.1", "实施主体确认准备材料");
                stageThree.put("3.2", "区更新职能部门受理");
                stageThree.put("3.3", "区领导小组办公室审查");
                stageThree.put("3.4", "公示");
                stageThree.put("3.5", "区领导小组审议");
                stageThree.put("3.6", "实施主体签订项目实施监管协议");

                stageFour.put("4.1", "房地产证注销");
                stageFour.put("4.2", "公告");
                stageFour.put("4.3", "贡献用地入库");
                stageFour.put("4.4", "核发《建设用地方案》图");
                stageFour.put("4.5", "核发《建设用地规划许可证》");
                stageFour.put("4.6", "签订土地使用权出让合同");

                stageFive.put("5.1", "建设工程方案设计招投标文件备案");
                stageFive.put("5.2", "建设工程方案设计审查");
                stageFive.put("5.3", "桩基础提前开工");
                stageFive.put("5.4", "核发《建设用地规划许可证》");


                stageSix.put("6.1", "建设工程施工许可");
                stageSix.put("6.2", "建设工程开工验线");


                stageSeven.put("7.1", "提交申办材料");
                stageSeven.put("7.2", "主管部门进行审核");


                stageEight.put("8.1", "竣工验收测绘");
                stageEight.put("8.2", "规划验收");


                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);
                stageList.add(stageFive);
                stageList.add(stageSix);
                stageList.add(stageSeven);
                stageList.add(stageEight);

                break;
            case "龙华区":
                stageOne.put("1.1", "申报办理更新条件");
                stageOne.put("1.2", "计划申报");
                stageOne.put("1.3", "区更新局职能部门受理");
                stageOne.put("1.4", "更新意愿公示");
                stageOne.put("1.5", "区主管部门审查");
                stageOne.put("1.6", "计划草案公示");
                stageOne.put("1.7", "计划公告");
                stageOne.put("1.8", "土地、建筑物信息核查（10个工作日）");
                stageOne.put("1.9", "区城市更新局受理");
                stageOne.put("1.10", "规划申报");
                stageOne.put("1.11", "区职能部门初审");
                stageOne.put("1.12", "区职能部门复审");
                stageOne.put("1.13", "规划草案公示");
                stageOne.put("1.14", "规划公告");


                stageTwo.put("2.1", "材料准备");
                stageTwo.put("2.2", "区更新职能部门受理");
                stageTwo.put("2.3", "公示");
                stageTwo.put("2.4", "签订项目实施监管协议");
                stageTwo.put("2.5", "用地入库移交");
                stageTwo.put("2.6", "建筑物拆除");
                stageTwo.put("2.7", "用地审批");
                stageTwo.put("2.8", "核发用地方案图和规划许可证");
                stageTwo.put("2.9", "签订土地使用权出让合同");

                stageThree.put("3.1", "建设工程规划许可");
                stageThree.put("3.2", "区更新职能部门审查");


                stageFour.put("4.1", "申请验收");
                stageFour.put("4.2", "区更新职能部门审查");
                stageFour.put("4.3", "项目监管与实施资金监管");

                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);
                break;
            case "南山区":
                stageOne.put("1.1", "计划申报");
                stageOne.put("1.2", "区更新局职能部门受理");
                stageOne.put("1.3", "计划草案公示");
                stageOne.put("1.4", "并联审查");
                stageOne.put("1.5", "土地、建筑物信息核查");
                stageOne.put("1.6", "主管部门受理");
                stageOne.put("1.7", "规划申报");
                stageOne.put("1.8", "部门初审");
                stageOne.put("1.9", "部门复审");
                stageOne.put("1.10", "规划草案公示");
                stageOne.put("1.11", "规划公告");


                stageTwo.put("2.1", "提交备案资料");
                stageTwo.put("2.2", "实施主体确认资料");
                stageTwo.put("2.3", "主管部门审查");
                stageTwo.put("2.4", "公示");
                stageTwo.put("2.5", "签订监管协议");
                stageTwo.put("2.6", "建筑物拆除");
                stageTwo.put("2.7", "房地产证注销");
                stageTwo.put("2.8", "建设用地审批");
                stageTwo.put("2.9", "核发用地方案图");
                stageTwo.put("2.10", "申请办理用地规划许可证");
                stageTwo.put("2.11", "申请地价测算");
                stageTwo.put("2.12", "签订土地出让合同");


                stageThree.put("3.1", "建设工程规划许可");
                stageThree.put("3.2", "主管部门审查");
                stageThree.put("3.3", "申请建设工程施工许可");
                stageThree.put("3.4", "主管部门审查");
                stageThree.put("3.5", "其他");


                stageFour.put("4.1", "申请验收");
                stageFour.put("4.2", "主管部门审查");
                stageFour.put("4.3", "申请竣工验收备案");
                stageFour.put("4.4", "主管部门审查");
                stageFour.put("4.5", "项目监管");


                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);
                break;
            case "坪山区":
                stageOne.put("1.1", "计划申报主体");
                stageOne.put("1.2", "计划申报");
                stageOne.put("1.3", "计划初审");
                stageOne.put("1.4", "征求意见及意愿公示");
                stageOne.put("1.5", "计划审批 ");
                stageOne.put("1.6", "草案公示");
                stageOne.put("1.7", "计划公告");
                stageOne.put("1.8", "非农指标调整");
                stageOne.put("1.9", "相关权属认定");
                stageOne.put("1.10", "土地核查申报");
                stageOne.put("1.11", "核查认定");
                stageOne.put("1.12", "规划初审");
                stageOne.put("1.13", "征求意见");
                stageOne.put("1.14", "委员会审议");
                stageOne.put("1.15", "规划草案公示");
                stageOne.put("1.16", "规划审批");
                stageOne.put("1.17", "计划申报");
                stageOne.put("1.18", "规划公告");


                stageTwo.put("2.1", "更新实施方案");
                stageTwo.put("2.2", "单一主体认定");
                stageTwo.put("2.3", "实施主体申请");
                stageTwo.put("2.4", "初审及公示");
                stageTwo.put("2.5", "实施主体确认");
                stageTwo.put("2.6", "实施监管协议");
                stageTwo.put("2.7", "建筑物拆除及房地产证注销");
                stageTwo.put("2.8", "建设用地审批");
                stageTwo.put("2.9", "建设用地规划许可");
                stageTwo.put("2.10", "签订土地出让合同");


                stageThree.put("3.1", "方案设计核查");
                stageThree.put("3.2", "建设工程规划许可");
                stageThree.put("3.3", "工程施工许可");


                stageFour.put("4.1", "规划验收");
                stageFour.put("4.2", "竣工验收备案");
                stageFour.put("4.3", "资金监管");
                stageFour.put("4.4", "预售监管");
                stageFour.put("4.5", "公配设施监管");
                stageFour.put("4.6", "人才住房和保障房监管");
                stageFour.put("4.7", "产业监管");
                stageFour.put("4.8", "计划清理");
                stageFour.put("4.9", "项目实施监管");
                stageFour.put("4.10", "廉政监督");


                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);
                break;
            case "大鹏新区":
                stageOne.put("1.1", "计划申报");
                stageOne.put("1.2", "计划初审");
                stageOne.put("1.3", "征求意见及意愿公示");
                stageOne.put("1.4", "计划审批");
                stageOne.put("1.5", "土地、建筑物信息核查");
                stageOne.put("1.6", "形成核查意见");
                stageOne.put("1.7", "规划申报");
                stageOne.put("1.8", "规划审批");
                stageOne.put("1.9", "公示");


                stageTwo.put("2.1", "形成单一主体");
                stageTwo.put("2.2", "实施主体申请");
                stageTwo.put("2.3", "实施主体初审及公示");
                stageTwo.put("2.4", "实施主体确认");
                stageTwo.put("2.5", "实施监管协议");
                stageTwo.put("2.6", "建筑物拆除及房地产证注销");
                stageTwo.put("2.7", "建设用地审批");
                stageTwo.put("2.8", "建设用地规划许可");
                stageTwo.put("2.9", "申请地价测算及土地使用权出让合同签订");
                stageTwo.put("2.10", "土地出让合同内容");


                stageThree.put("3.1", "建设工程规划许可");
                stageThree.put("3.2", "建设工程施工许可");
                stageThree.put("3.3", "消防审批");


                stageFour.put("4.1", "规划验收");
                stageFour.put("4.2", "竣工验收备案");
                stageFour.put("4.3", "预售监管");
                stageFour.put("4.4", "产业监管");
                stageFour.put("4.5", "项目实施监管");
                stageFour.put("4.6", "计划清理");


                stageList.add(stageOne);
                stageList.add(stageTwo);
                stageList.add(stageThree);
                stageList.add(stageFour);
                break;


            // An unknown name adds nothing, so the caller receives zero stages.
            default:
                break;
        }
        // The list is new on every call, so a caller can keep or change it without affecting later
        // calls.
        return stageList;
    }


}
