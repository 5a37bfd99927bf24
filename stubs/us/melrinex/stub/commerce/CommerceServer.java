/*
 * Stand-in for the commerce service: the server behind the app's commerceBaseUrl setting that
 * us.melrinex.remote.services.CommerceService calls. The real one can't be had here.
 * It looks discount codes and subscriptions up in its data file (commerce.json beside this class, or
 * a file given to start): GET discount/{code} gives the code's details, POST discount/{code}/consume
 * takes one use of the code and answers with a new subscription lasting the code's duration (weeks),
 * GET subscription/{id} gives a stored or consumed subscription. An unknown code answers 404 and a
 * used-up one 410, which the app shows as an invalid code. Every request must carry the basic auth
 * that the app's restUserName setting holds. Plain HTTP on 127.0.0.1: the app's commerce OkHttp
 * client keeps OkHttp's default connection specs, which allow cleartext.
 */
package us.melrinex.stub.commerce;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static us.melrinex.stub.backend.BackendServer.error;
import static us.melrinex.stub.backend.BackendServer.send;

public final class CommerceServer {

    /** The port main() binds unless told another; the app's commerceBaseUrl setting names it. */
    public static final int DEFAULT_PORT = 18480;
    /** Default credentials; the app's restUserName setting holds their basic auth header. */
    public static final String DEFAULT_USER = "melrinex-app";
    public static final String DEFAULT_PASSWORD = "melrinex-commerce";
    /** How the app's ZonedDateTimeConverter reads expirationDateTime. */
    private static final DateTimeFormatter EXPIRATION = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private final HttpServer server;
    private final String authorization;
    private final Map<String, JsonObject> codes = new LinkedHashMap<>();
    private final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();

    private CommerceServer(HttpServer server, JsonObject data, String user, String password) {
        this.server = server;
        this.authorization = "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        for (JsonElement code : data.getAsJsonArray("codes")) {
            codes.put(code.getAsJsonObject().get("discountCode").getAsString(), code.getAsJsonObject());
        }
        for (JsonElement subscription : data.getAsJsonArray("subscriptions")) {
            subscriptions.put(subscription.getAsJsonObject().get("subscriptionId").getAsString(),
                    subscription.getAsJsonObject());
        }
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the default credentials and data. */
    public static CommerceServer start(int port) throws IOException {
        return start(port, DEFAULT_USER, DEFAULT_PASSWORD, null);
    }

    /** dataFile null means the commerce.json shipped beside this class. Uses are counted in memory. */
    public static CommerceServer start(int port, String user, String password, File dataFile) throws IOException {
        JsonObject data;
        try (InputStream in = dataFile != null ? new FileInputStream(dataFile)
                : CommerceServer.class.getResourceAsStream("commerce.json")) {
            if (in == null) {
                throw new IOException("commerce.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CommerceServer commerce = new CommerceServer(httpServer, data, user, password);
        httpServer.createContext("/", commerce::handle);
        httpServer.start();
        return commerce;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the commerceBaseUrl setting: "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Usage: CommerceServer [port (default 18480, 0 = free) [dataFile]]; runs until killed. */
    public static void main(String[] args) throws IOException {
        CommerceServer commerce = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT, DEFAULT_USER,
                DEFAULT_PASSWORD, args.length > 1 ? new File(args[1]) : null);
        System.out.println("Commerce stand-in at " + commerce.baseUrl());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().close();
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"commerce\"");
            send(exchange, 401, error("Unauthorized"));
            return;
        }
        // "/discount/{code}", "/discount/{code}/consume" or "/subscription/{id}"; the path arrives decoded.
        String[] path = exchange.getRequestURI().getPath().split("/", -1);
        String method = exchange.getRequestMethod();
        if (path.length == 3 && path[1].equals("subscription")) {
            JsonObject subscription = subscriptions.get(path[2]);
            if (!method.equals("GET")) {
                send(exchange, 405, error("Use GET"));
            } else if (subscription == null) {
                send(exchange, 404, error("Unknown subscription"));
            } else {
                send(exchange, 200, subscription);
            }
            return;
        }
        boolean consume = path.length == 4 && path[3].equals("consume");
        if (!path[1].equals("discount") || !(path.length == 3 || consume)) {
            send(exchange, 404, error("Not found"));
            return;
        }
        JsonObject code = codes.get(path[2]);
        if (!method.equals(consume ? "POST" : "GET")) {
            send(exchange, 405, error(consume ? "Use POST" : "Use GET"));
        } else if (code == null) {
            send(exchange, 404, error("Unknown discount code"));
        } else if (code.get("remainingUses").getAsInt() <= 0) {
            send(exchange, 410, error("Discount code used up"));
        } else if (!consume) {
            JsonObject details = code.deepCopy();
            details.remove("remainingUses");
            send(exchange, 200, details);
        } else {
            code.addProperty("remainingUses", code.get("remainingUses").getAsInt() - 1);
            int weeks = code.getAsJsonObject("storeProductDetail").getAsJsonObject("android")
                    .get("subscriptionDiscountDuration").getAsInt();
            JsonObject subscription = new JsonObject();
            subscription.addProperty("subscriptionId", UUID.randomUUID().toString());
            subscription.addProperty("discountCode", path[2]);
            subscription.addProperty("expirationDateTime", ZonedDateTime.now(ZoneOffset.UTC)
                    .truncatedTo(ChronoUnit.SECONDS).plusWeeks(weeks).format(EXPIRATION));
            subscriptions.put(subscription.get("subscriptionId").getAsString(), subscription);
            send(exchange, 200, subscription);
        }
    }
}
