// Stand-in for TakePhoto (org.devio.takephoto), not served by any registry: only the members this app calls.
package org.devio.takephoto.app;

import android.content.Intent;

import org.devio.takephoto.model.TResult;

/** Picks a photo from the gallery; the host forwards its onActivityResult here. */
public interface TakePhoto {
    void onPickFromGallery();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
