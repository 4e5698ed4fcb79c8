/*
 * Runs the order list screen. initData binds the title bar and a recycler view, installs a fresh
 * adapter, and immediately requests the user's goods orders. A non-empty response replaces the
 * adapter's rows. An empty or missing one shows the no-orders text instead. The back area closes
 * the screen through initClick.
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
import com.college.sound.krypton.adapter.MyOrderListAdapter;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.GoodsWebOrderData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class MyOrderHolder extends BaseHolder {
    /**
     * Both fields are assigned in initData before initGoodsOrder is called, so the network
     * callback can rely on them.
     */
    private MyOrderListViewHolder orderListViewHolder;
    private MyOrderListAdapter orderListAdapter;
    public MyOrderHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initData() {
        super.initData();

        orderListViewHolder=new MyOrderListViewHolder(mView);
        orderListViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);
        orderListViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_main_my_order));
        orderListViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);

        CustomLinearLayoutManager customLinearLayoutManager=new CustomLinearLayoutManager(mContext);
        customLinearLayoutManager.setScrollEnabled(false);
        orderListViewHolder.recyclerMyOrderList.setLayoutManager(customLinearLayoutManager);
        // A new adapter is created on each initData call, so any rows from an earlier adapter do
        // not carry over.
        orderListAdapter=new MyOrderListAdapter(mContext);
        orderListViewHolder.recyclerMyOrderList.setAdapter(orderListAdapter);

        // The only place the order request is sent. Nothing else in this class reloads the list.
        initGoodsOrder();
    }

    static class MyOrderListViewHolder {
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
        @BindView(R.id.recycler_my_order_list)
        MyRecyclerView recyclerMyOrderList;
        @BindView(R.id.text_no_have_order)
        TextView text_no_have_order;

        MyOrderListViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void initGoodsOrder(){
        mLoading.show();
        // intent_map is shared BaseHolder state. Clearing it keeps earlier parameters from being
        // sent with this request.
        intent_map.clear();
        RxRequestManager.getInstance().getGoodsWebGoodsOrder(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String o) {
                mLoading.dismiss();
                GoodsWebOrderData animeData= JSON.parseObject(o,GoodsWebOrderData.class);
                // An empty or missing order list leaves the adapter as it was and shows
                // text_no_have_order.
                orderListViewHolder.text_no_have_order.setVisibility(animeData.getData()!=null && animeData.getData().size()>=1 ? View.GONE : View.VISIBLE);
                if (animeData.getData()!=null && animeData.getData().size()>=1){
                    // Clearing the adapter's existing list before addData makes a repeated load
                    // replace rows instead of appending them. With three old rows and two new
                    // orders, the adapter ends up holding two.
                    if (orderListAdapter!=null && orderListAdapter.getDataList()!=null && orderListAdapter.getDataList().size()>=1){
                        orderListAdapter.getDataList().clear();
                    }
                    orderListAdapter.addData(animeData.getData());
                }
            }
        });
    }

    @Override
    public void initClick(View view) {
        super.initClick(view);
        // Only the back area is handled here. Other ids reaching this method do nothing.
        switch (view.getId()){
            case R.id.linear_main_title_left:
                endActivity();
                break;
        }
    }
}
