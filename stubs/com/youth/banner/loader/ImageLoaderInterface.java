// Stand-in for Banner (com.youth.banner), not served by any registry: only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Makes a page view and fills it with one image path. */
public interface ImageLoaderInterface<T extends View> {
    T createImageView(Context context);

    void displayImage(Context context, Object path, T view);
}
