/*
 * Handles a swipe-to-refresh on the home activity by starting a new status load task with the
 * stored type number, telling the status adapter its data changed and turning the spinner off.
 */
package app.status.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvalia.statussaver.fromwhatsapp.whatsapp.home.HomeActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final HomeActivity activity;
	public final int refreshType;
	@Override
	public final void onRefresh() {
		// Only 12, 13 and 15 are handled, each the same way with its own number; any other type
		// does nothing and leaves the spinner running.
		switch(refreshType) {
			case 12:
				new HomeActivity.Companion.StatusLoadTask(activity).execute(new Integer[]{
					12
				});
				HomeActivity.getStatusAdapter(activity).notifyDataSetChanged();
				HomeActivity.getSwipeRefresh(activity).setRefreshing(false);
				break;
			case 13:
				new HomeActivity.Companion.StatusLoadTask(activity).execute(new Integer[]{
					13
				});
				HomeActivity.getStatusAdapter(activity).notifyDataSetChanged();
				HomeActivity.getSwipeRefresh(activity).setRefreshing(false);
				break;
			case 15:
				new HomeActivity.Companion.StatusLoadTask(activity).execute(new Integer[]{
					15
				});
				HomeActivity.getStatusAdapter(activity).notifyDataSetChanged();
				HomeActivity.getSwipeRefresh(activity).setRefreshing(false);
				break;
		}
	}
	public RefreshListener(HomeActivity activity, int refreshType) {
		this.activity = activity;
		this.refreshType = refreshType;
	}
}
