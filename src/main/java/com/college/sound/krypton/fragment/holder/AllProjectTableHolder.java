/*
 * Runs the all-projects tab: a vertical course list, a pull-to-refresh header that reloads it from
 * the curriculum/mine request, and a bottom dialog that switches the list between studying and
 * expired projects. initData must run before anything else, because it creates tableViewHolder,
 * which every other method dereferences. A successful response is copied into data_mine_size_list
 * and handed to the adapter. Both dialog choices then rewrite that snapshot and push it back into
 * the adapter. Subject selection and scroll offsets are passed to the onCallBacklistener, when one
 * is set.
 */
package com.college.sound.krypton.fragment.holder;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.adapter.AllProjectTableAdapter;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.CurriculumMineData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.MyNestedScrollView;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: 代表 所有项目的适配
 */
public class AllProjectTableHolder extends BaseHolder {
    private AllProjectTableAdapter tableAdapter;
    private Dialog study_status_dialog;
    /**
     * Snapshot of the last non-empty response; it holds the same DataBean objects that were handed
     * to the adapter, so edits made by the dialog handlers change those objects too.
     */
    private List<CurriculumMineData.DataBean> data_mine_size_list = new ArrayList<>();
    /**
     * May stay null; every use below checks it first.
     */
    protected onCallBacklistener backlistener;
    private AllProjectTableViewHolder tableViewHolder;

    public AllProjectTableHolder(Context mContext, View mView) {
        super(mContext, mView);
    }

    @Override
    public void initData() {
        super.initData();
        // Must come before initRecycler and initSpring, which both read views through
        // tableViewHolder.
        tableViewHolder = new AllProjectTableViewHolder(mView);
        initRecycler();
        initSpring();
    }

