/*
 * Prints the machine's IPv4 and IPv6 addresses, then sends one POST request and prints the reply's
 * status line and body.
 */
import java.net.URI;
import java.util.Arrays;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import lai.utils.Http;
import lai.utils.IPUtils;

public class Example {
	public static void main(String[] args) throws Exception {
		System.out.println("IPv4: " + Arrays.toString(IPUtils.getIPv4Address()));
		System.out.println("IPv6: " + Arrays.toString(IPUtils.getIPv6Address()));
		// Expects three arguments in this order: the URI, the content type, then the body.
		HttpResponse response = Http.post(new URI(args[0]), args[2], args[1]);
		System.out.println(response.getStatusLine());
		System.out.println(EntityUtils.toString(response.getEntity()));
	}
}
