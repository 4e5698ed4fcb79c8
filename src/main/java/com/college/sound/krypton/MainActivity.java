/*
 * Runs the three-tab home screen on a TabFragmentHost, with one fragment per tab and each tab's
 * label used as its tag. initTabHost builds the tabs and installs a listener that sets the status
 * bar colour. For the second tab with no stored user token, the listener instead writes a
 * "no_login_status" flag and opens the phone login screen. onResume reads that flag to move to the
 * first tab, onNewIntent can select the second tab, and the back key goes through a two-press
 * exit.
 */
package com.college.sound.krypton;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.activity.login.LoginPhoneActivity;
import com.college.sound.krypton.base.AppManager;
import com.college.sound.krypton.base.BaseActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.fragment.MainOneHomeFragment;
import com.college.sound.krypton.fragment.MainThreeHomeFragment;
import com.college.sound.krypton.fragment.MainTwoHomeFragment;
import com.college.sound.krypton.utils.DialogUtils;
import com.lannerio.sent.basic.CustomView.TabFragmentHost;
import com.lannerio.sent.basic.utils.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity{

    @BindView(R.id.framelayout_mian)
    FrameLayout framelayoutMian;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(android.R.id.tabhost)
    TabFragmentHost mTabHost;
    @BindView(R.id.main_content)
    RelativeLayout mainContent;
    private LayoutInflater layoutInflater;
    /**
     * These three arrays run in parallel: index i gives the fragment class, the label that is also
     * the tab tag, and the icon. They must keep the same length and order.
     */
    private Class[] fragmentArray = {MainOneHomeFragment.class,MainTwoHomeFragment.class,MainThreeHomeFragment.class};
    private String[] mTextviewArray = {"课程","学习","我的"};
    private int[] mImageViewArray = {R.drawable.tab_one_icon,R.drawable.tab_two_icon,R.drawable.tab_three_icon};
    /**
     * Static flag that is true from initData until onDestroy, so other classes can read it without
     * a reference to this activity.
     */
    public static boolean isalive=false;
    /**
     * Set by the first back press and cleared by the timer two seconds later; a second press while
     * it is true exits the app.
     */
    private boolean isExit;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isalive=false;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        isalive=true;
        initTabHost();
    }

    private void initTabHost(){
        layoutInflater = LayoutInflater.from(this);
        // setup has to run before addTab, and fragments are swapped into the framelayout_mian
        // container through the support fragment manager.
        mTabHost.setup(this,getSupportFragmentManager(), R.id.framelayout_mian);
        mTabHost.getTabWidget().setDividerDrawable(null);
        int count = fragmentArray.length;
        for(int i = 0;i<count;i++){   //创建三个Fragment
            TabHost.TabSpec spec = mTabHost.newTabSpec(mTextviewArray[i]).setIndicator(getTabItemView(i));
            mTabHost.addTab(spec,fragmentArray[i],null);
        }
        // tabId is the label passed to newTabSpec, so these cases must match mTextviewArray
        // exactly; a tag that matches no case changes nothing.
        mTabHost.setOnTabChangedListener(tabId -> {
            switch (tabId) {
                case "课程":
                    StatusBarUtil.setStatusBarMode(MainActivity.this,true,R.color.font_color_ff);
                    break;
                case "学习":
                    //判断用户是否已经登录
                    if(TextUtils.isEmpty(BaseApplication.getSharedHelper().getUsertoken())){
                        // The value "1" is what onResume checks for when this activity comes back
                        // to the front.
                        BaseApplication.getSharedHelper().setValue("no_login_status","1");
                        DialogUtils.switchTo(this,LoginPhoneActivity.class);
                    }else {
                        StatusBarUtil.setStatusBarMode(MainActivity.this,true,R.color.font_color_ff);
                    }
                    break;
                case "我的":
                    StatusBarUtil.setStatusBarMode(MainActivity.this,true,R.color.font_color_6578ff);
                    break;
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: tapping the second tab while logged out stores "1" and opens login. When this
        // activity resumes, currTabhost(1) selects tab index 0 and the flag becomes "2", so later
        // resumes leave the tabs alone.
        if(DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("no_login_status")))
            if(BaseApplication.getSharedHelper().getValue("no_login_status").equals("1")) {
                currTabhost(1);
                BaseApplication.getSharedHelper().setValue("no_login_status", "2");
            }
    }

    //切换底部按钮判断当前显示页面
    public void currTabhost(int type){
        // type is 1-based and maps to tab index type - 1; values other than 1 to 3 are ignored.
        switch (type){
            case 1: mTabHost.setCurrentTab(0); break;//课程
            case 2: mTabHost.setCurrentTab(1); break;//学习
            case 3: mTabHost.setCurrentTab(2); break;//我的
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent. Only a "type_select" of 2 does
        // anything, selecting tab index 1; the default of 1 leaves the current tab.
        setIntent(intent);
        int moveType = intent.getIntExtra("type_select", 1);
        if(moveType==2){
            currTabhost(2);
        }
    }

    private View getTabItemView(int index){
        // Inflated with no parent, so layout params on the item's root are not applied; index must
        // lie within the three arrays.
        View view = layoutInflater.inflate(R.layout.main_tab_item_view, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_tab);
        TextView textView = (TextView) view.findViewById(R.id.text_tab);
        imageView.setImageResource(mImageViewArray[index]);
        textView.setText(mTextviewArray[index]);
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Every key, back included, returns false, and the superclass onKeyDown is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByDoubleClick();
        }
        return false;
    }

    /**
     * 双击退出应用
     */
    private void exitByDoubleClick() {
        if (!isExit) {
            isExit = true;
            DialogUtils.showToastShort(MainActivity.this, "再点击一次退出程序");
            // The task clears isExit and cancels its own timer so the timer thread ends. Example:
            // presses at 0 s and 1.5 s exit; a second press at 2.5 s just shows the toast again.
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    timer.cancel();
                }
            };
            timer.schedule(task, 2000);
        } else {
            // All activities tracked by AppManager are finished before System.exit ends the
            // process.
            AppManager.getAppManager().finishAllActivity();
            System.exit(0);
        }
    }

}
