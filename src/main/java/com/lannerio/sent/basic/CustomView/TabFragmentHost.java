/*
 * setup must come before any addTab, because addTab uses the context and fragment manager that
 * setup stores. Each tab's record pairs its tag with a fragment class and arguments. onTabChanged
 * finds the record by tag, hides the previous fragment, and adds or shows the new one in a single
 * transaction. It then passes the change on to whatever listener the caller registered. The host
 * installs itself as TabHost's own listener and keeps the caller's listener apart, so its fragment
 * switching always runs first.
 */
package com.lannerio.sent.basic.CustomView;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabHost whose tabs are fragments in one container. A tab's fragment is made the first time
 * it is chosen and then hidden and shown, so its views and state stay when the user comes back.
 */
public class TabFragmentHost extends TabHost implements TabHost.OnTabChangeListener {
    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * setOnTabChangedListener stores the caller's listener here instead of handing it to TabHost,
     * so TabHost's listener slot stays with this host.
     */
    private OnTabChangeListener onTabChangeListener;
    /**
     * The tab whose fragment is shown now; it is null until the first tab is added.
     */
    private TabInfo lastTab;

    /**
     * One tab's record. Its fragment is null until the tab is first chosen, unless the manager
     * already held a fragment under the same tag.
     */
    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    public TabFragmentHost(Context context) {
        super(context, null);
    }

    public TabFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // TabHost needs content for every tab, so an empty view with zero minimum size meets that
        // while the real content lives in the fragment container.
        tabSpec.setContent(tag -> {
            View empty = new View(context);
            empty.setMinimumWidth(0);
            empty.setMinimumHeight(0);
            return empty;
        });
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // Reuses any fragment the manager already holds under this tag, so switching to this tab
        // shows that fragment instead of adding a second one.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        tabs.add(info);
        addTab(tabSpec);
        // The first tab shows at once, as Android's TabHost makes it current when it is added.
        if (lastTab == null) {
            onTabChanged(info.tag);
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        // The loop does not stop at the first match, so if two tabs share a tag, the last one
        // wins.
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        // An unknown tag, or choosing the tab already shown, leaves the fragments untouched but
        // still reaches the caller's listener below.
        if (newTab != null && newTab != lastTab) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (lastTab != null && lastTab.fragment != null) {
                ft.hide(lastTab.fragment);
            }
            if (newTab.fragment == null) {
                // The fragment is made through the manager's FragmentFactory from the class name
                // and given the stored arguments before it is added under the tab's tag.
                newTab.fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), newTab.clss.getName());
                newTab.fragment.setArguments(newTab.args);
                ft.add(containerId, newTab.fragment, newTab.tag);
            } else {
                ft.show(newTab.fragment);
            }
            lastTab = newTab;
            // The commit runs synchronously and is allowed even after state has been saved, so the
            // switch is complete by the time the listener is called.
            ft.commitNowAllowingStateLoss();
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }
}
