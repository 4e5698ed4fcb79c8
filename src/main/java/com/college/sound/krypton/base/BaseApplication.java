/*
 * Application class that sets up app-wide services and holds shared state. onCreate first stores
 * the instance for static access, then starts Fresco with a bitmap memory cache capped by MAX_MEM,
 * then the live SDK and JPush. getSharedHelper builds one ObtainSharedData lazily from that
 * instance, so it works only after onCreate has run. clearLogin wipes the stored values and writes
 * back the agreement entries.
 */
package com.college.sound.krypton.base;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.bokecc.livemodule.LiveSDKHelper;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.lannerio.sent.basic.utils.ObtainSharedData;

/**
 * Describe: 全局application
 */
public class BaseApplication extends MyBaseApp {
	/*单例*/
	private static BaseApplication mInstance;
	/*最大占用*/
	private static int MAX_MEM = 20*1024*1024;
	/**
	 * Created on first use by getSharedHelper and shared by every caller after that.
	 */
	private static volatile ObtainSharedData sharedhelper;
	public String CC_USER_ID = "YOUR_CC_USER_ID";//cc环境id

	/**
	 * App-wide holder for a selected item position, read and written through the getter and setter
	 * below. It starts at 0.
	 */
	private int select_project_study_position;//选择项目类型下item

	public int getSelect_project_study_position() {
		return select_project_study_position;
	}

	public void setSelect_project_study_position(int select_project_study_position) {
		this.select_project_study_position = select_project_study_position;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the other setup steps so that code run during them can already reach
		// getInstance().
		mInstance = this;
		/*初始化frcso*/
		Fresco.initialize(this, getConfigureCaches(this));
		LiveSDKHelper.initSDK(this);//直播sdk初始化
		//推送
		// 设置开启日志,发布时请关闭日志
		JPushInterface.setDebugMode(true);
		// 初始化 JPush
		JPushInterface.init(this);
	}

	/**
	 * 获取mInstance
	 * @return 全局application实例
	 */
	public static BaseApplication getInstance() {
		return mInstance;
	}

	public static ObtainSharedData getSharedHelper() {
		if (sharedhelper == null) {
			// Double-checked lock so only one helper is made; the field is volatile.
			synchronized (BaseApplication.class) {
				if (sharedhelper == null) {
					// getInstance() must already be set here; a call before onCreate would give
					// the helper a null context.
					sharedhelper = new ObtainSharedData(getInstance(),null);
				}
			}
		}
		return sharedhelper;
	}


	/**
	 * Clears the stored login and everything else stored; the agreement choice and the agreement
	 * links, which the login screen opens, stay.
	 */
	public static void clearLogin() {
		// The two links are read before the wipe, because removeClear drops them along with the
		// login data.
		String user_protocol = getSharedHelper().getValue("user_protocol");
		String secret_protocol = getSharedHelper().getValue("secret_protocol");
		getSharedHelper().removeClear();
		// The agreement flag is written as "1" whatever it held before the wipe.
		getSharedHelper().setValue("is_agree_rule", "1");
		getSharedHelper().setValue("user_protocol", user_protocol);
		getSharedHelper().setValue("secret_protocol", secret_protocol);
	}

	private ImagePipelineConfig getConfigureCaches(Context context) {
		// MAX_MEM is 20*1024*1024 = 20,971,520 bytes and fills the first and third parameters; the
		// other three are Integer.MAX_VALUE.
		MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
				MAX_MEM,
				Integer.MAX_VALUE,
				MAX_MEM,
				Integer.MAX_VALUE,
				Integer.MAX_VALUE);

		// The supplier hands back the same params object on every call, so the cache limits stay
		// fixed while the app runs.
		Supplier<MemoryCacheParams> mSupplierMemoryCacheParams = new Supplier<MemoryCacheParams>() {
			@Override
			public MemoryCacheParams get() {
				return bitmapCacheParams;
			}
		};
		ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
		builder.setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams);
		return builder.build();
	}
}
