// Stand-in for the payment server that the SDK calls (the real one cannot be had here). It runs
// on 127.0.0.1 on a free port, keeps its invoices, sessions and tokens in memory, and answers in
// the envelope that BaseResponseModel reads (IsSuccess, Message, ValidationErrors, Data).
package paymentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class PaymentServer {
    /** The card number that the direct-payment URL declines. */
    public static final String DECLINED_CARD = "4000000000000002";
    public static final String[] COUNTRY_CODES = {"KWT", "SAU", "BHR", "ARE", "QAT", "OMN", "JOD", "EGY"};

    private final String apiKey;
    private final HttpServer server;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<Integer, JsonObject> invoices = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> tokenOwners = new HashMap<>();
    private final Set<String> recurringIds = new HashSet<>();

    public PaymentServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e));
            }
        });
    }

    public PaymentServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's root, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String configUrl() {
        return url() + "config.json";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.substring(1).split("/");
        if (path.equals("/config.json")) {
            JsonObject config = new JsonObject();
            for (String code : COUNTRY_CODES) {
                JsonObject country = new JsonObject();
                for (String key : new String[]{"portal", "v1", "v2", "testPortal", "testv1", "testv2"}) {
                    country.addProperty(key, url());
                }
                config.add(code, country);
            }
            send(exchange, 200, "application/json", config.toString());
        } else if (parts[0].equals("pay") && parts.length == 2) {
            String page = "<html><body><a id=\"pay\" href=\"/pay/" + parts[1] + "/pay\">Pay</a> "
                    + "<a id=\"decline\" href=\"/pay/" + parts[1] + "/decline\">Decline</a></body></html>";
            send(exchange, invoices.containsKey(Integer.valueOf(parts[1])) ? 200 : 404, "text/html", page);
        } else if (parts[0].equals("pay") && parts.length == 3) {
            JsonObject invoice = invoices.get(Integer.valueOf(parts[1]));
            boolean paid = parts[2].equals("pay");
            String paymentId = pay(invoice, paid, paid ? null : "Declined on the payment page");
            String back = invoice.get(paid ? "CallBackUrl" : "ErrorUrl").getAsString();
            exchange.getResponseHeaders().add("Location", back + "?paymentId=" + paymentId);
            send(exchange, 302, "text/plain", "");
        } else if (parts[0].equals("v2")) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject body = readBody(exchange);
            JsonObject reply;
            if (!("Bearer " + apiKey).equals(auth)) {
                reply = fail("Authorization", "A valid bearer token is required");
            } else {
                reply = call(parts, body, query(exchange, "token"), query(exchange, "recurringId"));
            }
            send(exchange, reply == null ? 404 : 200, "application/json", String.valueOf(reply));
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    private JsonObject call(String[] parts, JsonObject body, String token, String recurringId) {
        switch (parts[1]) {
            case "InitiatePayment": {
                JsonObject missing = require(body, "InvoiceAmount", "CurrencyIso");
                if (missing != null) return missing;
                double amount = body.get("InvoiceAmount").getAsDouble();
                JsonArray methods = new JsonArray();
                methods.add(method(1, "KNET", 0.0, 0.25, amount, body, false));
                methods.add(method(2, "VISA/MASTER", 0.02, 0.0, amount, body, false));
                methods.add(method(20, "VISA/MASTER Direct", 0.025, 0.0, amount, body, true));
                JsonObject data = new JsonObject();
                data.add("PaymentMethods", methods);
                return ok(data);
            }
            case "ExecutePayment": {
                JsonObject missing = require(body, "InvoiceValue");
                if (missing != null) return missing;
                if (!body.has("PaymentMethodId") && !body.has("SessionId")) {
                    return fail("PaymentMethodId", "A PaymentMethodId or a SessionId is required");
                }
                if (body.has("SessionId") && !sessions.containsKey(body.get("SessionId").getAsString())) {
                    return fail("SessionId", "Unknown session");
                }
                JsonObject invoice = invoice(body);
                int id = invoice.get("InvoiceId").getAsInt();
                boolean direct = body.has("PaymentMethodId") && body.get("PaymentMethodId").getAsInt() == 20;
                JsonObject data = echo(invoice);
                data.addProperty("IsDirectPayment", direct);
                data.addProperty("PaymentURL", url() + (direct ? "v2/DirectPayment/" + id : "pay/" + id));
                return ok(data);
            }
            case "SendPayment": {
                JsonObject missing = require(body, "CustomerName", "NotificationOption", "InvoiceValue");
                if (missing != null) return missing;
                JsonObject invoice = invoice(body);
                JsonObject data = echo(invoice);
                data.addProperty("InvoiceURL", url() + "pay/" + invoice.get("InvoiceId").getAsString());
                return ok(data);
            }
            case "GetPaymentStatus": {
                JsonObject missing = require(body, "Key", "KeyType");
                if (missing != null) return missing;
                String key = body.get("Key").getAsString();
                for (JsonObject invoice : invoices.values()) {
                    boolean byInvoice = body.get("KeyType").getAsString().equals("InvoiceId")
                            && invoice.get("InvoiceId").getAsString().equals(key);
                    boolean byPayment = false;
                    for (JsonElement transaction : invoice.getAsJsonArray("InvoiceTransactions")) {
                        byPayment |= transaction.getAsJsonObject().get("PaymentId").getAsString().equals(key);
                    }
                    if (byInvoice || byPayment) {
                        JsonObject data = invoice.deepCopy();
                        data.remove("CallBackUrl");
                        data.remove("ErrorUrl");
                        return ok(data);
                    }
                }
                return fail("Key", "No invoice has this " + body.get("KeyType").getAsString());
            }
            case "CancelToken": {
                JsonObject reply = ok(null);
                reply.addProperty("Data", token != null && tokenOwners.remove(token) != null);
                return reply;
            }
            case "CancelRecurringPayment": {
                JsonObject reply = ok(null);
                reply.addProperty("Data", recurringId != null && recurringIds.remove(recurringId));
                return reply;
            }
            case "InitiateSession": {
                JsonObject session = new JsonObject();
                session.addProperty("SessionId", UUID.randomUUID().toString());
                session.addProperty("CountryCode", "KWT");
                JsonArray tokens = new JsonArray();
                String customer = body.has("CustomerIdentifier") ? body.get("CustomerIdentifier").getAsString() : null;
                tokenOwners.forEach((saved, owner) -> {
                    if (owner.equals(customer)) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("Token", saved);
                        entry.addProperty("CardNumber", "450875xxxxxx1019");
                        entry.addProperty("CardBrand", "Visa");
                        tokens.add(entry);
                    }
                });
                session.add("CustomerTokens", tokens);
                sessions.put(session.get("SessionId").getAsString(), session);
                return ok(session);
            }
            case "UpdateSession": {
                JsonObject missing = require(body, "SessionId", "Token", "TokenType");
                if (missing != null) return missing;
                JsonObject session = sessions.get(body.get("SessionId").getAsString());
                if (session == null) return fail("SessionId", "Unknown session");
                session.addProperty("Token", body.get("Token").getAsString());
                JsonObject data = new JsonObject();
                data.add("SessionId", session.get("SessionId"));
                data.add("CountryCode", session.get("CountryCode"));
                return ok(data);
            }
            case "DirectPayment":
                return directPayment(invoices.get(Integer.valueOf(parts[2])), body);
            default:
                return null;
        }
    }

    /** Checks the card it is sent, pays the invoice with it, and answers with the card response. */
    private JsonObject directPayment(JsonObject invoice, JsonObject cardInfo) {
        JsonObject data = new JsonObject();
        String declined = null;
        if ("token".equals(string(cardInfo, "PaymentType"))) {
            if (!tokenOwners.containsKey(string(cardInfo, "Token"))) declined = "Unknown token";
        } else {
            JsonObject card = cardInfo.getAsJsonObject("card");
            if (card == null) return fail("card", "Card details are required");
            String number = string(card, "Number");
            if (number == null || !number.matches("[0-9]{12,19}")) declined = "Invalid card number";
            else if (number.equals(DECLINED_CARD)) declined = "Card declined by the issuer";
        }
        String paymentId = pay(invoice, declined == null, declined);
        data.addProperty("Status", declined == null ? "SUCCESS" : "FAILED");
        data.addProperty("ErrorMessage", declined == null ? "" : declined);
        data.addProperty("PaymentId", paymentId);
        if (declined == null && Boolean.TRUE.equals(bool(cardInfo, "SaveToken"))) {
            String saved = "TOKEN" + ids.incrementAndGet();
            tokenOwners.put(saved, String.valueOf(string(invoice, "CustomerReference")));
            data.addProperty("Token", saved);
        }
        if (declined == null && Boolean.TRUE.equals(bool(cardInfo, "IsRecurring"))) {
            String recurring = "RECUR" + ids.incrementAndGet();
            recurringIds.add(recurring);
            data.addProperty("RecurringId", recurring);
        }
        return ok(data);
    }

    private String pay(JsonObject invoice, boolean paid, String error) {
        String paymentId = String.valueOf(ids.incrementAndGet());
        JsonObject transaction = new JsonObject();
        transaction.addProperty("PaymentId", paymentId);
        transaction.addProperty("TransactionStatus", paid ? "Succss" : "Failed");
        transaction.addProperty("TransationValue", invoice.get("InvoiceValue").getAsString());
        if (error != null) transaction.addProperty("Error", error);
        invoice.getAsJsonArray("InvoiceTransactions").add(transaction);
        if (paid) invoice.addProperty("InvoiceStatus", "Paid");
        return paymentId;
    }

    private JsonObject invoice(JsonObject request) {
        JsonObject invoice = new JsonObject();
        int id = ids.incrementAndGet();
        invoice.addProperty("InvoiceId", id);
        invoice.addProperty("InvoiceStatus", "Pending");
        invoice.addProperty("InvoiceReference", "REF" + id);
        invoice.add("InvoiceValue", request.get("InvoiceValue"));
        for (String key : new String[]{"CustomerName", "CustomerReference", "UserDefinedField", "CallBackUrl", "ErrorUrl"}) {
            if (request.has(key)) invoice.add(key, request.get(key));
        }
        invoice.add("InvoiceTransactions", new JsonArray());
        invoice.add("Suppliers", new JsonArray());
        invoices.put(id, invoice);
        return invoice;
    }

    private static JsonObject echo(JsonObject invoice) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"InvoiceId", "CustomerReference", "UserDefinedField"}) {
            if (invoice.has(key)) data.add(key, invoice.get(key));
        }
        return data;
    }

    private static JsonObject method(int id, String name, double rate, double fixed, double amount,
                                     JsonObject request, boolean direct) {
        double charge = Math.round((amount * rate + fixed) * 1000) / 1000.0;
        JsonObject method = new JsonObject();
        method.addProperty("PaymentMethodId", id);
        method.addProperty("PaymentMethodEn", name);
        method.addProperty("IsDirectPayment", direct);
        method.addProperty("ServiceCharge", charge);
        method.addProperty("TotalAmount", Math.round((amount + charge) * 1000) / 1000.0);
        method.add("CurrencyIso", request.get("CurrencyIso"));
        method.add("PaymentCurrencyIso", request.get("CurrencyIso"));
        return method;
    }

    private static JsonObject require(JsonObject body, String... names) {
        for (String name : names) {
            if (!body.has(name) || body.get(name).isJsonNull() || body.get(name).getAsString().isEmpty()) {
                return fail(name, name + " is required");
            }
        }
        return null;
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("IsSuccess", true);
        reply.addProperty("Message", "");
        reply.add("ValidationErrors", null);
        reply.add("Data", data);
        return reply;
    }

    private static JsonObject fail(String name, String error) {
        JsonObject reply = new JsonObject();
        reply.addProperty("IsSuccess", false);
        reply.addProperty("Message", "Invalid data");
        JsonObject validation = new JsonObject();
        validation.addProperty("Name", name);
        validation.addProperty("Error", error);
        JsonArray errors = new JsonArray();
        errors.add(validation);
        reply.add("ValidationErrors", errors);
        return reply;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Boolean bool(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsBoolean();
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return null;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
