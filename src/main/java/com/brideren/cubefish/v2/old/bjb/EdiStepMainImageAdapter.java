/*
 * Feeds a grid of upload tiles and routes taps on them to one listener. setDatas appends the add
 * tile, so the list that getDatas returns includes it. getView reads each model's upload status,
 * progress and two addresses to pick the image and the overlay. Click handlers capture the
 * position and report only that, leaving the listener to look up the model.
 */
package com.brideren.cubefish.v2.old.bjb;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.old.data.UploadImageModel;
import com.brideren.cubefish.v2.old.lib.OnYPBMainImageClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Image grid of one section: the section's files, then an "add" tile (upload status 100) while
 * there are fewer than 20. A file shows its local copy when there is one, else its address; an
 * upload in progress shows its percentage, a failed one "点击重试".
 */
public class EdiStepMainImageAdapter extends BaseAdapter {
    /**
     * A list of 19 gets the add tile as item 20; a list of 20 or more gets none.
     */
    private static final int MAX_IMAGES = 20;

    private Context mContext;
    private List<UploadImageModel> mDatas = new ArrayList<>();
    private OnYPBMainImageClickListener mListener;

    public EdiStepMainImageAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<UploadImageModel> datas) {
        // The caller's list is kept and changed in place, so it gains the add tile too; a null
        // list throws on size.
        mDatas = datas;
        if (mDatas.size() < MAX_IMAGES) {
            UploadImageModel add = new UploadImageModel();
            add.setUploadStatus(100);
            mDatas.add(add);
        }
        notifyDataSetChanged();
    }

    public List<UploadImageModel> getDatas() {
        return mDatas;
    }

    public void setOnYPBMainImageClickListener(OnYPBMainImageClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_images, parent, false);
            // The overlay is built once for each inflated tile and added at index 1 of the item's
            // FrameLayout, so the item layout's root must be a FrameLayout or the cast fails. The
            // tag keeps the overlay for reuse.
            TextView stateTv = new TextView(mContext);
            stateTv.setGravity(Gravity.CENTER);
            stateTv.setTextColor(Color.WHITE);
            // Half-transparent black, so the image shows through behind the text.
            stateTv.setBackgroundColor(0x80000000);
            ((FrameLayout) convertView).addView(stateTv, 1, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            convertView.setTag(stateTv);
        }
        SimpleDraweeView image = convertView.findViewById(R.id.sdvImage);
        View deleteIv = convertView.findViewById(R.id.ivDelete);
        TextView stateTv = (TextView) convertView.getTag();
        UploadImageModel bean = mDatas.get(position);

        // A reused tile may carry the previous item's overlay and retry handler, so both are reset
        // before the status is checked.
        stateTv.setVisibility(View.GONE);
        stateTv.setOnClickListener(null);
        stateTv.setClickable(false);
        // 100 marks the add tile: it shows the add icon and no delete button, and a tap on it
        // still goes to clickImageItem.
        if (bean.getUploadStatus() == 100) {
            image.setActualImageResource(R.drawable.ic_add_image);
            deleteIv.setVisibility(View.GONE);
        } else {
            // The local copy takes precedence over the address, so a file that is still uploading
            // shows from disk.
            if (!TextUtils.isEmpty(bean.getLocUrl())) {
                image.setImageURI(Uri.fromFile(new File(bean.getLocUrl())));
            } else {
                image.setImageURI(EditStepBJBAdapter.delUrl(bean.getUrl()));
            }
            deleteIv.setVisibility(View.VISIBLE);
            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.delImage(position);
                    }
                }
            });
            // Status 0 with no address yet shows the progress, e.g. 45 as "45%"; status 2 with no
            // address offers a retry. Any other case, such as a file that has an address, gets no
            // overlay.
            if (TextUtils.isEmpty(bean.getUrl()) && bean.getUploadStatus() == 0) {
                stateTv.setVisibility(View.VISIBLE);
                stateTv.setText(bean.getProgress() + "%");
            } else if (TextUtils.isEmpty(bean.getUrl()) && bean.getUploadStatus() == 2) {
                stateTv.setVisibility(View.VISIBLE);
                stateTv.setText("上传失败\n点击重试");
                // The overlay is clickable only here, so on a failed upload it takes the tap and
                // the tile click does not fire.
                stateTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.restUpload(position);
                        }
                    }
                });
            }
        }
        // Set on every call, which replaces the handler for whatever position the reused view
        // showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.clickImageItem(v, position);
                }
            }
        });
        return convertView;
    }
}
