package com.renlavik.photo.frame;

import java.io.File;
import java.io.IOException;

import contentserver.ContentServer;

/**
 * Starts the stand-in content server once for the whole test run and points the app's two
 * address settings at it (WebAPIHelper reads its setting once, when the class first loads).
 */
public final class TestServer {

    private TestServer() {
    }

    /** Returns the server's base URL, e.g. http://127.0.0.1:40123. */
    public static synchronized String start() throws IOException {
        String base = System.getProperty("test.server.base");
        if (base == null) {
            base = ContentServer.start(new File("stubs/server-data"), 0);
            System.setProperty("test.server.base", base);
            System.setProperty("frames.json.url", base + "/framesJsonNew.txt");
            System.setProperty("api.base.url", base + "/api/");
        }
        return base;
    }
}
