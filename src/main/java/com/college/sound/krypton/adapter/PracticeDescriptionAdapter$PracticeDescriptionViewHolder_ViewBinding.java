/*
 * Binds the file type icon, file name and file size views of a homework file row into
 * PracticeDescriptionViewHolder, and clears them on unbind.
 */
package com.college.sound.krypton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.college.sound.krypton.R;

public class PracticeDescriptionAdapter$PracticeDescriptionViewHolder_ViewBinding implements Unbinder {
  private PracticeDescriptionAdapter.PracticeDescriptionViewHolder target;

  public PracticeDescriptionAdapter$PracticeDescriptionViewHolder_ViewBinding(
      PracticeDescriptionAdapter.PracticeDescriptionViewHolder target, View source) {
    this.target = target;

    // The three lookups run in order against source; a missing or mistyped id throws
    // IllegalStateException, and its message uses the quoted field text.
    target.imagesFileType = Utils.findRequiredViewAsType(source, R.id.images_file_type, "field 'imagesFileType'", ImageView.class);
    target.textPracticeFileName = Utils.findRequiredViewAsType(source, R.id.text_practice_file_name, "field 'textPracticeFileName'", TextView.class);
    target.textPracticeFileSize = Utils.findRequiredViewAsType(source, R.id.text_practice_file_size, "field 'textPracticeFileSize'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeDescriptionAdapter.PracticeDescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, unbind can't run again without throwing, because target is null.
    this.target = null;

    target.imagesFileType = null;
    target.textPracticeFileName = null;
    target.textPracticeFileSize = null;
  }
}
