/*
 * Shows three kinds of dialog and reports the user's choice through the Mycallback interface: a
 * centred alert, a two-item bottom action sheet, and a custom layout whose button row the caller
 * configures. Each method builds and shows a new dialog from the Context given to the constructor.
 * In every case the first option is reported as sucessBack and the second as fialedBack.
 */
package com.college.sound.krypton.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.college.sound.krypton.R;

public class AlertViewDialog {

   private  Context context;

    public AlertViewDialog(Context context) {
        this.context = context;

    }


    /**
     * The single button is at position 0 and maps to sucessBack. fialedBack is tied to the dialog
     * being dismissed, not to the cancel button.
     */
    public  void centerDailog(String title, String mesList,String cancelName,String btnName,Mycallback mcallback){
        AlertView mAlertView = new AlertView(title, mesList, cancelName, new String[]{btnName}, null,context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0){
                    mcallback.sucessBack();
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mcallback.fialedBack();
            }
        });
        mAlertView.show();
    }


    /**
     * The two labels become the items at positions 0 and 1. Tapping cancel triggers no callback at
     * all.
     */
    public  void bottomDialog(String alertOne,String alertTwo,Mycallback mcallback){
        AlertView mAlertView = new AlertView("请选择操作", null, "取消", null, new String[]{alertOne,alertTwo},context,AlertView.Style.ActionSheet, new OnItemClickListener(){
            public void onItemClick(Object o,int position){
               switch (position){
                   case 0:  mcallback.sucessBack();
                       break;
                   case 1: mcallback.fialedBack();
                       break;
                   // Cancel is handled explicitly so that it falls into neither callback.
                   case AlertView.CANCELPOSITION: break;
               }
            }
        });
        mAlertView.show();
    }

    /**
     * introk picks the button layout: 0 shows both buttons with the divider, 1 shows only the left
     * button, and 2 hides the whole row. Any other value leaves the layout as it was inflated.
     */
    public void currencyDialog( String msg, String leftBtn, String rigthBtn, int introk,Mycallback callback){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_updatatip, null);
        Dialog must = new Dialog(context, R.style.MyUpdateDialog);
        must.setContentView(view);
        must.setCanceledOnTouchOutside(false);
        Button positive = (Button) view.findViewById(R.id.button_update_positive);
        Button negative = (Button) view.findViewById(R.id.button_update_negative);
        TextView text = (TextView) view.findViewById(R.id.text_must_name);
        LinearLayout linearBtn = (LinearLayout) view.findViewById(R.id.linear_btn);
        text.setText(msg);
      // A null or empty label keeps whatever text the layout already gives that button.
      if ( leftBtn != null && !TextUtils.isEmpty(leftBtn)){
          positive.setText(leftBtn);
      }
        if ( rigthBtn != null && !TextUtils.isEmpty(rigthBtn)){
            negative.setText(rigthBtn);
        }
       View viewBoot = view.findViewById(R.id.view_boot);
      if (introk == 0){
          positive.setVisibility(View.VISIBLE);
          viewBoot.setVisibility(View.VISIBLE);
          negative.setVisibility(View.VISIBLE);

      }else if (introk ==1 ){
          positive.setVisibility(View.VISIBLE);
          viewBoot.setVisibility(View.GONE);
          negative.setVisibility(View.GONE);
      }else if (introk ==2 ){
          linearBtn.setVisibility(View.GONE);
          // With the buttons hidden and outside touches ignored, the caller gets the Dialog here
          // so that it can close it. This happens before show().
          callback.allGoneBack(must);
      }

        //左按钮点击事件
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each button reports its choice first and then closes the dialog.
                callback.sucessBack();
                must.dismiss();
            }
        });

        //右按钮点击事件
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 callback.fialedBack();
                must.dismiss();
            }
        });

        must.show();
    }

    /**
     * Implementers must supply all three methods, even though allGoneBack is only called in mode 2
     * of currencyDialog.
     */
    public interface  Mycallback{
       void sucessBack();
       void fialedBack();
       void allGoneBack(Dialog must);
   }

}
