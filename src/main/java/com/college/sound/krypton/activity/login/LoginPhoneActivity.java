/*
 * Hosts the phone-login screen. It builds a LoginPhoneHolder on the root of its layout and gives
 * it the base activity's loading dialog. The back key and back press both go to the holder's exit,
 * which opens MainActivity and finishes this activity.
 */
package com.college.sound.krypton.activity.login;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.login.holder.LoginPhoneHolder;
import com.college.sound.krypton.base.BaseActivity;

public class LoginPhoneActivity extends BaseActivity {
    private LoginPhoneHolder phoneHolder;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initData() {
        // The first child of the window's content frame is the root of the layout set from
        // getContentViewResId, so the holder's view lookups run against that layout.
        phoneHolder = new LoginPhoneHolder(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        phoneHolder.initData(mLoading);
    }

    @Override
    public void onBackPressed() {
        if (phoneHolder != null) {
            phoneHolder.exitTo();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only an initial press (repeat count 0) triggers the exit; both branches return false, so
        // the key is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (phoneHolder != null) {
                phoneHolder.exitTo();
            }
            return false;
        } else {
            return false;
        }
    }
}
