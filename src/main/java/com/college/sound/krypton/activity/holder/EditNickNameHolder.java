/*
 * Runs a screen for editing the user's nickname. initData binds views through
 * EditNickNameViewHolder, labels the title bar, and wires the back, save and clear actions. It
 * also adds a watcher that strips spaces as the user types. Saving posts the field's text under
 * the key nickName through RxRequestManager, and the screen closes when the reply reports code 200
 * and success. setNikeName must be called before initData for the stored name to fill the field;
 * mView, mContext, mLoading and intent_map come from BaseHolder.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class EditNickNameHolder extends BaseHolder {

    /**
     * Created in initData. Anything that touches the views, including clickListener and
     * selectUpdateInfo, needs initData to have run first.
     */
    private EditNickNameViewHolder nickNameViewHolder;

    /**
     * Read only once, in initData, so changing it later does not update the field.
     */
    private String nick_name;

    public EditNickNameHolder(Context context, View view) {
        super(context, view);
    }

    public void setNikeName(String str) {
        this.nick_name = str;
    }

    @Override
    public void initData() {
        super.initData();
        nickNameViewHolder = new EditNickNameViewHolder(mView);
        nickNameViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_nick_name));
        nickNameViewHolder.textMainTitleLinearRightTitle.setText(mContext.getResources().getString(R.string.text_save));
        nickNameViewHolder.textMainTitleLinearRightTitle.setTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
        nickNameViewHolder.linearMainTitleLeft.setOnClickListener(clickListener);
        nickNameViewHolder.linearMainTitleRight.setOnClickListener(clickListener);

        nickNameViewHolder.images_edit_clear.setOnClickListener(v -> {
            nickNameViewHolder.editNickName.getText().clear();
            nickNameViewHolder.editNickName.setText("");
         });

        // This setText runs before the watcher is added, so the prefilled name does not go through
        // the space-stripping logic.
        if (!TextUtils.isEmpty(nick_name)) {
            nickNameViewHolder.editNickName.setText(nick_name);
        }
        nickNameViewHolder.editNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    nickNameViewHolder.editNickName.setClickable(true);
                }
                // split(" ") turns each run of spaces into empty pieces, so joining the pieces
                // removes all spaces. For example, "a  b" gives ["a","","b"] and then "ab".
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    // Calling setText fires this watcher again, but the new text has no spaces, so
                    // the second pass stops here. The cursor stays after the typed text.
                    int cursor = start + count - (s.length() - str1.length());
                    nickNameViewHolder.editNickName.setText(str1);
                    nickNameViewHolder.editNickName.setSelection(cursor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    //更新用户信息
    public void selectUpdateInfo() {
        mLoading.show();
        // The map is cleared first so that keys left on it by an earlier request are not sent
        // along with nickName.
        intent_map.clear();
        intent_map.put("nickName", nickNameViewHolder.editNickName.getText().toString());
        RxRequestManager.getInstance().postUserWebStudentInfo(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String str) {
                mLoading.dismiss();
                // Any other code, or a false success flag, leaves the screen open with no toast,
                // although the loading dialog has already been dismissed.
                UserWebSmsData userWebSmsData = JSON.parseObject(str, UserWebSmsData.class);
                if (userWebSmsData.getCode() == 200 && userWebSmsData.isSuccess()) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.update_info_sucess));
                    endActivity();
                }
            }
        });
    }

    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // Back closes the screen at once. Save checks the input first.
            switch (view.getId()) {
                case R.id.linear_main_title_left:
                    endActivity();
                    break;
                case R.id.linear_main_title_right:

                    // The check runs on the trimmed text, but selectUpdateInfo sends the text as
                    // it is; the watcher has already removed spaces from it.
                    if (DialogUtils.strIsnull(nickNameViewHolder.editNickName.getText().toString().trim())) {
                        selectUpdateInfo();
                    } else {
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.input_edit_nick_name));
                    }
                    break;
            }
        }
    };

    /**
     * ButterKnife.bind fills these fields through
     * EditNickNameHolder$EditNickNameViewHolder_ViewBinding, which also clears them on unbind.
     */
    static class EditNickNameViewHolder {
        @BindView(R.id.linear_main_title_left)
        LinearLayout linearMainTitleLeft;
        @BindView(R.id.edit_nick_name)
        EditText editNickName;
        @BindView(R.id.text_main_top_title)
        TextView textMainTopTitle;
        @BindView(R.id.text_main_title_linear_right_title)
        TextView textMainTitleLinearRightTitle;
        @BindView(R.id.linear_main_title_right)
        RelativeLayout linearMainTitleRight;
        @BindView(R.id.images_main_title_linear_left_images)
        ImageView imagesMainTitleLinearLeftImages;
        @BindView(R.id.text_main_title_linear_left_title)
        TextView textMainTitleLinearLeftTitle;
        @BindView(R.id.images_edit_clear)
        ImageView images_edit_clear;

        EditNickNameViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
