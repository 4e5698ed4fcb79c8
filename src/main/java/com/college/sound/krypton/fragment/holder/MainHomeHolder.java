/*
 * Runs the home screen: once the views are bound it loads the site title, the banner, the course
 * goods lists and today's open classes. Each success callback parses the JSON with fastjson and
 * either fills a view or list or shows its empty-state placeholder. Pull-to-refresh repeats the
 * banner, goods and today's-class requests. Load-more needs no request, because it pages the
 * small-lesson list out of the leftover items `goodList` kept in `more_dates`. The inherited
 * `intent_map` is shared by every request and screen switch, so each use clears it first.
 * `onStart`, `onStop` and `onDestroy` drive the banner and assume `initData` has already run.
 */
package com.college.sound.krypton.fragment.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.CourseDetailsActivity;
import com.college.sound.krypton.activity.SystemCourseListActivity;
import com.college.sound.krypton.activity.live.network.LiveVideoNetWorkUtils;
import com.college.sound.krypton.activity.web.WebViewContentActivity;
import com.college.sound.krypton.adapter.PublicClassAdapter;
import com.college.sound.krypton.adapter.SmallLessonAdapter;
import com.college.sound.krypton.adapter.SystemCourseAdapter;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.CurriculumOpenClassTodayData;
import com.college.sound.krypton.entitty.CurriculumWebHomeWorkLivePlanData;
import com.college.sound.krypton.entitty.GoodsWebListData;
import com.college.sound.krypton.entitty.UserWebStudentLoginInfoData;
import com.college.sound.krypton.entitty.WebBannerListData;
import com.college.sound.krypton.entitty.WebWebsiteDetailsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.ClickHelper;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.lannerio.sent.basic.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the home page view; `mContext`, `mView`, `mLoading` and `intent_map` come from
 * `BaseHolder`.
 */
public class MainHomeHolder extends BaseHolder {
    /**
     * Created in `initData`, so every method that reaches a view depends on `initData` having run
     * first.
     */
    private MainHomeViewHolder viewHolder;
    private SystemCourseAdapter courseAdapter;
    private PublicClassAdapter publicClassAdapter;
    private SmallLessonAdapter smallLessonAdapter;
    /**
     * Kept as a field because the banner click handler indexes into it with the clicked position,
     * and `bannerNet` replaces it on every response.
     */
    private WebBannerListData banner_list_data;//banner
    /**
     * Opens live or replay rooms for today's open classes, using the holder's loading view and
     * context.
     */
    private LiveVideoNetWorkUtils netWorkUtils;
    /**
     * Small-lesson goods beyond the first ten from the last goods response, still waiting to be
     * shown by load-more; `onLoadmore` removes them from the front ten at a time.
     */
    private List<GoodsWebListData.DataBean.GoodsBean> more_dates;


    public MainHomeHolder(Context context, View mView) {
        super(context, mView);
    }

    /**
     * Order matters: the view holder has to exist before listeners or requests touch views, and
     * `initRecycler` creates the adapters that the goods and today's-class callbacks fill.
     */
    @Override
    public void initData() {
        super.initData();
        // Binds every annotated view field through `ButterKnife.bind` against this holder's root
        // view.
        viewHolder = new MainHomeViewHolder(mView);
        more_dates = new ArrayList<>();
        //初始化点击事件
        initLister();
        //站点详情
        initDetails();
        //初始化banner
        bannerNet();
        //初始化列表
        initRecycler();
        //商品列表(体系课|小课)
        goodList();
        //上课今天
        initOpenClassToday();
        //下拉刷新
        initSpring();

    }

