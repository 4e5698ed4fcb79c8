/*
 * Base for plain ListView-style adapters that only show content. It keeps the item list and the
 * inflater, and answers count, item and id lookups from that list. Subclasses supply getView, and
 * addData appends items and then refreshes the list.
 */
package com.college.sound.krypton.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 普通的BaseAdapter(只有内容显示)
 */
public abstract class BaseItemNormalAdapter<T> extends BaseAdapter {
    protected List<T> listdata;
    protected Context context;
    protected LayoutInflater minflater;

    /**
     * Appends to the current list; with the two-argument constructor this is the caller's own
     * list.
     */
    public void addData(List<T> dataList) {
        listdata.addAll(dataList);
        notifyDataSetChanged();
    }

    public List<T> getListdata() {
        return listdata;
    }

    public BaseItemNormalAdapter(Context context) {
        listdata = new ArrayList<>();
        this.context = context;
        minflater = LayoutInflater.from(context);
    }

    public BaseItemNormalAdapter(Context context, List<T> dataList) {
        this.listdata = dataList;
        this.context = context;
        minflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listdata != null ? listdata.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is null or the position is at or past the end; for a list of
        // 3, position 3 gives null.
        return (listdata != null && listdata.size() > position) ? listdata.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an item when the list changes order.
        return position;
    }
}
