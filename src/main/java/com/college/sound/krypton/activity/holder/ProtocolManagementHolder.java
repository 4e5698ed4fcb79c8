/*
 * Shows the student's service protocols as a list and opens the text of a protocol when its row is
 * tapped. initData binds the views, sets the title bar, builds a vertical list with its adapter,
 * and then starts a two-step load. The first request returns the user's protocol ids as one
 * string. The second request sends that string as "ids" and fills the adapter with the protocols
 * it returns. The inherited intent_map holds request parameters and also intent extras, so every
 * use clears it first.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.TextContentAvtivity;
import com.college.sound.krypton.adapter.ProtocolManagementAdapter;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.GoodsMyProtocolIdsData;
import com.college.sound.krypton.entitty.WebProtoclListByIdsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

/**
 * 学员服务协议管理-协议相关设置
 */
public class ProtocolManagementHolder extends BaseHolder{
    /**
     * Created in initData. The item click listener and the second request's callback both read its
     * data list.
     */
    private ProtocolManagementAdapter managementAdapter;
    /**
     * Built from mView in initData. Any use of its fields before that call finds them null.
     */
    private ManagementViewHolder managementViewHolder;//根布局

    public ProtocolManagementHolder(Context context, View rootView) {
        super(context,rootView);
    }

    @Override
    public void initData() {
        super.initData();
        // Binding must come first, because every line below reads a field of this holder.
        managementViewHolder=new ManagementViewHolder(mView);
        //顶部标题
        managementViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        managementViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_main_my_protocol_management));
        // initClick below handles this view's id by ending the activity.
        managementViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);

        //列表
        CustomLinearLayoutManager linearLayoutManager=new CustomLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        // Scrolling is switched off on the custom layout manager through its own flag.
        linearLayoutManager.setScrollEnabled(false);
        managementViewHolder.recyclerProtocolManage.setLayoutManager(linearLayoutManager);

        managementAdapter=new ProtocolManagementAdapter(mContext);
        managementViewHolder.recyclerProtocolManage.setAdapter(managementAdapter);

        managementAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // The map may still hold "ids" from the list request. Clearing it means only the
                // name and content of the tapped row go to the new screen.
                intent_map.clear();
                // position indexes the adapter's current data list. The protocol's value is passed
                // under the key "content".
                intent_map.put("name",managementAdapter.getDataList().get(position).getName());
                intent_map.put("content",managementAdapter.getDataList().get(position).getValue());
                DialogUtils.switchTo(mContext,TextContentAvtivity.class,intent_map);
            }
        });

        // This runs last, because the callbacks it sets off write into managementAdapter, which
        // must already exist.
        initMyProtocolIds();
    }

    //查询我的服务学员协议id
    private void initMyProtocolIds() {
        mLoading.show();
        // The id query is sent with an empty parameter map.
        intent_map.clear();
        RxRequestManager.getInstance().getGoodsWebGoodsMyProtocolIds(mContext, intent_map,
                RxRequestManager.getInstance().new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String o) {
                        mLoading.dismiss();
                        GoodsMyProtocolIdsData data=JSON.parseObject(o, GoodsMyProtocolIdsData.class);
                        // The second request runs only when DialogUtils.strIsnull accepts the
                        // returned id string. Otherwise the loading dialog is already dismissed
                        // and the list keeps whatever it showed before.
                        if (DialogUtils.strIsnull(data.getData())){
                            initProtocolListByIds(data.getData());
                        }
                    }
                });
    }

    //根据id批量查询协议
    private void initProtocolListByIds(String ids) {
        mLoading.show();
        intent_map.clear();
        // The whole id string from the first response is sent unchanged as one parameter.
        intent_map.put("ids",ids);

        RxRequestManager.getInstance().getWebsiteWebProtocolListByIds(mContext, intent_map,
                RxRequestManager.getInstance().new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String o) {
                        mLoading.dismiss();
                        WebProtoclListByIdsData data=JSON.parseObject(o, WebProtoclListByIdsData.class);

                        // A missing or empty list returns early, leaving any rows already shown in
                        // place.
                        if (data.getData()==null || data.getData().size()<1){
                            return;
                        }

                        // Old rows are cleared first, so the result replaces them instead of
                        // adding to them. For example, with 3 rows shown and 2 returned, the list
                        // ends with those 2.
                        if (managementAdapter!=null && managementAdapter.getDataList()!=null && managementAdapter.getDataList().size()>=1){
                            managementAdapter.getDataList().clear();
                        }

                        managementAdapter.addData(data.getData());
                    }
                });
    }

    @Override
    public void initClick(View view) {
        super.initClick(view);
        // Only the left title area's id is acted on. Any other id passes through after the base
        // handling.
        switch (view.getId()){
            case R.id.linear_main_title_left://左侧返回
                endActivity();
                break;
        }
    }


    /**
     * Holds the title bar views and the protocol list from the page layout. ButterKnife fills its
     * annotated fields by resource id.
     */
    static class ManagementViewHolder{
        //根布局顶部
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

        //列表
        @BindView(R.id.recycler_protocol_manage)
        MyRecyclerView recyclerProtocolManage;

        ManagementViewHolder(View view){
            // Binding happens in the constructor, so each field is set as soon as the holder
            // exists.
            ButterKnife.bind(this,view);
        }
    }
}
