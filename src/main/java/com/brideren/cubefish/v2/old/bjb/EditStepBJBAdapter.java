/*
 * Binds one step's list of sections into rows, each labelled with a section id
 * "(status-1).(row+1)" and a title looked up by that id in defaultMap. The constructor picks
 * defaultMap from Constant's step list using the step number, so it must be built with the step
 * and area before rows bind. Each row's buttons open BJBEditTextActivity or FeedbackActivity, and
 * each row holds a nested image grid built from the section's file list. Grid events go to the
 * OnEditStepBJBListener along with the row position: tapping the cell with upload status 100 sets
 * up ImagePicker and calls onLaunch, and any other tapped cell opens DragPhotoActivity over every
 * image path. The static delUrl helpers put Constant.PIC_URL before relative paths.
 */
package com.brideren.cubefish.v2.old.bjb;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.old.data.UploadImageModel;
import com.brideren.cubefish.v2.old.lib.BJBStatusModel;
import com.brideren.cubefish.v2.old.lib.Constant;
import com.brideren.cubefish.v2.old.lib.ImageLoader;
import com.brideren.cubefish.v2.old.lib.JumpManager;
import com.brideren.cubefish.v2.old.lib.OnEditStepBJBListener;
import com.brideren.cubefish.v2.old.lib.OnYPBMainImageClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditStepBJBAdapter extends BaseQuickAdapter<BJBStatusModel.SectionlistBean, EditStepBJBAdapter.StepViewHolder> {
    /**
     * Area id as a numeric string; it is parsed to pick the title table and is sent as "distri" to
     * the edit screen.
     */
    private String area_id;
    /**
     * Step number; every section id shown or sent uses status - 1 as its first part.
     */
    private int status;
    private OnEditStepBJBListener mOnEditStepBJBListener;
    /**
     * Maps section ids such as "3.1" to titles; it stays empty for a status outside 2–11, so
     * titles then come out null.
     */
    private HashMap<String, String> defaultMap = new HashMap<String, String>();

    public EditStepBJBAdapter(@LayoutRes int layoutResId, @Nullable List<BJBStatusModel.SectionlistBean> data, int step, String a_id) {
        super(layoutResId, data);
        status = step;
        area_id = a_id;

        // Status n reads list index n - 2, e.g. status 5 reads get(3); Integer.parseInt throws
        // NumberFormatException for a non-numeric area_id, but only in these cases.
        switch (status) {
            case 2:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(0);
                break;
            case 3:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(1);
                break;
            case 4:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(2);
                break;
            case 5:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(3);
                break;
            case 6:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(4);
                break;
            case 7:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(5);
                break;
            case 8:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(6);
                break;
            case 9:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(7);
                break;
            case 10:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(8);
                break;
            case 11:
                defaultMap = (HashMap<String, String>) Constant.getBJBStepListData(Constant.getBJBistri(Integer.parseInt(area_id))).get(9);
                break;
        }
    }


    /**
     * Swaps the backing list without any notify call, so the caller must refresh the adapter
     * itself.
     */
    public void setDatas(List<BJBStatusModel.SectionlistBean> datas) {
        mData = datas;
    }

    /**
     * 上传图片状态回调
     *
     * @param listener
     */
    public void setOnEditStepListener(OnEditStepBJBListener listener) {
        mOnEditStepBJBListener = listener;
    }

    /**
     * Returns the live backing list, so changes to it change what the adapter shows.
     */
    public List<BJBStatusModel.SectionlistBean> getDatas() {
        return mData;
    }

    @Override
    protected void convert(StepViewHolder holder, final BJBStatusModel.SectionlistBean entity) {

        // Section id from step and row, e.g. status 4 at row 0 gives "3.1".
        holder.setText(R.id.section_id, (status - 1)
                + "." + (holder.getLayoutPosition() + 1));

        // Same key as the id above; a key missing from defaultMap sets a null title.
        holder.setText(R.id.tv_title, defaultMap.get(status - 1 + "." + (holder.getLayoutPosition() + 1)));

        holder.setOnClickListener(R.id.tv_tips, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Built from getAdapterPosition, while the other handlers use getLayoutPosition.
                bundle.putString("data", (status - 1) + "." + (holder.getAdapterPosition() + 1));
                bundle.putString("distri", area_id);
                JumpManager.jumpToActivity(mContext, BJBEditTextActivity.class, bundle);
            }
        });

        holder.setOnClickListener(R.id.iv_download, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Marks the download request with a fixed label and passes the real section id
                // under "section_id".
                bundle.putString("data", "文件下载");
                bundle.putString("distri", area_id);
                bundle.putString("section_id", (status - 1)
                        + "." + (holder.getLayoutPosition() + 1));
                JumpManager.jumpToActivity(mContext, BJBEditTextActivity.class, bundle);
            }
        });

        holder.setOnClickListener(R.id.feeback, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Sends the section title, which FeedbackActivity shows as a prefix before the
                // user's text.
                bundle.putString("data", defaultMap.get((status - 1)
                        + "." + (holder.getLayoutPosition() + 1)));
                JumpManager.jumpToActivity(mContext, FeedbackActivity.class, bundle);
            }
        });


        // Turns each FileListBean into an UploadImageModel; a null or empty file list gives an
        // empty grid.
        List<BJBStatusModel.SectionlistBean.FileListBean> mainImage = entity.getFileList();
        List<UploadImageModel> list = new ArrayList<>();
        if (mainImage != null && mainImage.size() > 0) {
            for (int j = 0; j < mainImage.size(); j++) {
                BJBStatusModel.SectionlistBean.FileListBean mainUrl = mainImage.get(j);
                UploadImageModel bean = new UploadImageModel();
                bean.setUrl(mainUrl.getSrc());
                bean.setLocUrl(mainUrl.getLoc_src());
                bean.setUploadStatus(mainUrl.getStatus());
                // The cast drops any fractional part of the progress.
                bean.setProgress((int) mainUrl.getProgress());
                list.add(bean);
            }
        }

        // Each holder keeps its own child adapter, and the listener is set again on every bind so
        // callbacks report the row now shown.
        holder.setAdapter(R.id.gridview, holder.mAdapter);
        holder.mAdapter.setDatas(list);
        holder.mAdapter.setOnYPBMainImageClickListener(new OnYPBMainImageClickListener() {
            @Override
            public void delImage(int position) {
                if (mOnEditStepBJBListener != null) {
                    // Reports both the row and the image index within that row's grid.
                    mOnEditStepBJBListener.delImage(holder.getLayoutPosition(), position);
                }
            }

            @Override
            public void clickImageItem(View view, int position) {

                List<UploadImageModel> images = holder.mAdapter.getDatas();
                UploadImageModel bean = images.get(position);
                // Upload status 100 marks the add-image cell; any other cell opens the full-screen
                // viewer.
                if (bean.getUploadStatus() != 100) {
                    //查看大图
                    Intent intent = new Intent(mContext, DragPhotoActivity.class);
                    Bundle mBundle = new Bundle();
                    ArrayList<String> mImage = new ArrayList<>();
                    // Uses the local path when it is non-empty, otherwise the remote URL expanded
                    // by delUrl; entries with neither are left out.
                    for (UploadImageModel entity : images) {
                        if (entity.getLocUrl() != null && !entity.getLocUrl().equals("")) {
                            mImage.add(entity.getLocUrl());
                        } else if (entity.getUrl() != null) {
                            mImage.add(delUrl(entity.getUrl()));
                        }
                    }
                    mBundle.putInt("index", position);
                    mBundle.putStringArrayList("image_list", mImage);
                    intent.putExtras(mBundle);
                    mContext.startActivity(intent);

                } else {
                    //点击添加图片
                    int limit = 20 - images.size() + 1;

                    if (bean.getUploadStatus() == 100) {
                        //开始选取图片
                        ImagePicker imagePicker = ImagePicker.getInstance();
                        imagePicker.setImageLoader(new ImageLoader());   //设置图片加载器
                        imagePicker.setMultiMode(true);//选择模式
                        imagePicker.setShowCamera(true);  //显示拍照按钮
                        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
                        imagePicker.setSaveRectangle(true); //是否按矩形区域保存（单选才有效）
                        imagePicker.setSelectLimit(limit);    //选中数量限制
                        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
                        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
                        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
                        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素

                        //开始选取图片
                        if (mOnEditStepBJBListener != null) {
                            mOnEditStepBJBListener.onLaunch(holder.getLayoutPosition(), entity);
                        }

                    }
                }
            }

            @Override
            public void restUpload(int position) {
                if (mOnEditStepBJBListener != null) {
                    mOnEditStepBJBListener.reUpload();
                }
            }
        });

        // Logs a timestamp each time a row is bound.
        LogUtils.i("kekegdsz==1", "" + System.currentTimeMillis());
    }

    /**
     * 清晰度缩放
     *
     * @param url
     * @param w
     * @param h
     * @return
     */
    public static String delUrl(String url, final int w, final int h) {
        // Null or empty input gives "" rather than null.
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Appends an imageView2 size query, e.g. "a.jpg" with 100 and 200 gives PIC_URL +
        // "a.jpg?imageView2/1/w/100/h/200"; "http" also matches "https".
        if (url.startsWith("http")) {
            return url + "?imageView2/1/w/" + w + "/h/" + h;
        } else {
            return Constant.PIC_URL + url + "?imageView2/1/w/" + w + "/h/" + h;
        }
    }

    /**
     * Unlike the sized overload, null or empty input is returned as it is, so null stays null.
     */
    public static String delUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (url.startsWith("http")) {
            return url;
        } else {
            return Constant.PIC_URL + url;
        }
    }

    /**
     * Returns the live title map for this step, not a copy.
     */
    public HashMap<String, String> getDefaultMap() {
        return defaultMap;
    }

    /**
     * Holds one child image adapter per row view, which is reused when RecyclerView recycles the
     * view.
     */
    public class StepViewHolder extends BaseViewHolder {
        private EdiStepMainImageAdapter mAdapter;

        public StepViewHolder(View itemView) {
            super(itemView);
            if (mAdapter == null) {
                // Needs the outer adapter's mContext, so the holder can only be made by an adapter
                // instance.
                mAdapter = new EdiStepMainImageAdapter(mContext);
            }
        }
    }
}
