/*
 * A dialog with a title, a scrollable message, and either one button or a pair, built on
 * CustomDialog. Each constructor stores its flags and shows the dialog at once. onCreate then
 * looks up the views, sets outside-touch cancelling and placement, and consumes the Back key.
 * Callers then set the title, message and buttons. Each setBtn form sets the labels, wires every
 * click to the matching CustomClickListener method followed by dismiss, and makes that button row
 * visible.
 */
package com.bokecc.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bokecc.common.R;

public class CustomTextViewDialog extends CustomDialog {

	private Button leftBtn, rightBtn, oneBtn;
	private TextView titleView, messageView;
	private LinearLayout singleBtnLayout, doubleBtnLayout;
	/**
	 * By default the dialog uses wrap-content placement and ignores touches outside it.
	 */
	private boolean toBottom = false;
	private boolean canceledOnTouchOutside = false;

	/**
	 * Fields are assigned before show() because onCreate reads them when the dialog is first
	 * shown.
	 */
	public CustomTextViewDialog(Context context){
		super(context);
		show();
	}

	public CustomTextViewDialog(Context context, boolean toBottom){
		super(context);
		this.toBottom = toBottom;
		show();
	}

	public CustomTextViewDialog(Context context, boolean toBottom, boolean canceledOnTouchOutside){
		super(context);
		this.toBottom = toBottom;
		this.canceledOnTouchOutside= canceledOnTouchOutside;
		show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.cs_dialog_textview_layout);

		titleView = (TextView) findViewById(R.id.dialog_tv_title);
		messageView = (TextView) findViewById(R.id.dialog_tv_content);
		// Lets a message longer than the view scroll inside the TextView instead of being clipped.
		messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

		doubleBtnLayout = (LinearLayout) findViewById(R.id.dialog_tv_layout_btn_ll_double);
		leftBtn = (Button) findViewById(R.id.dialog_tv_layout_btn_left);
		rightBtn = (Button) findViewById(R.id.dialog_tv_layout_btn_right);

		singleBtnLayout = (LinearLayout) findViewById(R.id.dialog_tv_layout_btn_ll);
		oneBtn = (Button) findViewById(R.id.dialog_tv_layout_btn);
		setCanceledOnTouchOutside(canceledOnTouchOutside);

		if (toBottom){
			super.onCreateToBottom(savedInstanceState);
		}else {
			super.onCreateWrapContent(savedInstanceState);
		}

		// Back is consumed by returning true, so the dialog closes only through its buttons or, if
		// enabled, an outside touch. Other keys return false and are handled normally.
		setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
	}


	/**
	 * Every implementation must supply all three methods, even though a dialog with one layout
	 * only ever calls one or two of them.
	 */
	public interface CustomClickListener {
		public void onLeftClickListener();
		public void onRightClickListener();
		public void onOneBtnClickListener();
	}

	/**
	 * Uses the views found in onCreate, which the constructor's show() has already run. The
	 * callback runs before dismiss, and a null listener fails only when a button is clicked.
	 */
	public void setBtn(String left, String right, final CustomClickListener customClickListener){
		leftBtn.setText(left);
		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customClickListener.onLeftClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		rightBtn.setText(right);
		rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customClickListener.onRightClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		// Only the two-button row is changed, so calling a one-button form as well leaves both
		// rows visible.
		doubleBtnLayout.setVisibility(View.VISIBLE);
	}

	public void setBtn(String one,  final CustomClickListener customClickListener){
		oneBtn.setText(one);
		oneBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customClickListener.onOneBtnClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		singleBtnLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Takes string resource IDs, which TextView.setText(int) resolves.
	 */
	public void setBtn(int left, int right,  final CustomClickListener customClickListener){
		leftBtn.setText(left);
		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customClickListener.onLeftClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		rightBtn.setText(right);
		rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customClickListener.onRightClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		doubleBtnLayout.setVisibility(View.VISIBLE);
	}

	public void setBtn(int one,  final CustomClickListener customClickListener){
		oneBtn.setText(one);
		oneBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customClickListener.onOneBtnClickListener();
				CustomTextViewDialog.this.dismiss();
			}
		});
		singleBtnLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Before onCreate has found the views, the call is ignored.
	 */
	public void setTitle(String title){
		if (titleView != null){
			titleView.setText(title);
		}
	}

	public void setMessage(String message){
		if (messageView != null){
			messageView.setText(message);
		}
	}

	/**
	 * Takes a string resource ID.
	 */
	public void setMessage(int message){
		if (messageView != null){
			messageView.setText(message);
		}
	}
}