    /**
     * Public so other code can reuse it. Both "look all" branches open the same list screen and
     * differ only by the `type` extra: 1 for system courses, 2 for small lessons. Any other view
     * id, including the "how to attend classes" row that `initLister` also wires up, falls through
     * to `default` and does nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                //体系课全部
                case R.id.linear_look_all_system_course:
                    // `intent_map` is shared with the network calls, so it is emptied to keep
                    // their leftovers out of the extras.
                    intent_map.clear();
                    intent_map.put("type",1);
                    DialogUtils.switchTo(mContext, SystemCourseListActivity.class,intent_map);


                    break;
                //小课全部
                case R.id.linear_look_all_small_lesson:
                    intent_map.clear();
                    intent_map.put("type",2);
                    DialogUtils.switchTo(mContext, SystemCourseListActivity.class,intent_map);

                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Requests all goods groups and sends each group to its list by `type.id`: 1 fills the
     * system-course list and 2 fills the small-lesson list. Groups with any other id are ignored.
     */
    private void goodList() {
        // The goods request is sent with an empty parameter map.
        intent_map.clear();
        RxRequestManager.getInstance().getGoodsWebGoodsList(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {

            @Override
            public void onSuccessResponse(String response) {
                // The same refresh spinner is finished by each of the three refresh callbacks, so
                // it stops as soon as any one of them answers.
                if (viewHolder.springMainHome != null) {
                    viewHolder.springMainHome.onFinishFreshAndLoad();
                }
                GoodsWebListData data = JSON.parseObject(response, GoodsWebListData.class);
                if (data.getData() != null && data.getData().size() >= 1) {
                    // Stores the raw JSON under `goods_response` only when at least one group came
                    // back, so an empty reply never overwrites earlier data.
                    BaseApplication.getSharedHelper().setValue("goods_response", response);
                    for (int i = 0; i < data.getData().size(); i++) {
                        //体系课
                        if (data.getData().get(i).getType().getId() == 1) {
                            if (data.getData().get(i).getGoods() != null && data.getData().get(i).getGoods().size() >= 1) {
                                //　返回的列表数据
                                viewHolder.linear_no_system_course.setVisibility(View.GONE);
                                //当列表的数据大于三个的的时候只取三个
                                if (data.getData().get(i).getGoods().size() >= 3) {
                                    // Keeps the first three of a large group: five goods show
                                    // three rows. The outer `else` covers groups of one or two,
                                    // which are shown in full.
                                    List<GoodsWebListData.DataBean.GoodsBean> list = new ArrayList<>();
                                    for (int j = 0; j < data.getData().get(i).getGoods().size(); j++) {
                                        if (j < 3) {
                                            list.add(data.getData().get(i).getGoods().get(j));
                                        }
                                    }
                                    // Old rows are cleared before adding, so a refresh replaces
                                    // the list instead of appending duplicates.
                                    if (courseAdapter != null && courseAdapter.getDataList() != null) {
                                        courseAdapter.ClearData();
                                    }
                                    courseAdapter.addData(list);
                                } else {
                                    if (courseAdapter != null && courseAdapter.getDataList() != null) {
                                        courseAdapter.ClearData();
                                    }
                                    courseAdapter.addData(data.getData().get(i).getGoods());
                                }

                            } else {
                                //体系课为空的时候,显示无体系课提示
                                viewHolder.linear_no_system_course.setVisibility(View.VISIBLE);
                            }
                            //　小课
                        } else if (data.getData().get(i).getType().getId() == 2) {
                            // An empty or null small-lesson group shows the "no small lesson"
                            // placeholder instead.
                            if (data.getData().get(i).getGoods() != null && data.getData().get(i).getGoods().size() >= 1) {
                                //　返回的列表数据
                                viewHolder.linear_no_small_lesson.setVisibility(View.GONE);
                                // Clears the current rows before adding, so both a first load and
                                // a refresh start the visible list from empty.
                                if (smallLessonAdapter != null && smallLessonAdapter.getDataList() != null) {
                                    smallLessonAdapter.ClearData();
                                    //数据达到十个时只显示前十个,其余留给加载更多
                                    if (data.getData().get(i).getGoods().size() >= 10) {
                                        // Splits the group at index 10. With 23 goods, items 0–9
                                        // become rows and items 10–22 (13 items) go to
                                        // `more_dates` for load-more.
                                        List<GoodsWebListData.DataBean.GoodsBean> list = new ArrayList<>();
                                        // Empties the previous remainder so a refresh does not
                                        // carry over items from an older response.
                                        more_dates.clear();
                                        list.clear();
                                        for (int j = 0; j < data.getData().get(i).getGoods().size(); j++) {
                                            if (j < 10) {
                                                list.add(data.getData().get(i).getGoods().get(j));
                                            } else {
                                                more_dates.add(data.getData().get(i).getGoods().get(j));
                                            }
                                        }
                                        smallLessonAdapter.addData(list);
                                    } else {
                                        if (smallLessonAdapter != null && smallLessonAdapter.getDataList() != null) {
                                            smallLessonAdapter.ClearData();
                                        }
                                        smallLessonAdapter.addData(data.getData().get(i).getGoods());
                                    }

                                }
                            } else {
                                //小课为空的时候,显示无小课提示
                                viewHolder.linear_no_small_lesson.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the header title to the site's short name; if the parsed data is null the title is left
     * as it was.
     */
    private void initDetails() {
        intent_map.clear();
        RxRequestManager.getInstance().getWebWebsiteWapDetail(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                WebWebsiteDetailsData data = JSON.parseObject(response, WebWebsiteDetailsData.class);
                if (data != null && data.getData() != null) {
                    viewHolder.text_main_home_title.setText(data.getData().getShortName());

                }
            }
        });
    }

    /**
     * Loads the banner list and rebuilds the banner from it. An empty or missing list hides the
     * banner view.
     */
    private void bannerNet() {
        intent_map.clear();
        RxRequestManager.getInstance().getWebWebsiteWapBannerList(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("banner",response);
                if (viewHolder.springMainHome != null) {
                    viewHolder.springMainHome.onFinishFreshAndLoad();
                }
                // Saved in the field before the banner is built, so that later clicks read the
                // same list the images came from.
                banner_list_data = JSON.parseObject(response, WebBannerListData.class);
                if (banner_list_data.getData() != null && banner_list_data.getData().size() >= 1) {
                    viewHolder.bannerMainHome.setVisibility(View.VISIBLE);
                    // Image URLs are collected in the same order as `banner_list_data`, so a
                    // banner position is also a valid index into that data.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < banner_list_data.getData().size(); i++) {
                        list.add(banner_list_data.getData().get(i).getImg());
                    }
                    initBanner(list);
                } else {
                    viewHolder.bannerMainHome.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * FOLLOW type makes the header and footer move together with the content while the user drags.
     */
    private void initSpring() {
        viewHolder.springMainHome.setFooter(new DefaultFooter(mContext));
        viewHolder.springMainHome.setHeader(new DefaultHeader(mContext));
        viewHolder.springMainHome.setType(SpringView.Type.FOLLOW);
        viewHolder.springMainHome.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-requests the banner, goods and today's classes but not the site
                // title. Without a network connection it stops the spinner at once and shows the
                // no-network toast.
                if (DialogUtils.isNetWork()) {
                    //BANNER
                    bannerNet();
                    //商品列表(体系课|小课)
                    goodList();
                    initOpenClassToday();

                } else {
                    if (viewHolder.springMainHome != null) {
                        viewHolder.springMainHome.onFinishFreshAndLoad();
                        DialogUtils.showToast(mContext, mContext.getResources().getString(R.string.no_net_msg));
                    }
                }
            }

            @Override
            public void onLoadmore() {
                // Load-more needs no request: it only moves held-back small lessons from
                // `more_dates` into the adapter.
                if (DialogUtils.isNetWork()) {
                    // With no small-lesson rows at all, the branch further down just stops the
                    // footer and shows no message.
                    if (smallLessonAdapter.getDataList() != null && smallLessonAdapter.getDataList().size() >= 1) {
                        // A row count that is a multiple of 10 with lessons still held back means
                        // more pages exist. Otherwise the last page has already been added.
                        if (smallLessonAdapter.getDataList().size() % 10 == 0 && more_dates != null && !more_dates.isEmpty()) {
                            // Tracing 23 goods: the first load-more sees 10 rows and 13 held, adds
                            // 10 and leaves 3. The next sees 20 rows and 3 held, takes the `<= 10`
                            // branch, adds all 3 and clears. The next sees 23 rows, which is not a
                            // multiple of 10, and reports that nothing more is left.
                            if (more_dates != null && more_dates.size() > 10) {
                                List<GoodsWebListData.DataBean.GoodsBean> temp = new ArrayList<>();
                                for (int i = 0; i < more_dates.size(); i++) {
                                    if (i < 10) {
                                        temp.add(more_dates.get(i));
                                    }
                                }
                                smallLessonAdapter.addData(temp);
                                //把已经添加到集合里的数据删除
                                for (int i = more_dates.size() - 1; i >= 0; i--) {
                                    // Walks from the end down to index 0 and removes only indices
                                    // 9..0, the same ten items just added. Going downward keeps
                                    // the lower indices valid while earlier entries are being
                                    // removed.
                                    if (i < 10) {
                                        more_dates.remove(i);
                                    }
                                }

                            } else if (more_dates != null && more_dates.size() <= 10) {
                                // `more_dates` is emptied right after its items are added, so the
                                // same items are never shown twice.
                                smallLessonAdapter.addData(more_dates);
                                more_dates.clear();
                            }
                            // Calls `notifyDataSetChanged` on the adapter after the append, then
                            // stops the footer animation.
                            smallLessonAdapter.notifyDataSetChanged();
                            viewHolder.springMainHome.onFinishFreshAndLoad();
                        } else {
                            //不满十个数据,没有更多了
                            if (viewHolder.springMainHome!=null){
                                // Reached when the row count is not a multiple of ten or nothing
                                // is held back. With 20 goods, for example, a single load-more
                                // adds the last 10 and the next one ends here.
                                viewHolder.springMainHome.onFinishFreshAndLoad();
                                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_no_hve_small));
                            }

                        }


                    } else if (viewHolder.springMainHome != null) {
                        // With no small-lesson rows, the footer is stopped without a message.
                        viewHolder.springMainHome.onFinishFreshAndLoad();
                    }
                } else {
                    if (viewHolder.springMainHome != null) {
                        viewHolder.springMainHome.onFinishFreshAndLoad();
                        DialogUtils.showToast(mContext, mContext.getResources().getString(R.string.no_net_msg));
                    }
                }

            }
        });

    }

    /**
     * 上课今天
     */
    private void initOpenClassToday() {
        // The request is sent with an empty parameter map, and a success reply also stops the
        // refresh spinner.
        intent_map.clear();
        RxRequestManager.getInstance().getCurriculumWebOpenClassToday(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                if (viewHolder.springMainHome != null) {
                    viewHolder.springMainHome.onFinishFreshAndLoad();
                }
                CurriculumOpenClassTodayData data = JSON.parseObject(response, CurriculumOpenClassTodayData.class);
                // With no classes today, the whole top section is hidden rather than shown with an
                // empty list.
                if (data.getData() != null && data.getData().size() >= 1) {
                    viewHolder.linear_top_public_class.setVisibility(View.VISIBLE);
                    //如果有数据先清空条目,防止重复
                    if (publicClassAdapter != null && publicClassAdapter.getDataList()!=null && publicClassAdapter.getDataList().size()>=1){
                        // Clears the adapter's list directly before the new items are added, so
                        // refreshing does not stack duplicate entries.
                        publicClassAdapter.getDataList().clear();
                    }
                    //添加数据
                    publicClassAdapter.addData(data.getData());

                } else {
                    viewHolder.linear_top_public_class.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 初始化
     */
    private void initRecycler() {
        // `netWorkUtils` is created here so it exists before any today's-class item can be
        // clicked.
        netWorkUtils = new LiveVideoNetWorkUtils(mLoading, mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Today's classes scroll sideways, while the two course lists further down are vertical
        // with scrolling turned off.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        viewHolder.recyclerPublicClass.setLayoutManager(manager);
        publicClassAdapter = new PublicClassAdapter(mContext);
        viewHolder.recyclerPublicClass.setAdapter(publicClassAdapter);
        //上课今天
        publicClassAdapter.setOnItemClickListener((position, view) -> {
            //判断是否登录
            if (DialogUtils.nologin(mContext)) {
                // Clicks only act after `DialogUtils.nologin` returns true. The type label picks
                // between the virtual-live path and the real-live path, and any other label does
                // nothing.
                switch ((publicClassAdapter.getDataList().get(position).getType())) {
                    case "虚拟直播":
                        // A virtual-live item whose `isIsxnhf` flag is set shows a toast and never
                        // reaches the play-status check.
                        if (publicClassAdapter.getDataList().get(position).isIsxnhf()) {
                            ToastUtils.showToast(mContext, "直播已结束");
                        } else {
                            // Play status 1 only shows a toast and 2 opens the room; any other
                            // status does nothing.
                            switch (publicClassAdapter.getDataList().get(position).getPlay_status()) {
                                case 1:
                                    ToastUtils.showToast(mContext, "直播尚未开始 ");
                                    break;
                                case 2:
                                    //直接播放
                                    if (DialogUtils.strIsnull(publicClassAdapter.getDataList().get(position).getBackAddr())) {
                                        //有昵称时直接拼接参数访问(nickName,phone),否则先获取登录信息再跳转访问(nickName,phone)
                                        if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("nickName"))) {
                                            // Used when a nickname is cached: the role, name,
                                            // phone and app flag are appended as `&` parameters,
                                            // so `backAddr` is expected to already hold a query
                                            // string.
                                            String web_url = publicClassAdapter.getDataList().get(position).getBackAddr() + "&role=student&name=" + BaseApplication.getSharedHelper().getValue("nickName")
                                                    + "&phone=" + BaseApplication.getSharedHelper().getValue("phone") + "&isApp=qbxy";
                                            intent_map.clear();
                                            intent_map.put("web_url", web_url);
                                            DialogUtils.switchTo(mContext, WebViewContentActivity.class, intent_map);
                                        } else {
                                            // Without a cached nickname, only the role is appended
                                            // here; `initLoginInfo` adds the name and phone after
                                            // it fetches them.
                                            String web_url = publicClassAdapter.getDataList().get(position).getBackAddr() + "&role=student";
                                            initLoginInfo(web_url);
                                        }

                                    } else {
                                        ToastUtils.showToast(mContext, "未连接到上课教室 ");
                                    }

                                    break;
                                default:
                                    break;
                            }

                        }

                        break;

                    case "真实直播":
                        switch (publicClassAdapter.getDataList().get(position).getPlay_status()) {
                            // 直播尚未开始
                            case 1:
                                ToastUtils.showToast(mContext, "直播尚未开始 ");
                                break;
                            // 播放
                            case 2:
                                //直接播放
                                if (DialogUtils.strIsnull(publicClassAdapter.getDataList().get(position).getLiveAddr())) {
                                    // Copies the item's id, live address, site id and start and
                                    // end times into a live-plan bean, the form `initCommonCcUser`
                                    // accepts.
                                    CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean live_bean = new CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean();
                                    live_bean.setId(publicClassAdapter.getDataList().get(position).getId());
                                    live_bean.setLiveAddr(publicClassAdapter.getDataList().get(position).getLiveAddr());
                                    live_bean.setWebsiteId(publicClassAdapter.getDataList().get(position).getWebsiteId());
                                    live_bean.setStartTime(publicClassAdapter.getDataList().get(position).getStartTime());
                                    live_bean.setEndTime(publicClassAdapter.getDataList().get(position).getEndTime());
                                    // The last argument is 1 on this live path and 2 on the replay
                                    // path below.
                                    netWorkUtils.initCommonCcUser(live_bean.getLiveAddr(), live_bean, 1);
                                } else {
                                    ToastUtils.showToast(mContext, "未连接到上课教室 ");
                                }

                                break;
                            // Status 3 plays the replay only when the live address, back address
                            // and back live id all pass `DialogUtils.strIsnull`; otherwise it
                            // shows a "replay not ready" toast.
                            case 3:
                                //回放地址齐全时播放回放,否则提示回放还未生成
                                if (DialogUtils.strIsnull(publicClassAdapter.getDataList().get(position).getLiveAddr()) &&
                                        DialogUtils.strIsnull(publicClassAdapter.getDataList().get(position).getBackAddr()) &&
                                        DialogUtils.strIsnull(publicClassAdapter.getDataList().get(position).getBackLiveId())) {
                                    // The replay bean carries the back address and back live id as
                                    // well as the fields used on the live path.
                                    CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean live_bean = new CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean();
                                    live_bean.setId(publicClassAdapter.getDataList().get(position).getId());
                                    live_bean.setBackAddr(publicClassAdapter.getDataList().get(position).getBackAddr());
                                    live_bean.setLiveAddr(publicClassAdapter.getDataList().get(position).getLiveAddr());
                                    live_bean.setBackLiveId(publicClassAdapter.getDataList().get(position).getBackLiveId());
                                    live_bean.setWebsiteId(publicClassAdapter.getDataList().get(position).getWebsiteId());
                                    live_bean.setStartTime(publicClassAdapter.getDataList().get(position).getStartTime());
                                    live_bean.setEndTime(publicClassAdapter.getDataList().get(position).getEndTime());
                                    netWorkUtils.initCommonCcUser(live_bean.getLiveAddr(), live_bean, 2);
                                } else {
                                    ToastUtils.showToast(mContext, "回放还未生成哦～");
                                }
                                break;


                        }


                        break;


                }
            }

        });
        //注意：记得调用setLayoutManager，否则会报错
        CustomLinearLayoutManager systemCourseManager = new CustomLinearLayoutManager(mContext);
        // Scrolling is turned off so this list scrolls with the page instead of on its own.
        systemCourseManager.setScrollEnabled(false);//false---禁止滑动
        systemCourseManager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.recyclerSystemCourse.setLayoutManager(systemCourseManager);
        courseAdapter = new SystemCourseAdapter(mContext);
        viewHolder.recyclerSystemCourse.setAdapter(courseAdapter);
        //体系课商品条目点击事件
        courseAdapter.setOnItemClickListener((position, view) -> {
            //商品详情 体系课
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            //商品详情
            intent_map.clear();
            // The details screen gets the goods id and `type` 1, the same type value that marks
            // system courses in the goods response.
            intent_map.put("id", courseAdapter.getDataList().get(position).getId());
            intent_map.put("type", 1);
            DialogUtils.switchTo(mContext, CourseDetailsActivity.class, intent_map);


        });
        // The small-lesson list is set up like the system-course list, but no item click handler
        // is attached here.
        CustomLinearLayoutManager smallLessonManager = new CustomLinearLayoutManager(mContext);
        smallLessonManager.setOrientation(RecyclerView.VERTICAL);
        smallLessonManager.setScrollEnabled(false);//false---禁止滑动
        viewHolder.recyclerSmallLesson.setLayoutManager(smallLessonManager);
        smallLessonAdapter = new SmallLessonAdapter(mContext);
        viewHolder.recyclerSmallLesson.setAdapter(smallLessonAdapter);


    }

    /**
     * 获取登录信息
     */
    public void initLoginInfo(String web_url) {
        // Fetches the student's login info, caches the nickname and then opens the web page with
        // the name and phone appended to `web_url`. When `data` is null nothing opens.
        intent_map.clear();
        RxRequestManager.getInstance().getUserWebStudentLoginInfo(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                UserWebStudentLoginInfoData data = JSON.parseObject(response, UserWebStudentLoginInfoData.class);
                if (data.getData() != null) {
                    // Only the nickname is cached, yet a later click with a cached nickname also
                    // reads `phone` from the shared helper.
                    BaseApplication.getSharedHelper().setValue("nickName", data.getData().getNickName());
                    String url = web_url + "&name=" + data.getData().getNickName() + "&phone=" + data.getData().getPhone();
                    intent_map.clear();
                    intent_map.put("web_url", url);
                    DialogUtils.switchTo(mContext, WebViewContentActivity.class, intent_map);
                }
            }
        });
    }

    /**
     * 初始化banner
     */
    private void initBanner(List<String> img) {
        // Each image is drawn stretched to fill its view with 30-pixel rounded corners through
        // Glide; the adapter gets the URL list built in `bannerNet`.
        viewHolder.bannerMainHome.setAdapter(new BannerImageAdapter<String>(img) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(holder.itemView).load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
            }
        });
        viewHolder.bannerMainHome.setIndicator(new CircleIndicator(mContext));
        viewHolder.bannerMainHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Reads `banner_list_data` as it is when the click happens. A banner without a
                // link ignores the click, and one with a link opens it in the web view.
                if (banner_list_data != null && banner_list_data.getData() != null && banner_list_data.getData().size() >= 1) {
                    //外链
                    if (DialogUtils.strIsnull(banner_list_data.getData().get(position).getLink())) {
                        intent_map.clear();
                        intent_map.put("web_url", banner_list_data.getData().get(position).getLink());
                        DialogUtils.switchTo(mContext, WebViewContentActivity.class, intent_map);
                    }
                }
            }
        });
    }

    /**
     * The "how to attend classes" row shares the same listener, but that listener has no case for
     * its id.
     */
    private void initLister() {
        viewHolder.linearHowAttendClasses.setOnClickListener(listener);
        viewHolder.linearLookAllSystemCourse.setOnClickListener(listener);
        viewHolder.linearLookAllSmallLesson.setOnClickListener(listener);

    }

    /**
     * Holds the bound views of the home layout. Its fields are filled by the binding class and
     * cleared again by its `unbind`.
     */
    static class MainHomeViewHolder {
        @BindView(R.id.text_main_home_title)
        TextView text_main_home_title;
        @BindView(R.id.linear_how_attend_classes)
        LinearLayout linearHowAttendClasses;
        @BindView(R.id.banner_main_home)
        Banner bannerMainHome;
        @BindView(R.id.recycler_public_class)
        MyRecyclerView recyclerPublicClass;
        @BindView(R.id.linear_look_all_system_course)
        LinearLayout linearLookAllSystemCourse;
        @BindView(R.id.recycler_system_course)
        MyRecyclerView recyclerSystemCourse;
        @BindView(R.id.linear_look_all_small_lesson)
        LinearLayout linearLookAllSmallLesson;
        @BindView(R.id.recycler_small_lesson)
        MyRecyclerView recyclerSmallLesson;
        @BindView(R.id.spring_main_home)
        SpringView springMainHome;
        @BindView(R.id.linear_top_public_class)
        LinearLayout linear_top_public_class;
        @BindView(R.id.linear_no_system_course)
        LinearLayout linear_no_system_course;
        @BindView(R.id.linear_no_small_lesson)
        LinearLayout linear_no_small_lesson;


        /**
         * Binding happens in the constructor, so the fields can be used as soon as the object
         * exists.
         */
        MainHomeViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Starts the banner's automatic paging; `viewHolder` is null until `initData` runs.
     */
    public void onStart() {
        viewHolder.bannerMainHome.start();
    }

    /**
     * Stops the banner's automatic paging; like the other lifecycle calls, it needs `initData` to
     * have run.
     */
    public void onStop() {
        viewHolder.bannerMainHome.stop();
    }

    /**
     * Releases the banner's resources; after this the banner should not be started again.
     */
    public void onDestroy() {
        viewHolder.bannerMainHome.destroy();
    }
}
