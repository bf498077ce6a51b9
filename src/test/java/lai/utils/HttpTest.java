/*
 * Checks Http.post against a local HTTP server. The server's handler records the method,
 * Content-Type and body it receives, and answers 201 with the body echoed back. The test then
 * checks both the reply and what the handler recorded.
 */
package lai.utils;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Scanner;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HttpTest {
	@Test
	public void postSendsPayloadAndReturnsResponse() throws Exception {
		// Filled by the server's handler: method, Content-Type, body.
		final String[] seen = new String[3];
		// Port 0 lets the system pick a free port, which is read back when the URI is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			seen[0] = ex.getRequestMethod();
			seen[1] = ex.getRequestHeaders().getFirst("Content-Type");
			// The \A delimiter makes the whole request body a single token.
			seen[2] = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
			byte[] answer = ("got " + seen[2]).getBytes("UTF-8");
			ex.sendResponseHeaders(201, answer.length);
			ex.getResponseBody().write(answer);
			ex.close();
		});
		server.start();
		try {
			URI uri = new URI("http://127.0.0.1:" + server.getAddress().getPort() + "/x");
			// The non-ASCII character checks that the body goes out and comes back as UTF-8.
			HttpResponse response = Http.post(uri, "{\"a\":\"\u65e5\"}", "application/json; charset=UTF-8");
			assertEquals(201, response.getStatusLine().getStatusCode());
			assertEquals("got {\"a\":\"\u65e5\"}", EntityUtils.toString(response.getEntity(), "UTF-8"));
			assertEquals("POST", seen[0]);
			assertEquals("application/json; charset=UTF-8", seen[1]);
		} finally {
			server.stop(0);
		}
	}
}
