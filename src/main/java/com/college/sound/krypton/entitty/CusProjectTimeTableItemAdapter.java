/*
 * Binds each lesson row of a list of VideoBean items held in the inherited dataList: getViewHolder
 * makes a holder whose widgets ButterKnife fills, and onBindViewHolder sets the title, lock image,
 * status badge and title colour from the item's flags. A tap on the row's ShadowLayout goes
 * through NoDoubleClickListener and either opens the lesson through the adapter's single
 * BlwsVideoClass or shows a toast when the row is locked. getItemLayoutId gives the row layout
 * these holders are built on.
 */
package com.college.sound.krypton.entitty;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.live.network.BlwsVideoClass;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.utils.ToastUtils;

public class CusProjectTimeTableItemAdapter extends BaseItemClickAdapter<SubjectDetailBroadCastDara.DataBean.DetailBean.GroupBean.VideoBean> {

    /**
     * Created once with the adapter's context and shared by every row's click listener.
     */
    private BlwsVideoClass videoClass;

    public CusProjectTimeTableItemAdapter(Context context) {
        super(context);
        videoClass = new BlwsVideoClass(context);
    }

    @Override
    public BaseItemClickAdapter<SubjectDetailBroadCastDara.DataBean.DetailBean.GroupBean.VideoBean>.BaseItemHolder getViewHolder(View itemView) {
        return new CusProjectTimeTableItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds as long as every holder comes from getViewHolder.
        CusProjectTimeTableItemViewHolder viewHolder = (CusProjectTimeTableItemViewHolder) holder;

        // The title is set when strIsnull passes for the name and cleared otherwise.
        if (DialogUtils.strIsnull(dataList.get(position).getName())) {
            viewHolder.textStudyProjectTimeTableTitle.setText(dataList.get(position).getName());
        } else {
            viewHolder.textStudyProjectTimeTableTitle.setText("");
        }

        // Each branch sets visibility and colour on every widget it touches, so a recycled holder
        // never keeps the other state; for example a row bound locked and then reused for an
        // unlocked item gets its badge shown again, its lock image hidden and its title colour
        // switched to font_color_00.
        if (dataList.get(position).isIsLock()) {
            viewHolder.images_project_not_unlocked.setVisibility(View.VISIBLE);
            viewHolder.textStudyProjectLiveStatus.setVisibility(View.GONE);
            viewHolder.textStudyProjectTimeTableTitle.setTextColor(context.getResources().getColor(R.color.font_color_99));
        } else {
            viewHolder.images_project_not_unlocked.setVisibility(View.GONE);
            viewHolder.textStudyProjectLiveStatus.setVisibility(View.VISIBLE);
            viewHolder.textStudyProjectTimeTableTitle.setTextColor(context.getResources().getColor(R.color.font_color_00));

            //判断当前课程是否结束
            if (dataList.get(position).isIsCompleted()){
                //课程已经结束
                viewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_delivery);
                viewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_delivery_finish));
            } else {
                viewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_delivery_two);
                viewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_start_project_live));
            }
            // The badge text colour is the same for finished and unfinished lessons; only the
            // background and text differ.
            viewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
        }

        // A new listener replaces the previous one on every bind, so the holder never carries a
        // listener set for an earlier position.
        viewHolder.mShadowLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The row and its lock are read at click time, so a list changed after binding
                // opens the row that was tapped, and a row no longer in the list opens nothing.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                // The lock is checked again at click time, so a locked row never reaches
                // initWebVideoDetails even though its listener is still set.
                if (!dataList.get(adapterPosition).isIsLock()) {
                    videoClass.initWebVideoDetails(1,dataList.get(adapterPosition).getId());
                } else {
                    ToastUtils.showToast(context, "课程还尚未开放");
                }
            }
        });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_cus_project_time_table_item_adapter;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching _ViewBinding
     * class, which stops with an exception on any id absent from the row layout.
     */
    class CusProjectTimeTableItemViewHolder extends BaseItemHolder {
        @BindView(R.id.text_study_project_time_table_title)
        TextView textStudyProjectTimeTableTitle;
        @BindView(R.id.text_study_project_live_status)
        TextView textStudyProjectLiveStatus;
        @BindView(R.id.text_study_project_time_tips)
        TextView textStudyProjectTimeTips;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;
        @BindView(R.id.images_project_not_unlocked)
        ImageView images_project_not_unlocked;

        CusProjectTimeTableItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
