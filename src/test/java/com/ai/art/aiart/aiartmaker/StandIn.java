package com.ai.art.aiart.aiartmaker;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;

/** Runs the stand-in server of stubs/server as its own process on 127.0.0.1:443, once per test JVM. */
public final class StandIn {
    private static final String DIR = System.getProperty("stub.dir", "target/stub-server");
    private static final File LOG = new File(DIR, "requests.log");
    private static Process server;

    private StandIn() {}

    public static synchronized void start() throws Exception {
        // If another process already answers on 443, this JVM starts nothing, and stop() then
        // throws.
        if (server != null || answers()) return;
        // Deleting the old log means requests() starts empty for this server.
        LOG.delete();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", DIR + "/server-classes",
                "stubserver.StandInServer", "--port", "443", "--keystore", DIR + "/server.p12", "--storepass", "changeit",
                "--log", LOG.getPath(), "--pending-polls", "0").redirectErrorStream(true)
                .redirectOutput(new File(DIR, "server.out")).start();
        // Ends the server process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Waits for the port for at most 200 × 100 ms, which is 20 s.
        for (int i = 0; i < 200 && !answers(); i++) Thread.sleep(100);
        if (!answers()) throw new IllegalStateException("stand-in server did not start: see " + DIR + "/server.out");
    }

    /** Stops the server this JVM started (the services are unreachable until start() runs it again). */
    public static synchronized void stop() throws Exception {
        if (server == null) throw new IllegalStateException("the stand-in server was not started by this JVM");
        server.destroy();
        server.waitFor();
        server = null;
    }

    /** The requests the server has received, one line each: method, host, path, fields, files (tab-separated). */
    public static List<String> requests() throws Exception {
        // Returns an empty list until the server writes its first request.
        return LOG.exists() ? Files.readAllLines(LOG.toPath()) : List.of();
    }

    /**
     * A bare connect with a 300 ms timeout. Any failure counts as not answering.
     */
    private static boolean answers() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", 443), 300);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
