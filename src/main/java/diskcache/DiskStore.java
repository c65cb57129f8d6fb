/*
 * Declares the two operations of a file-backed cache whose entries are found by Glide keys.
 */
package diskcache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * A disk cache keyed by Glide keys: getFile looks an entry up (null on a miss), putFile stores
 * what the writer writes.
 */
public interface DiskStore {
    File getFile(Key key);

    /**
     * The writer produces the entry's content, not the caller.
     */
    void putFile(Key key, DiskCache.Writer writer);
}
