/*
 * Click listener that closes the home activity it was built with; the clicked view is ignored.
 */
package app.status.adapter;

import android.view.View;

import com.cyvalia.statussaver.fromwhatsapp.whatsapp.home.HomeActivity;

public final class HomeFinishListener implements View.OnClickListener {
	public final HomeActivity activity;
	@Override
	public final void onClick(View view) {
		activity.finish();
	}
	public HomeFinishListener(HomeActivity activity) {
		this.activity = activity;
	}
}
