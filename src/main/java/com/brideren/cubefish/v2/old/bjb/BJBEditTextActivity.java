/*
 * Loads one of two things from the server for a step and shows it, chosen by the data extra: a
 * list of downloadable documents, or a block of text. init reads the three extras and picks the
 * title. loadData starts the matching request through bindToLifecycle, and its observer fills
 * tvContent or the list. The document list is kept in docs, which the request's onNext and the
 * item click handler share. A click opens the clicked document's address in another app.
 */
package com.brideren.cubefish.v2.old.bjb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.old.data.DocCodec;
import com.brideren.cubefish.v2.old.data.DocModel;
import com.brideren.cubefish.v2.old.data.TipsCodec;
import com.brideren.cubefish.v2.old.lib.BaseActivity;
import com.brideren.cubefish.v2.old.lib.UserApiClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A step's guidance text, or with "data" = "文件下载" its reference files ("section_id"). The
 * district id comes in "distri"; in text mode "data" is the step key.
 */
public class BJBEditTextActivity extends BaseActivity {

    /**
     * Both the title of download mode and the data value that selects it.
     */
    private static final String DOWNLOAD = "文件下载";

    private TextView tvContent;
    private ListView listView;
    private String data;
    private String distri;
    private String sectionId;
    /**
     * Replaced by the list from each onNext; list positions index into it, one to one with the
     * adapter's names.
     */
    private List<DocModel> docs = new ArrayList<>();

    @Override
    protected int setView() {
        return R.layout.activity_bjb_edit_text;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        data = getIntent().getStringExtra("data");
        distri = getIntent().getStringExtra("distri");
        sectionId = getIntent().getStringExtra("section_id");
        // Calling equals on the constant means a null data value simply gets the instructions
        // title.
        setTitle(DOWNLOAD.equals(data) ? DOWNLOAD : "办理说明");
    }

    @Override
    protected void findViews() {
        tvContent = (TextView) mDecorView.findViewById(R.id.tv_content);
        listView = (ListView) mDecorView.findViewById(R.id.list_view);
    }

    @Override
    protected void initEvent() {
        // A file opens in whatever app takes its address (a browser downloads it).
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position matches docs because the adapter's names were built from docs in the
                // same order.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(EditStepBJBAdapter.delUrl(docs.get(position).getSrc()))));
            }
        });
    }

    @Override
    protected void loadData() {
        // Placeholder text until the request answers; success and error both overwrite it.
        tvContent.setText("加载中..");
        if (DOWNLOAD.equals(data)) {
            UserApiClient.docs(distri, sectionId)
                    .compose(bindToLifecycle())
                    .flatMap(new DocCodec())
                    .subscribe(new Observer<List<DocModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<DocModel> value) {
                            // Replaced before the empty check, so an empty answer leaves docs
                            // empty and clicks have nothing to index.
                            docs = value;
                            if (docs.isEmpty()) {
                                tvContent.setText("暂无文件");
                                return;
                            }
                            List<String> names = new ArrayList<>();
                            for (DocModel doc : docs) {
                                names.add(doc.getName());
                            }
                            listView.setAdapter(new ArrayAdapter<>(BJBEditTextActivity.this, android.R.layout.simple_list_item_1, names));
                            listView.setVisibility(View.VISIBLE);
                            // Cleared once the list is shown, so the loading text does not stay
                            // above it.
                            tvContent.setText("");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The message is shown in place and also as a toast.
                            tvContent.setText(e.getMessage());
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            UserApiClient.tips(data, distri)
                    .compose(bindToLifecycle())
                    .flatMap(new TipsCodec())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String value) {
                            // RxJava 2 does not emit null, so value is non-null here; an empty
                            // answer gets the placeholder.
                            tvContent.setText(value.isEmpty() ? "暂无说明" : value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            tvContent.setText(e.getMessage());
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
