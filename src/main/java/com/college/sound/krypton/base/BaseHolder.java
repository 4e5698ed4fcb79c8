/*
 * Base for holder objects that wrap a view and its context, outside of RecyclerView. The
 * constructor stores both, creates an empty intent_map for screen launches and a loading dialog.
 * Subclasses override initData and initClick and attach click_listener to views, so taps reach
 * initClick through the no-double-click guard.
 */
package com.college.sound.krypton.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;

import java.util.HashMap;

/**
 * Describe:holder封装的基类
 */
public class BaseHolder {
  /*上下文*/
  public Context mContext;
  /*当前的view*/
  public View mView;
  /*loading*/
  public Dialog mLoading;
  //通用变量
  public HashMap<String, Object> intent_map;//跳转map传递参数
  /**
   * 设置防重复点击事件处理
   */
  public NoDoubleClickListener click_listener = new NoDoubleClickListener() {
    @Override
    protected void onNoDoubleClick(View v) {
      // All clicks routed through this listener end up in initClick with the tapped view, so one
      // override can handle several views.
      initClick(v);
    }
  };

  public BaseHolder(Context context, View view) {
    this.mContext = context;
    this.mView = view;
    intent_map = new HashMap<String, Object>();//初始化跳转传参map
    mLoading = DialogUtils.createLoadingDialog(context);//loading
  }
  /**
   * 子类实现
   */
  public void initData() {

  }

  /**
   * 子类实现
   */
  public void initClick(View v) {

  }

  /**
   * 结束当前activity
   */
  public void endActivity() {
    // mContext must be an Activity; any other Context fails with a ClassCastException here.
    Activity act = (Activity) mContext;
    act.finish();
  }

  /**
   * 竖屏的状态
   *
   * @return 非横屏时为true
   */
  public boolean isPortrait() {
    /*屏幕的方向*/
    int scrrenOrientation = BaseApplication.getInstance().getApplicationContext().
            getResources().getConfiguration().orientation;
    /**
     * 2表示横屏的状态
     */
    if (scrrenOrientation != Configuration.ORIENTATION_LANDSCAPE) {
      // Reads the application's configuration, not mContext. Any orientation other than landscape,
      // including undefined, counts as portrait.
      return true;
    } else {
      return false;
    }
  }
}
