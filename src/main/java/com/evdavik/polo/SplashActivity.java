/*
 * Shows the splash layout, registers the activity with MyApplication, and after a 500 ms delay
 * opens MainActivity and closes itself.
 */
package com.evdavik.polo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.utils.SharedPreferencesHelper;

/**
 * @Description 类说明: 开屏页面
 */
public class SplashActivity extends AppCompatActivity {

    private SharedPreferencesHelper preferencesHelper;
    private ImageView img;
    private Runnable enterRunnable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_layout);
        preferencesHelper = new SharedPreferencesHelper(this, "file_config");
        // img must be found before enterIn runs, because the delayed start is posted through this
        // view.
        img = (ImageView) findViewById(R.id.img_id);
        MyApplication.getInstance().addActivity(this); // 写入自定义的容器进行存储。
        enterIn();
    }

    /**
     * onResume posts the Runnable through img, which queues it on the main thread, so startActivity
     * and finish run there; onPause takes it back.
     */
    private void enterIn() {
        preferencesHelper.getBoolean("isFirst", false);
        preferencesHelper.getString("userId", null);

        // 延时后进入主页面
        enterRunnable = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing after the start removes the splash screen from the back stack, so Back
                // from MainActivity does not return to it.
                finish();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        img.postDelayed(enterRunnable, 500);
    }

    @Override
    protected void onPause() {
        img.removeCallbacks(enterRunnable);
        super.onPause();
    }
}
