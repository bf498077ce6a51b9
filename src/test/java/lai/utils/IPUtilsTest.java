/*
 * Checks that each IPUtils list holds exactly the non-loopback addresses of its family, as found
 * by walking every network interface directly.
 */
package lai.utils;

import static org.junit.Assert.assertEquals;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class IPUtilsTest {
	@Test
	public void listsEveryNonLoopbackAddressOfEachFamily() throws Exception {
		// Compared as sets, so order and duplicates in the returned arrays do not matter.
		assertEquals(held(Inet4Address.class), new HashSet<>(Arrays.asList(IPUtils.getIPv4Address())));
		assertEquals(held(Inet6Address.class), new HashSet<>(Arrays.asList(IPUtils.getIPv6Address())));
	}

	/**
	 * Collects the text form of each non-loopback address of the given class, across all
	 * interfaces.
	 */
	private static Set<String> held(Class<?> family) throws Exception {
		Set<String> set = new HashSet<>();
		for (NetworkInterface iface : Collections.list(NetworkInterface.getNetworkInterfaces()))
			for (InetAddress address : Collections.list(iface.getInetAddresses()))
				if (family.isInstance(address) && !address.isLoopbackAddress())
					set.add(address.getHostAddress());
		return set;
	}
}
