package com.drarorel.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * Uses the system resolver but returns IPv4 addresses ahead of IPv6 ones.
 */
public class ApiDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> addresses = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                //如果存在ipv4 则把ipv4放到第一个
                if (address instanceof Inet4Address) {
                    // Inserting at 0 also reverses the IPv4 addresses among themselves: A1, A2
                    // comes back as A2, A1.
                    addresses.add(0, address);
                } else {
                    addresses.add(address);
                }
            }
            return addresses;
        } catch (NullPointerException e) {
            // Rethrown as UnknownHostException so OkHttp treats it as a normal lookup failure.
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
