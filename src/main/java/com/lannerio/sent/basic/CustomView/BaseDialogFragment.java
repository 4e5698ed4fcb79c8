/*
 * Fixes the order of a dialog's setup. onCreateView asks the subclass for its content view and
 * then passes that view to init for binding. onStart asks the subclass to size or place the
 * window, and it does so on every start, after the base class has started the dialog.
 */
package com.lannerio.sent.basic.CustomView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose subclass makes the content, binds it and places the window.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public abstract View createInflateContentView(LayoutInflater inflater);

    public abstract void init(View convertView);

    public abstract void setLayoutMargin();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createInflateContentView(inflater);
        // init receives the newly made view before it is returned, so it can look up children and
        // attach listeners.
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart(), once the dialog has been started, and it runs again
        // each time the fragment starts.
        setLayoutMargin();
    }
}
