/*
 * Shows one course's details and drives joining it. initData binds the screen's views, wires one
 * shared click listener and requests the course by course_id. The success callback fills the
 * title, content line, price, teacher avatars and an HTML detail view, and shows a cover image, a
 * video player, both or neither. The join button either runs a chain of three requests (check,
 * fetch the user's info, open the free course) that ends in RegistrationResultActivity, or opens a
 * customer service dialog. The host must call setId before initData, and must forward back presses
 * and the pause, resume, destroy and configuration events so the video player and its
 * OrientationUtils follow the lifecycle.
 */
package com.college.sound.krypton.activity.holder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.AddTeacherWeChatActivity;
import com.college.sound.krypton.activity.RegistrationResultActivity;
import com.college.sound.krypton.adapter.SystemCourseHeadAdapter;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.GoodsWebDetails;
import com.college.sound.krypton.entitty.GoodsWebListData;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.entitty.UserWebStudentLoginInfoData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.FrescoUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.utils.WebViewMod;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseDetailsHolder extends BaseHolder {
    /**
     * Views bound by initData and null until then, so every method that touches views, including
     * the lifecycle forwards, requires initData to have run first.
     */
    private CourseDetailsViewHolder detailsViewHolder;
    private int type = 1;
    private SystemCourseHeadAdapter courseHeadAdapter;
    /**
     * Last parsed details response. The join click reads it to choose between the free and paid
     * paths, and initGoodsCheck reads it for the goods id.
     */
    private GoodsWebDetails goodsWebDetails;
    /**
     * Sources for the HTML image page built by initWebView. The details callback replaces its
     * content with a single entry, the detail string.
     */
    private List<String> images_list;
    /**
     * Sent as "id" in the details request and as "goodsId" when opening a free course.
     */
    private int course_id;
    public CourseDetailsHolder(Context context, View mRootView) {
        super(context, mRootView);
    }

    /**
     * Must be called before initData, because initData immediately requests details using
     * course_id; type defaults to 1 when this is never called.
     */
    public void setId(int id, int type) {
        this.course_id = id;
        this.type = type;
    }

    @Override
    public void initData() {
        super.initData();
        // Binding must come before the setText and listener calls below. It throws if the layout
        // lacks any bound view.
        detailsViewHolder = new CourseDetailsViewHolder(mView);
        detailsViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_course_details_type));
        // INVISIBLE hides the right title block but keeps its space in the layout.
        detailsViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        // All three views share clickListener, which dispatches on view id; the dialog's two icons
        // are added to the same listener later.
        detailsViewHolder.linearMainTitleLeft.setOnClickListener(clickListener);
        detailsViewHolder.imagesCourseDetailsService.setOnClickListener(clickListener);
        detailsViewHolder.textCourseDetailsJoin.setOnClickListener(clickListener);
        // Created before the request so the callback can clear and refill it.
        images_list = new ArrayList<>();
        initGoodsDetails();
    }

    private void initGoodsDetails() {
        // Shown here and dismissed as the first step of onSuccessResponse.
        mLoading.show();
        // intent_map is shared by every request and by the result-screen intents. It is cleared
        // before each use so keys left by the previous use are not sent.
        intent_map.clear();
        intent_map.put("id", course_id);
        RxRequestManager.getInstance().getGoodsWebGoodsDetails(mContext,intent_map,Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                goodsWebDetails = JSON.parseObject(response,GoodsWebDetails.class);
                // Only a response with data makes linear_have_all visible; otherwise no view is
                // changed.
                if(goodsWebDetails.getData() != null){
                    detailsViewHolder.linear_have_all.setVisibility(View.VISIBLE);
                    if(DialogUtils.strIsnull(goodsWebDetails.getData().getName())){
                        detailsViewHolder.textCourseDetailsTitle.setText(goodsWebDetails.getData().getName());
                    }
                    // The type name picks the content line. A name containing "系统" shows
                    // initAddDate(1) and initAddDate(study circle) joined by "-". A name
                    // containing "录播" shows the sell point. Any other type leaves the content text
                    // unchanged.
                    if(goodsWebDetails.getData().getTypeName().contains("系统")){
                        String start_date = DialogUtils.initAddDate(1);
                        String end_date = DialogUtils.initAddDate(goodsWebDetails.getData().getStudyCircle());
                        detailsViewHolder.textCourseDetailsContent.setText(start_date+"-"+end_date);
                    }else if(goodsWebDetails.getData().getTypeName().contains("录播")){
                        if(DialogUtils.strIsnull(goodsWebDetails.getData().getSellPoint())){
                            detailsViewHolder.textCourseDetailsContent.setText(goodsWebDetails.getData().getSellPoint());
                        }
                    }
                    // Exact comparison with zero. A price of 0 shows the free text; any other
                    // price shows a ¥-prefixed number with up to four decimals and no trailing
                    // zeros, e.g. 99.5 becomes "¥99.5" and 100.0 becomes "¥100".
                    if(goodsWebDetails.getData().getPrice() == 0.0f){
                        detailsViewHolder.textCourseDetailsPrice.setText(mContext.getResources().getString(R.string.text_good_free));
                    }else {
                        DecimalFormat decimalFormat=new DecimalFormat("###.####");
                        detailsViewHolder.textCourseDetailsPrice.setText("¥"+decimalFormat.format(goodsWebDetails.getData().getPrice()) +"");
                    }
                    // initRecycler runs only for a non-null teacher list with at least one entry.
                    if(goodsWebDetails.getData().getTeacher() != null){
                        if(goodsWebDetails.getData().getTeacher().size() >= 1){
                            initRecycler(goodsWebDetails.getData().getTeacher());
                        }
                    }
                    // The detail string becomes the only image source for the WebView page.
                    if(DialogUtils.strIsnull(goodsWebDetails.getData().getDetail())){
                        images_list.clear();
                        images_list.add(goodsWebDetails.getData().getDetail());
                        initWebView();
                    }
                    // Four cases from cover and video. Both: cover view and player are visible,
                    // and the cover becomes the player thumbnail. Cover only: the cover is shown
                    // through Fresco and the player is gone. Video only: the cover view is gone
                    // and the player uses the default thumbnail. Neither: the cover, the player
                    // and their linearVideo container are all gone.
                    if(DialogUtils.strIsnull(goodsWebDetails.getData().getCover())){
                        if(DialogUtils.strIsnull(goodsWebDetails.getData().getVideo())){
                            detailsViewHolder.simpleCourseDetails.setVisibility(View.VISIBLE);
                            detailsViewHolder.detailPlayer.setVisibility(View.VISIBLE);
                            initVideo(goodsWebDetails.getData().getCover(),goodsWebDetails.getData().getVideo());
                        }else {
                            detailsViewHolder.simpleCourseDetails.setVisibility(View.VISIBLE);
                            detailsViewHolder.detailPlayer.setVisibility(View.GONE);
                            FrescoUtils.showProgressivePic(goodsWebDetails.getData().getCover(),detailsViewHolder.simpleCourseDetails);
                        }
                    }else {
                        if(DialogUtils.strIsnull(goodsWebDetails.getData().getVideo())){
                            detailsViewHolder.simpleCourseDetails.setVisibility(View.GONE);
                            detailsViewHolder.detailPlayer.setVisibility(View.VISIBLE);
                            initVideo(null,goodsWebDetails.getData().getVideo());
                        }else {
                            detailsViewHolder.simpleCourseDetails.setVisibility(View.GONE);
                            detailsViewHolder.detailPlayer.setVisibility(View.GONE);
                            detailsViewHolder.linearVideo.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Created on each initVideo call and kept disabled until the video is prepared. It stays null
     * if no video was set up, which the null checks below rely on.
     */
    private OrientationUtils orientationUtils;
    /**
     * isPlay becomes true on onPrepared; onDestroy releases the player, and onConfigurationChanged
     * forwards events, only after that. isPause mirrors the last onPause or onResume call.
     */
    private boolean isPlay;
    private boolean isPause;

    /**
     * smallurl is the thumbnail. It is loaded with Glide when DialogUtils.strIsnull accepts it,
     * falling back to gallery_pick_photo on a load error; otherwise a fixed launcher image is
     * used. Callers pass null when there is no cover.
     */
    public void initVideo(String smallurl, String videourl) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (DialogUtils.strIsnull(smallurl)) {
            Glide.with(mContext).load(smallurl).apply(new RequestOptions().error(R.mipmap.gallery_pick_photo)).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher_code_new);
        }

        //隐藏标题
        detailsViewHolder.detailPlayer.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        detailsViewHolder.detailPlayer.getBackButton().setVisibility(View.GONE);

        // The cast requires mContext to be an Activity; initWebView and onConfigurationChanged
        // cast it the same way.
        orientationUtils = new OrientationUtils((Activity) mContext, detailsViewHolder.detailPlayer);

        //设置旋转
        orientationUtils.setEnable(false);


        // The options turn off automatic rotation and the full-screen animation, turn on the
        // full-screen lock, skip caching while playing and set an empty title. build applies them
        // all to detailPlayer.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videourl)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Orientation handling is switched on only once the video is prepared.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving full screen returns the activity to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the player freezes orientation handling, and unlocking restores it.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detailsViewHolder.detailPlayer);

        // The full-screen button first rotates through orientationUtils, then opens window full
        // screen.
        detailsViewHolder.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏ActionBar，第二个true是否需要隐藏StatusBar
                detailsViewHolder.detailPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
    }

    /**
     * Returns the screen to portrait first, then leaves window fullscreen if the player was in it.
     * @return true when the back press only left fullscreen
     */
    public boolean onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        return GSYVideoManager.backFromWindowFull(mContext);
    }

    /**
     * Acts through getCurrentPlayer and sets isPause, which stops onConfigurationChanged from
     * forwarding events.
     */
    public void onPause() {
        detailsViewHolder.detailPlayer.getCurrentPlayer().onVideoPause();
        isPause = true;
    }

    public void onResume() {
        // Clears isPause so configuration changes reach the player again.
        detailsViewHolder.detailPlayer.getCurrentPlayer().onVideoResume(false);
        isPause = false;
    }

    public void onDestroy() {
        // Only a player that reached onPrepared is released. The orientation listener is released
        // whenever initVideo ran.
        if (isPlay) {
            detailsViewHolder.detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Forwards configuration changes to the player only while a prepared video is not paused.
        if (isPlay && !isPause) {
            detailsViewHolder.detailPlayer.onConfigurationChanged((Activity) mContext, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * One listener serves both the screen and the dialog and switches on view id; clicks arrive
     * through NoDoubleClickListener's onNoDoubleClick.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.linear_main_title_left:
                    endActivity();
                    break;
                case R.id.images_course_details_service:
                    // Opens the dialog only when DialogUtils.nologin(mContext) returns true; each
                    // opening builds a new dialog.
                    if(DialogUtils.nologin(mContext)) {
                        contactCustomerService();
                    }
                    break;
                // Dismisses the dialog if it is showing, then opens AddTeacherWeChatActivity.
                case R.id.images_icon_text_service_krfy:
                    if (isShow()){
                        contact_customer_service_dialog.dismiss();
                    }
                    DialogUtils.switchTo(mContext,AddTeacherWeChatActivity.class);
                    break;
                case R.id.images_contact_customer_close:
                    if (isShow()){
                        contact_customer_service_dialog.dismiss();
                    }
                    break;
                case R.id.text_course_details_join:
                    if(DialogUtils.nologin(mContext)) {
                        // A loaded zero-price course goes to the free-join chain. A paid course,
                        // or details not yet loaded, opens the customer service dialog unless one
                        // is already showing.
                        if(goodsWebDetails != null && goodsWebDetails.getData().getPrice() == 0.f){
                            initGoodsCheck();
                        }else {
                            if(!isShow()){
                                contactCustomerService();
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 讲师头像列表
     */
    private void initRecycler(List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> datas) {
        // The layout manager and adapter are created on the first call only; later calls reuse
        // them.
        if (courseHeadAdapter == null) {
            CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(mContext);
            mLayoutManager.setScrollEnabled(false);//禁止滑动
            mLayoutManager.setOrientation(CustomLinearLayoutManager.HORIZONTAL);//设置为横向滑动
            detailsViewHolder.recyclerCourseDetailsHead.setLayoutManager(mLayoutManager);
            courseHeadAdapter = new SystemCourseHeadAdapter(mContext);
            detailsViewHolder.recyclerCourseDetailsHead.setAdapter(courseHeadAdapter);
        }
        // Clears earlier avatars so a repeated call replaces the list instead of appending to it.
        if (courseHeadAdapter != null && courseHeadAdapter.getDataList() != null) {
            courseHeadAdapter.ClearData();
        }
        courseHeadAdapter.addData(datas);
    }

    /**
     * 课程介绍图片显示
     */
    private void initWebView() {
        // JavaScript, zoom without on-screen controls, a wide viewport fitted to the screen and a
        // single-column layout are all set before the page loads.
        WebSettings settings = detailsViewHolder.webCourseDetailsImages.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true); // 使能兼容双击缩放
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);//设置默认比例
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        StringBuilder builder = new StringBuilder();
        // Builds one full-width img tag per entry, HTML-encoding each source so quotes or angle
        // brackets stay inside the src attribute. For example, ["a.png"] gives <body><img
        // width="100%" src="a.png" /></body>. An empty list loads an empty page.
        if (images_list != null && images_list.size() >= 1) {
            builder.append("<body>");
            for (int i = 0; i < images_list.size(); i++) {
                builder.append("<img width=\"100%\" src=\"");
                builder.append(TextUtils.htmlEncode(images_list.get(i)) + "\"");
                builder.append(" />");
            }
            builder.append("</body>");
        }
        // Loaded as UTF-8 HTML with a null base URL.
        detailsViewHolder.webCourseDetailsImages.loadDataWithBaseURL(null, builder.toString(),"text/html", "UTF-8", null);
    }

    //验证接口
    private void initGoodsCheck() {
        mLoading.show();
        intent_map.clear();
        // The check uses the id from the details response, while initGoodsOpenFree sends
        // course_id.
        intent_map.put("id",goodsWebDetails.getData().getId());
        RxRequestManager.getInstance().getGoodsWebGoodsCheck(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                UserWebSmsData webSmsData = JSON.parseObject(response,UserWebSmsData.class);
                // Only code 200 together with success continues to getHaveInfo. Any other answer
                // opens RegistrationResultActivity with type 2.
                if(webSmsData.getCode() ==200 && webSmsData.isSuccess()) {
                    getHaveInfo();
                }else {
                    intent_map.clear();
                    intent_map.put("type",2);
                    DialogUtils.switchTo(mContext,RegistrationResultActivity.class,intent_map);
                }
            }
        });
    }

    /**
     * 免费参加必须要有信息 获取登录者个人信息
     */
    public void getHaveInfo() {
        mLoading.show();
        intent_map.clear();
        RxRequestManager.getInstance().getUserWebStudentLoginInfo(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                UserWebStudentLoginInfoData infoData = JSON.parseObject(response, UserWebStudentLoginInfoData.class);
                // Without data the chain stops here, with only the loading indicator dismissed.
                if (infoData.getData() != null) {
                    //获取有信息继续执行接口
                    initGoodsOpenFree(infoData);
                }
            }
        });
    }

    /**
     * 免费参加课程
     */
    private void initGoodsOpenFree(UserWebStudentLoginInfoData infoData) {
        mLoading.show();
        intent_map.clear();
        intent_map.put("goodsId", course_id);
        // studentName and studentNickName both take the nickname.
        intent_map.put("studentName", infoData.getData().getNickName());
        intent_map.put("studentNickName", infoData.getData().getNickName());
        intent_map.put("studentPhone", infoData.getData().getPhone());
        RxRequestManager.getInstance().postGoodsWebGoodsOpenFree(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                UserWebSmsData webSmsData = JSON.parseObject(response, UserWebSmsData.class);
                // Type 1 is sent only for code 200 with success; every other response opens the
                // result screen with type 2.
                if (webSmsData.getCode() == 200) {
                    if (webSmsData.isSuccess()) {
                        intent_map.clear();
                        intent_map.put("type", 1);
                        DialogUtils.switchTo(mContext, RegistrationResultActivity.class, intent_map);
                    } else {
                        intent_map.clear();
                        intent_map.put("type", 2);
                        DialogUtils.switchTo(mContext, RegistrationResultActivity.class, intent_map);
                    }
                } else {
                    intent_map.clear();
                    intent_map.put("type", 2);
                    DialogUtils.switchTo(mContext, RegistrationResultActivity.class, intent_map);
                }
            }
        });
    }

    //客服弹窗
    private Dialog contact_customer_service_dialog;

    /**
     * True only when a dialog has been created and is currently on screen.
     */
    public boolean isShow() {
        if (contact_customer_service_dialog != null && contact_customer_service_dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 联系客服
     */
    private void contactCustomerService() {
        // Builds a new dialog on each call and replaces the field, so isShow and the dismiss calls
        // act on the latest one.
        contact_customer_service_dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_contact_customaer_service, null);
        CustomerServiceViewHolder viewHolder = new CustomerServiceViewHolder(view);
        contact_customer_service_dialog.setContentView(view);
        // Outside taps do not dismiss it; the two icons wired below do, through clickListener.
        contact_customer_service_dialog.setCanceledOnTouchOutside(false);
        viewHolder.images_icon_text_service_krfy.setOnClickListener(clickListener);
        viewHolder.imagesContactCustomerClose.setOnClickListener(clickListener);
        contact_customer_service_dialog.show();
    }

    /**
     * Holds the dialog's two icons, filled by ButterKnife.bind from the inflated dialog view.
     */
    static
    class CustomerServiceViewHolder {
        @BindView(R.id.images_icon_text_service_krfy)
        ImageView images_icon_text_service_krfy;
        @BindView(R.id.images_contact_customer_close)
        ImageView imagesContactCustomerClose;

        CustomerServiceViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holds every details-screen view used here; binding fails at once if the layout lacks any of
     * them.
     */
    static
    class CourseDetailsViewHolder {
        @BindView(R.id.images_main_title_linear_left_images)
        ImageView imagesMainTitleLinearLeftImages;
        @BindView(R.id.text_main_title_linear_left_title)
        TextView textMainTitleLinearLeftTitle;
        @BindView(R.id.linear_main_title_left)
        LinearLayout linearMainTitleLeft;
        @BindView(R.id.text_main_top_title)
        TextView textMainTopTitle;
        @BindView(R.id.text_main_title_linear_right_title)
        TextView textMainTitleLinearRightTitle;
        @BindView(R.id.linear_main_title_right)
        RelativeLayout linearMainTitleRight;
        @BindView(R.id.simple_course_details)
        SimpleDraweeView simpleCourseDetails;
        @BindView(R.id.detail_player)
        StandardGSYVideoPlayer detailPlayer;
        @BindView(R.id.linear_video)
        RelativeLayout linearVideo;
        @BindView(R.id.text_course_details_title)
        TextView textCourseDetailsTitle;
        @BindView(R.id.text_course_details_content)
        TextView textCourseDetailsContent;
        @BindView(R.id.recycler_course_details_head)
        MyRecyclerView recyclerCourseDetailsHead;
        @BindView(R.id.text_course_details_price)
        TextView textCourseDetailsPrice;
        @BindView(R.id.web_course_details_images)
        WebViewMod webCourseDetailsImages;
        @BindView(R.id.images_course_details_service)
        ImageView imagesCourseDetailsService;
        @BindView(R.id.text_course_details_join)
        TextView textCourseDetailsJoin;
        @BindView(R.id.linear_have_all)
        LinearLayout linear_have_all;

        CourseDetailsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
