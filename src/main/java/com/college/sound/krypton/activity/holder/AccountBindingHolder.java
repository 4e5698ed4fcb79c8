/*
 * Shows the account binding screen. initData binds the layout through
 * AccountNumberBindingViewHolder and sets the title. It shows the stored phone value and a fixed
 * label on the wx row, then registers the inherited click_listener on the back area and the wx
 * row. initClick handles those two ids: back ends the activity, and the wx row shows a toast
 * chosen by the row's current text.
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

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.utils.DialogUtils;
import com.lannerio.sent.basic.utils.ToastUtils;

/**
 * 账号绑定
 */
public class AccountBindingHolder extends BaseHolder {
    /**
     * Set in initData. initClick reads textBindShowWx through it, so clicks must come after
     * initData.
     */
    private AccountNumberBindingViewHolder bindingViewHolder;

    public AccountBindingHolder(Context context, View v) {
        super(context, v);
    }

    @Override
    public void initData() {
        super.initData();
        bindingViewHolder = new AccountNumberBindingViewHolder(mView);
        bindingViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);
        bindingViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_account_bind));
        bindingViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        bindingViewHolder.linear_bind_wx.setOnClickListener(click_listener);

        // The phone comes from the shared helper's "phone" value and is shown only when
        // DialogUtils.strIsnull returns true for it; otherwise the layout's own text stays.
        if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("phone"))) {
            bindingViewHolder.textBindShowPhone.setText(BaseApplication.getSharedHelper().getValue("phone"));
        }

        // This sets the label to the same literal that initClick compares against. With only this
        // code setting it, a tap on the row shows the first toast.
        bindingViewHolder.textBindShowWx.setText("未绑定");

    }

    @Override
    public void initClick(View v) {
        // The base handling runs before the switch. Ids other than these two reach no case here.
        super.initClick(v);
        switch (v.getId()) {
            case R.id.linear_bind_wx:
                if (bindingViewHolder.textBindShowWx.getText().toString().trim().equals("未绑定")) {
                    ToastUtils.showToast(mContext, "此功能尚未开放，敬请期待");
                } else {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_bind_to_complete));
                }
                break;

            case R.id.linear_main_title_left:
                endActivity();
                break;
        }

    }

    /**
     * @desc 布局view
     */
    static class AccountNumberBindingViewHolder {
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
        @BindView(R.id.text_bind_show_phone)
        TextView textBindShowPhone;
        @BindView(R.id.text_bind_show_wx)
        TextView textBindShowWx;
        @BindView(R.id.linear_bind_wx)
        RelativeLayout linear_bind_wx;

        AccountNumberBindingViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
