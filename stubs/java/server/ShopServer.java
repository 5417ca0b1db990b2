/*
 * Replacement for the shop's REST backend, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that keeps the backend's collections in memory, seeded from stubs/seed.json,
 * and answers as a Yii2 REST backend does. A list answers {"items":[...],"_meta":{...}}, paged by
 * "page" and "per-page" and filtered by the query parameters that name a field; "/name/ID" answers one
 * row; a POST stores its form as a new row and answers 201. Sign-in, the SMS captcha (a stand-in that
 * keeps the code in the store instead of sending it), the signed-in user's profile, image uploads
 * (multipart), the medicine categories, feedback replies and the product filter's tags have their rules.
 * start() listens on a free loopback port and points the OkGo replacement at it ("shop.server").
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {

    /** The collections by path, as "article" or "salesman/client-list". */
    public final JSONObject store;
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final HttpServer http;
    private int nextId = 1000;

    private ShopServer() throws IOException {
        store = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                answer(exchange, 500, new JSONObject());
            }
        });
    }

    public static ShopServer start() throws IOException {
        ShopServer server = new ShopServer();
        server.http.start();
        System.setProperty("shop.server", "http://127.0.0.1:" + server.http.getAddress().getPort());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public JSONArray rows(String collection) {
        if (!store.containsKey(collection)) {
            store.put(collection, new JSONArray());
        }
        return store.getJSONArray(collection);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        Map<String, byte[]> files = new HashMap<>();
        if (exchange.getRequestMethod().equals("POST")) {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = read(exchange.getRequestBody());
            params.putAll(type.startsWith("multipart/") ? multipart(type, body, files) : form(new String(body, StandardCharsets.UTF_8)));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JSONObject user = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
        if (path.equals("user/login")) {
            login(exchange, params);
        } else if (path.equals("user/captcha")) {
            captcha(exchange, params);
        } else if (user == null) {
            answer(exchange, 401, error("", "请先登录"));
        } else if (path.equals("user/profile")) {
            JSONObject profile = new JSONObject();
            profile.put("user_info", withoutPassword(user));
            profile.put("client_info", find(rows("client"), "id", user.getString("client_id")));
            profile.put("salesman_info", find(rows("salesman"), "user_id", user.getString("id")));
            answer(exchange, 200, profile);
        } else if (path.equals("user/modify-password")) {
            modifyPassword(exchange, params, user);
        } else if (path.equals("user/bind-mobile")) {
            bindMobile(exchange, params, user);
        } else if (path.equals("upload/image")) {
            upload(exchange, files.get("upfile"));
        } else if (path.equals("product/medicinal-category-list")) {
            JSONObject answer = new JSONObject();
            answer.put("result", rows("medicinal-category"));
            answer(exchange, 200, answer);
        } else if (path.equals("salesman/client-list")) {
            answer(exchange, 200, clientsOf(user));
        } else if (path.equals("product/filter")) {
            answer(exchange, 200, productFilter());
        } else if (path.equals("salesman/client-detail")) {
            answer(exchange, 200, clientDetail(params.get("client_id")));
        } else if (path.equals("salesman/add-client")) {
            JSONObject client = new JSONObject();
            client.putAll(params);
            client.put("id", nextId++);
            client.put("salesman_id", user.get("id"));
            rows("client").add(client);
            answer(exchange, 201, client);
        } else if (exchange.getRequestMethod().equals("POST")) {
            JSONObject row = new JSONObject();
            row.putAll(params);
            row.put("id", nextId++);
            row.put("user_id", user.get("id"));
            row.put("created_at", System.currentTimeMillis() / 1000);
            if (path.equals("client-feedback/reply")) {
                row.put("name", user.get("name"));
            }
            rows(path).add(row);
            answer(exchange, path.equals("client-feedback/reply") ? 200 : 201, row);
        } else if (path.matches(".*/\\d+")) {
            JSONObject row = find(rows(path.substring(0, path.lastIndexOf('/'))), "id", path.substring(path.lastIndexOf('/') + 1));
            boolean found = row != null && visible(row, user);
            if (found && "reply".equals(params.get("expand"))) {
                row = new JSONObject(new HashMap<>(row));
                row.put("reply", replies(row.getString("id")));
            }
            answer(exchange, found ? 200 : 404, found ? row : error("", "页面未找到。"));
        } else {
            answer(exchange, 200, list(rows(path), params, user));
        }
    }

    /** The clients whose salesman is the user, as a bare array (empty for a client). */
    private JSONArray clientsOf(JSONObject user) {
        JSONArray clients = new JSONArray();
        for (int i = 0; i < rows("client").size(); i++) {
            if (user.get("id").equals(rows("client").getJSONObject(i).get("salesman_id"))) {
                clients.add(rows("client").getJSONObject(i));
            }
        }
        return clients;
    }

    /** Whether the user may see the row: a row with a user_id is its user's and its salesman's only. */
    private static boolean visible(JSONObject row, JSONObject user) {
        return !row.containsKey("user_id") || user.get("id").equals(row.get("user_id")) || user.get("id").equals(row.get("salesman_id"));
    }

    /** The visible rows that match every non-empty parameter naming a field; "keyword" is looked for in every field; "sort" orders by a field ("-" first: descending). */
    private JSONObject list(JSONArray rows, Map<String, String> params, JSONObject user) {
        JSONArray matching = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            boolean keep = visible(row, user);
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getKey().equals("keyword")) {
                    keep &= row.toJSONString().contains(param.getValue());
                } else if (!param.getValue().isEmpty() && row.containsKey(param.getKey())) {
                    keep &= param.getValue().equals(row.getString(param.getKey()));
                }
            }
            if (keep) {
                matching.add(row);
            }
        }
        if (params.containsKey("sort") && !params.get("sort").isEmpty()) {
            final String field = params.get("sort").replace("-", "");
            final int order = params.get("sort").startsWith("-") ? -1 : 1;
            matching.sort((x, y) -> order * Double.compare(((JSONObject) x).getDoubleValue(field), ((JSONObject) y).getDoubleValue(field)));
        }
        int perPage = params.containsKey("per-page") ? Integer.parseInt(params.get("per-page")) : 20;
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        JSONObject meta = new JSONObject();
        meta.put("totalCount", matching.size());
        meta.put("pageCount", (matching.size() + perPage - 1) / perPage);
        meta.put("currentPage", page);
        meta.put("perPage", perPage);
        JSONObject answer = new JSONObject();
        answer.put("items", new JSONArray(matching.subList(Math.min((page - 1) * perPage, matching.size()), Math.min(page * perPage, matching.size()))));
        answer.put("_meta", meta);
        return answer;
    }

    private void login(HttpExchange exchange, Map<String, String> params) throws IOException {
        JSONObject user;
        if (params.containsKey("mobile")) {
            user = find(rows("user"), "mobile", params.get("mobile"));
            JSONObject captcha = find(rows("captcha"), "mobile", params.get("mobile"));
            if (user == null || captcha == null || !captcha.getString("code").equals(params.get("captcha"))) {
                answer(exchange, 422, error("captcha", "验证码错误"));
                return;
            }
            rows("captcha").remove(captcha);
        } else {
            user = find(rows("user"), "username", params.get("username"));
            if (user == null || !user.getString("password").equals(params.get("password"))) {
                answer(exchange, 422, error("password", "账号或密码错误"));
                return;
            }
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JSONObject answer = new JSONObject();
        answer.put("access_token", token);
        answer.put("user", withoutPassword(user));
        answer(exchange, 200, answer);
    }

    /** Stores the new password when the old one is the user's. */
    private static void modifyPassword(HttpExchange exchange, Map<String, String> params, JSONObject user) throws IOException {
        if (!user.getString("password").equals(params.get("old_password"))) {
            answer(exchange, 422, error("old_password", "原密码错误"));
            return;
        }
        user.put("password", params.get("password"));
        answer(exchange, 200, withoutPassword(user));
    }

    /** Stores the user's new mobile when the captcha is the one sent to it. */
    private void bindMobile(HttpExchange exchange, Map<String, String> params, JSONObject user) throws IOException {
        JSONObject captcha = find(rows("captcha"), "mobile", params.get("mobile"));
        if (captcha == null || !captcha.getString("code").equals(params.get("captcha"))) {
            answer(exchange, 422, error("captcha", "验证码错误"));
            return;
        }
        rows("captcha").remove(captcha);
        user.put("mobile", params.get("mobile"));
        answer(exchange, 200, withoutPassword(user));
    }

    private void captcha(HttpExchange exchange, Map<String, String> params) throws IOException {
        String mobile = params.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            answer(exchange, 422, error("mobile", "手机号格式不正确"));
            return;
        }
        rows("captcha").remove(find(rows("captcha"), "mobile", mobile));
        JSONObject captcha = new JSONObject();
        captcha.put("mobile", mobile);
        captcha.put("code", String.format("%06d", new Random().nextInt(1000000)));
        rows("captcha").add(captcha);
        JSONObject answer = new JSONObject();
        answer.put("mobile", mobile);
        answer(exchange, 201, answer);
    }

    /** Stores the uploaded file's size under a new cloud key and answers the key with its image URL. */
    private void upload(HttpExchange exchange, byte[] file) throws IOException {
        if (file == null) {
            answer(exchange, 422, error("upfile", "请上传图片"));
            return;
        }
        JSONObject row = new JSONObject();
        row.put("cloud_key", "feedback/" + nextId++ + ".jpg");
        row.put("url", "https://img.shop.example/" + row.getString("cloud_key"));
        row.put("size", file.length);
        rows("upload/image").add(row);
        answer(exchange, 200, row);
    }

    /** The replies of a client feedback, from every user, in the order they were posted. */
    private JSONArray replies(String feedbackId) {
        JSONArray replies = new JSONArray();
        for (int i = 0; i < rows("client-feedback/reply").size(); i++) {
            JSONObject reply = rows("client-feedback/reply").getJSONObject(i);
            if (feedbackId.equals(reply.getString("feedback_id"))) {
                replies.add(reply);
            }
        }
        return replies;
    }

    private static JSONObject find(JSONArray rows, String field, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(rows.getJSONObject(i).get(field)).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject withoutPassword(JSONObject user) {
        JSONObject copy = new JSONObject(new HashMap<>(user));
        copy.remove("password");
        return copy;
    }

    private static JSONArray error(String field, String message) {
        JSONObject error = new JSONObject();
        error.put("field", field);
        error.put("message", message);
        JSONArray errors = new JSONArray();
        errors.add(error);
        return errors;
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    /** The text parts of a multipart/form-data body; the file parts go to files by field name. */
    private static Map<String, String> multipart(String type, byte[] body, Map<String, byte[]> files) {
        Map<String, String> params = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                files.put(name.group(1), value);
            } else {
                params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The tags of the product filter: each field's values over all products, in their first order. */
    private JSONObject productFilter() {
        JSONObject answer = new JSONObject();
        for (String field : new String[]{"dosage", "chinese_medicine", "prescription", "insurance", "manufacture_name"}) {
            JSONArray values = new JSONArray();
            for (int i = 0; i < rows("product").size(); i++) {
                Object value = rows("product").getJSONObject(i).get(field);
                if (!values.contains(value)) {
                    values.add(value);
                }
            }
            answer.put(field, values);
        }
        return answer;
    }

    /**
     * A client with its details, its credit used (its unpaid bills, the first due date) and left, and
     * its orders: count, total, and count and total a month for the six months up to its latest.
     */
    private JSONObject clientDetail(String clientId) {
        JSONObject client = new JSONObject(new HashMap<>(find(rows("client"), "id", clientId)));
        JSONObject details = find(rows("client-detail"), "client_id", clientId);
        if (details != null) {
            client.putAll(details);
        }
        BigDecimal used = BigDecimal.ZERO;
        String repayment = "";
        for (Object o : rows("credit-bill")) {
            JSONObject bill = (JSONObject) o;
            if (bill.get("user_id").equals(client.get("user_id")) && bill.getIntValue("status") == 10) {
                used = used.add(bill.getBigDecimal("amount"));
                repayment = repayment.isEmpty() || bill.getString("repayment_date").compareTo(repayment) < 0 ? bill.getString("repayment_date") : repayment;
            }
        }
        client.put("credit_used", used.toString());
        client.put("credit_amount", new BigDecimal(String.valueOf(client.getOrDefault("credit", "0"))).subtract(used).toString());
        client.put("bill_repayment_date", repayment);
        List<JSONObject> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        YearMonth latest = null;
        for (Object o : rows("order")) {
            JSONObject order = (JSONObject) o;
            if (clientId.equals(order.getString("client_id"))) {
                orders.add(order);
                total = total.add(order.getBigDecimal("total_price"));
                latest = latest == null || monthOf(order).isAfter(latest) ? monthOf(order) : latest;
            }
        }
        JSONArray monthList = new JSONArray();
        for (int i = 5; latest != null && i >= 0; i--) {
            JSONObject month = new JSONObject();
            month.put("month", latest.minusMonths(i).toString());
            BigDecimal sum = BigDecimal.ZERO;
            int count = 0;
            for (JSONObject order : orders) {
                if (monthOf(order).equals(latest.minusMonths(i))) {
                    count++;
                    sum = sum.add(order.getBigDecimal("total_price"));
                }
            }
            month.put("count", count);
            month.put("total", sum.toString());
            monthList.add(month);
        }
        client.put("order_count", orders.size());
        client.put("order_total", total.toString());
        client.put("month_list", monthList);
        return client;
    }

    /** The month (China time) of an order. */
    private static YearMonth monthOf(JSONObject order) {
        return YearMonth.from(Instant.ofEpochSecond(order.getLongValue("created_at")).atZone(ZoneOffset.ofHours(8)));
    }
}
