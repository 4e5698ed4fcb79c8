/*
 * Runs a screen for editing the user's signature. The constructor binds views, initData wires the
 * back and submit actions and hides the centre title, and selectUpdateInfo posts the text under
 * the key signature through RxRequestManager. The screen closes once the reply carries code 200
 * and a true success flag. Because binding happens in the constructor, setSign can fill the field
 * before or after initData.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.Objects;

public class EditSignHolder extends BaseHolder {


    private EditSignViewHolder signViewHolder;

    public EditSignHolder(Context mContext, View mView) {
        super(mContext, mView);
        // Binding here rather than in initData lets setSign reach the EditText right after
        // construction.
        signViewHolder = new EditSignViewHolder(mView);
    }


    @Override
    public void initData() {
        super.initData();
        signViewHolder.linearMainTitleLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                endActivity();
            }
        });
        // INVISIBLE hides the title but, unlike GONE, keeps its space in the layout.
        signViewHolder.textMainTopTitle.setVisibility(View.INVISIBLE);
        signViewHolder.textMainTitleLinearRightTitle.setText(mContext.getResources().getString(R.string.text_commint));
        signViewHolder.textMainTitleLinearRightTitle.setTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
        signViewHolder.linearMainTitleRight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Whitespace-only input counts as empty and shows the tip toast instead of sending
                // a request.
                if (!TextUtils.isEmpty(signViewHolder.editInputContentSign.getText().toString().trim())) {
                    selectUpdateInfo();
                } else {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_sign_tips));
                }
            }
        });
    }

    //更新用户信息
    public void selectUpdateInfo() {
        mLoading.show();
        // Cleared so that only the signature key from this call is posted, not entries left by an
        // earlier use of the shared map.
        intent_map.clear();
        intent_map.put("signature", signViewHolder.editInputContentSign.getText().toString());
        RxRequestManager.getInstance().postUserWebStudentInfo(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String str) {
                mLoading.dismiss();
                UserWebSmsData userWebSmsData = JSON.parseObject(str, UserWebSmsData.class);
                // Only this reply closes the screen. Any other reply just leaves the dismissed
                // loading dialog and the screen as they are.
                if (userWebSmsData.getCode() == 200 && userWebSmsData.isSuccess()) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.update_info_sucess));
                    endActivity();
                }
            }
        });
    }

    public void setSign(String SignStr) {
        // The text is set only when DialogUtils.strIsnull accepts SignStr. Otherwise the field
        // keeps what it already held.
        if (DialogUtils.strIsnull(SignStr)) {
            signViewHolder.editInputContentSign.setText(SignStr);
        }

    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * EditSignHolder$EditSignViewHolder_ViewBinding.
     */
    static class EditSignViewHolder {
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
        @BindView(R.id.edit_input_content_sign)
        EditText editInputContentSign;

        EditSignViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
