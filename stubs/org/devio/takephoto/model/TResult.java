// Stand-in for TakePhoto (org.devio.takephoto), not served by any registry: only the members this app calls.
package org.devio.takephoto.model;

/** The outcome of a pick: one image. */
public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
