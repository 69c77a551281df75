/*
 * Handles the share-points reply: builds pointMessage from share_tab_message1, the "points" value
 * and share_tab_message2, then posts ShowShareMessageRunnable on the UI thread. Failures are
 * ignored.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import com.selnelia.android.R;

final class ShareTabPointsCallback implements ResponseCallback {

	final ShareTab tab;
	
	ShareTabPointsCallback(final ShareTab tab){
		this.tab=tab;
	}

	@Override
	public final void onSuccess(final JSONObject jsonData) {
		try{
    		// Skipped when the tab is not attached, because getString and getActivity need a host
    		// activity.
    		if (tab.isAdded()){
    			tab.pointMessage=tab.getString(R.string.share_tab_message1)+
    					" "+jsonData.getString("points")+" "+tab.getString(R.string.share_tab_message2);
    			tab.getActivity().runOnUiThread(new ShowShareMessageRunnable(this));
    		}
    	}
    	catch(JSONException e){
    		e.printStackTrace();
    		// On a parse error no runnable is posted, and pointMessage is left empty.
    		tab.pointMessage="";
    	}
	}

	@Override
	public final void onFailure(String message) {
	}
}
