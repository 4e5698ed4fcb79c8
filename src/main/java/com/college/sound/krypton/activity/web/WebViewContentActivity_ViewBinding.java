/*
 * Connects the seven title-bar and web view fields of a WebViewContentActivity to views found by
 * resource id, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view. Each lookup throws if its id is missing or the view has another type.
 * unbind can run only once, because a second call finds the target already null and throws.
 */
package com.college.sound.krypton.activity.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.college.sound.krypton.utils.webviewjs.BridgeWebView;

public class WebViewContentActivity_ViewBinding implements Unbinder {
  private WebViewContentActivity target;

  public WebViewContentActivity_ViewBinding(WebViewContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewContentActivity_ViewBinding(WebViewContentActivity target, View source) {
    this.target = target;

    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    // The web view is looked up last, so a missing web_content id fails only after all the title
    // views have been assigned.
    target.detailsWebView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'detailsWebView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    WebViewContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, marking the binding as used.
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.detailsWebView = null;
  }
}
