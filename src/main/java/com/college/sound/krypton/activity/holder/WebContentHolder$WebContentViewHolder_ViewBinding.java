/*
 * Binds the title-bar views and the BridgeWebView of the web-content screen into a
 * WebContentHolder.WebContentViewHolder. The constructor resolves the seven ids under the given
 * root and stores each view in its field. unbind clears both the binding's own reference and those
 * fields. It is meant to run once per binding.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;
import com.college.sound.krypton.utils.webviewjs.BridgeWebView;

public class WebContentHolder$WebContentViewHolder_ViewBinding implements Unbinder {
  private WebContentHolder.WebContentViewHolder target;

  /**
   * Each id must exist under source with a compatible class; a missing or mismatched view throws,
   * naming the quoted field. webContent in particular must be a BridgeWebView, not a plain
   * WebView.
   */
  public WebContentHolder$WebContentViewHolder_ViewBinding(
      WebContentHolder.WebContentViewHolder target, View source) {
    this.target = target;

    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    WebContentHolder.WebContentViewHolder target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.webContent = null;
  }
}
