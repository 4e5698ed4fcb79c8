/*
 * Attaches each view field of the PDF viewer holder to its view under the given root by resource
 * id. unbind detaches them once and nulls every field, so the holder drops those views, including
 * the web view.
 */
package com.college.sound.krypton.activity.holder;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class DescriptionPdfViewHolder$DescriptionPdfViewViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is caught.
   */
  private DescriptionPdfViewHolder.DescriptionPdfViewViewHolder target;

  public DescriptionPdfViewHolder$DescriptionPdfViewViewHolder_ViewBinding(DescriptionPdfViewHolder.DescriptionPdfViewViewHolder target,
      View source) {
    this.target = target;

    target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
    target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);
    target.linearMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
    target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
    target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
    target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);
    // As with the other fields, a missing id or a view of another class makes this throw with the
    // field name, so the layout must contain a WebView with this id.
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.web_view_content, "field 'webViewContent'", WebView.class);
  }

  @Override
  public void unbind() {
    DescriptionPdfViewHolder.DescriptionPdfViewViewHolder target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesMainTitleLinearLeftImages = null;
    target.textMainTitleLinearLeftTitle = null;
    target.linearMainTitleLeft = null;
    target.textMainTopTitle = null;
    target.textMainTitleLinearRightTitle = null;
    target.linearMainTitleRight = null;
    target.webViewContent = null;
  }
}
