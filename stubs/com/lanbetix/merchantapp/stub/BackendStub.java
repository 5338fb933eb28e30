/*
 * STAND-IN, not the real backend: a small working replacement for the merchant backend's HTTP+JSON
 * API, which can't be had here. It runs in the tests and the README's start command only, on
 * 127.0.0.1 at a free port, keeps its state in memory and computes every answer from that state
 * and the request, in the JSON shapes the app's model classes read.
 */
package com.lanbetix.merchantapp.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BackendStub {

    static class Mapping {
        int id;
        int merchantId;
        String branch;
        String role;
    }

    static class User {
        String username;
        String password;
        boolean tempPassword;
        String firstName;
        String email;
        String phone;
        String id;
        List<Mapping> mappings = new ArrayList<>();
    }

    static class Offer {
        int id;
        String name;
        String description;
        String points;
        String item;
        String startDate;
        String endDate;
        int merchantId;
    }

    static class Coupon {
        int id;
        String uuid;
        boolean redeemed;
        Offer offer;
    }

    static class Transaction {
        int id;
        int merchantId;
        String uuid = UUID.randomUUID().toString();
        int type;            // 0 payment, 2 redemption, 3 refund
        float amount;
        boolean received;
        String counterpart;
        String reference;
        Offer offer;
        String createdTime;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<Integer, String> merchantNames = new HashMap<>();
    final Map<String, String> loginTokens = new HashMap<>();      // token -> user name
    final Map<String, Mapping> merchantTokens = new HashMap<>();  // token -> chosen mapping
    final Map<String, String> otps = new HashMap<>();             // user name -> code
    final Map<String, String> resetTokens = new HashMap<>();      // token -> user name
    final Map<String, String> supportAddresses = new HashMap<>(); // content-language -> address
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final Map<Integer, List<Transaction>> transactions = new HashMap<>(); // merchant id -> newest first
    final Map<String, Transaction> pendingPayments = new HashMap<>();    // QR code -> payment awaited
    String supportPhone;
    String supportEmail;
    private int nextId = 1000;

    public BackendStub() throws IOException {
        seed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to the user (the stand-in's text message). */
    public String lastOtp(String username) {
        synchronized (this) {
            return otps.get(username);
        }
    }

    /** The reference of the payment awaited under a QR code, or null. */
    public String pendingPayment(String code) {
        synchronized (this) {
            Transaction t = pendingPayments.get(code);
            return t == null ? null : t.reference;
        }
    }

    // ---- seed data --------------------------------------------------------------------------

    private void seed() {
        merchantNames.put(1, "Golden Tea House");
        merchantNames.put(2, "Ruby Books");
        addUser("cashier", "Cashier@123", false, "Kyaw", "kyaw@merchant.example", "09420001234", new int[][]{{11, 1}},
                new String[][]{{"Yangon Main", "Cashier"}});
        addUser("manager", "Manager@123", false, "Hnin", "hnin@merchant.example", "09420005678",
                new int[][]{{21, 1}, {22, 2}}, new String[][]{{"Yangon Main", "Manager"}, {"Mandalay", "Branch Manager"}});
        addUser("newstaff", "Temp@1234", true, "Zaw", "zaw@merchant.example", "09420009012", new int[][]{{31, 2}},
                new String[][]{{"Mandalay", "Cashier"}});

        supportPhone = "+95 1 234 5678";
        supportEmail = "support@merchant.example";
        supportAddresses.put("en", "No. 12, Pyay Road, Kamayut Township, Yangon");
        supportAddresses.put("my-z", "Zawgyi: No. 12, Pyay Road, Yangon");
        supportAddresses.put("my-u", "Unicode: No. 12, Pyay Road, Yangon");

        Offer tea = addOffer("Free milk tea", "One milk tea for 500 points", "500", "Milk tea", 1);
        Offer cake = addOffer("Cake 20% off", "20% off any cake", "800", "Cake", 1);
        Offer book = addOffer("Book voucher", "5,000 MMK off a book", "1000", "Book", 2);
        addCoupon("CPN-1001", tea, false);
        addCoupon("CPN-1002", cake, false);
        addCoupon("CPN-1003", tea, true);
        addCoupon("CPN-2001", book, false);

        addTransaction(1, 0, 15000f, true, "Aung Aung", "INV-001", null, "2026-12-01 09:30");
        addTransaction(1, 3, 2500f, false, "Su Su", "INV-002", null, "2026-12-02 14:10");
        addTransaction(1, 2, 500f, true, "Mya Mya", "CPN-1003", tea, "2026-12-03 11:45");
        addTransaction(2, 0, 8000f, true, "Tun Tun", "INV-101", null, "2026-12-04 16:20");
    }

    private void addUser(String name, String password, boolean temp, String firstName, String email, String phone,
                         int[][] ids, String[][] branchRoles) {
        User u = new User();
        u.username = name;
        u.password = password;
        u.tempPassword = temp;
        u.firstName = firstName;
        u.email = email;
        u.phone = phone;
        u.id = String.valueOf(users.size() + 1);
        for (int i = 0; i < ids.length; i++) {
            Mapping m = new Mapping();
            m.id = ids[i][0];
            m.merchantId = ids[i][1];
            m.branch = branchRoles[i][0];
            m.role = branchRoles[i][1];
            u.mappings.add(m);
        }
        users.put(name, u);
    }

    private Offer addOffer(String name, String description, String points, String item, int merchantId) {
        Offer o = new Offer();
        o.id = ++nextId;
        o.name = name;
        o.description = description;
        o.points = points;
        o.item = item;
        o.startDate = "2026-12-01";
        o.endDate = "2027-03-31";
        o.merchantId = merchantId;
        return o;
    }

    private void addCoupon(String uuid, Offer offer, boolean redeemed) {
        Coupon c = new Coupon();
        c.id = ++nextId;
        c.uuid = uuid;
        c.offer = offer;
        c.redeemed = redeemed;
        coupons.put(uuid, c);
    }

    private Transaction addTransaction(int merchantId, int type, float amount, boolean received, String counterpart,
                                       String reference, Offer offer, String time) {
        Transaction t = new Transaction();
        t.id = ++nextId;
        t.type = type;
        t.amount = amount;
        t.received = received;
        t.counterpart = counterpart;
        t.reference = reference;
        t.offer = offer;
        t.createdTime = time;
        transactions.computeIfAbsent(merchantId, k -> new ArrayList<>()).add(0, t);
        return t;
    }

    // ---- HTTP -------------------------------------------------------------------------------

    static class Answer extends Exception {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    static Answer refuse(int status, int errorCode, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", String.valueOf(errorCode));
        error.addProperty("errorMessage", message);
        return new Answer(status, error);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            JsonObject body = "POST".equals(method) ? readBody(exchange) : new JsonObject();
            synchronized (this) {
                answer = route(method, path, exchange, body);
            }
        } catch (Answer a) {
            answer = a;
        } catch (RuntimeException e) {
            answer = refuse(400, 1000, "Bad request: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject readBody(HttpExchange exchange) {
        JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                JsonObject.class);
        return body == null ? new JsonObject() : body;
    }

    private Answer route(String method, String path, HttpExchange ex, JsonObject body) throws Answer {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        String route = method + " " + String.join("/", parts);
        switch (route) {
            case "POST auth/login":
                return login(body);
            case "POST auth/merchant-login":
                return selectRole(ex, body);
            case "POST auth/otp":
                return sendOtp(body);
            case "POST auth/otp/validate":
                return validateOtp(body);
            case "POST auth/reset-password":
                return resetPassword(ex, body);
            case "POST auth/change-password":
                return changePassword(ex, body);
            case "GET support":
                return support(ex);
            case "POST payments/qr":
                return generateQr(ex, body);
            case "GET transactions":
                return history(ex);
            default:
                if (parts.length >= 2 && parts[0].equals("coupons")) {
                    if (parts.length == 2 && method.equals("GET")) return lookUpCoupon(ex, parts[1]);
                    if (parts.length == 3 && parts[2].equals("redeem") && method.equals("POST"))
                        return redeemCoupon(ex, parts[1]);
                }
                throw refuse(404, 1404, "No such endpoint: " + route);
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private String freshToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // "Token <t>" (any case) -> t
    private static String bearer(String header) {
        if (header == null) return "";
        String[] p = header.trim().split("\\s+", 2);
        return p.length == 2 && p[0].equalsIgnoreCase("token") ? p[1] : "";
    }

    private Mapping merchant(HttpExchange ex) throws Answer {
        Mapping m = merchantTokens.get(bearer(ex.getRequestHeaders().getFirst("Authorization")));
        if (m == null) throw refuse(401, 1401, "Invalid merchant token");
        return m;
    }

    private static Answer ok(int status, JsonObject body) {
        return new Answer(status, body);
    }

    private Answer login(JsonObject body) throws Answer {
        User u = users.get(text(body, "username"));
        if (u == null || !u.password.equals(text(body, "password")))
            throw refuse(400, 1001, "Invalid user name or password");
        String token = freshToken();
        loginTokens.put(token, u.username);
        JsonObject key = new JsonObject();
        key.addProperty("email", u.email);
        key.addProperty("first_name", u.firstName);
        key.addProperty("token", token);
        key.addProperty("token_expiry", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() + 86_400_000L)));
        key.addProperty("role", "merchant");
        key.addProperty("is_temp_password", u.tempPassword);
        JsonArray merchants = new JsonArray();
        for (Mapping m : u.mappings) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("merchant_id", m.merchantId);
            o.addProperty("merchant", merchantNames.get(m.merchantId));
            o.addProperty("branch", m.branch);
            o.addProperty("role", m.role);
            merchants.add(o);
        }
        key.add("merchant", merchants);
        key.addProperty("profile_pic", "");
        key.addProperty("id", u.id);
        key.addProperty("uuid", UUID.nameUUIDFromBytes(u.username.getBytes(StandardCharsets.UTF_8)).toString());
        return ok(200, key);
    }

    private User loginUser(HttpExchange ex) throws Answer {
        String name = loginTokens.get(bearer(ex.getRequestHeaders().getFirst("Authorization")));
        if (name == null) throw refuse(401, 1401, "Invalid token");
        return users.get(name);
    }

    private Answer selectRole(HttpExchange ex, JsonObject body) throws Answer {
        User u = loginUser(ex);
        String wanted = text(body, "merchant_user");
        for (Mapping m : u.mappings) {
            if (String.valueOf(m.id).equals(wanted)) {
                String token = freshToken();
                merchantTokens.put(token, m);
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(m.merchantId));
                o.addProperty("merchant_user", String.valueOf(m.id));
                o.addProperty("token", token);
                return ok(201, o);
            }
        }
        throw refuse(403, 1403, "This role is not yours");
    }

    private Answer sendOtp(JsonObject body) throws Answer {
        User u = users.get(text(body, "username"));
        if (u == null) throw refuse(404, 1002, "No user with that name");
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(u.username, code);
        System.out.println("[backend stand-in] verification code for " + u.username + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("details", "A verification code was sent to the phone number ending in "
                + u.phone.substring(u.phone.length() - 4));
        return ok(200, o);
    }

    private Answer validateOtp(JsonObject body) throws Answer {
        String name = text(body, "username");
        String code = otps.get(name);
        if (code == null || !code.equals(text(body, "otp"))) throw refuse(400, 1003, "Invalid verification code");
        otps.remove(name);
        String token = freshToken();
        resetTokens.put(token, name);
        JsonObject o = new JsonObject();
        o.addProperty("OTP_Validated", true);
        o.addProperty("token", token);
        return ok(200, o);
    }

    private Answer setPassword(User u, String password) throws Answer {
        if (password.length() < 8) throw refuse(400, 1005, "The password must have at least 8 characters");
        if (password.equals(u.password)) throw refuse(400, 1005, "The new password must differ from the old one");
        u.password = password;
        u.tempPassword = false;
        JsonObject o = new JsonObject();
        o.addProperty("details", "Password updated");
        return ok(200, o);
    }

    private Answer resetPassword(HttpExchange ex, JsonObject body) throws Answer {
        String name = resetTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Forgot-Password")));
        if (name == null || !name.equals(text(body, "username")))
            throw refuse(401, 1401, "The reset is not authorised");
        Answer answer = setPassword(users.get(name), text(body, "new_password"));
        resetTokens.values().remove(name);
        return answer;
    }

    private Answer changePassword(HttpExchange ex, JsonObject body) throws Answer {
        return setPassword(loginUser(ex), text(body, "new_password"));
    }

    private Answer support(HttpExchange ex) {
        String language = ex.getRequestHeaders().getFirst("content-language");
        if (!supportAddresses.containsKey(language)) language = "en";
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.addProperty("label", language);
        o.addProperty("address", supportAddresses.get(language));
        o.addProperty("address_en", supportAddresses.get("en"));
        o.addProperty("address_z", supportAddresses.get("my-z"));
        o.addProperty("address_u", supportAddresses.get("my-u"));
        o.addProperty("phone_number", supportPhone);
        o.addProperty("email", supportEmail);
        return ok(200, o);
    }

    private Answer generateQr(HttpExchange ex, JsonObject body) throws Answer {
        Mapping m = merchant(ex);
        String reference = text(body, "reference");
        float amount;
        try {
            amount = Float.parseFloat(text(body, "amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (reference.isEmpty() || !(amount > 0)) throw refuse(400, 1020, "A reference and a positive amount are needed");
        Transaction t = new Transaction();
        t.id = ++nextId;
        t.merchantId = m.merchantId;
        t.amount = amount;
        t.reference = reference;
        t.received = true;
        pendingPayments.put(t.uuid, t);
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("reference", reference);
        o.addProperty("uuid", t.uuid);
        return ok(201, o);
    }

    private Coupon usableCoupon(HttpExchange ex, String uuid) throws Answer {
        Mapping m = merchant(ex);
        Coupon c = coupons.get(uuid);
        if (c == null || c.offer.merchantId != m.merchantId) throw refuse(404, 1011, "Coupon not found");
        if (c.redeemed) throw refuse(400, 1012, "Coupon already redeemed");
        return c;
    }

    private JsonObject couponJson(Coupon c) {
        JsonObject merchant = new JsonObject();
        merchant.addProperty("id", c.offer.merchantId);
        merchant.addProperty("name", merchantNames.get(c.offer.merchantId));
        JsonObject offer = new JsonObject();
        offer.addProperty("id", c.offer.id);
        offer.addProperty("name", c.offer.name);
        offer.addProperty("description", c.offer.description);
        offer.addProperty("points", c.offer.points);
        offer.addProperty("item", c.offer.item);
        offer.addProperty("start_date", c.offer.startDate);
        offer.addProperty("end_date", c.offer.endDate);
        offer.add("merchant", merchant);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("uuid", c.uuid);
        o.addProperty("redeemed", c.redeemed ? 1 : 0);
        o.add("offer", offer);
        return o;
    }

    private Answer lookUpCoupon(HttpExchange ex, String uuid) throws Answer {
        return ok(200, couponJson(usableCoupon(ex, uuid)));
    }

    private Answer redeemCoupon(HttpExchange ex, String uuid) throws Answer {
        Coupon c = usableCoupon(ex, uuid);
        c.redeemed = true;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        Transaction t = addTransaction(c.offer.merchantId, 2, Float.parseFloat(c.offer.points), true, "Coupon " + c.uuid,
                c.uuid, c.offer, now);
        JsonObject meta = new JsonObject();
        meta.addProperty("reference", c.uuid);
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("uuid", t.uuid);
        o.addProperty("type", 2);
        o.addProperty("coupon", c.uuid);
        o.addProperty("item", c.offer.id);
        o.addProperty("amount", c.offer.points);
        o.addProperty("created_on", now);
        o.add("meta", meta);
        return ok(201, o);
    }

    private Answer history(HttpExchange ex) throws Answer {
        Mapping m = merchant(ex);
        JsonArray results = new JsonArray();
        for (Transaction t : transactions.getOrDefault(m.merchantId, new ArrayList<>())) {
            JsonObject party = new JsonObject();
            party.addProperty("name", t.counterpart);
            JsonObject meta = new JsonObject();
            meta.addProperty("reference", t.reference);
            meta.add("payments", new JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("uuid", t.uuid);
            o.addProperty("type", t.type);
            o.addProperty("amount", t.amount);
            o.addProperty("is_received", t.received);
            o.addProperty("created_time", t.createdTime);
            o.add("payed_to_object", party);
            o.add("payed_by_object", party.deepCopy());
            o.add("meta", meta);
            if (t.offer != null) {
                JsonObject offer = new JsonObject();
                offer.addProperty("id", t.offer.id);
                offer.addProperty("name", t.offer.name);
                offer.addProperty("points", t.offer.points);
                o.add("offer", offer);
            }
            results.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", results.size());
        page.add("next", null);
        page.add("previous", null);
        page.add("results", results);
        page.addProperty("per_page", Math.max(results.size(), 1));
        page.addProperty("pages", 1);
        return ok(200, page);
    }
}
