// Stand-in for the app's own backend HTTP API, which can't be had here: a small server on loopback with its state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the API under /api/v1/ and the control calls under /stub/ that play the outside world
 * (an SMS arriving, maintenance, a number expiring). Every request is handled under one lock.
 */
public final class BackendServer {
    static final String API = "/api/v1/";
    static final Map<String, Integer> SKU_DOLLARS = Map.of(
            "one_dollar_purchase", 1, "five_dollar_purchase", 5,
            "twenty_five_dollar_purchase", 25, "fifty_dollar_purchase", 50);
    static final int ERROR_BAD_PURCHASE = 1, ERROR_ALREADY_CREDITED = 2, ERROR_PURCHASE_UNCHECKED = 3;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern SMS_CODE = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");
    private static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final Function<String, String> uidForToken;
    private final Catalog catalog;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<Integer, Account.Activation> activations = new HashMap<>();
    private final Set<String> creditedPurchaseTokens = new HashSet<>();
    private final Random random = new Random();
    private final List<Route> routes = new ArrayList<>();
    private int lastActivationId, lastTransactionId;
    private Duration activationLifetime = Duration.ofMinutes(20);
    private int maxPending = 5;
    private String maintenanceMessage = "";
    private boolean purchaseCheckDown;
    private int purchaseChecksRefused;
    private HttpServer server;
    private ExecutorService executor;
    private String origin;

    /** An error answer: the HTTP status and the ApiError body the app parses. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status, errorCode;
        final String name;
        final double newPrice;

        ApiError(int status, String name, String message) { this(status, name, message, 0, 0); }

        ApiError(int status, String name, String message, double newPrice, int errorCode) {
            super(message);
            this.status = status;
            this.name = name;
            this.newPrice = newPrice;
            this.errorCode = errorCode;
        }

        Map<String, Object> body() {
            return obj("errorName", name, "errorMessage", getMessage(), "errorCode", errorCode, "newPrice", newPrice);
        }
    }

    /** One request: the signed-in account (null on calls that do not need it), path values, query and body. */
    record Call(Account account, List<String> params, Map<String, String> query, JsonObject body) {
        String param(int i) { return params.get(i); }

        int intQuery(String name, int fallback) {
            try { return Integer.parseInt(query.getOrDefault(name, "")); } catch (NumberFormatException e) { return fallback; }
        }

        /** A number from the body, or null when absent; anything else than a number answers 400. */
        Double num(String name) throws ApiError {
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) return null;
            try { return e.getAsDouble(); } catch (RuntimeException ex) { throw new ApiError(400, "BadRequestException", name + " is not a number"); }
        }

