/*
 * Stand-in for the MPC declaration backend: the server behind MpcConfiguration's base URL that the
 * SDK core (com.dorlatro.mpc.sdk.core.backend.BackendService) calls. The real one can't be had here.
 * It serves GET api/mobile/v4/ports.json (?include_future_ports=true|false) from its data file
 * (ports.json beside this class, or a file given to start) and answers POST api/mobile/v4/trips.json
 * with receipts computed from the request, after checking the request's basic auth against its own
 * key and secret. It speaks HTTPS only, as the SDK's OkHttp client allows TLS alone: the key pair is
 * self-signed for 127.0.0.1, made with the JDK's keytool at start; trustInThisJvm() makes this JVM
 * trust it, and main() prints the trust store for a client in another JVM.
 */
package us.melrinex.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One instance per successful start call; instances in the same JVM share the static key store, so
 * several servers present the same certificate. Requests are routed by path to handlePorts or
 * handleTrips, which build Gson trees and write them through send.
 */
public final class BackendServer {

    public static final String PORTS_PATH = "/api/mobile/v4/ports.json";
    public static final String TRIPS_PATH = "/api/mobile/v4/trips.json";
    /** The port main() binds unless told another; the app's base URL setting names it. */
    public static final int DEFAULT_PORT = 18443;
    /** Default credentials; the app's MpcConfiguration must send the same key and secret. */
    public static final String DEFAULT_API_KEY = "melrinex-app";
    public static final String DEFAULT_API_SECRET = "melrinex-secret";
    /** How long a receipt stays valid after submission. */
    public static final long RECEIPT_VALIDITY_MS = 4 * 60 * 60 * 1000L;

    /**
     * Null until the first sslContext call succeeds, then fixed for the JVM. trustInThisJvm and
     * main read it, so they need a server to have been started first.
     */
    private static File keyStoreFile;
    private static char[] keyStorePassword;

    private final HttpsServer server;
    private final JsonArray ports;
    private final String authorization;

    private BackendServer(HttpsServer server, JsonArray ports, String apiKey, String apiSecret) {
        this.server = server;
        this.ports = ports;
        // The exact header a client must send, worked out once. For example, key "a" and secret
        // "b" give "Basic YTpi", the Base64 of "a:b".
        this.authorization = "Basic " + Base64.getEncoder()
                .encodeToString((apiKey + ":" + apiSecret).getBytes(StandardCharsets.UTF_8));
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the default credentials and data. */
    public static BackendServer start(int port) throws IOException {
        return start(port, DEFAULT_API_KEY, DEFAULT_API_SECRET, null);
    }

    /** portsFile null means the ports.json shipped beside this class. */
    public static BackendServer start(int port, String apiKey, String apiSecret, File portsFile) throws IOException {
        JsonArray ports;
        // getResourceAsStream gives null when the resource is missing, and try-with-resources
        // skips closing a null resource, so the check below reports that case. A missing portsFile
        // instead fails here with FileNotFoundException.
        try (InputStream in = portsFile != null ? new FileInputStream(portsFile)
                : BackendServer.class.getResourceAsStream("ports.json")) {
            if (in == null) {
                throw new IOException("ports.json is not on the class path");
            }
            // If the top-level JSON is not an array, this throws an unchecked
            // IllegalStateException, not an IOException.
            ports = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        // Bound to loopback only. A backlog of 0 leaves the queue length to the system default.
        HttpsServer httpsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The first call in the JVM runs keytool, so the first start is slower and can fail with
        // an IOException before anything is bound to a handler.
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        BackendServer backend = new BackendServer(httpsServer, ports, apiKey, apiSecret);
        // createContext matches by path prefix, so a longer path under either constant still
        // reaches the same handler.
        httpsServer.createContext(PORTS_PATH, backend::handlePorts);
        httpsServer.createContext(TRIPS_PATH, backend::handleTrips);
        httpsServer.start();
        return backend;
    }

    public int port() {
        // Reads the bound address, so after start(0) this gives the port the system chose rather
        // than 0.
        return server.getAddress().getPort();
    }

    /** The value for MpcConfiguration's base URL: "https://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "https://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        // A delay of 0 closes the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** Makes HTTPS clients built later in this JVM trust this server's certificate (and only it). */
    public void trustInThisJvm() {
        // The trust store holds only this certificate, so clients that use these properties stop
        // trusting the usual public authorities. The properties only affect SSL contexts created
        // after this call.
        System.setProperty("javax.net.ssl.trustStore", keyStoreFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(keyStorePassword));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Usage: BackendServer [port (default 18443, 0 = free) [portsFile]]; runs until killed. */
    public static void main(String[] args) throws IOException {
        // A non-numeric first argument throws NumberFormatException. After main returns, the
        // server's own thread keeps the JVM running.
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT, DEFAULT_API_KEY,
                DEFAULT_API_SECRET, args.length > 1 ? new File(args[1]) : null);
        System.out.println("MPC backend stand-in at " + backend.baseUrl());
        System.out.println("trust store " + keyStoreFile.getAbsolutePath() + " (PKCS12, password "
                + new String(keyStorePassword) + ")");
    }

    private void handlePorts(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("Use GET"));
            return;
        }
        // Ports not open yet are listed only when the query asks for future ports.
        String query = exchange.getRequestURI().getQuery();
        // A plain substring test: any query containing "include_future_ports=true" counts.
        // "=false", a missing parameter or a different case all hide future ports.
        boolean includeFuture = query != null && query.contains("include_future_ports=true");
        String now = timestamp(new Date());
        JsonArray result = new JsonArray();
        for (JsonElement port : ports) {
            JsonElement from = port.getAsJsonObject().get("available_from");
            // available_from is compared with now as text, which orders correctly only when it
            // uses the same zero-padded yyyy-MM-dd'T'HH:mm:ss'Z' form. A port becomes visible at
            // the second it names, because the compare uses <= 0.
            if (includeFuture || from == null || from.isJsonNull() || from.getAsString().compareTo(now) <= 0) {
                result.add(port);
            }
        }
        send(exchange, 200, result);
    }

