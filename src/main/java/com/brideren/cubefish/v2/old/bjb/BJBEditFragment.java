/*
 * Lets the user attach photos to each section of one stage of a staged record, upload them, and
 * submit the stage. loadData fetches the stage's sections into an adapter and pads the list with
 * empty sections up to the stage's configured size. Picked images come back through
 * onActivityResult. An event-bus notify event for this stage starts eventPost, which gathers the
 * unsent files on a worker thread. The handler then uploads them one after another through upLoad;
 * once the last one succeeds, sendCommttAll posts the commit event. The next button's state
 * depends on how this fragment's stage compares with the record's current stage, which later
 * events can change.
 */
package com.brideren.cubefish.v2.old.bjb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.old.data.BJBCommitStepModel;
import com.brideren.cubefish.v2.old.data.PushModel;
import com.brideren.cubefish.v2.old.data.UploadFileModel;
import com.brideren.cubefish.v2.old.lib.BJBStatusCodec;
import com.brideren.cubefish.v2.old.lib.BJBStatusModel;
import com.brideren.cubefish.v2.old.lib.BaseFragment;
import com.brideren.cubefish.v2.old.lib.COSClientConfigHelper;
import com.brideren.cubefish.v2.old.lib.Constant;
import com.brideren.cubefish.v2.old.lib.EventFactory;
import com.brideren.cubefish.v2.old.lib.OnEditStepBJBListener;
import com.brideren.cubefish.v2.old.lib.OnUploadImageListener;
import com.brideren.cubefish.v2.old.lib.ThreadTask;
import com.brideren.cubefish.v2.old.lib.UserApiClient;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;

/**
 * 拍照 上传 提交
 */
public class BJBEditFragment extends BaseFragment implements View.OnClickListener, OnEditStepBJBListener {

    /**
     * Static, so the 300-unit double-click window in isFastDoubleClick is shared by every instance
     * of this fragment.
     */
    private static long lastClickTime;
    /**
     * Stage number this fragment edits, read from the "status" argument. It is sent with every
     * request and event and compared against currentInex to set up the button.
     */
    private int statue = -1;
    /**
     * Stage the record is currently at, seeded from the pushed data and later replaced by
     * ChangeEvent as event status + 1.
     */
    private int currentInex = -1;//当前显示的的第几部
    private Button btnNext;

    private RecyclerView listView;
    private EditStepBJBAdapter mAdapter;
    private List<HashMap<String, String>> bjbStepListData;
    private PushModel data;
    private BJBStatusModel mBjbStatusModel;
    private LinearLayout llBtnContent;
    private String area_id;
    private KProgressHUD kProgressHUD;
    /**
     * Section index of the most recent onLaunch; it stays -1 until a picker has been opened, and
     * onActivityResult ignores results while it is -1.
     */
    private int position = -1;
    /**
     * Files still waiting to upload in the current round, counting duplicates of the same local
     * path. The commit starts when this reaches zero.
     */
    private int upLoadCount = 0;//总共上传个数
    private boolean upLoadSucceed = true;//上传是否成功
    /**
     * Maps a local file path to the remote URL returned by the upload. sendCommttAll reads it for
     * files whose src is still empty.
     */
    private Map<String, String> txPaht = new ArrayMap<>();//loc_path --- txpath
    /**
     * One entry per distinct local path to upload, in section/file order. The handler walks this
     * list through inx.
     */
    private List<UploadFileModel> paths = new ArrayList<>();
    /**
     * Number of files to upload in this round, duplicates included; shown as the denominator in
     * the progress label.
     */
    private int totalCount = 0;
    /**
     * Counts how many files share each local path, so one upload can settle all of them. Example:
     * two files pointing to the same path give a count of 2, and that one success lowers
     * upLoadCount by 2.
     */
    private HashMap<String, Integer> pahtCountMap = new HashMap<>();
    /**
     * Index into paths of the next upload to start; onSuccess advances it before asking the
     * handler for the next one.
     */
    private int inx = 0;
    private int upLoadSucceedCount = 0;
    /**
     * Id of the upload in flight, reported through onRequestId; onResume uses it to resume that
     * task, and it goes back to 0 after a round completes.
     */
    private int requestId = 0;