    private void initSpring() {
        tableViewHolder.spring_all_project_tab.setHeader(new DefaultHeader(mContext));
        tableViewHolder.spring_all_project_tab.setType(SpringView.Type.FOLLOW);
        tableViewHolder.spring_all_project_tab.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Loads data only when DialogUtils.isNetWork reports a connection and strIsnull
                // returns true for the stored user token; in every other case the header is closed
                // at once so it does not stay pulled open.
                if (DialogUtils.isNetWork()) {
                    //表示 知道网络了
                    if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getUsertoken())) {
                        initMine();
                    } else {
                        tableViewHolder.spring_all_project_tab.onFinishFreshAndLoad();
                    }
                } else {
                    if (tableViewHolder.spring_all_project_tab != null) {
                        tableViewHolder.spring_all_project_tab.onFinishFreshAndLoad();
                        // Offline refreshes close the header and show the no-network message
                        // instead of sending a request.
                        DialogUtils.showToast(mContext, mContext.getResources().getString(R.string.no_net_msg));
                    }
                }
            }

            // Load-more is left empty, so only pull-down refresh triggers a reload.
            @Override
            public void onLoadmore() {

            }
        });
    }

    /**
     * Holds the list, scroll container and refresh views found in the holder's root view; binding
     * happens when it is constructed.
     */
    static
    class AllProjectTableViewHolder {
        @BindView(R.id.recycler_all_project_table)
        MyRecyclerView recyclerAllProjectTable;
        @BindView(R.id.my_nested_scroll_all)
        MyNestedScrollView my_nested_scroll_all;
        @BindView(R.id.spring_all_project_tab)
        SpringView spring_all_project_tab;

        AllProjectTableViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void initRecycler() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        // The list does not scroll itself; scroll positions reported to the callback come from
        // my_nested_scroll_all instead.
        linearLayoutManager.setScrollEnabled(false);
        tableViewHolder.recyclerAllProjectTable.setLayoutManager(linearLayoutManager);
        tableAdapter = new AllProjectTableAdapter(mContext);
        tableViewHolder.recyclerAllProjectTable.setAdapter(tableAdapter);
        // Only the position is passed on, and statusDialog does not use it either, so every row
        // opens the same dialog.
        tableAdapter.setOnStatusClickListener((position, tableProjectBean) -> {
            statusDialog(position);
        });
        // The chosen id is stored as a string, for example 12 becomes "12". The second-level id is
        // reset to an empty string, so each new first-level pick starts without a sub-selection.
        tableAdapter.setSelectClickListener((position, shu_mu_id) -> {
            //设置 数木id
            BaseApplication.getSharedHelper().setValue("fragment_select_subject_id", shu_mu_id + "");
            //清除二级分类 选中的ID
            BaseApplication.getSharedHelper().setValue("fragment_select_two_subject_id", "");
            if (backlistener != null) {
                backlistener.onbackccall();
            }
        });
        //监听滑动布局
        tableViewHolder.my_nested_scroll_all.setOnScrollListener(scrollY -> {
            if (backlistener != null) {
                backlistener.onScrollListener(scrollY);
            }
        });
    }

    public void setOnCallBacklistener(onCallBacklistener backlistener) {
        this.backlistener = backlistener;
    }

    public interface onCallBacklistener {
        void onbackccall();

        void onScrollListener(int scrollY);
    }

    /**
     * curriculum/mine接口获取
     **/
    public void initMine() {
        // Emptying the shared intent_map first keeps parameters from an earlier use of the map out
        // of this request.
        intent_map.clear();
        RxRequestManager.getInstance().getCurriculumWebCurriculumMine(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                CurriculumMineData bean_data = JSON.parseObject(response, CurriculumMineData.class);
                // The header is closed before the data check, so it also closes when the response
                // turns out to be empty.
                if (tableViewHolder.spring_all_project_tab != null) {
                    tableViewHolder.spring_all_project_tab.onFinishFreshAndLoad();
                }
                // A null or empty data list returns early and leaves both the adapter and the
                // snapshot as they were; a list showing 3 items keeps showing them.
                if (bean_data.getData() == null || bean_data.getData().size() < 1) {
                    return;
                }
                // The adapter's list is emptied so the addData call below does not keep earlier
                // rows next to the new ones.
                if (tableAdapter.getDataList() != null && tableAdapter.getDataList().size() >= 1) {
                    tableAdapter.getDataList().clear();
                }
                // The snapshot is rebuilt element by element from the same response list that goes
                // to the adapter.
                data_mine_size_list.clear();
                for (int i = 0; i < bean_data.getData().size(); i++) {
                    data_mine_size_list.add(bean_data.getData().get(i));
                }
                tableAdapter.addData(bean_data.getData());
            }
        });
    }

    /**
     * A new Dialog is built on each call and replaces study_status_dialog, which initClick later
     * dismisses.
     */
    private void statusDialog(int position) {
        study_status_dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_study_status_layout, null);
        DialogStatusViewHolder statusViewHolder = new DialogStatusViewHolder(contentView);
        // Cancel uses the inherited click_listener; initClick below dismisses the dialog for the
        // text_cancel id.
        statusViewHolder.textCancel.setOnClickListener(click_listener);
        //过期项目
        statusViewHolder.textExpiredTableProject.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //清空过期列表
                if (tableAdapter != null && tableAdapter.getDataList() != null && tableAdapter.getDataList().size() >= 1) {
                    tableAdapter.getDataList().clear();
                }
                //刷新 背 快照 list 集合
                for (int i = 0; i < data_mine_size_list.size(); i++) {
                    // Every project entry is marked cur_type 2 here, against 1 in the studying
                    // branch.
                    data_mine_size_list.get(i).getType().setCur_type(2);
                    //播放过期项目之后需要 删除课程播放  select_type=1可播放的 select_type=2表示过期的
                    if (data_mine_size_list.get(i).getCurriculum() != null && data_mine_size_list.get(i).getCurriculum().size() >= 1) {
                        for (int k = 0; k < data_mine_size_list.get(i).getCurriculum().size(); k++) {
                            // Only the entries with select_type 2 are removed; k-- keeps the next
                            // entry, which shifts into slot k, from being skipped.
                            if (data_mine_size_list.get(i).getCurriculum().get(k).getSelect_type() == 2) {
                                data_mine_size_list.get(i).getCurriculum().remove(k);
                                k--;
                            }
                        }
                    }
                }
                if (tableAdapter != null) {
                    // The adapter is refilled from the shared snapshot and redrawn in full.
                    tableAdapter.addData(data_mine_size_list);
                    tableAdapter.notifyDataSetChanged();
                }
                study_status_dialog.dismiss();
            }
        });
        //学习中项目
        statusViewHolder.textStudyingTableProject.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //清空适配器过期项目，实现删除过期播放列表
                if (tableAdapter != null && tableAdapter.getDataList() != null && tableAdapter.getDataList().size() >= 1) {
                    tableAdapter.getDataList().clear();
                }
                /** 刷新 背 快照 list 集合**/
                for (int i = 0; i < data_mine_size_list.size(); i++) {
                    data_mine_size_list.get(i).getType().setCur_type(1);
                    //播放过期项目之后需要 删除课程播放  select_type=1可播放的 select_type=2表示过期的
                    if (data_mine_size_list.get(i).getCurriculum() != null && data_mine_size_list.get(i).getCurriculum().size() >= 1) {
                        // Trace: select_type values [2, 2, 1]. With k = 0, the first 2 is removed
                        // and k goes to -1 and back to 0. The second 2, now at index 0, is removed
                        // the same way, and at k = 0 the 1 is kept, leaving [1]. These removals
                        // change the snapshot objects for good, so later choices no longer see
                        // those entries.
                        for (int k = 0; k < data_mine_size_list.get(i).getCurriculum().size(); k++) {
                            if (data_mine_size_list.get(i).getCurriculum().get(k).getSelect_type() == 2) {
                                data_mine_size_list.get(i).getCurriculum().remove(k);
                                k--;
                            }
                        }
                    }
                }
                if (tableAdapter != null) {
                    tableAdapter.addData(data_mine_size_list);
                    tableAdapter.notifyDataSetChanged();
                }
                study_status_dialog.dismiss();
            }
        });
        // The window is pinned to the bottom at full width with a transparent background and no
        // vertical offset, so the inflated layout draws its own sheet shape.
        study_status_dialog.setContentView(contentView);
        Window window = study_status_dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = 0;
        window.setAttributes(params);
        study_status_dialog.show();
    }

    /**
     * Holds the three option views of the status dialog; a new one is bound for each dialog that
     * is built.
     */
    static
    class DialogStatusViewHolder {
        @BindView(R.id.text_studying_table_project)
        TextView textStudyingTableProject;
        @BindView(R.id.text_expired_table_project)
        TextView textExpiredTableProject;
        @BindView(R.id.text_cancel)
        TextView textCancel;

        DialogStatusViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void initClick(View view) {
        super.initClick(view);
        // Only text_cancel is handled. The null check covers a click that arrives before any
        // status dialog has been created.
        switch (view.getId()) {
            case R.id.text_cancel:
                if (study_status_dialog != null) {
                    study_status_dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
