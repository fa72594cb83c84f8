/*
 * Callback for a download click, with no arguments and no result.
 */
package app.status.adapter;

public interface ActionCallback {
    void onDownloadClick();
}
