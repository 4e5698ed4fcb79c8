package com.yancy.gallerypick.inter;

import java.util.List;

/** Stand-in for GalleryPick's result callback (the library is not served here). */
public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
