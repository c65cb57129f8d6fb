/*
 * A pool of bitmaps looked up by width, height and config. get and getDirty take a bitmap out, and
 * put returns one.
 */
package bitmaps;

import android.graphics.Bitmap;

/**
 * A store of bitmaps for reuse: get and getDirty hand one out (getDirty without clearing it),
 * put takes one back; clearMemory and trimMemory release what is held.
 */
public interface BitmapStore {
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);
}
