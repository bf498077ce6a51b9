/*
 * Sends one HTTP POST with a string body to the given URI and returns the library's response
 * object as is.
 */
package lai.utils;

import java.io.IOException;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class Http {
	public static HttpResponse post(URI destination, String payload, String cType) throws ClientProtocolException, IOException {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(destination);
		// A null type skips parsing and leaves the library's default; otherwise the parsed type
		// also supplies the charset used to encode the payload.
		StringEntity postcontent = new StringEntity(payload, cType == null ? null : ContentType.parse(cType));
		postcontent.setContentType(cType);
		httppost.setEntity(postcontent);
		// The body of the response is not read here, so the caller reads or releases it.
		return httpclient.execute(httppost);
	}
	
}