        String str(String... names) {
            for (String n : names) {
                JsonElement e = body.get(n);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
            }
            return null;
        }
    }

    interface Handler { Object run(Call call) throws ApiError; }

    record Route(String method, String[] pattern, boolean auth, Handler handler) {
        List<String> match(String[] path) {
            if (path.length != pattern.length) return null;
            List<String> params = new ArrayList<>();
            for (int i = 0; i < path.length; i++) {
                if (pattern[i].equals("{}")) params.add(path[i]);
                else if (!pattern[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    public BackendServer(Function<String, String> uidForToken, Path catalogFile) {
        this.uidForToken = uidForToken;
        try {
            this.catalog = Catalog.load(catalogFile);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read catalog " + catalogFile, e);
        }
        // Literal segments are listed before the {} patterns they would otherwise match.
        route("GET", "user/balance", true, c -> balance(c.account()));
        route("PUT", "user/balance", true, this::addBalance);
        route("GET", "user", true, c -> obj("accountOnHold", false));
        route("DELETE", "user", true, this::deleteUser);
        route("PUT", "user/notification", true, this::pushToken);
        route("GET", "user/transactions", true, c -> page(c, "transactions", c.account().transactions, this::transactionJson));
        route("GET", "user/getChatMetadata", true, c -> obj("chatUrl", chatUrl(c.account())));
        route("POST", "user/sendChatMessage", true, this::chatMessage);
        route("PUT", "user/redeemCode/{}/{}", true, this::redeemCode);
        route("GET", "countries", false, c -> allCountries());
        route("GET", "services", false, this::services);
        route("GET", "services/popular", false, c -> popularServices());
        route("GET", "services/{}/countries/available", false, c -> countriesOf(c.param(0), "", true, false));
        route("GET", "services/{}/countries/popular", false, c -> countriesOf(c.param(0), "", false, true));
        route("GET", "services/{}/countries/{}", true, this::singleService);
        route("GET", "services/{}/countries", false, c -> countriesOf(c.param(0), c.query().get("query"), false, false));
        route("GET", "activations", true, c -> page(c, "activations", c.account().activations, this::activationJson));
        route("GET", "activations/active", true, this::activeCount);
        route("POST", "activations", true, this::activate);
        route("POST", "activations/rating", true, this::rate);
        route("GET", "activations/{}", true, this::getActivation);
        route("PUT", "activations/{}", true, this::retry);
    }

    private void route(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), auth, handler));
    }

    public String start() { return start(0); }

    public synchronized String start(int port) {
        try {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", this::handle);
            server.start();
            origin = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
            return origin + API;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    /** How long a new activation waits for its SMS before it expires and is refunded. */
    public synchronized void setActivationLifetime(Duration lifetime) { activationLifetime = lifetime; }

    /** How many activations may wait for an SMS at once before POST activations answers 406. */
    public synchronized void setMaxPending(int max) { maxPending = max; }

    /** The prx-message header sent on every API response; empty sends none. */
    public synchronized void setMaintenanceMessage(String message) { maintenanceMessage = message == null ? "" : message; }

    /** While set, PUT user/balance answers error code 3: the purchase can't be checked now and is to be sent again. */
    public synchronized void setPurchaseCheckDown(boolean down) { purchaseCheckDown = down; }

    /** How many PUT user/balance calls have answered error code 3. */
    public synchronized int purchaseChecksRefused() { return purchaseChecksRefused; }

    /** Starts the server. Args: [port] [catalog file]. Tokens are given as -Dbackend.tokens=token:uid,token:uid. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path catalog = Path.of(args.length > 1 ? args[1] : "stubs/backend/catalog.json");
        Map<String, String> tokens = new HashMap<>();
        for (String pair : System.getProperty("backend.tokens", "test-token:test-uid").split(",")) {
            String[] kv = pair.split(":", 2);
            if (kv.length == 2) tokens.put(kv[0].trim(), kv[1].trim());
        }
        System.out.println(new BackendServer(tokens::get, catalog).start(port));
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/icons/")) {
                send(ex, 200, "image/png", ICON, false);
                return;
            }
            if (path.startsWith("/chat/")) {
                send(ex, 200, "text/html; charset=utf-8", chatPage(path.substring(6)).getBytes(StandardCharsets.UTF_8), false);
                return;
            }
            boolean api = path.startsWith(API);
            int status = 200;
            Object reply;
            try {
                JsonObject body = readBody(ex.getRequestBody());
                synchronized (this) {
                    if (api) reply = api(ex, path.substring(API.length()), body);
                    else if (path.startsWith("/stub/")) reply = control(ex.getRequestMethod(), path.substring(6), body);
                    else throw new ApiError(404, "ResourceNotFoundException", "no such path");
                }
            } catch (ApiError e) {
                status = e.status;
                reply = e.body();
            } catch (RuntimeException e) {
                status = 500;
                reply = new ApiError(500, "InternalServerError", String.valueOf(e)).body();
            }
            send(ex, status, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), api);
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes, boolean api) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        String message;
        synchronized (this) { message = maintenanceMessage; }
        if (api && !message.isEmpty()) ex.getResponseHeaders().set("prx-message", message);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static JsonObject readBody(InputStream in) throws ApiError {
        try {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement parsed = JsonParser.parseString(text);
            if (!parsed.isJsonObject()) throw new ApiError(400, "BadRequestException", "body must be a JSON object");
            return parsed.getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new ApiError(400, "BadRequestException", "body is not valid JSON");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String part : raw.split("&")) {
            String[] kv = part.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private Object api(HttpExchange ex, String rest, JsonObject body) throws ApiError {
        String[] path = rest.replaceAll("/+$", "").split("/");
        String method = ex.getRequestMethod();
        boolean pathKnown = false;
        for (Route r : routes) {
            List<String> params = r.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (!r.method().equals(method)) continue;
            Account account = r.auth() ? account(ex.getRequestHeaders().getFirst("Authorization")) : null;
            return r.handler().run(new Call(account, params, query(ex.getRequestURI().getRawQuery()), body));
        }
        if (pathKnown) throw new ApiError(405, "MethodNotAllowedException", method + " is not served on " + rest);
        throw new ApiError(404, "ResourceNotFoundException", "no such endpoint: " + rest);
    }

    /** The account of a bearer token, created with balance 0 on first use; its expired activations are settled first. */
    private Account account(String authorization) throws ApiError {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        String uid = token.isEmpty() ? null : uidForToken.apply(token);
        if (uid == null) throw new ApiError(401, "UnauthorizedException", token.isEmpty() ? "missing bearer token" : "unknown token");
        Account account = accounts.computeIfAbsent(uid, Account::new);
        settleExpired(account);
        return account;
    }

    /** Refunds, once, every activation that expired without an SMS, and frees its number. */
    private void settleExpired(Account account) {
        long now = now();
        for (Account.Activation a : account.activations) {
            if (a.waiting() && !a.smsReceived && a.expired(now)) {
                a.status = "refunded";
                a.offer.free++;
                account.balanceCents += a.priceCents;
                addTransaction(account, "in", "refund", a.priceCents, a);
            }
        }
    }

    // ---- user

    private Map<String, Object> balance(Account a) {
        return obj("balance", money(a.balanceCents), "onHold", false);
    }

    private Object addBalance(Call c) throws ApiError {
        String token = c.str("purchaseToken", "token", "paymentToken");
        String sku = c.str("sku", "productId", "skuId", "product");
        if (token == null) throw new ApiError(400, "BadRequestException", "purchase token missing", 0, ERROR_BAD_PURCHASE);
        if (sku == null || !SKU_DOLLARS.containsKey(sku)) throw new ApiError(400, "BadRequestException", "unknown product: " + sku, 0, ERROR_BAD_PURCHASE);
        if (purchaseCheckDown) {
            purchaseChecksRefused++;
            throw new ApiError(503, "ServiceUnavailableException", "the purchase can't be checked now", 0, ERROR_PURCHASE_UNCHECKED);
        }
        if (!creditedPurchaseTokens.add(token)) throw new ApiError(409, "PurchaseAlreadyCreditedException", "this purchase was already credited", 0, ERROR_ALREADY_CREDITED);
        long cents = SKU_DOLLARS.get(sku) * 100L;
        c.account().balanceCents += cents;
        String provider = c.str("paymentProvider", "provider");
        addTransaction(c.account(), "in", provider == null ? "gplay" : provider, cents, null);
        return success();
    }

    private Object redeemCode(Call c) throws ApiError {
        if (!c.param(0).equals(c.account().uid)) throw new ApiError(403, "ForbiddenException", "the code is redeemed for another user");
        String code = c.param(1);
        Double amount = catalog.promoCodes.get(code);
        if (amount == null) throw new ApiError(404, "ResourceNotFoundException", "unknown promo code");
        if (!c.account().redeemedCodes.add(code)) throw new ApiError(409, "PromoCodeAlreadyUsedException", "promo code already used", 0, ERROR_ALREADY_CREDITED);
        long cents = Math.round(amount * 100);
        c.account().balanceCents += cents;
        addTransaction(c.account(), "in", "promo", cents, null);
        return success();
    }

    private Object deleteUser(Call c) {
        for (Account.Activation a : c.account().activations) activations.remove(a.id);
        accounts.remove(c.account().uid);
        return success();
    }

    private Object pushToken(Call c) {
        String token = c.str("token");
        c.account().pushToken = token == null ? "" : token;
        return success();
    }

    private Object chatMessage(Call c) throws ApiError {
        String message = c.str("message");
        if (message == null) throw new ApiError(400, "BadRequestException", "message is empty");
        String email = c.str("email");
        c.account().chat.add(new String[] {message, email == null ? "" : email});
        return obj("chatUrl", chatUrl(c.account()));
    }

    private String chatUrl(Account a) { return origin + "/chat/" + a.chatId; }

    private synchronized String chatPage(String chatId) {
        StringBuilder html = new StringBuilder("<html><body><h1>Support chat</h1>");
        for (Account a : accounts.values()) {
            if (!a.chatId.equals(chatId)) continue;
            for (String[] m : a.chat) html.append("<p>").append(escape(m[0])).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- catalogue

    private String iconBase() { return origin + "/icons/"; }

    private Object allCountries() {
        List<Object> list = new ArrayList<>();
        for (Catalog.Country c : catalog.countries) {
            list.add(obj("id", c.id, "name", c.name, "iconPath", c.icon, "isVirtual", c.virtual, "iso", c.iso,
                    "altName", String.join("|", c.altNames)));
        }
        return obj("iconBaseUrl", iconBase(), "countries", list);
    }

    private Map<String, Object> serviceJson(Catalog.Service s) {
        return obj("serviceId", s.id, "serviceName", s.name, "serviceIconPath", s.icon, "snippet", s.snippet,
                "warning", s.warning, "hasNumbers", catalog.hasNumbers(s.id));
    }

    /** A service with one country's offer attached, or with empty country fields when offer is null. */
    private Map<String, Object> popularServiceJson(Catalog.Service s, Catalog.Offer offer) {
        Map<String, Object> json = serviceJson(s);
        Catalog.Country c = offer == null ? null : catalog.country(offer.country);
        if (offer != null) json.put("hasNumbers", offer.free > 0);
        json.put("countryId", c == null ? "" : c.id);
        json.put("countryName", c == null ? "" : c.name);
        json.put("countryIconPath", c == null ? "" : c.icon);
        json.put("price", offer == null ? 0.0 : money(offer.priceCents()));
        json.put("isVirtual", c != null && c.virtual);
        return json;
    }

    private Object services(Call c) {
        String q = c.query().getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        List<Object> list = new ArrayList<>();
        for (Catalog.Service s : catalog.services) {
            if (q.isEmpty() || s.name.toLowerCase(Locale.ROOT).contains(q) || s.id.contains(q)) list.add(serviceJson(s));
        }
        // Nothing found answers with the "other" service, which covers any service not on the list.
        if (list.isEmpty() && catalog.service("other") != null) list.add(serviceJson(catalog.service("other")));
        return obj("iconBaseUrl", iconBase(), "services", list);
    }

    /** Popular services; those with a popular country that has numbers come first, carrying its cheapest offer. */
    private Object popularServices() {
        List<Object> withCountry = new ArrayList<>(), without = new ArrayList<>();
        for (Catalog.Service s : catalog.services) {
            if (!s.popular) continue;
            Catalog.Offer best = null;
            for (Catalog.Offer o : catalog.offersOf(s.id)) {
                if (o.popular && o.free > 0 && (best == null || o.price < best.price)) best = o;
            }
            if (best != null) withCountry.add(popularServiceJson(s, best));
            else without.add(popularServiceJson(s, null));
        }
        List<Object> all = new ArrayList<>(withCountry);
        all.addAll(without);
        return obj("serviceCountryCount", withCountry.size(), "iconBaseUrl", iconBase(), "services", all);
    }

    private Object countriesOf(String serviceId, String query, boolean availableOnly, boolean popularOnly) throws ApiError {
        if (catalog.service(serviceId) == null) throw new ApiError(404, "ResourceNotFoundException", "unknown service " + serviceId);
        List<Object> list = new ArrayList<>();
        for (Catalog.Offer o : catalog.offersOf(serviceId)) {
            Catalog.Country c = catalog.country(o.country);
            if ((availableOnly && o.free <= 0) || (popularOnly && !o.popular) || !c.matches(query)) continue;
            list.add(obj("countryId", c.id, "countryName", c.name, "countryIconPath", c.icon,
                    "price", money(o.priceCents()), "hasNumbers", o.free > 0, "isVirtual", c.virtual));
        }
        return obj("iconBaseUrl", iconBase(), "countries", list);
    }

    private Object singleService(Call c) throws ApiError {
        Catalog.Service s = catalog.service(c.param(0));
        Catalog.Offer offer = catalog.offer(c.param(0), c.param(1));
        if (s == null || offer == null) throw new ApiError(404, "ResourceNotFoundException", "service not sold in this country");
        return obj("serviceCountryCount", 1, "iconBaseUrl", iconBase(), "services", List.of(popularServiceJson(s, offer)));
    }

    // ---- activations

    private Object activate(Call c) throws ApiError {
        Account account = c.account();
        String serviceId = c.str("serviceId"), countryId = c.str("countryId");
        Catalog.Offer offer = catalog.offer(serviceId, countryId);
        if (offer == null) throw new ApiError(404, "ResourceNotFoundException", "service " + serviceId + " is not sold in country " + countryId);
        Double expected = c.num("expectedPrice");
        long expectedCents = expected == null ? -1 : Math.round(expected * 100);
        if (expectedCents != offer.priceCents()) {
            throw new ApiError(409, "PriceChangedException", "the price has changed", money(offer.priceCents()), 0);
        }
        if (offer.free <= 0) throw new ApiError(404, "ResourceNotFoundException", "no free numbers for this service in this country");
        long now = now();
        long pending = account.activations.stream().filter(a -> a.waiting() && !a.expired(now)).count();
        if (pending >= maxPending) throw new ApiError(406, "TooManyActivationsException", "too many activations are waiting for an SMS");
        if (account.balanceCents < offer.priceCents()) throw new ApiError(402, "InsufficientFundsException", "the balance is too low");

        Catalog.Country country = catalog.country(countryId);
        Account.Activation a = new Account.Activation();
        a.id = ++lastActivationId;
        a.owner = account;
        a.offer = offer;
        a.priceCents = offer.priceCents();
        a.createdAt = now;
        a.expireAt = now + activationLifetime.toSeconds();
        StringBuilder national = new StringBuilder(country.nationalPrefix);
        while (national.length() < country.nationalLength) national.append(random.nextInt(10));
        a.nationalNumber = national.toString();
        a.number = Long.parseLong(country.code + a.nationalNumber);
        a.formatNumber = "+" + country.code + " " + group(a.nationalNumber);
        offer.free--;
        account.balanceCents -= a.priceCents;
        account.activations.add(a);
        activations.put(a.id, a);
        addTransaction(account, "out", "balance", a.priceCents, a);
        return activationJson(a);
    }

    /** Splits a national number into groups of three, the last group taking two to four digits. */
    private static String group(String digits) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (digits.length() - i > 4) {
            out.append(digits, i, i + 3).append(' ');
            i += 3;
        }
        return out.append(digits.substring(i)).toString();
    }

    private Account.Activation ownActivation(Call c, String id) throws ApiError {
        Account.Activation a = null;
        try { a = activations.get(Integer.parseInt(id)); } catch (NumberFormatException ignored) { }
        if (a == null || a.owner != c.account()) throw new ApiError(404, "ResourceNotFoundException", "no activation " + id);
        return a;
    }

    private static ApiError expired(Account.Activation a) {
        return new ApiError(410, "ActivationExpiredException", "activation " + a.id + " expired without an SMS and was refunded");
    }

    private Object getActivation(Call c) throws ApiError {
        Account.Activation a = ownActivation(c, c.param(0));
        if (a.status.equals("refunded")) throw expired(a);
        return activationJson(a);
    }

    private Object retry(Call c) throws ApiError {
        Account.Activation a = ownActivation(c, c.param(0));
        if (!"retry".equals(c.str("status"))) throw new ApiError(400, "BadRequestException", "status must be retry");
        if (a.status.equals("refunded")) throw expired(a);
        if (a.expired(now())) throw new ApiError(410, "ActivationExpiredException", "activation " + a.id + " has expired");
        if (!a.waiting()) {
            a.status = "retryRequested";
            a.code = "";
            a.message = "";
        }
        return success();
    }

    private Object activeCount(Call c) {
        long now = now();
        long count = c.account().activations.stream().filter(a -> !a.status.equals("refunded") && !a.expired(now)).count();
        return obj("count", count);
    }

    private Object rate(Call c) throws ApiError {
        String id = c.str("activation_id", "activationId");
        Account.Activation a = ownActivation(c, id == null ? "" : id);
        Double rating = c.num("rating"), reason = c.num("reason");
        if (rating == null && reason == null) throw new ApiError(400, "BadRequestException", "rating and reason are both missing");
        if (rating != null && (rating < 1 || rating > 5)) throw new ApiError(400, "BadRequestException", "rating must be 1 to 5");
        if (rating != null) a.rating = (int) Math.round(rating);
        if (reason != null) a.ratingReason = reason;
        return success();
    }

    private Map<String, Object> activationJson(Account.Activation a) {
        Catalog.Service s = catalog.service(a.offer.service);
        Catalog.Country c = catalog.country(a.offer.country);
        long now = now();
        return obj("id", a.id, "status", a.status,
                "countryId", c.id, "countryName", c.name, "countryIconPath", c.icon,
                "serviceId", s.id, "serviceName", s.name, "serviceIconPath", s.icon, "iconBaseUrl", iconBase(),
                "number", a.number, "countryCode", "+" + c.code, "formatNumber", a.formatNumber, "nationalNumber", a.nationalNumber,
                "message", a.message, "code", a.code, "price", money(a.priceCents),
                "createdAt", a.createdAt, "numberExpireAt", a.expireAt, "utc", now,
                "isRetryAvailable", !a.status.equals("refunded") && !a.expired(now), "rating", a.rating);
    }

    // ---- transactions and paging

    private Account.Transaction addTransaction(Account account, String type, String gateway, long cents, Account.Activation a) {
        Account.Transaction t = new Account.Transaction();
        t.id = ++lastTransactionId;
        t.date = now();
        t.type = type;
        t.gateway = gateway;
        t.amountCents = cents;
        if (a != null) {
            t.serviceId = a.offer.service;
            t.serviceName = catalog.service(a.offer.service).name;
            t.countryId = a.offer.country;
            t.activationId = String.valueOf(a.id);
        }
        account.transactions.add(t);
        return t;
    }

    private Object transactionJson(Account.Transaction t) {
        return obj("id", t.id, "date", t.date, "amount", money(t.amountCents),
                "details", obj("type", t.type, "gateway", t.gateway, "serviceId", t.serviceId,
                        "serviceName", t.serviceName, "countryId", t.countryId, "activationId", t.activationId));
    }

    /** One page (1-based) of items, newest first. */
    private <T> Object page(Call c, String key, List<T> items, Function<T, Object> json) {
        int limit = Math.max(1, Math.min(100, c.intQuery("limit", 20)));
        int page = Math.max(1, c.intQuery("page", 1));
        List<T> newest = new ArrayList<>(items);
        Collections.reverse(newest);
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(newest.size(), page * limit); i++) out.add(json.apply(newest.get(i)));
        int pages = Math.max(1, (newest.size() + limit - 1) / limit);
        return obj("total", newest.size(), "page", page, "pages", pages, "limit", limit, key, out);
    }

    // ---- control calls that play the outside world

    private Object control(String method, String what, JsonObject body) throws ApiError {
        if (!method.equals("POST")) throw new ApiError(405, "MethodNotAllowedException", "control calls are POST");
        switch (what) {
            case "maintenance": {
                JsonElement m = body.get("message");
                maintenanceMessage = m == null || m.isJsonNull() ? "" : m.getAsString();
                return success();
            }
            case "sms": {
                Account.Activation a = controlled(body);
                if (a.status.equals("refunded")) throw expired(a);
                if (a.expired(now())) throw new ApiError(410, "ActivationExpiredException", "activation " + a.id + " has expired");
                if (!a.waiting()) throw new ApiError(409, "ConflictException", "activation " + a.id + " is not waiting for an SMS");
                JsonElement t = body.get("text");
                String text = t == null || t.isJsonNull() ? "" : t.getAsString();
                Matcher m = SMS_CODE.matcher(text);
                a.message = text;
                a.code = m.find() ? m.group() : text;
                a.status = a.status.equals("smsRequested") ? "smsReceived" : "retryReceived";
                a.smsReceived = true;
                return activationJson(a);
            }
            case "expire": {
                Account.Activation a = controlled(body);
                a.expireAt = Math.min(a.expireAt, now() - 1);
                settleExpired(a.owner);
                return activationJson(a);
            }
            default:
                throw new ApiError(404, "ResourceNotFoundException", "no control call " + what);
        }
    }

    private Account.Activation controlled(JsonObject body) throws ApiError {
        JsonElement id = body.get("activationId");
        Account.Activation a = null;
        try { a = id == null ? null : activations.get(id.getAsInt()); } catch (RuntimeException ignored) { }
        if (a == null) throw new ApiError(404, "ResourceNotFoundException", "no activation " + id);
        settleExpired(a.owner);
        return a;
    }

    // ---- small helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> success() { return obj("result", "success"); }

    private static double money(long cents) { return cents / 100.0; }

    private static long now() { return System.currentTimeMillis() / 1000; }
}