    private void handleTrips(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("Use POST"));
            return;
        }
        // getFirst gives null when the header is absent, and equals(null) is false, so a request
        // without credentials also gets 401.
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"mpc\"");
            send(exchange, 401, error("Unauthorized"));
            return;
        }
        JsonObject trip;
        try (InputStream in = exchange.getRequestBody()) {
            // Malformed JSON throws Gson's JsonParseException, and a body that is not an object
            // throws IllegalStateException. Both are RuntimeExceptions and turn into 400, while an
            // IOException from reading the body propagates.
            trip = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, error("Malformed trip"));
            return;
        }
        // A missing arrival_airport_code becomes null, matches no port and ends in 422.
        JsonObject port = findPort(string(trip, "arrival_airport_code"));
        if (port == null || !servesLine(port, string(trip, "terminal_uuid"), string(trip, "airline_code"))) {
            send(exchange, 422, error("Unknown port, terminal or line"));
            return;
        }
        // Refusals decided in answer (inspection or an expired document) still return status 200,
        // with a message and no receipts array.
        send(exchange, 200, answer(trip, port));
    }

    /** Receipts for every traveler, or a passenger information message and no receipts. */
    private JsonObject answer(JsonObject trip, JsonObject port) {
        JsonObject response = new JsonObject();
        // Any non-zero answer stops at the first such question. No traveler is checked and no
        // receipt is made.
        for (JsonElement question : trip.getAsJsonArray("questions")) {
            if (question.getAsJsonObject().get("answer").getAsInt() != 0) {
                response.addProperty("passenger_information_type", "officer_inspection_required");
                response.addProperty("passenger_information_message", "Your answers need a CBP officer's review."
                        + " Please take your documents to a CBP officer.");
                return response;
            }
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Today's UTC date as yyyy-MM-dd. Comparing it as text with document_expiration_date works
        // only for dates in that same form.
        String today = day.format(new Date());
        JsonArray travelers = trip.getAsJsonArray("travelers");
        for (JsonElement element : travelers) {
            JsonObject traveler = element.getAsJsonObject();
            // Only a date before today counts as expired, so a document that expires today still
            // gets receipts. The first expired traveler ends the whole trip.
            if (string(traveler, "document_expiration_date").compareTo(today) < 0) {
                response.addProperty("passenger_information_type", "document_expired");
                response.addProperty("passenger_information_message", "The passport of "
                        + string(traveler, "person_given_name") + " " + string(traveler, "person_sur_name")
                        + " has expired. Please see a CBP officer.");
                return response;
            }
        }
        // Drops the milliseconds before adding four hours. For example, 1,700,000,123 ms becomes
        // 1,700,000,000, and then 1,714,400,000. The same Date feeds valid_until, its text and the
        // QR digest.
        Date validUntil = new Date(System.currentTimeMillis() / 1000 * 1000 + RECEIPT_VALIDITY_MS);
        SimpleDateFormat text = new SimpleDateFormat("'Valid until' HH:mm 'UTC on' MMM dd, yyyy", Locale.US);
        text.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray receipts = new JsonArray();
        for (JsonElement element : travelers) {
            JsonObject traveler = element.getAsJsonObject();
            JsonObject receipt = new JsonObject();
            for (String key : new String[] {"person_given_name", "person_sur_name", "person_citizen_ship_code",
                    "person_birth_date", "document_number", "document_expiration_date", "document_issue_country_code"}) {
                // If the traveler lacks a key, Gson's JsonObject.add stores JSON null, so each
                // receipt carries all seven keys.
                receipt.add(key, traveler.get(key));
            }
            receipt.addProperty("person_external_id", string(traveler, "external_id"));
            receipt.addProperty("valid_until", timestamp(validUntil));
            receipt.addProperty("valid_until_text", text.format(validUntil));
            // The fields are joined with pipes. The last part hashes the traveler's whole JSON
            // text plus the timestamp, so any change to the traveler or to the validity changes
            // it.
            receipt.addProperty("qr_code", "MPC1|" + string(port, "code") + "|" + string(trip, "airline_code") + "|"
                    + string(traveler, "document_issue_country_code") + "|" + string(traveler, "document_number") + "|"
                    + timestamp(validUntil) + "|" + digest(traveler + timestamp(validUntil)));
            receipt.addProperty("qr_guidance", "Show this code to the CBP officer at " + string(port, "name") + ".");
            // The class of admission applies to travelers who are not US citizens.
            if (!"USA".equals(string(traveler, "person_citizen_ship_code"))) {
                receipt.addProperty("class_of_admission_code", string(trip, "class_of_admission"));
            }
            receipts.add(receipt);
        }
        // The success path never sets passenger_information_type. Clients can only tell the
        // outcomes apart by the type or by whether receipts is present.
        response.addProperty("passenger_information_message", "Welcome to the United States.");
        response.add("receipts", receipts);
        return response;
    }

    private JsonObject findPort(String code) {
        for (JsonElement port : ports) {
            // Returns the first port whose code matches. A null code never matches.
            if (port.getAsJsonObject().get("code").getAsString().equals(code)) {
                return port.getAsJsonObject();
            }
        }
        return null;
    }

    /** Air trips name no terminal: any of the port's terminals may serve the line. */
    private static boolean servesLine(JsonObject port, String terminalUuid, String lineCode) {
        for (JsonElement terminal : port.getAsJsonArray("terminals")) {
            JsonObject t = terminal.getAsJsonObject();
            // With a null terminal_uuid no terminal is skipped, so the line may be found at any
            // terminal of the port.
            if (terminalUuid != null && !terminalUuid.equals(string(t, "uuid"))) {
                continue;
            }
            for (JsonElement line : t.getAsJsonArray("lines")) {
                if (line.getAsJsonObject().get("code").getAsString().equals(lineCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // Missing keys and JSON null both become null. Arrays and objects make getAsString throw.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String timestamp(Date date) {
        // A fresh formatter on each call, so concurrent exchanges never share a SimpleDateFormat
        // instance.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            // Keeps 16 hex characters, which are the first 8 of the 32 hash bytes.
            return hex.substring(0, 16);
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    public static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        // The length passed on is the byte count of the UTF-8 text, not its character count, so
        // non-ASCII names are still framed correctly.
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A fixed length is declared. Gson output is never empty (at least "{}" or "[]"), so the 0
        // that would request chunked encoding is never passed.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One self-signed key pair per JVM, for 127.0.0.1 and localhost. */
    private static synchronized SSLContext sslContext() throws IOException {
        try {
            // The method is synchronized and checks for null, so concurrent first starts run
            // keytool only once and every later call reloads the same file.
            if (keyStoreFile == null) {
                File dir = Files.createTempDirectory("mpc-backend").toFile();
                File file = new File(dir, "backend.p12");
                dir.deleteOnExit();
                file.deleteOnExit();
                // A random 64-bit value in hex, up to 16 characters (leading zeros are dropped),
                // used for both the store and the key.
                char[] password = Long.toHexString(new SecureRandom().nextLong()).toCharArray();
                // Runs the keytool of the running Java installation. If that installation has
                // none, start() throws an IOException that is passed on unchanged.
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                        "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                        "-keystore", file.getAbsolutePath(), "-storepass", new String(password),
                        "-keypass", new String(password)).redirectErrorStream(true).start();
                // The output is read to the end before waitFor, so keytool cannot block on a full
                // pipe. Merging stderr puts its messages into the error text.
                byte[] output = keytool.getInputStream().readAllBytes();
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed: " + new String(output, StandardCharsets.UTF_8));
                }
                // Set only after keytool succeeds, so a failure leaves the fields null and the
                // next start tries again.
                keyStoreFile = file;
                keyStorePassword = password;
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                keyStore.load(in, keyStorePassword);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, keyStorePassword);
            // The first provider's TLS: under Robolectric that is Conscrypt, where SunJSSE's engine fails.
            SSLContext context = SSLContext.getInstance("TLS");
            // No trust managers are given because the server asks for no client certificates. The
            // null random means the default source is used.
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            // An IOException passes through as it is. Key store, algorithm and interrupt
            // exceptions are wrapped so callers only deal with IOException.
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
