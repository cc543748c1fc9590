/*
 * Stand-in for the recharge portal that Config's addresses name, which can't be had here: a small
 * HTTP server on 127.0.0.1 that answers the LPG screen's calls and serves the operator logos. Its
 * operators and bills come from portal.json, and every answer is computed from them and the
 * request. Tests and the start command run it; it is not part of the app.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.service.newpe.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Portal {
    private static final String API = "/dashboard/api/user-app-v1/";
    private static final String LOGOS = "/dashboard/uploads/operator-logo/thumb/";

    /** The operators and bills; bills are marked paid as they are paid. */
    public final JsonObject data;
    /** Each payment taken, with the coordinates it came with. */
    public final List<JsonObject> payments = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    private Portal(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(API, this::api);
        server.createContext(LOGOS, this::logo);
        server.start();
    }

    public static Portal start() throws IOException {
        try (InputStream in = Portal.class.getResourceAsStream("/portal.json")) {
            return new Portal(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public void stop() {
        server.stop(0);
    }

    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Points Config's addresses at this portal: every field on BASE_URL's scheme and host is
     * rebuilt on this portal's, so each endpoint is again the new BASE_URL plus its path.
     */
    public void pointConfigHere() throws IllegalAccessException {
        String old = Config.BASE_URL.substring(0, Config.BASE_URL.indexOf('/', Config.BASE_URL.indexOf("://") + 3));
        for (Field field : Config.class.getFields()) {
            String address = (String) field.get(null);
            if (address.startsWith(old)) {
                field.set(null, origin() + address.substring(old.length()));
            }
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String endpoint = exchange.getRequestURI().getPath().substring(API.length());
        JsonObject answer;
        if (endpoint.equals("all-operator-lpg-filter")) {
            answer = operators(form.get("code"));
        } else if (endpoint.equals("api-electric-bill-payment-check-m")) {
            answer = fetch(form.get("operator"), form.get("billno"), form.get("ad1"));
        } else if (endpoint.equals("api-recharge-pay-confirn-check")) {
            answer = pay(form);
        } else {
            send(exchange, 404, "text/plain", ("No such path: " + endpoint).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void logo(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring(LOGOS.length());
        InputStream in = file.contains("/") ? null : Portal.class.getResourceAsStream("/logos/" + file);
        if (in == null) {
            send(exchange, 404, "text/plain", ("No logo " + file).getBytes(StandardCharsets.UTF_8));
        } else {
            try (InputStream image = in) {
                send(exchange, 200, "image/png", read(image));
            }
        }
    }

    private JsonObject operators(String category) {
        JsonArray found = new JsonArray();
        for (JsonElement operator : data.getAsJsonArray("operators")) {
            if (operator.getAsJsonObject().get("category").getAsString().equals(category)) {
                found.add(operator);
            }
        }
        if (found.size() == 0) {
            return answer("failed", "No operator of category " + category);
        }
        // The app reads main_array as a string holding the list's JSON text.
        JsonObject answer = answer("success", found.size() + " operators");
        answer.addProperty("main_array", found.toString());
        return answer;
    }

    private JsonObject fetch(String operatorName, String consumer, String ad1) {
        JsonObject bill = bill(operatorName, consumer);
        if (bill == null) {
            return answer("Failed", "No consumer " + consumer + " with " + operatorName);
        }
        JsonObject operator = operator("name", operatorName);
        if (operator != null && operator.has("ad1_d_name") && (ad1 == null || ad1.isEmpty())) {
            return answer("Failed", text(operator, "ad1_d_name") + " is missing");
        }
        if (bill.get("paid").getAsBoolean()) {
            return answer("Failed", "Bill " + text(bill, "billno") + " of consumer " + consumer + " is already paid");
        }
        JsonObject answer = answer("Success", "Bill " + text(bill, "billno"));
        answer.addProperty("respBillNo", text(bill, "billno"));
        answer.addProperty("respCustname", text(bill, "name"));
        answer.addProperty("respBillDueDate", text(bill, "due"));
        answer.addProperty("respAmt", text(bill, "amount"));
        return answer;
    }

    /**
     * Takes either form of the payment: the ad1 form (ckPayMode, the operator's name, Amount,
     * CustomerNumber, ad1_name) or the bbps form (bbpsoperator, canumber, amount, bill_fetch and the
     * operator's ad2_name or ad3_name). A payment taken is answered "Success", as a fetch is.
     */
    private JsonObject pay(Map<String, String> form) {
        boolean ad1 = form.containsKey("ckPayMode");
        String consumer = form.get(ad1 ? "CustomerNumber" : "canumber");
        String amount = form.get(ad1 ? "Amount" : "amount");
        JsonObject operator = operator(ad1 ? "name" : "id", form.get(ad1 ? "operator" : "bbpsoperator"));
        JsonObject bill = operator == null ? null : bill(text(operator, "name"), consumer);
        String refusal = null;
        if (bill == null) {
            refusal = "No bill of consumer " + consumer + " with this operator";
        } else if (bill.get("paid").getAsBoolean()) {
            refusal = "Bill " + text(bill, "billno") + " is already paid";
        } else if (!text(bill, "amount").equals(amount)) {
            refusal = "Amount " + amount + " is not the bill's " + text(bill, "amount");
        } else if (!ad1 && !text(bill, "billno").equals(form.get("bill_fetch"))) {
            refusal = "Fetched bill " + form.get("bill_fetch") + " is not bill " + text(bill, "billno");
        } else {
            for (String extra : new String[]{"ad1", "ad2", "ad3"}) {
                String value = form.get(extra + "_name");
                if (operator.has(extra + "_d_name") && (value == null || value.isEmpty())) {
                    refusal = text(operator, extra + "_d_name") + " is missing";
                }
            }
        }
        if (refusal != null) {
            return answer(ad1 ? "Failed" : "error", refusal);
        }
        bill.addProperty("paid", true);
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "PAY" + (payments.size() + 1));
        payment.addProperty("billno", text(bill, "billno"));
        payment.addProperty("amount", amount);
        payment.addProperty("latitude", form.get("latitude"));
        payment.addProperty("longitude", form.get("longitude"));
        payments.add(payment);
        return answer("Success",
                "Payment " + text(payment, "id") + " of " + amount + " for bill " + text(bill, "billno") + " done");
    }

    /** The last operator whose key holds the value, or null. */
    private JsonObject operator(String key, String value) {
        JsonObject found = null;
        for (JsonElement each : data.getAsJsonArray("operators")) {
            if (text(each.getAsJsonObject(), key).equals(value)) {
                found = each.getAsJsonObject();
            }
        }
        return found;
    }

    private JsonObject bill(String operatorName, String consumer) {
        for (JsonElement each : data.getAsJsonArray("bills")) {
            JsonObject bill = each.getAsJsonObject();
            if (text(bill, "operator").equals(operatorName) && text(bill, "consumer").equals(consumer)) {
                return bill;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    private static JsonObject answer(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
