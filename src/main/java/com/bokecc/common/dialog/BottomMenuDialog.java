/*
 * A menu dialog that lists string items above a cancel button. The constructor stores items and
 * placement, then calls show(). On Android a dialog's onCreate runs on its first show, so onCreate
 * inflates the layout, wires the list and cancel button, and picks bottom or wrap-content
 * placement from CustomDialog. Tapping an item reports the string and its position to the
 * registered listener and dismisses. update swaps the list in both the dialog and its adapter, and
 * the inner adapter recycles rows through a ViewHolder tag.
 */
package com.bokecc.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bokecc.common.R;

import java.util.List;

public class BottomMenuDialog extends CustomDialog {

    private TextView cancelView;
    private ListView listView;
    private NormalMenuArrayAdapter adapter;
    private List<String> items;
    private Activity activity;
    private OnMenuItemClickListener itemClickListener;
    /**
     * Chooses between onCreateToBottom and onCreateWrapContent in onCreate.
     */
    private boolean toBottom;

    public interface OnMenuItemClickListener {
        void onClick(String item, int position);
    }

    /**
     * The fields are assigned before show() because onCreate reads them. A listener can only be
     * attached after construction, once the dialog is already showing.
     */
    public BottomMenuDialog(Activity activity, List<String> items, boolean toBottom) {
        super(activity, R.style.cs_bottom_menu);
        this.activity = activity;
        this.toBottom = toBottom;
        this.items = items;
        show();
    }

    /**
     * Depends on listView and cancelView having been found first, so onCreate calls it after
     * findViewById.
     */
    public void initDialog() {

        adapter = new NormalMenuArrayAdapter(getContext(), R.layout.cs_dialog_bottom_menu_item, items);
        listView.setAdapter(adapter);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, tapping an item does nothing and the dialog stays open.
                if (itemClickListener != null) {
                    itemClickListener.onClick(items.get(position), position);
                    dismiss();
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cs_dialog_bottom_menu_layout);
        listView = (ListView) findViewById(R.id.listview);
        cancelView = (TextView) findViewById(R.id.tv_cancel);

        initDialog();
        // Touching outside the dialog closes it, just as the cancel text does.
        setCanceledOnTouchOutside(true);
        if (toBottom){
            super.onCreateToBottom(savedInstanceState);
        }else {
            super.onCreateWrapContent(savedInstanceState);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Needs the adapter built in initDialog. Both lists are replaced, so items.get(position) in
     * the click handler matches the rows shown.
     */
    public void update(List<String> items){
        this.items = items;
        adapter.update(items);
    }

    /**
     * getCount and getItem are overridden to read objects, so replacing that field changes what is
     * shown without touching ArrayAdapter's own list.
     */
    class NormalMenuArrayAdapter extends ArrayAdapter {

        public List<String> objects;
        public int resoureId;
        public Context context;

        public NormalMenuArrayAdapter(Context context, int resoureId, List<String> objects) {
            super(context, resoureId, objects);
            this.objects = objects;
            this.resoureId = resoureId;
            this.context = context;
        }

        @Override
        public int getCount() {
            return objects.size();
        }

        @Override
        public String getItem(int index) {
            return objects.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = null;
            ViewHolder viewHolder = null;
            // A fresh row is inflated only when there is no recycled view; otherwise the holder
            // stored in the tag gives its TextView without another lookup.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(resoureId, null);
                viewHolder.textView = (TextView) view.findViewById(R.id.text);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            String item = objects.get(position);
            if (item != null) {
                viewHolder.textView.setText(item);
            }
            return view;
        }

        /**
         * notifyDataSetChanged makes the ListView ask getCount and getView again against the new
         * list.
         */
        public void update(List<String> items){
            this.objects = items;
            notifyDataSetChanged();
        }

        public class ViewHolder {
            TextView textView;
        }
    }
}
