/*
 * Runs the "my messages" screen: initData binds the views through the nested holder, sets the
 * title bar, attaches a vertical list with its adapter, requests the first page and wires
 * pull-to-load-more. Each successful page response stops the footer, parses the records, fires a
 * read request, and either appends the records or shows the empty text or a no-more toast. The
 * page counter and the intent_map parameter map are shared between load-more, the page request and
 * the read request. initData must run first, since every other method dereferences listViewHolder
 * and listAdapter.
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
import com.college.sound.krypton.adapter.MessageListAdapter;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.UserMessListData;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.lannerio.sent.basic.utils.ToastUtils;

public class MessageHolder extends BaseHolder {
    private MessageListAdapter listAdapter;
    private  MessageListViewHolder listViewHolder;
    /**
     * 1-based page number sent as "current"; only load-more raises it, and nothing in this class
     * lowers it.
     */
    private int page = 1;

    public MessageHolder(Context mContext, View mView) {
        super(mContext, mView);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // Built before anything else here because every later step reads its bound fields.
        listViewHolder = new MessageListViewHolder(mView);
        listViewHolder.linearMainTitleLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View View) {
                endActivity();
            }
        });
        listViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_my_message));
        // INVISIBLE rather than GONE keeps the right area's space in the layout while hiding it.
        listViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        /**********************************   my message list   ***********************************/
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
        manager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        manager.setScrollEnabled(false);
        listViewHolder. recyclerMyMessage.setLayoutManager(manager);
        listAdapter = new MessageListAdapter(mContext);
        listViewHolder. recyclerMyMessage.setAdapter(listAdapter);
        // The first request goes out with page still 1, so its response clears any old items
        // before adding.
        initMessages();
        initSpring();
    }

      private void initRead(){
            mLoading.show();
          // intent_map is shared with initMessages, so it is emptied and the read request is sent
          // with no parameters.
          intent_map.clear();
            RxRequestManager.getInstance().postUserWebStudentNotificationMessageRead(mContext, intent_map, RxRequestManager.getInstance(). new AbstractNetCallBack() {
                @Override
                public void onSuccessResponse(String response) {
                    mLoading.dismiss();
                    UserWebSmsData data = JSON.parseObject(response, UserWebSmsData.class);
                }
            });
    }

    private void initSpring(){
        listViewHolder.springMessageList.setFooter(new DefaultFooter(mContext));
        listViewHolder. springMessageList.setType(SpringView.Type.FOLLOW);
        listViewHolder.springMessageList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadmore() {
                if (DialogUtils.isNetWork()) {
                    // When the adapter holds no items, load-more only finishes the footer.
                    if (listAdapter.getDataList()!=null&&listAdapter.getDataList().size()>=1){
                        // A list whose size is a multiple of the page size of 10 is taken to have
                        // more pages: 20 items after two full pages sets page to 3 and requests
                        // again, while 15 items means the last page was short, so only the footer
                        // finishes and a toast shows.
                        if (listAdapter.getDataList().size()%10==0){
                            page++;
                            // The footer is finished later, in the success callback of
                            // initMessages.
                            initMessages();
                        }else {
                            if (listViewHolder.springMessageList!=null){
                                listViewHolder.springMessageList.onFinishFreshAndLoad();
                                DialogUtils.showToast(mContext,mContext.getResources().getString(R.string.text_no_have_message));
                            }
                        }
                    } else if (listViewHolder.springMessageList!=null){
                        listViewHolder.springMessageList.onFinishFreshAndLoad();
                    }
                } else {
                    // With no network, no request is made; the footer is stopped so it does not
                    // keep spinning.
                    if (listViewHolder.springMessageList!=null){
                        listViewHolder.springMessageList.onFinishFreshAndLoad();
                        DialogUtils.showToast(mContext,mContext.getResources().getString(R.string.no_net_msg));
                    }
                }
            }
        });
    }

    /**获取消息列表*/
    private void initMessages(){
        mLoading.show();
        intent_map.clear();
        // page goes as a string and size as the integer 10; that 10 must match the modulo check in
        // onLoadmore.
        intent_map.put("current", ""+page);//页码，从1开始
        intent_map.put("size", 10);//每页显示记录数目
        //交互查询
        RxRequestManager.getInstance().getUserWebStudentNotificationMessage(mContext, intent_map, RxRequestManager.getInstance(). new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                // The footer stops before parsing, whether or not the page brings any records.
                if (listViewHolder.springMessageList!=null)
                { listViewHolder.springMessageList.onFinishFreshAndLoad(); }
                    UserMessListData data = JSON.parseObject(response, UserMessListData.class);
                    // A read request follows every successful page response, before the records
                    // are checked, and it shows the loading dialog again.
                    initRead();
                    if(data.getData()!=null&&data.getData().getRecords()!=null&&data.getData().getRecords().size()>=1){
                        listViewHolder.textNoHaveMessageList.setVisibility(View.GONE);
                        // On page 1 existing items are cleared first, so loading the first page
                        // again replaces the list instead of duplicating it.
                        if (page == 1 && listAdapter.getDataList() != null && listAdapter.getDataList().size() >= 1) {
                            listAdapter.getDataList().clear();
                        }
                        listAdapter.addData(data.getData().getRecords());
                    }else {
                        // An empty first page shows the empty-state text; an empty later page
                        // leaves the list as is and only shows a toast.
                        if (page == 1)
                            listViewHolder.textNoHaveMessageList.setVisibility(View.VISIBLE);
                        else
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_no_more_mess));
                    }
            }
        });
    }

    /**被viewbind注解声明和初始化的变量们*/
    static class MessageListViewHolder{
        /**
         * Each field is filled from the root view by the generated _ViewBinding class when the
         * constructor calls ButterKnife.bind.
         */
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
        @BindView(R.id.recycler_my_message)
        MyRecyclerView recyclerMyMessage;
        @BindView(R.id.text_no_have_message_list)
        TextView textNoHaveMessageList;
        @BindView(R.id.spring_message_list)
        SpringView springMessageList;
        /**
         * bondview 注解
         * @param view
         */
        MessageListViewHolder(View view) {
            // The Unbinder returned by bind is not kept, so these fields stay bound for the
            // holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
