/*
 * Holds two mutable settings, a folder name and a media path built from it, plus a check for
 * whether a path or content URI points at a video, judged by its MIME type.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import kotlin.text.StringsKt;

import i.n.c.f_2;

public final class MediaUtils {
	public static String appName = "WhatsApp";
	/**
	 * Built once when the class loads, so a later setAppName leaves this path unchanged; only
	 * setMediaPath replaces it.
	 */
	public static String mediaPath = "/" + MediaUtils.appName + "/Media/.Statuses";
	public static final boolean isVideo(Context context, String path) {
		String mimeType;
		String extension;
		f_2.e(context, "context");
		f_2.e(path, "path");
		Uri uri = Uri.parse(path);
		f_2.d(uri, "Uri.parse(path)");
		// Content URIs ask the content resolver for their type; other paths fall back to their
		// file extension.
		if(f_2.a(uri.getScheme(), "content")) {
			mimeType = context.getContentResolver().getType(uri);
		} else {
			extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
			MimeTypeMap singleton = MimeTypeMap.getSingleton();
			f_2.d(extension, "fileExtension");
			// Lowercased before lookup, so "clip.MP4" still reaches "video/mp4" through "mp4".
			extension = extension.toLowerCase();
			f_2.d(extension, "(this as java.lang.String).toLowerCase()");
			mimeType = singleton.getMimeTypeFromExtension(extension);
		}
		// An unknown type gives null and so false; the prefix match is case-sensitive.
		return (mimeType != null) && StringsKt.startsWith(mimeType, "video", false);
	}
	public static final void setMediaPath(String str) {
		f_2.e(str, "<set-?>");
		mediaPath = str;
	}
	public static final void setAppName(String str) {
		f_2.e(str, "<set-?>");
		appName = str;
	}
}
