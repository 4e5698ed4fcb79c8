/*
 * Draws a view into an ARGB_8888 bitmap, inserts a new image entry into MediaStore named by the
 * current time in milliseconds, and writes the bitmap to it as PNG. Both failure paths surface as
 * the checked ParseException, so callers must catch or declare it.
 */
package com.college.sound.krypton.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;

/**
 * Saves what a view shows to the gallery as a PNG.
 */
public class SavePhoto {
    private final Context context;

    public SavePhoto(Context context) {
        this.context = context;
    }

    public void SaveBitmapFromView(View view) throws ParseException {
        // Math.max(1, …) keeps the size at least 1×1, because createBitmap rejects a width or
        // height of zero, as from a view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri means no entry was created, so there is nothing to write to.
        if (uri == null) {
            throw new ParseException("no gallery", 0);
        }
        // try-with-resources closes the stream after compress; the quality of 100 has no effect
        // for PNG, which is lossless.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new ParseException(e.getMessage(), 0);
        }
    }
}
