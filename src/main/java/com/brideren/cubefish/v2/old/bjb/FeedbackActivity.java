/*
 * Screen where the user types feedback and submits it with the current user's id through
 * UserApiClient.feedback. An optional "data" extra, the section title sent by the step adapter, is
 * shown as a label above the input. findViews must run before initEvent and loadData, because both
 * use the views it looks up. The button is enabled only while the text is non-empty, is disabled
 * while a request is running, and is enabled again when the request errors or completes; a reply
 * with code 0 closes the screen.
 */
package com.brideren.cubefish.v2.old.bjb;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.brideren.cubefish.v2.R;
import com.brideren.cubefish.v2.app.AppCache;
import com.brideren.cubefish.v2.old.lib.BaseActivity;
import com.brideren.cubefish.v2.old.lib.BaseBean;
import com.brideren.cubefish.v2.old.lib.UserApiClient;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected int setView() {
        // Layout that must contain content_et, button and tips_tv for findViews.
        return R.layout.activity_old_feedback;
    }

    private EditText contentEt;
    private Button button;
    private KProgressHUD kProgressHUD;
    private TextView tipsTv;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        getSupportedActionBar().setLeftText("我的");
        setStatusBarColor(Color.WHITE);
        setTitle("问题反馈");

        // One progress HUD made here, shown on subscribe and dismissed on next, error or complete.
        kProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中..")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    @Override
    protected void findViews() {
        contentEt = (EditText) mDecorView.findViewById(R.id.content_et);
        button = (Button) mDecorView.findViewById(R.id.button);
        tipsTv = (TextView) mDecorView.findViewById(R.id.tips_tv);


    }

    @Override
    protected void initEvent() {

        button.setOnClickListener(this);

        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the enabled state changes; both branches set the same background.
                if (!TextUtils.isEmpty(contentEt.getText())) {
                    button.setBackgroundResource(R.drawable.selector_login_btn);
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                    button.setBackgroundResource(R.drawable.selector_login_btn);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // An absent or empty extra hides the label, and otherwise it shows as "title: ".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {

            tipsTv.setVisibility(View.VISIBLE);
            tipsTv.setText(getIntent().getStringExtra("data") + ": ");
        } else {
            tipsTv.setVisibility(View.GONE);
        }

    }

    private void feedback(String userId, String feedback) {
        // bindToLifecycle ties the request to this activity's lifecycle.
        UserApiClient.feedback(userId, feedback)
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        kProgressHUD.show();
                    }

                    @Override
                    public void onNext(BaseBean value) {
                        kProgressHUD.dismiss();
                        // Code 0 means success, which shows a toast and closes the screen; any
                        // other code shows the server message and keeps the text for another try.
                        if (value.getCode() == 0) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        } else {
                            ToastUtils.showShort(value.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Enabling the button again lets the user retry after a network failure.
                        button.setEnabled(true);
                        kProgressHUD.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        button.setEnabled(true);
                        kProgressHUD.dismiss();
                    }
                });

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            // Disabled before sending so a second tap can't send the same feedback twice; the text
            // is sent untrimmed.
            button.setEnabled(false);
            feedback(String.valueOf(AppCache.INSTANCE.getCurrUser().getUserId()), contentEt.getText()
                    .toString());
        }
    }
}
