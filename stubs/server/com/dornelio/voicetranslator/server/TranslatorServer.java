// Stand-in for the app's two servers, which can't be had here: the key/count service
// (count_url, count_register_url) and the translate service (yandex_translate_url), on the paths
// of those URLs, on 127.0.0.1 and a free port. It issues one key, keeps each package's character
// total in memory and hands translation on to Debian's apertium.
package com.dornelio.voicetranslator.server;

import com.dornelio.voicetranslator.classes.VoiceTypingAppHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The constructor binds its three handlers to the paths of the app's service URLs, so pointAppHere
 * must run after it and before the app's first request. A subscription reply gives back this
 * server's translate URL together with the key, and translate answers 401 to any other key. A lang
 * whose two halves match returns the text unchanged, without running apertium. Every reply, errors
 * included, adds one to requests().
 */
public class TranslatorServer {

    private final HttpServer server;
    private final String key = UUID.randomUUID().toString();
    private final Map<String, Long> totals = new ConcurrentHashMap<>();
    private final AtomicInteger requests = new AtomicInteger();

    public TranslatorServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(path(VoiceTypingAppHelper.count_url), this::subscription);
        server.createContext(path(VoiceTypingAppHelper.count_register_url), this::register);
        server.createContext(path(VoiceTypingAppHelper.yandex_translate_url), this::translate);
        server.start();
    }

    /** Points the app's three service URLs at this server, keeping their paths. */
    public void pointAppHere() {
        VoiceTypingAppHelper.count_url = local(VoiceTypingAppHelper.count_url);
        VoiceTypingAppHelper.count_register_url = local(VoiceTypingAppHelper.count_register_url);
        VoiceTypingAppHelper.yandex_translate_url = local(VoiceTypingAppHelper.yandex_translate_url);
    }

    public long total(String appPackage) {
        return totals.getOrDefault(appPackage, 0L);
    }

    public int requests() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private String local(String url) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path(url) + (url.endsWith("?") ? "?" : "");
    }

    private static String path(String url) {
        return URI.create(url).getPath();
    }

    /** POST app_pakage, character_count: the package's total so far and the key to translate with. */
    private void subscription(HttpExchange exchange) throws IOException {
        Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String json = "{\"total_count\":" + total(form.get("app_pakage")) + ",\"azure_key_array\":[{"
                + "\"subscription_key_url\":\"" + local(VoiceTypingAppHelper.yandex_translate_url) + "\","
                + "\"subscription_key_name\":\"local\",\"subscription_key\":\"" + key + "\"}]}";
        reply(exchange, 200, "application/json", json);
    }

    /** POST app_name, app_pakage, character_count: adds the count to the package's total. */
    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        int success = 1;
        try {
            totals.merge(form.get("app_pakage"), Long.parseLong(form.get("character_count")), Long::sum);
        } catch (NumberFormatException e) {
            success = 0;
        }
        reply(exchange, 200, "application/json", "{\"success\":" + success + "}");
    }

    /** GET key, text, lang as "xx-yy". */
    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        String text = query.getOrDefault("text", "");
        String lang = query.getOrDefault("lang", "");
        if (!key.equals(query.get("key"))) {
            reply(exchange, 401, "text/xml", "<Error code=\"401\" message=\"API key is invalid\"/>");
            return;
        }
        String[] pair = lang.split("-");
        String translated = null;
        if (pair.length == 2) {
            translated = pair[0].equals(pair[1]) ? text : apertium(pair[0], pair[1], text);
        }
        if (translated == null) {
            reply(exchange, 501, "text/xml", "<Error code=\"501\" message=\"The specified translation direction is not supported\"/>");
            return;
        }
        reply(exchange, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><Translation code=\"200\" lang=\""
                + escape(lang) + "\"><text>" + escape(translated) + "</text></Translation>");
    }

    /** The text through apertium's mode for the pair, such as eng-spa; null where no such mode is installed. */
    private static String apertium(String from, String to, String text) throws IOException {
        String mode;
        try {
            mode = new Locale(from).getISO3Language() + "-" + new Locale(to).getISO3Language();
        } catch (MissingResourceException e) {
            return null;
        }
        Process process = new ProcessBuilder("apertium", "-u", mode).redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            return process.waitFor() == 0 ? out.trim() : null;
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] nameValue = pair.split("=", 2);
                params.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        requests.incrementAndGet();
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
