/*
 * Base for the app's fragments, fixing the order of setup. onCreateView asks the subclass to
 * inflate its root view and binds ButterKnife fields to it. onViewCreated then creates the loading
 * dialog and calls initView before initData. onDestroyView unbinds those fields again.
 */
package com.college.sound.krypton.base;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.college.sound.krypton.utils.DialogUtils;

public abstract class BaseFragment extends Fragment {
  protected View m_rootview;
  public Dialog mLoading;//loading
  /**
   * Set in onCreateView and used in onDestroyView to clear the bound fields when the view is torn
   * down.
   */
  Unbinder unbinder;


  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    m_rootview = CreateViewByInflate(inflater,container,savedInstanceState);
    // Binding runs on the root the subclass returned, so the fields marked with BindView must be
    // views inside that layout.
    unbinder = ButterKnife.bind(this,m_rootview);
    return m_rootview;
  }

  @Override
  public void onViewCreated(View view,
      Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mLoading = DialogUtils.createLoadingDialog(getActivity());//loading
    // initView runs before initData, so data code can rely on views that initView has set up.
    initView();
    initData();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();

  }


  public abstract View CreateViewByInflate(LayoutInflater inflater,
                                        ViewGroup container,
                                        Bundle savedInstanceState);


  public abstract void initView();

  public abstract void initData();

  /**
   * @return false:无网络
   */
  protected boolean isNetWork(){
    //有网络情况
    ConnectivityManager connectivityManager =
        (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
    // Needs the fragment to be attached, since getActivity() supplies the system service.
    return (connectivityManager !=null && connectivityManager.getActiveNetworkInfo() !=null &&
        connectivityManager.getActiveNetworkInfo().isAvailable());
  }

}
