/*
 * Shows the result of a vocational student's registration: a title, a back button, a result image
 * and text chosen by the display type, and a button that moves to the main screen. setType must be
 * called before initData, because the type is read only once, while initData sets the image and
 * text. Pressing the start button opens MainActivity with "type_select" set to 2 and ends this
 * screen.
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

import com.college.sound.krypton.MainActivity;
import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;

/**
 * 职教学员注册结果反馈
 */
public class RegistrationResultHolder extends BaseHolder{

    private RegistrationResultViewHolder resultViewHolder;//根布局

    /**
     * Starts at 1, so the first-registration success image and text show unless setType changes it
     * first.
     */
    private int type=1;//1-注册成功;2-重新提交后注册成功

    public RegistrationResultHolder(Context context, View rootView) {
        super(context,rootView);
    }

    //设置展示类型
    public  void setType(int type){
        // The value is used only during the next initData. Calling this afterwards does not change
        // the page.
        this.type=type;
    }

    @Override
    public void initData() {
        super.initData();
        // Binding must come first, because every line below reads a field of this holder.
        resultViewHolder=new RegistrationResultViewHolder(mView);
        //顶部标题
        resultViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        resultViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_registration_result));
        resultViewHolder.linearMainTitleLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                endActivity();
            }
        });

        // Only 1 and 2 are handled. For example, type 2 shows the icon_join_sucess_no image with
        // the resubmitted-success text, while any other value, such as 3, leaves the image and
        // text as the layout set them.
        if (type==1){
            resultViewHolder.images_result_top.setImageResource(R.mipmap.icon_join_sucess);
            resultViewHolder.text_result_top.setText(mContext.getResources().getString(R.string.text_result_success));
        }else if (type==2){
            resultViewHolder.images_result_top.setImageResource(R.mipmap.icon_join_sucess_no);
            resultViewHolder.text_result_top.setText(mContext.getResources().getString(R.string.text_result_reput_success));
        }

        //跳转主页
        resultViewHolder.textRegistrationResultStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
            // Clearing the map first means "type_select" is the only extra that MainActivity
            // receives.
            intent_map.clear();
            intent_map.put("type_select",2);
            DialogUtils.switchTo(mContext, MainActivity.class,intent_map);
            // This screen ends right after the main screen is started.
            endActivity();
            }
        });

    }

    /**
     * Holds the title bar views, the start button, and the result image and text. ButterKnife
     * fills its annotated fields by resource id.
     */
    static class RegistrationResultViewHolder{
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

        //其他布局
        @BindView(R.id.text_registration_result_start)
        TextView textRegistrationResultStart;
        @BindView(R.id.images_result_top)
        ImageView images_result_top;//反馈结果图片
        @BindView(R.id.text_result_top)
        TextView text_result_top;//详细反馈提示


        RegistrationResultViewHolder(View view){
            // Binding happens in the constructor, so each field is set as soon as the holder
            // exists.
            ButterKnife.bind(this,view);
        }
    }
}
