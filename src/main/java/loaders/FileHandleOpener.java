/*
 * Pairs opening and closing for one kind of handle, so a loader can work with any of them;
 * getDataClass tells which type open returns.
 */
package loaders;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as a data handle of the type getDataClass names, and closes that handle again.
 */
public interface FileHandleOpener {
    /**
     * Throws FileNotFoundException when the file cannot be opened.
     */
    Object open(File file) throws FileNotFoundException;

    void close(Object data) throws IOException;

    Class<?> getDataClass();
}
