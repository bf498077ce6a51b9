/*
 * Collects the machine's non-loopback IPv4 or IPv6 addresses as text, walking each address of
 * every network interface, appending matches to a comma-joined string and splitting it at the end.
 */
package lai.utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IPUtils {

	public static String[] getIPv4Address() throws SocketException {
		String tmpAddresses = "";
		Enumeration<NetworkInterface> nIface = NetworkInterface.getNetworkInterfaces();
		while(nIface.hasMoreElements()) {
			Enumeration<InetAddress> addresses = nIface.nextElement().getInetAddresses();
			while (addresses.hasMoreElements()) {
				InetAddress address;
				address = addresses.nextElement();
				if (!address.isLoopbackAddress() && address instanceof Inet4Address)
					tmpAddresses += address.getHostAddress() +",";
			}
		}
		// Splitting an empty string would give one empty element, so no match returns an empty
		// array; split drops the trailing comma.
		return tmpAddresses.isEmpty() ? new String[0] : tmpAddresses.split(",");
	}

	public static String[] getIPv6Address() throws SocketException {
		String tmpAddresses = "";
		Enumeration<NetworkInterface> nIface = NetworkInterface.getNetworkInterfaces();
		while(nIface.hasMoreElements()) {
			Enumeration<InetAddress> addresses = nIface.nextElement().getInetAddresses();
			while (addresses.hasMoreElements()) {
				InetAddress address;
				address = addresses.nextElement();
				// Only loopback is filtered, so link-local fe80:: addresses are kept and may carry
				// a %scope suffix.
				if (!address.isLoopbackAddress() && address instanceof Inet6Address)
					tmpAddresses += address.getHostAddress() +",";
			}
		}
		return tmpAddresses.isEmpty() ? new String[0] : tmpAddresses.split(",");
	}

}
