package com.brilezo.search.via.repertory.bean;

import android.annotation.SuppressLint;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class HostFilter {

    @SuppressLint("ConstantLocale")
    private static final Locale locale = Locale.getDefault();
    private static Set<String> hosts = new HashSet<>();

    public static void setHosts(Set<String> hosts) {
        HostFilter.hosts = hosts;
    }

    private static String extractHost(final String url) throws URISyntaxException {
        String lowerCaseUrl = url.toLowerCase(locale);

        // cut off the path; the search starts after the scheme part
        int fileHostStart = lowerCaseUrl.indexOf('/', 8);

        if (fileHostStart != -1) {
            lowerCaseUrl = lowerCaseUrl.substring(0, fileHostStart);
        }

        URI uri = new URI(lowerCaseUrl);
        String tempHost = uri.getHost();

        // With no parsed host, the whole lowercased prefix is used as the lookup key.
        if (tempHost == null) {
            return lowerCaseUrl;
        }

        if (tempHost.startsWith("www.")) {
            return tempHost.substring("www.".length());
        }

        return tempHost;
    }

    public static boolean isHostListed(final String url) {
        try {
            final String host = extractHost(url);
            return hosts.contains(host.toLowerCase(locale));
        } catch (final URISyntaxException e) {
            return false;
        }
    }
}