    /**
     * Packs the stage and the serializable record into the arguments, which loadData reads back
     * under the same keys.
     */
    public static BJBEditFragment newInstance(int statue, PushModel pushModel) {
        BJBEditFragment fragment = new BJBEditFragment();
        Bundle args = new Bundle();
        args.putInt("status", statue);
        args.putSerializable("data", pushModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_old_bjb_edit;
    }

    @Override
    protected void findViews() {
        btnNext = findViewById(R.id.btn_next);
        listView = findViewById(R.id.listView);
        llBtnContent = findViewById(R.id.btn_content);
    }

    @Override
    protected void initEvent() {

        btnNext.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

        Bundle extras = getArguments();
        // statue and data must be read before anything else here, because the step list, the
        // adapter and the request all depend on them.
        this.statue = extras.getInt("status");
        this.data = (PushModel) extras.getSerializable("data");
        this.currentInex = data.getStatus();
        // The area id is parsed as an int, with 0 used when it is null. A non-numeric id would
        // throw NumberFormatException here.
        bjbStepListData = Constant.getBJBStepListData(Constant.getBJBistri(data.getArea_id() != null ? Integer.parseInt(data.getArea_id()) : 0));
        area_id = Constant.getBJBistri(data.getArea_id() != null ? Integer.parseInt(data.getArea_id()) : 0);


        // Runs before currentInex is clamped and before any data arrives, so it only sees the raw
        // statue and the size of the step list.
        initView();
        // Clamps the current stage to at most one past the last step. Example: 5 steps and a
        // record status of 9 give currentInex 7.
        if (currentInex > bjbStepListData.size() + 1) {
            currentInex = bjbStepListData.size() + 1;
        }
        // A record at stage 1 is treated as being at stage 2.
        if (currentInex == 1) {
            currentInex = 2;
        }
        // The adapter starts with an empty list; sections are supplied later in onNext.
        mAdapter = new EditStepBJBAdapter(R.layout.item_old_edit_bjb, new ArrayList<BJBStatusModel.SectionlistBean>(), statue, data.getArea_id() != null ? data.getArea_id() : "0");
        mAdapter.setOnEditStepListener(this);
        listView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mAct);
        listView.setLayoutManager(manager);
        listView.setAdapter(mAdapter);
        // Fetches this stage's sections for the record, decodes them with BJBStatusCodec, and ties
        // the subscription to the fragment lifecycle. Errors are only logged, so the button area
        // then stays in its initial state.
        UserApiClient.getBJBStatusList(String.valueOf(data.getId()), String.valueOf(statue))
                .compose(bindToLifecycle())
                .flatMap(new BJBStatusCodec())
                .subscribe(new Observer<BJBStatusModel>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull final BJBStatusModel s) {
                        // Stored before switching to the UI thread, because addItemMore and the
                        // upload code read mBjbStatusModel directly.
                        mBjbStatusModel = s;
                        mAct.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llBtnContent.setVisibility(View.VISIBLE);
                                mAdapter.setDatas(mBjbStatusModel.getSectionlist());
                                mAdapter.notifyDataSetChanged();
                                adapterItemCountInitView();
                                // Calls addItemMore up to 99 times to pad the server list with
                                // empty sections. addItemMore returns early once the stage's
                                // configured section count is reached, so 99 is only an upper
                                // bound.
                                for (int i = 0; i < 99; i++) {
                                    addItemMore();
                                }
                                // Hands the padded list to the adapter again and refreshes the
                                // button after padding.
                                mAdapter.setDatas(mBjbStatusModel.getSectionlist());
                                mAdapter.notifyDataSetChanged();
                                adapterItemCountInitView();
                            }
                        });
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.i("kekegdsz", "onError");

                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("kekegdsz", "onComplete");
                    }
                });
    }

    /**
     * Sets the next button from statue, currentInex and the step count. Example: 5 steps, statue
     * 3, currentInex 4 takes the first branch and, since 3 < 4, shows it disabled as "阶段已完成".
     * Example: 5 steps, statue 6, currentInex 6 takes the second branch and shows "已完成".
     */
    private void adapterItemCountInitView() {
        if (bjbStepListData.size() != statue - 1) {//第一步及完成之前步骤
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setBackgroundResource(R.drawable.selector_bg_btn);
            btnNext.setTextColor(getResources().getColor(R.color.colorMain));

            // A stage earlier than the current one is already done, so the button is disabled and
            // turned grey.
            if (statue < currentInex) {
                btnNext.setEnabled(false);
                btnNext.setText("阶段已完成");
                btnNext.setTextColor(mAct.getResources().getColor(R.color.gray));
                btnNext.setBackgroundResource(R.drawable.selector_bg_btn);

            }
        } else if (bjbStepListData.size() == currentInex - 1) {//当前为最后一个阶段  显示button 已完成 toast
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);//不能点击
            btnNext.setBackgroundResource(R.drawable.selector_bg_btn);
            btnNext.setTextColor(mAct.getResources().getColor(R.color.gray));
            btnNext.setText("已完成");
        } else if (bjbStepListData.size() > currentInex - 1) {//这种情况只能是在当前阶段是最后一个阶段才会有
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);
            btnNext.setText("当前已是最后一个阶段");
            btnNext.setTextColor(mAct.getResources().getColor(R.color.gray));
            btnNext.setBackgroundResource(R.drawable.selector_bg_btn);
        }
    }

    /**
     * Hides the button only when statue is above 2 and equals the step count + 1. Example: 5 steps
     * and statue 6. adapterItemCountInitView later sets it visible again once the sections load.
     */
    private void initView() {

        if (statue - 2 > 0 && ((bjbStepListData.size() - 1) == statue - 2)) {//显示到倒数第二个阶段
            btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next://下一步
                // The request to advance is posted only when the record has reached this
                // fragment's stage.
                if (currentInex < statue) {
                    ToastUtils.showShort("还没到目前阶段");
                } else {
                    EventFactory.BJBNextStepEvent event = new EventFactory.BJBNextStepEvent(statue);
                    EventBus.getDefault().post(event);
                }

                break;

        }

    }

    /**
     * Adds one empty section unless the list already has the stage's configured number of
     * sections. It creates the model or its list if either is still null.
     */
    private void addItemMore() {

        if (mBjbStatusModel == null) {
            mBjbStatusModel = new BJBStatusModel();
        }
        if (mBjbStatusModel.getSectionlist() == null) {
            mBjbStatusModel.setSectionlist(new ArrayList<BJBStatusModel.SectionlistBean>());
        }
        // The cap comes from the step list at index statue - 2 when statue is above 2, and from
        // index 0 otherwise. Example: statue 4 uses entry 2's size.
        if (mBjbStatusModel.getSectionlist().size() >= (statue - 2 >= 0 && statue - 2 != 0 ? Constant.getBJBStepListData(area_id).get(statue - 2).size() : Constant.getBJBStepListData(area_id).get(0).size())) {
            return;
        }
        BJBStatusModel.SectionlistBean s = new BJBStatusModel.SectionlistBean();

        List<BJBStatusModel.SectionlistBean> data = mBjbStatusModel.getSectionlist();
        data.add(s);
        mBjbStatusModel.setSectionlist(data);
        mAdapter.notifyDataSetChanged();
        adapterItemCountInitView();
    }


    /**
     * The section index doubles as the request code, so onActivityResult gets it back as
     * requestCode.
     */
    @Override
    public void onLaunch(final int postion, BJBStatusModel.SectionlistBean sectionlistBean) {
        this.position = postion;
        Intent intent = new Intent(mAct, ImageGridActivity.class);

        startActivityForResult(intent, postion);

    }

    /**
     * Returns true when called within 300 of the previous call (System.currentTimeMillis units).
     * The timestamp is updated either way. Example: calls at 1000 and 1200 give true on the second
     * call; calls at 1000 and 1400 give false.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (300 < timeD) {
            lastClickTime = time;
            return false;
        }
        lastClickTime = time;
        return true;
    }

    @Override
    public void delImage(int itemIndex, int fileIndex) {
        if (isFastDoubleClick()) return;
        // Removes the section, deletes the file from its list and puts the section back at the
        // same index, then refreshes the adapter.
        BJBStatusModel.SectionlistBean sectionlistBean = mBjbStatusModel.getSectionlist().remove(itemIndex);
        List<BJBStatusModel.SectionlistBean.FileListBean> fileListBean = sectionlistBean.getFileList();
        fileListBean.remove(fileIndex);
        mBjbStatusModel.getSectionlist().add(itemIndex, sectionlistBean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void upLoad(final int position, final int postion, final BJBStatusModel.SectionlistBean.FileListBean fileListBean) {
        // 压缩图片
        File mFile = null;

        try {
            // Compresses the image with Luban. On IOException the original local file is uploaded
            // instead.
            mFile = Luban.with(mAct).load(new File(fileListBean.getLoc_src())).get();
        } catch (IOException e) {
            e.printStackTrace();
            mFile = new File(fileListBean.getLoc_src());
        }

        // The local source path is passed as the first argument; onSuccess relies on getting that
        // same path back, since it is the key eventPost used in pahtCountMap.
        COSClientConfigHelper.getInstance(mAct).uploadFile(
                fileListBean.getLoc_src(), mFile.getPath(), this, new OnUploadImageListener() {
                    @Override
                    public void onSuccess(final String path, final String fileUrl) {
                        /** 返回TX url**/
                        inx++;
                        LogUtils.i("kekegdsz", path + "," + fileUrl);
                        // The remote URL is saved under the local path, which lets sendCommttAll
                        // fill in every file that shares the path.
                        txPaht.put(path, fileUrl);
                        Integer integer = pahtCountMap.remove(path);
                        // The whole duplicate count for the path is settled at once. Example:
                        // counts A=2, B=1 start at upLoadCount 3; A succeeds, leaving 1 with 2
                        // succeeded, and the label reads "2/3".
                        upLoadCount = upLoadCount - integer;
                        upLoadSucceedCount += integer;
                        // 274 is 0x112 (progress label) and 273 is 0x111, which starts the next
                        // path at the already advanced inx.
                        handler.obtainMessage(274, upLoadSucceedCount, totalCount).sendToTarget();
                        handler.sendEmptyMessage(273);
                        // The last success closes the dialog and submits the stage. requestId is
                        // cleared so onResume has nothing to resume.
                        if (upLoadCount == 0 && upLoadSucceed) {
                            kProgressHUD.dismiss();
                            sendCommttAll();
                            requestId = 0;
                        } else if (!upLoadSucceed && upLoadCount == 0) {
                            kProgressHUD.dismiss();
                        }
                        LogUtils.i("kekegdsz", upLoadCount + "===" + upLoadSucceed + path + "," + fileUrl);
                    }

                    @Override
                    public void onProgress(long progress, long max) {
                        /** 当前上传进度**/
                        BJBStatusModel.SectionlistBean.FileListBean fileListBean = mBjbStatusModel.getSectionlist().get(position).getFileList().get(postion);
                        fileListBean.setStatus(0);
                        // Converts bytes done into a whole percent. Example: 512 of 2048 gives 25.
                        // Message 272 (0x110) redraws the list.
                        fileListBean.setProgress((int) ((float) progress / max * 100));
                        handler.sendEmptyMessage(272);

                    }

                    @Override
                    public void onError() {
                        /** 错误返回**/
                        mAct.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("上传中断，请重试!");
                                // Status 2 marks the file as failed; eventPost picks status 2 up
                                // again on the next try.
                                mBjbStatusModel.getSectionlist().get(position).getFileList().get(postion).setStatus(2);
                                handler.sendEmptyMessage(272);
                                kProgressHUD.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onRequestId(int id) {
                        requestId = id;
                    }
                });
    }

    @Override
    public void reUpload() {
        // Retrying simply runs the full collection again; files that already have a remote src are
        // skipped there.
        this.eventPost();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only acts when the result code is 1004.
        if (resultCode == 1004) {
            int pos = 0;
            List<BJBStatusModel.SectionlistBean> itemData = mAdapter.getDatas();

            if (position != -1) {
                if (data != null) {
                    // The section index comes back as the request code set in onLaunch.
                    pos = requestCode;
                    BJBStatusModel.SectionlistBean sectionlistBean = itemData.get(pos);
                    List<BJBStatusModel.SectionlistBean.FileListBean> fileListBean = sectionlistBean.getFileList();
                    //添加图片返回
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (fileListBean == null) {
                        fileListBean = new ArrayList<>();

                    }

                    // New images are only added when the section has fewer than 20 files; every
                    // picked image is then added. Example: 19 existing and 9 picked gives 28.
                    if (fileListBean.size() < 20) {
                        for (ImageItem s : (ArrayList<ImageItem>) images) {
                            BJBStatusModel.SectionlistBean.FileListBean fileBean = new BJBStatusModel.SectionlistBean.FileListBean();
                            fileBean.setLoc_src(s.path);
                            LogUtils.e(s.path);
                            // New files start at status 1 with no src, so eventPost will include
                            // them in the next upload.
                            fileBean.setStatus(1);
                            fileListBean.add(fileBean);
                        }
                    }

                    sectionlistBean.setFileList(fileListBean);

                    // The updated section is put back at position, the index from the latest
                    // onLaunch; this matches requestCode when the picker was started from
                    // onLaunch.
                    BJBStatusModel.SectionlistBean remove = mBjbStatusModel.getSectionlist().remove(position);//移除一条数据
                    mBjbStatusModel.getSectionlist().add(position, sectionlistBean);

                    mAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showShort("没有数据");
                }
            }
        }
    }

    /**********************************
     ***********************************
     ************************************
     **********上传cos*****************
     *************************************
     ************************************
     ************************************/

    @Subscribe
    public void onEvent(EventFactory.BJBNotifyEvent event) {
        // Event status n starts an upload only in the fragment whose statue is n + 2. Statuses 9
        // and 10 both map to statue 11.
        switch (event.getStatus()) {
            case 0:
                if (statue == 2) {
                    eventPost();
                }
                break;
            case 1:
                if (statue == 3) {
                    eventPost();
                }
                break;
            case 2:
                if (statue == 4) {
                    eventPost();
                }
                break;
            case 3:
                if (statue == 5) {
                    eventPost();
                }
                break;
            case 4:
                if (statue == 6) {
                    eventPost();
                }
                break;
            case 5:
                if (statue == 7) {
                    eventPost();
                }
                break;
            case 6:
                if (statue == 8) {
                    eventPost();
                }
                break;
            case 7:
                if (statue == 9) {
                    eventPost();
                }
                break;
            case 8:
                if (statue == 10) {
                    eventPost();
                }
                break;
            case 9:
                if (statue == 11) {
                    eventPost();
                }
                break;
            case 10:
                if (statue == 11) {
                    eventPost();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the upload task that was in flight; 0 means no upload is pending.
        if (requestId != 0) {
            COSClientConfigHelper.getInstance(mAct).getCos().resumeTask(requestId);
        }
    }

    @Subscribe
    public void onChangeEvent(EventFactory.ChangeEvent event) {
        // Event statuses are offset by one from currentInex, as in onEvent.
        currentInex = event.getStatus() + 1;
        // The button is only ever disabled here; nothing in this method enables it again.
        if (currentInex > statue) {
            btnNext.setEnabled(false);
            btnNext.setText("阶段已完成");
            btnNext.setTextColor(mAct.getResources().getColor(R.color.gray));
            btnNext.setBackgroundResource(R.drawable.selector_bg_btn);

        } else if (bjbStepListData.size() == statue - 2) {//当前为最后一个阶段  显示button 已完成 toast
            btnNext.setEnabled(false);
            btnNext.setText("阶段已完成");
            btnNext.setTextColor(mAct.getResources().getColor(R.color.gray));
            btnNext.setBackgroundResource(R.drawable.selector_bg_btn);

        }
    }

    @Subscribe
    public void CommitSucceedEvent(EventFactory.CommitSucceedEvent commitSucceedEvent) {
        // Leaves the button alone in the same case where adapterItemCountInitView would take its
        // first branch without disabling it. Otherwise it applies that method's disabling
        // outcomes.
        if (bjbStepListData.size() != statue - 1 && statue >= currentInex) return;//第一步及完成之前步骤：按钮不变
        if (statue < currentInex) {
            btnNext.setEnabled(false);
            btnNext.setText("阶段已完成");
            btnNext.setTextColor(mAct.getResources().getColor(R.color.gray));
            btnNext.setBackgroundResource(R.drawable.selector_bg_btn);
        } else if (bjbStepListData.size() == currentInex - 1) {//当前为最后一个阶段  显示button 已完成 toast
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);//不能点击
            btnNext.setBackgroundResource(R.drawable.selector_bg_btn);
            btnNext.setTextColor(mAct.getResources().getColor(R.color.gray));
            btnNext.setText("已完成");
        } else if (bjbStepListData.size() > currentInex - 1) {//这种情况只能是在当前阶段是最后一个阶段才会有
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);
            btnNext.setText("当前已是最后一个阶段");
            btnNext.setTextColor(mAct.getResources().getColor(R.color.gray));
            btnNext.setBackgroundResource(R.drawable.selector_bg_btn);
        }

    }

    /**
     * Resets all counters and the path maps before collecting, so a retry starts a new round. The
     * dialog is shown first and closed in onSuccess, onError, or below when nothing needs
     * uploading.
     */
    private void eventPost() {
        kProgressHUD = KProgressHUD.create(mAct)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在上传图片,请稍后..")
                .setCancellable(true)
                .setAutoDismiss(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        upLoadSucceed = true;
        txPaht.clear();
        upLoadCount = 0;//总共上传个数
        paths.clear();
        upLoadSucceedCount = 0;//上传成功的个数
        pahtCountMap.clear();
        totalCount = 0;
        inx = 0;
        // The lists are scanned on ThreadTask's worker with 10 passed as the delay argument. The
        // handler then carries the results back to its own thread.
        ThreadTask.getInstance().executorDBThread(new Runnable() {
            @Override
            public void run() {
                List<BJBStatusModel.SectionlistBean> streamData = mBjbStatusModel.getSectionlist();
                for (int i = 0; i < streamData.size(); i++) {
                    BJBStatusModel.SectionlistBean sectionlistBean = streamData.get(i);
                    if (sectionlistBean != null && sectionlistBean.getFileList() != null && sectionlistBean.getFileList().size() > 0) {
                        List<BJBStatusModel.SectionlistBean.FileListBean> fileListBean = sectionlistBean.getFileList();
                        for (int j = 0; j < fileListBean.size(); j++) {
                            final BJBStatusModel.SectionlistBean.FileListBean fileListBean1 = fileListBean.get(j);
                            // Selects files that have no remote src and a status of 0, 1 or 2.
                            // Files marked -1 are left out here, and sendCommttAll refuses to
                            // submit while any file is at -1.
                            if ((fileListBean1.getSrc() == null || fileListBean1.getSrc().equals("")) && (fileListBean1.getStatus() == 1 || fileListBean1.getStatus() == 2 || fileListBean1.getStatus() == 0)) {
                                totalCount++;
                                upLoadCount++;
                                // Only the first file with a given local path is queued for
                                // upload; later files with that path just raise its count.
                                if (!pahtCountMap.containsKey(fileListBean1.getLoc_src())) {
                                    paths.add(new UploadFileModel(i, j, fileListBean1));
                                    pahtCountMap.put(fileListBean1.getLoc_src(), 1);
                                } else {
                                    Integer integer = pahtCountMap.get(fileListBean1.getLoc_src());
                                    integer = integer + 1;
                                    pahtCountMap.put(fileListBean1.getLoc_src(), integer);
                                }

                            }
                        }

                    }
                }
                if (paths.size() > 0) {
                    // Shows "0/total" and starts the first upload. With nothing to upload, the
                    // stage is submitted at once.
                    handler.obtainMessage(274, 0, totalCount).sendToTarget();
                    handler.sendEmptyMessage(273);
                } else {
                    kProgressHUD.dismiss();
                    sendCommttAll();
                }
            }
        }, 10);
    }

    /**
     * Builds one commit entry per adapter section and posts them together with statue as a single
     * commit event.
     */
    private void sendCommttAll() {
        EventFactory.BJBCommitStepEvent stepEvent = new EventFactory.BJBCommitStepEvent();
        List<BJBStatusModel.SectionlistBean> datas = mAdapter.getDatas();
        BJBStatusModel.BaojianBean baojian = mBjbStatusModel.getBaojian();
        List<BJBCommitStepModel> list = new ArrayList<>();
        HashMap<String, String> defaultMap = mAdapter.getDefaultMap();
        for (int i = 0; i < datas.size(); i++) {
            BJBCommitStepModel commitStepModel = new BJBCommitStepModel();
            commitStepModel.setDesc("");
            // Example: statue 3 and the first section give display order "2.0" and look up the
            // name under key "2.1".
            commitStepModel.setDisplay_order((statue - 1) + "." + i);
            commitStepModel.setName(defaultMap.get((statue - 1) + "." + (i + 1)));
            commitStepModel.setSrc("");
            // Every entry gets the section id of the record's baojian object.
            commitStepModel.setSection_id(String.valueOf(baojian.getId()));
            List<BJBCommitStepModel.FileListBean> commitStepModels = new ArrayList<>();
            BJBStatusModel.SectionlistBean sectionlistBean = datas.get(i) == null ? new BJBStatusModel.SectionlistBean() : datas.get(i);//获取阶段的数据
            List<BJBStatusModel.SectionlistBean.FileListBean> fileListBean = sectionlistBean.getFileList() == null ? new ArrayList<BJBStatusModel.SectionlistBean.FileListBean>() : sectionlistBean.getFileList();
            for (int k = 0; k < fileListBean.size(); k++) {
                BJBStatusModel.SectionlistBean.FileListBean fileListBean1 = fileListBean.get(k);//获取某一阶段的某一条数据
                BJBCommitStepModel.FileListBean fileListBean2 = new BJBCommitStepModel.FileListBean();
                // A null or empty src means the file was uploaded in this round, so its remote URL is
                // looked up by local path in txPaht.
                fileListBean2.setSrc(fileListBean1.getSrc() == null || fileListBean1.getSrc().equals("") ? txPaht.get(fileListBean1.getLoc_src()) : fileListBean1.getSrc());
                if (fileListBean2.getSrc() != null && !fileListBean2.getSrc().equals("")) {
                    // A file with a remote URL resolved is marked status 1, whether it was
                    // uploaded before or in this round.
                    fileListBean1.setStatus(1);
                }
                fileListBean2.setType(String.valueOf(1));
                fileListBean2.setFile_type(null);
                // Aborts the whole submission, posting nothing, as soon as any file is still at
                // status -1.
                if (fileListBean1.getStatus() == -1) {
                    ToastUtils.showShort("文件正在上传");

                    return;
                }
                commitStepModels.add(fileListBean2);
            }

            commitStepModel.setFileList(commitStepModels);
            list.add(commitStepModel);
        }
        stepEvent.setStatus(statue);
        stepEvent.setBjbCommitStepModels(list);
        EventBus.getDefault().post(stepEvent);

    }

    /**
     * Created with the looper of the thread that builds the fragment. It serializes list refreshes
     * (0x110), starting the upload at paths[inx] (0x111) and the progress label (0x112, arg1 of
     * arg2).
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x110:
                    mAdapter.notifyDataSetChanged();
                    break;
                case 0x111:
                    // Does nothing once inx has passed the last queued path; the round then ends
                    // through onSuccess.
                    if (inx < paths.size()) {
                        UploadFileModel uploadFileModel = paths.get(inx);
                        BJBStatusModel.SectionlistBean.FileListBean fileListBean = uploadFileModel.getFileListBean();
                        int postion = uploadFileModel.getIndex();
                        int postion1 = uploadFileModel.getPostion();
                        // Status 0 marks the file as uploading before the transfer starts.
                        fileListBean.setStatus(0);
                        upLoad(postion, postion1, fileListBean);
                    }
                    break;
                case 0x112:
                    kProgressHUD.setLabel(String.format("%s/%s图片上传中..", msg.arg1, msg.arg2));
                    break;
            }
        }
    };
}
