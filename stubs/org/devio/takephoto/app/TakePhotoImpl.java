// Stand-in for TakePhoto (org.devio.takephoto), not served by any registry: only the members this app calls.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Gallery pick through ACTION_PICK; the picked image is handed back as a file path. */
public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_PICK = 0x3E9;

    private final Fragment fragment;
    private final TakeResultListener listener;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            fragment.startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, "没有可用的相册");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This stub answers only its own gallery-pick request and ignores every other result,
        // while the library also handles camera capture and crop results in this method.
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            listener.takeFail(null, "没有获取到图片");
            return;
        }
        if ("file".equals(uri.getScheme())) {
            listener.takeSuccess(TResult.of(new TImage(uri.getPath())));
            return;
        }
        Context context = fragment.requireContext();
        ContentResolver resolver = context.getContentResolver();
        String type;
        try {
            type = resolver.getType(uri);
        } catch (RuntimeException e) { // a provider may refuse to name the type
            type = null;
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        } catch (IOException | SecurityException e) {
            listener.takeFail(null, e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(new TImage(out.getAbsolutePath())));
    }
}
