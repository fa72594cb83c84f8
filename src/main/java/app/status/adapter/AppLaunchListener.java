/*
 * On click, reads the stored app-variant choice from the home activity and opens the matching
 * installed app, then closes the home screen. If that app has no launch intent, a short toast is
 * shown instead. Unknown or null choices do nothing.
 */
package app.status.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cyvalia.statussaver.fromwhatsapp.whatsapp.home.HomeActivity;

public final class AppLaunchListener implements View.OnClickListener {
	public final HomeActivity activity;
	@Override
	public final void onClick(View view) {
		String status = activity.appState.getWhatsAppStatus();
		// Switching on a null string would throw, hence the guard.
		if(status != null) {
			switch(status) {
				case "GB":
					if (activity.getPackageManager().getLaunchIntentForPackage("com.gbwhatsapp") != null) {
						// Starts a copy of the package's launch intent, then finishes the home
						// activity so it leaves the activity stack.
						Intent launch = new Intent(activity.getPackageManager().getLaunchIntentForPackage("com.gbwhatsapp"));
						activity.startActivity(launch);
						activity.finish();
					} else {
						// Nothing is launched and the home activity stays open.
						Toast.makeText(activity,"GBWhatsapp not installed!", Toast.LENGTH_SHORT).show();
					}
					break;
				case "whatsapp":
					if (activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
						Intent launch = new Intent(activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
						activity.startActivity(launch);
						activity.finish();
					} else {
						Toast.makeText(activity,"Whatsapp not installed!", Toast.LENGTH_SHORT).show();
					}
					break;
				case "Business":
					if (activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null) {
						Intent launch = new Intent(activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b"));
						activity.startActivity(launch);
						activity.finish();
					} else {
						Toast.makeText(activity,"Business Whatsapp not installed!", Toast.LENGTH_SHORT).show();
					}
					break;
			}
		}
	}
	public AppLaunchListener(HomeActivity activity) {
		this.activity = activity;
	}
}
