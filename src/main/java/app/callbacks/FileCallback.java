/*
 * Callback that receives a File, a type string and a HomeContract.
 */
package app.callbacks;

import java.io.File;

public interface FileCallback {

    void onFileResult(File file, String type, HomeContract content);
}
