package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Part of the GalleryPick stand-in: a window-less activity that runs the camera or the gallery,
 * then the crop when configured, copies the picture to the configured folder under the app's
 * files and hands its path to the callback.
 */
public class GalleryPickActivity extends Activity {
    private static final int PICK = 1;
    private static final int CROP = 2;
    private File output;

    private GalleryConfig.Builder config() {
        return GalleryPick.getInstance().getGalleryConfig().getBuilder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = new File(getExternalFilesDir(null), config().filePath);
        dir.mkdirs();
        output = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent;
        // Goes straight to the system camera or picker, unlike GalleryPick, whose activity shows
        // its own photo grid with folders and multi-select; onSuccess here always gets a list
        // holding one path.
        if (config().openCamera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, config().provider, output));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        try {
            startActivityForResult(intent, PICK);
        } catch (android.content.ActivityNotFoundException e) {
            finish(callBack -> callBack.onError());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            finish(IHandlerCallBack::onCancel);
            return;
        }
        try {
            if (requestCode == PICK && data != null && data.getData() != null) {
                copy(data.getData());
            }
            if (requestCode == PICK && config().crop) {
                Uri uri = FileProvider.getUriForFile(this, config().provider, output);
                Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(uri, "image/*")
                        .putExtra("crop", "true").putExtra("aspectX", config().aspectX).putExtra("aspectY", config().aspectY)
                        .putExtra("outputX", config().outputX).putExtra("outputY", config().outputY)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (crop.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(crop, CROP);
                    return;
                }
            }
            finish(callBack -> callBack.onSuccess(Collections.singletonList(output.getAbsolutePath())));
        } catch (IOException e) {
            finish(IHandlerCallBack::onError);
        }
    }

    private void copy(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private interface Result {
        void send(IHandlerCallBack callBack);
    }

    private void finish(Result result) {
        IHandlerCallBack callBack = config().callBack;
        if (callBack != null) {
            result.send(callBack);
            callBack.onFinish();
        }
        finish();
    }
}
