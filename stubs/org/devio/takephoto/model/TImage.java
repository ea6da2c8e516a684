// Stand-in for TakePhoto (org.devio.takephoto), not served by any registry: only the members this app calls.
package org.devio.takephoto.model;

/** A picked image, known by its file path. */
public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
