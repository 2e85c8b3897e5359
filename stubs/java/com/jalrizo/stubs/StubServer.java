/*
 * Stand-in for the project's servers (white-list settings, updates, event collector), which can't
 * be had here. It serves the files under a folder on a free port of 127.0.0.1 and keeps the bodies
 * POSTed to it. In the JSON files, {base} stands for this server's address.
 */
package com.jalrizo.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    private final HttpServer server;
    private final File root;
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();

    private StubServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the files under root until stop(). */
    public static StubServer start(File root) throws IOException {
        return new StubServer(root);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The bodies POSTed to path, oldest first. */
    public List<String> received(String path) {
        return received.getOrDefault(path, new ArrayList<>());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod())) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            received.computeIfAbsent(path, p -> new ArrayList<>()).add(new String(body, StandardCharsets.UTF_8));
            reply(exchange, 200, new byte[0]);
            return;
        }
        File file = new File(root, path);
        if (!file.isFile() || !file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
            reply(exchange, 404, new byte[0]);
            return;
        }
        byte[] data = Files.readAllBytes(file.toPath());
        if (file.getName().endsWith(".json")) {
            data = new String(data, StandardCharsets.UTF_8).replace("{base}", url(""))
                    .getBytes(StandardCharsets.UTF_8);
        }
        reply(exchange, 200, data);
    }

    private static void reply(HttpExchange exchange, int code, byte[] data) throws IOException {
        exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
