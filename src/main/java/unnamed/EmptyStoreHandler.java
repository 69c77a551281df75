/*
 * A Handler that ignores its StoreAdapter argument and every message it receives.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class EmptyStoreHandler extends Handler
{
	EmptyStoreHandler(StoreAdapter storeAdapter)
	{
	}

	@Override
	public final void handleMessage(Message message)
	{
	}
}
