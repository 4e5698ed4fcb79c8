/*
 * Lists WebProtoclListByIdsData items, one row each, showing only the item's name. The base
 * adapter gets its layout from getItemLayoutId and its holder from getViewHolder. onBindViewHolder
 * then writes the name of dataList at the given position into the holder's single TextView.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.WebProtoclListByIdsData;
import com.college.sound.krypton.utils.DialogUtils;

public class ProtocolManagementAdapter extends BaseItemClickAdapter<WebProtoclListByIdsData.DataBean> {

    public ProtocolManagementAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseItemHolder getViewHolder(View v) {
        return new ProtocolManagementViewHolder(v);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_protocol_manager_layout;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast is valid only because getViewHolder always returns a
        // ProtocolManagementViewHolder.
        ProtocolManagementViewHolder protocolManagementViewHolder = (ProtocolManagementViewHolder) holder;

            // The name is written only when DialogUtils.strIsnull returns true for it. With no
            // else branch, any other result leaves the text as it was.
            if (DialogUtils.strIsnull(dataList.get(position).getName())) {
                protocolManagementViewHolder.textPrivacyPolicy.setText(dataList.get(position).getName());
            }



    }


    class ProtocolManagementViewHolder extends BaseItemClickAdapter<WebProtoclListByIdsData.DataBean>.BaseItemHolder {

        @BindView(R.id.text_privacy_policy)
        TextView textPrivacyPolicy;

        ProtocolManagementViewHolder(View itemView) {
            super(itemView);
            // Binding here fills textPrivacyPolicy before any call to onBindViewHolder can use it.
            ButterKnife.bind(this, itemView);
        }
    }
}
