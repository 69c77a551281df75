package unnamed;

import org.json.JSONObject;

/**
 * Answer of an HttpRequest: a JSON object on success, the server's or the error's text otherwise.
 */
public interface ResponseCallback
{
	void onSuccess(JSONObject json);

	void onFailure(String message);
}
