/*
 * Shows a general-purpose hint dialog: an image, a text, a positive button and a negative image
 * button, all inflated from one layout. init wraps the inflated view in HintDialogContent, which
 * binds those views through ButterKnife. It then routes both buttons to onClick, and onClick
 * forwards each press to an optional AhintcommenClickMethod callback. The callback must be
 * registered through setAbOnclickLisetener before init runs if it is to receive the bound views in
 * setContentview. onResume also hands the fragment to the callback on every resume.
 */
package com.college.sound.krypton.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.lannerio.sent.basic.CustomView.BaseDialogFragment;

/**
 * 通用弹框
 */

public class CommenDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private HintDialogContent m_contentview;
    private AhintcommenClickMethod mClickMethod;

    @Override
    public View createInflateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_hintcommon_layout, null);
    }

    @Override
    public void init(View convertView) {
        // Construction throws if the inflated layout lacks any of the five bound ids.
        m_contentview = new HintDialogContent(convertView);
        m_contentview.hintdialogPositive.setOnClickListener(this);
        m_contentview.hintdialogNagative.setOnClickListener(this);
        // A callback registered after init never receives the views, because this is the only
        // place setContentview is called.
        if (m_contentview != null && mClickMethod != null) {
            mClickMethod.setContentview(m_contentview);
        }
    }

    @Override
    public void setLayoutMargin() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The window is centred and spans the full screen width, while the transparent background
        // leaves only the layout's own drawing visible.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//弹框的宽度，保持全屏
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mClickMethod != null) {
            // This runs on every resume, not just the first one, so work placed in onResumeTodo
            // repeats when the dialog returns to the foreground.
            mClickMethod.onResumeTodo(CommenDialogFragment.this);
        }
    }


    /**
     * Before init the views are unbound and the call is silently ignored, so text must be set
     * after binding, for example from setContentview or onResumeTodo.
     */
    public void setContent(CharSequence text) {
        if (m_contentview != null) {
            m_contentview.contentTv.setText(text);
        }
    }

    public void setContenttvGravity(int gravity) {
        m_contentview.contentTv.setGravity(gravity);
    }

    public void setImageResouce(int res) {
        if (m_contentview != null) {
            m_contentview.contentImg.setImageResource(res);
        }
    }

    public void setImageVisibility(int visibility) {
        if (m_contentview != null) {
            m_contentview.contentImg.setVisibility(visibility);
        }
    }

    public void setPositiveHint(CharSequence text) {
        if (m_contentview != null) {
            m_contentview.hintdialogPositive.setText(text);
        }
    }

    @Override
    public void onClick(View view) {
        // With no callback set, neither button does anything; dismissal happens only through the
        // callback's default methods. Clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.hintdialog_nagative:
                if (mClickMethod != null) {
                    mClickMethod.onClickNegative();
                }
                break;
            case R.id.hintdialog_positive:
                if (mClickMethod != null) {
                    mClickMethod.onClickPositive();
                }
                break;
        }
    }


    public void setAbOnclickLisetener(AhintcommenClickMethod click) {
        mClickMethod = click;
    }

    /**
     * Because this is an inner class, an instance needs an enclosing fragment, as in dialog.new
     * AhintcommenClickMethod(){}. Its default dismiss() closes that enclosing fragment, not
     * necessarily the one it is registered on.
     */
    public abstract class AhintcommenClickMethod {

        public void setContentview(HintDialogContent contentview) {
        }

        public void onClickPositive() {
            dismiss();
        }

        public void onClickNegative() {
            dismiss();
        }

        public void onResumeTodo(CommenDialogFragment dialogFragment) {

        }
    }

    /**
     * The views are assigned by the matching generated _ViewBinding class, so every field name
     * here must match the names that class sets.
     */
    static class HintDialogContent {
        @BindView(R.id.content_img)
        ImageView contentImg;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.hintdialog_positive)
        Button hintdialogPositive;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;
        @BindView(R.id.hintdialog_nagative)
        ImageButton hintdialogNagative;

        HintDialogContent(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
