/*
 * Base for the app's activities, holding the setup that every screen shares. onCreate sets the
 * content view from getContentViewResId, registers the activity with AppManager, locks it to
 * portrait, styles the status bar and creates the loading dialog, and only then calls the
 * subclass's initData. After initData it checks the network and shows a toast when none is
 * available. Lifecycle callbacks keep activityState current, and onDestroy removes the activity
 * from AppManager again. Helpers cover the status bar color, screen orientation and the soft
 * keyboard.
 */
package com.college.sound.krypton.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.college.sound.krypton.R;
import com.college.sound.krypton.utils.DialogUtils;
import com.lannerio.sent.basic.utils.StatusBarUtil;

/**
 * Describe:基础父Activity
 * 
 */
public abstract class BaseActivity extends AppCompatActivity {
	/*当前activity状态*/
	private static final int ACTIVITY_RESUME = 0; /*resume*/
	/**
	 * The pause code is set first and the stop code after it, since onPause runs before onStop, so
	 * an activity that has left the screen reads 1.
	 */
	private static final int ACTIVITY_STOP = 1; /*stop*/
	private static final int ACTIVITY_PAUSE = 2; /*pause*/
	private static final int ACTIVITY_DESTROY = 3; /*destroy*/
	/**
	 * Holds one of the four codes above; it is 0 until the first onResume runs.
	 */
	public int activityState;
	public Dialog mLoading;//loading

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set first so that views exist when initData runs a few steps later.
		setContentView(getContentViewResId());
		/**************加入到AppManage管理器中*********************/
		AppManager.getAppManager().addActivity(this);
		// Every subclass starts in portrait; a subclass can call setOrientationFalg again later to
		// change this.
		setOrientationFalg(1);
		StatusBarUtil.setStatusBarMode(this,true,R.color.font_color_ff);
		// mLoading is created before initData, so subclasses can show the dialog from inside
		// initData.
		mLoading = DialogUtils.createLoadingDialog(this);//loading
		initData();

		// The check comes after initData and only shows a message; initData has already run
		// whether or not there is a network.
		if (!isNetWork()){
			isNoIntent();
		}
	}

	protected void initSpecialData() {
		// A fixed RGB color of 253, 66, 41 is passed straight through; subclasses opt in by
		// calling this method.
		setStatusBarColor(getWindow(), Color.rgb(253, 66, 41));
	}

	/**
	 * The second argument is used as a color value, not a resource id. On versions below API 21
	 * the method does nothing.
	 */
	public static void setStatusBarColor(Window window, int colorId) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21表示5.0
			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// finally change the color
			window.setStatusBarColor(colorId);
		}
	}

	/**
	 * @return false:无网络
	 */
	protected boolean isNetWork(){
		//有网络情况
		ConnectivityManager connectivityManager =
				(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns true only when the service exists, there is an active network, and that network
		// reports available; any missing piece gives false.
		return (connectivityManager !=null && connectivityManager.getActiveNetworkInfo() !=null &&
				connectivityManager.getActiveNetworkInfo().isAvailable());
	}

	/**
	 * 无网络提示
	 */
	public void isNoIntent(){
		DialogUtils.showToastShort(this,"当前无网络，请检查您的网络连接");
	}

	/**
	 * 子类初始化数据的抽象方法
	 */
	protected abstract void initData();

	/**
	 * 子类都会实现的抽象方法
	 * @return 布局资源id
	 */
	protected abstract int getContentViewResId();

	/**
	 * 设置屏幕显示的方向
	 * @param orientation  1是表示竖屏显示 2表示横屏显示  3表示根据传感器方向显示
	 */
	public void setOrientationFalg(int orientation){
		// Values other than 1, 2 and 3 leave the current requested orientation unchanged.
		switch (orientation){
			case 1:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				break;
			case 2:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				break;
			case 3:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityState = ACTIVITY_RESUME;
	}

	@Override
	protected void onStop() {
		super.onStop();
		activityState = ACTIVITY_STOP;
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityState = ACTIVITY_PAUSE;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The state is marked destroyed and the activity is removed from AppManager, so the
		// manager stops holding a finished screen.
		activityState = ACTIVITY_DESTROY;
		/**************从AppManage管理器中移除*********************/
		AppManager.getAppManager().removeActivity(this);
	}

	/**
	 * 关闭键盘事件
	 */
	public void closeKeyboard(){
		// peekDecorView returns null if the window's decor has not been created yet, and in that
		// case there is no window token, so nothing is hidden.
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public void showEditAndKeyboard(EditText editText){
		//设置可获得焦点
		editText.setFocusable(true);
		// Focus in touch mode is needed as well, or requestFocus can fail on a touch device and
		// the keyboard would not attach to this field.
		editText.setFocusableInTouchMode(true);
		//请求获得焦点
		editText.requestFocus();
		//调用系统输入法
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}


}
