/*
 * Base for RecyclerView adapters that keep a list of items and report row taps. Subclasses supply
 * the row layout id and a BaseItemHolder for each inflated row, and they bind data themselves.
 * Each holder sets an item-level click handler that forwards the adapter position and row view to
 * the listener, if one is set. addData, refreshData and ClearData change the list and then call
 * notifyDataSetChanged.
 */
package com.college.sound.krypton.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.college.sound.krypton.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseItemClickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> dataList;
    protected Context context;
    private LayoutInflater inflater;
    /**
     * Read at click time, not at bind time, so a listener set after the rows exist still gets
     * their taps.
     */
    protected OnItemClickListener listener;//adapter中接口回调并实现该接口
    /**
     * Shared by every row for passing launch arguments, so callers clear it before filling it.
     */
    public Map<String, Object> intent_map;
    public Dialog mLoading;//loading

    public interface OnItemClickListener {
        void onItemClick(int postion, View view);
    }

    public BaseItemClickAdapter(Context context) {
        dataList = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
        intent_map = new HashMap<String, Object>();
        mLoading = DialogUtils.createLoadingDialog(context);
    }

    public void addData(List<T> data_list) {
        // Appends rather than replaces, so calling it twice with the same list shows every item
        // twice.
        dataList.addAll(data_list);
        notifyDataSetChanged();
    }

    public void refreshData(List<T> data_list) {
        // Stores the caller's list itself, so later addData or ClearData calls change that same
        // list.
        this.dataList = data_list;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void ClearData() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * This constructor leaves intent_map and mLoading null, so subclasses that use either need the
     * one-argument constructor.
     */
    public BaseItemClickAdapter(Context context, List<T> dataList) {
        this.dataList = dataList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(getItemLayoutId(), parent, false);
        return getViewHolder(v);
    }

    public abstract BaseItemHolder getViewHolder(View v);


    public abstract int getItemLayoutId();


    @Override
    public int getItemCount() {
        // Reports 0 when the list is null, so no rows are bound in that case.
        return dataList != null ? dataList.size() : 0;
    }

    /*设置监听事件*/
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public abstract class BaseItemHolder extends RecyclerView.ViewHolder {
        public BaseItemHolder( final View holderview){
            super(holderview);
            //强制子类初始化ButterKnife
            ButterKnife.bind(this,holderview);
            //将点击事件绑定接口回调
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is
                        // being removed, and that value is passed on unchanged.
                        listener.onItemClick(getAdapterPosition(),holderview);
                    }
                }
            });
        }

    }

}
