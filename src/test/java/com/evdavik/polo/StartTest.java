/*
 * Smoke test that builds every activity the manifest declares through Robolectric's full lifecycle
 * setup and checks that each one has a content view. Failures are collected instead of thrown at
 * once, so a single run reports every broken screen. extras supplies the intent data that some
 * screens need before they can start.
 */
package com.evdavik.polo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evdavik.polo.activity.XdActivity;
import com.evdavik.polo.bean.ShengBean;
import com.evdavik.polo.me.SelectOpenBankShiActivity;
import com.evdavik.polo.me.XianActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTest {

    /** Every activity of the manifest starts with its layout. */
    @Test
    public void everyActivityStarts() throws Exception {
        PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), PackageManager.GET_ACTIVITIES);
        StringBuilder failed = new StringBuilder();
        for (ActivityInfo a : info.activities) {
            try {
                Class<? extends Activity> type = Class.forName(a.name).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, extras(new Intent(context(), type))).setup().get();
                assertNotNull(a.name, activity.findViewById(android.R.id.content));
            } catch (Throwable e) {
                failed.append(a.name).append(": ").append(e).append('\n');
                e.printStackTrace();
            }
        }
        if (failed.length() > 0) {
            // One AssertionError carries a "name: cause" line for each activity that failed.
            throw new AssertionError(failed.toString());
        }
    }

    /** The extras that the screens' callers always give. */
    private static Intent extras(Intent intent) {
        String name = intent.getComponent().getClassName();
        if (name.equals(XdActivity.class.getName())) {
            // XdActivity gets four string extras: a restaurant id of "1", with the name, logo and
            // order id left empty.
            intent.putExtra("rid", "1").putExtra("rname", "").putExtra("rlogo", "").putExtra("orderId", "");
        } else if (name.equals(SelectOpenBankShiActivity.class.getName()) || name.equals(XianActivity.class.getName())) {
            // Both region screens read a ShengBean.DataBean under "bean". putExtra accepts the
            // bean only because it is Serializable or Parcelable.
            ShengBean.DataBean region = new ShengBean.DataBean();
            region.code = "110000";
            region.areaName = "北京市";
            intent.putExtra("bean", region);
        }
        return intent;
    }
}
