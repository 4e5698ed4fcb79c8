/*
 * Lists the material files of a homework item: each row shows an icon and a file name, with an
 * extension chosen from the material type, plus the size after a label. onBindViewHolder reads the
 * record at the position from the inherited dataList. It writes into the three views that
 * PracticeDescriptionViewHolder gets from ButterKnife.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.WebHomeWorkDetailsData;
import com.college.sound.krypton.utils.DialogUtils;

/**
 * 作业文件列表
 */
public class PracticeDescriptionAdapter extends BaseItemClickAdapter<WebHomeWorkDetailsData.DataBean.MaterialBean> {


    public PracticeDescriptionAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_practice_description_homework_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new PracticeDescriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PracticeDescriptionViewHolder viewHolder = (PracticeDescriptionViewHolder) holder;
        // The icon and name are set when the name passes the check and cleared otherwise.
        if (DialogUtils.strIsnull(dataList.get(position).getName())) {
            // pick icon and file extension from the material type
            switch (dataList.get(position).getType()) {
                // The type is compared with the four exact strings below. getType() must not be
                // null here, since a switch on a null String throws NullPointerException.
                case "MP4文件":
                    viewHolder.imagesFileType.setImageResource(R.mipmap.icon_file_mpfour);
                    // The extension is appended to the name, so a name x with this type shows as
                    // x.mp4.
                    viewHolder.textPracticeFileName.setText(dataList.get(position).getName() + ".mp4");
                    break;
                case "MP3文件":
                    viewHolder.imagesFileType.setImageResource(R.mipmap.icon_file_mpthree);
                    viewHolder.textPracticeFileName.setText(dataList.get(position).getName() + ".mp3");
                    break;
                case "PDF文件":
                    viewHolder.imagesFileType.setImageResource(R.mipmap.icon_file_pdf);
                    viewHolder.textPracticeFileName.setText(dataList.get(position).getName() + ".pdf");
                    break;
                // This is the last case. A type matching none of the four sets neither view, so
                // the icon and name keep whatever the holder showed for its previous row.
                case "压缩文件":
                    viewHolder.imagesFileType.setImageResource(R.mipmap.icon_file_rar);
                    viewHolder.textPracticeFileName.setText(dataList.get(position).getName() + ".rar");
                    break;

            }
        } else {
            // setImageDrawable(null) removes the icon, so a recycled holder shows none for a
            // record without a name.
            viewHolder.imagesFileType.setImageDrawable(null);
            viewHolder.textPracticeFileName.setText("");
        }

        if (DialogUtils.strIsnull(dataList.get(position).getSize())) {
            // The size is shown exactly as getSize returns it, after the label, with no units or
            // formatting added here.
            viewHolder.textPracticeFileSize.setText("大小:" + dataList.get(position).getSize());
        } else {
            viewHolder.textPracticeFileSize.setText("");
        }
    }

    class PracticeDescriptionViewHolder extends BaseItemClickAdapter<WebHomeWorkDetailsData.DataBean.MaterialBean>.BaseItemHolder {

        @BindView(R.id.images_file_type)
        ImageView imagesFileType;
        @BindView(R.id.text_practice_file_name)
        TextView textPracticeFileName;
        @BindView(R.id.text_practice_file_size)
        TextView textPracticeFileSize;

        PracticeDescriptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
