/*
 * A shared, stateless listener for the ads SDK's initialization result; it ignores the status it
 * receives, so completion triggers nothing.
 */
package app.status.adapter;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
	public static final InitCompleteListener INSTANCE = new InitCompleteListener();
	@Override
	public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
