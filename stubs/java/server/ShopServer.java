/*
 * Replacement for the shop's REST backend, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that keeps the backend's collections in memory, seeded from stubs/seed.json,
 * and answers as a Yii2 REST backend does. A list answers {"items":[...],"_meta":{...}}, paged by
 * "page" and "per-page" and filtered by the query parameters that name a field; "/name/ID" answers one
 * row; a POST stores its form as a new row and answers 201. Sign-in, the SMS captcha (a stand-in that
 * keeps the code in the store instead of sending it), the signed-in user's profile, image uploads
 * (multipart), the medicine categories, feedback replies, the product filter's tags, the cart,
 * order reckoning and payment have their rules.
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
import java.math.RoundingMode;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Serves the collections of stubs/seed.json from one JSON store through one synchronized handler,
 * so requests run one at a time; handle routes by path, method and the Bearer token that login
 * maps to a user row. Special paths derive figures from the store per request: reckon prices cart
 * rows and a coupon for settle, coupon and placeOrder, while repayment, orders and bonus sum
 * credit bills, orders and bonuses. Any other POST appends its form as a row and any other request
 * goes to a one-row lookup or list; rows() creates a missing collection empty, so an unknown path
 * answers an empty page.
 */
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
            // A missing or unknown token answers 401 with a one-item field/message array, as the
            // 404 below also does, where Yii2's own 401 and 404 answers are an object with name,
            // message, code and status.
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
        } else if ((path.matches("order/(settle|coupon)") || path.matches("cart|order") && exchange.getRequestMethod().equals("POST"))
                && clientOf(user, params) == null) {
            answer(exchange, 422, error("client_id", "请选择客户"));
        } else if (path.equals("cart") && exchange.getRequestMethod().equals("POST")) {
            addCart(exchange, params, clientOf(user, params));
        } else if (path.equals("cart/delete")) {
            rows("cart").removeAll(cartRows(params.get("cart_ids"), user));
            answer(exchange, 200, new JSONObject());
        } else if (path.equals("order/settle")) {
            answer(exchange, 200, reckon(params, user, clientOf(user, params)));
        } else if (path.equals("order/coupon")) {
            JSONObject answer = new JSONObject();
            answer.put("items", coupons(clientOf(user, params), reckon(params, user, clientOf(user, params)).getBigDecimal("goods"), "1".equals(params.get("usable"))));
            answer(exchange, 200, answer);
        } else if (path.equals("order") && exchange.getRequestMethod().equals("POST")) {
            placeOrder(exchange, params, user, clientOf(user, params));
        } else if (path.equals("order/pay")) {
            pay(exchange, params);
        } else if (path.equals("product/filter")) {
            JSONObject answer = new JSONObject();
            for (String field : new String[]{"dosage", "chinese_medicine", "prescription", "insurance", "manufacture_name"}) {
                answer.put(field, rows("product").stream().map(row -> ((JSONObject) row).get(field)).distinct().collect(Collectors.toList()));
            }
            answer(exchange, 200, answer);
        } else if (path.equals("salesman/client-detail")) {
            answer(exchange, 200, clientDetail(params.get("client_id")));
        } else if (path.equals("salesman/add-client")) {
            JSONObject client = new JSONObject();
            client.putAll(params);
            client.put("id", nextId++);
            client.put("salesman_id", user.get("id"));
            rows("client").add(client);
            answer(exchange, 201, client);
        } else if (path.equals("salesman/area-repayment")) {
            answer(exchange, 200, areas(clientsOf(user), 0));
        } else if (path.equals("client") && "repayment".equals(params.get("expand"))) {
            JSONObject page = list(rows("client"), params, user);
            JSONArray items = page.getJSONArray("items");
            for (int i = 0; i < items.size(); i++) {
                JSONObject client = new JSONObject(new HashMap<>(items.getJSONObject(i)));
                client.put("repayment", repayment(client));
                items.set(i, client);
            }
            answer(exchange, 200, page);
        } else if (path.equals("salesman/bonus")) {
            answer(exchange, 200, bonus(user));
        } else if (path.equals("salesman/bonus-cash")) {
            bonusCash(exchange, params, user);
        } else if (path.matches("area-recruit/\\d+")) {
            JSONObject recruit = new JSONObject(new HashMap<>(find(rows("area-recruit"), "id", path.substring(13))));
            recruit.put("is_checked", applied(recruit.getString("id"), user) ? 1 : 0);
            answer(exchange, 200, recruit);
        } else if (path.equals("area-recruit/apply")) {
            JSONObject apply = new JSONObject();
            apply.put("recruit_id", params.get("recruit_id"));
            apply.put("user_id", user.get("id"));
            rows(path).add(apply);
            answer(exchange, 200, apply);
        } else if (path.equals("salesman/report")) {
            answer(exchange, 200, report(user));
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
            // Creation answers 201, or 200 for a feedback reply, with no Location header, which
            // Yii2's CreateAction adds to a 201.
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
        // per-page and page are used as sent, with no bounds, so a page past the last gives empty
        // items, where Yii2's Pagination by default limits the page size to 1 through 50 and moves
        // a page past the end to the last one.
        int perPage = params.containsKey("per-page") ? Integer.parseInt(params.get("per-page")) : 20;
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        JSONObject meta = new JSONObject();
        meta.put("totalCount", matching.size());
        meta.put("pageCount", (matching.size() + perPage - 1) / perPage);
        meta.put("currentPage", page);
        meta.put("perPage", perPage);
        // The envelope holds only items and _meta, and no X-Pagination headers are sent, while
        // Yii2's Serializer with an items envelope also adds _links and always sends those
        // headers.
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

    /** The client an order is for: the "client_id" a salesman sends, else the user's own. */
    private JSONObject clientOf(JSONObject user, Map<String, String> params) {
        String id = params.get("client_id");
        return find(rows("client"), "id", id == null || id.isEmpty() ? user.getString("client_id") : id);
    }

    /** Stores a cart row of the client with its SKU's fields, seen by the client's user and salesman. */
    private void addCart(HttpExchange exchange, Map<String, String> params, JSONObject client) throws IOException {
        JSONObject sku = find(rows("product-sku"), "id", params.get("product_sku_id"));
        JSONObject row = new JSONObject();
        for (String field : new String[]{"title", "manufacture_name", "specs", "price", "original_price"}) {
            row.put(field, sku.get(field));
        }
        row.put("pic", sku.getString("pics").split(",")[0]);
        row.put("id", nextId++);
        row.put("product_sku_id", sku.get("id"));
        row.put("count", Integer.parseInt(params.get("count")));
        row.put("client_id", client.get("id"));
        row.put("user_id", client.get("user_id"));
        row.put("salesman_id", client.get("salesman_id"));
        rows("cart").add(row);
        answer(exchange, 201, row);
    }

    private List<JSONObject> cartRows(String ids, JSONObject user) {
        List<JSONObject> chosen = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            JSONObject row = find(rows("cart"), "id", id);
            if (row != null && visible(row, user)) {
                chosen.add(row);
            }
        }
        return chosen;
    }

    /** The client's unused coupons that the goods total reaches (usable) or not. */
    private JSONArray coupons(JSONObject client, BigDecimal goods, boolean usable) {
        JSONArray coupons = new JSONArray();
        for (int i = 0; i < rows("coupon").size(); i++) {
            JSONObject coupon = rows("coupon").getJSONObject(i);
            if (client.get("user_id").equals(coupon.get("user_id")) && coupon.getIntValue("status") == 10
                    && (coupon.getBigDecimal("min_money").compareTo(goods) <= 0) == usable) {
                coupons.add(coupon);
            }
        }
        return coupons;
    }

    /** The figures of an order of the "cart_ids" rows with the "coupon_id" coupon when usable. */
    private JSONObject reckon(Map<String, String> params, JSONObject user, JSONObject client) {
        BigDecimal ototal = BigDecimal.ZERO;
        BigDecimal goods = BigDecimal.ZERO;
        int count = 0;
        JSONArray products = new JSONArray();
        for (JSONObject row : cartRows(params.get("cart_ids"), user)) {
            BigDecimal n = new BigDecimal(row.getIntValue("count"));
            ototal = ototal.add(row.getBigDecimal("original_price").multiply(n));
            goods = goods.add(row.getBigDecimal("price").multiply(n));
            count += row.getIntValue("count");
            JSONObject product = new JSONObject(new HashMap<>(row));
            product.put("product_id", row.get("product_sku_id"));
            products.add(product);
        }
        JSONObject coupon = find(coupons(client, goods, true), "id", params.get("coupon_id"));
        BigDecimal price = coupon == null ? goods : goods.subtract(coupon.getBigDecimal("money"));
        BigDecimal balanceCut = client.getBigDecimal("balance").min(price);
        JSONObject answer = new JSONObject();
        answer.put("address", find(rows("address"), "client_id", client.getString("id")));
        answer.put("goods", goods);
        answer.put("ototal", money(ototal));
        answer.put("total_cut", money(ototal.subtract(goods)));
        answer.put("coupon_cut", money(goods.subtract(price)));
        answer.put("balance_cut", money(balanceCut));
        answer.put("price", money(price));
        answer.put("total", money(price.subtract(balanceCut)));
        answer.put("contain_numb", count);
        answer.put("coupon", coupon);
        answer.put("client", client);
        answer.put("products", products);
        return answer;
    }

    /** Stores the unpaid order at its reckoned price; its rows leave the cart and its coupon is used. */
    private void placeOrder(HttpExchange exchange, Map<String, String> params, JSONObject user, JSONObject client) throws IOException {
        JSONObject figures = reckon(params, user, client);
        JSONObject order = new JSONObject();
        order.putAll(params);
        order.put("id", nextId);
        order.put("order_sn", "SO" + nextId++);
        order.put("user_id", client.get("user_id"));
        order.put("salesman_id", client.get("salesman_id"));
        order.put("client_id", client.get("id"));
        order.put("status", 10);
        order.put("total_price", figures.get("price"));
        order.put("products", figures.get("products"));
        order.put("created_at", System.currentTimeMillis() / 1000);
        rows("order").add(order);
        rows("cart").removeAll(cartRows(params.get("cart_ids"), user));
        if (figures.get("coupon") != null) {
            figures.getJSONObject("coupon").put("status", 20);
        }
        answer(exchange, 201, order);
    }

    /** Pays by balance first ("balance") and credit, or refuses; an online method gets its SDK string. */
    private void pay(HttpExchange exchange, Map<String, String> params) throws IOException {
        JSONObject order = find(rows("order"), "id", params.get("order_id"));
        JSONObject client = find(rows("client"), "id", order.getString("client_id"));
        BigDecimal price = order.getBigDecimal("total_price");
        BigDecimal balance = "true".equals(params.get("balance")) ? client.getBigDecimal("balance").min(price) : BigDecimal.ZERO;
        BigDecimal rest = price.subtract(balance);
        boolean credit = "credit".equals(params.get("pay_method"));
        if (rest.signum() > 0 && !credit && !params.get("pay_method").isEmpty()) {
            JSONObject answer = new JSONObject(new HashMap<>(order));
            answer.put("pay_info", "out_trade_no=" + order.get("order_sn") + "&total_amount=" + money(rest));
            answer(exchange, 200, answer);
        } else if (rest.signum() > 0 && (!credit || client.getBigDecimal("credit").compareTo(rest) < 0)) {
            answer(exchange, 422, error("pay_method", credit ? "信用额度不足" : "余额不足"));
        } else {
            client.put("credit", money(client.getBigDecimal("credit").subtract(rest)));
            client.put("balance", money(client.getBigDecimal("balance").subtract(balance)));
            order.put("status", 40);
            answer(exchange, 200, order);
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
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
        client.putAll(orders("client_id", clientId));
        return client;
    }

    /** The count and total of the orders whose field has the value, and both for each of the six months up to the latest. */
    private JSONObject orders(String field, String value) {
        List<JSONObject> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        YearMonth latest = null;
        for (Object o : rows("order")) {
            JSONObject order = (JSONObject) o;
            if (value.equals(order.getString(field))) {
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
        JSONObject answer = new JSONObject();
        answer.put("order_count", orders.size());
        answer.put("order_total", total.toString());
        answer.put("month_list", monthList);
        return answer;
    }

    /** The month (China time) of an order. */
    private static YearMonth monthOf(JSONObject order) {
        return YearMonth.from(Instant.ofEpochSecond(order.getLongValue("created_at")).atZone(ZoneOffset.ofHours(8)));
    }

    /** The clients summed by province (level 0), city and county, each with its parts in "area_list"; a county has its id. */
    private JSONArray areas(JSONArray clients, int level) {
        String field = new String[]{"province", "city", "county"}[level];
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (int i = 0; i < clients.size(); i++) {
            groups.computeIfAbsent(clients.getJSONObject(i).getString(field), k -> new JSONArray()).add(clients.getJSONObject(i));
        }
        JSONArray areas = new JSONArray();
        for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
            BigDecimal total = new BigDecimal("0.00");
            BigDecimal repay = new BigDecimal("0.00");
            for (int i = 0; i < group.getValue().size(); i++) {
                JSONObject repayment = repayment(group.getValue().getJSONObject(i));
                total = total.add(repayment.getBigDecimal("total"));
                repay = repay.add(repayment.getBigDecimal("repaymented"));
            }
            JSONObject area = new JSONObject();
            area.put("name", group.getKey());
            area.put("total", total.toString());
            area.put("repay", repay.toString());
            area.put("un_repay", total.subtract(repay).toString());
            if (level < 2) {
                area.put("area_list", areas(group.getValue(), level + 1));
            } else {
                area.put("county_id", group.getValue().getJSONObject(0).get("county_id"));
            }
            areas.add(area);
        }
        return areas;
    }

    /** A client's credit bills summed: the total, the repaid part (status 20) and the waiting part. */
    private JSONObject repayment(JSONObject client) {
        BigDecimal total = new BigDecimal("0.00");
        BigDecimal repaid = new BigDecimal("0.00");
        for (int i = 0; i < rows("credit-bill").size(); i++) {
            JSONObject bill = rows("credit-bill").getJSONObject(i);
            if (client.get("user_id").equals(bill.get("user_id"))) {
                total = total.add(bill.getBigDecimal("amount"));
                repaid = bill.getIntValue("status") == 20 ? repaid.add(bill.getBigDecimal("amount")) : repaid;
            }
        }
        JSONObject repayment = new JSONObject();
        repayment.put("total", total.toString());
        repayment.put("repaymented", repaid.toString());
        repayment.put("wait_repayment", total.subtract(repaid).toString());
        return repayment;
    }

    /** The user's bonus figures: cashed in total, cashable (status 20 bonuses less the cashed) and not yet cashed. */
    private JSONObject bonus(JSONObject user) {
        BigDecimal all = new BigDecimal("0.00");
        BigDecimal cashable = new BigDecimal("0.00");
        BigDecimal cashed = new BigDecimal("0.00");
        for (int i = 0; i < rows("bonus").size(); i++) {
            JSONObject bonus = rows("bonus").getJSONObject(i);
            if (user.get("id").equals(bonus.get("user_id"))) {
                all = all.add(bonus.getBigDecimal("amount"));
                cashable = bonus.getIntValue("status") == 20 ? cashable.add(bonus.getBigDecimal("amount")) : cashable;
            }
        }
        for (int i = 0; i < rows("salesman/bonus-cash").size(); i++) {
            JSONObject cash = rows("salesman/bonus-cash").getJSONObject(i);
            cashed = user.get("id").equals(cash.get("user_id")) ? cashed.add(cash.getBigDecimal("amount")) : cashed;
        }
        JSONObject figures = new JSONObject();
        figures.put("un_cash", all.subtract(cashed).toString());
        figures.put("can_cash", cashable.subtract(cashed).toString());
        figures.put("cash_total", cashed.toString());
        return figures;
    }

    /** Stores a cash request of a positive amount up to what the user can cash. */
    private void bonusCash(HttpExchange exchange, Map<String, String> params, JSONObject user) throws IOException {
        String amount = String.valueOf(params.get("amount"));
        if (!amount.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(amount).signum() <= 0
                || new BigDecimal(amount).compareTo(bonus(user).getBigDecimal("can_cash")) > 0) {
            answer(exchange, 422, error("amount", "请输入不超过可提现金额的提现金额"));
            return;
        }
        JSONObject cash = new JSONObject();
        cash.put("id", nextId++);
        cash.put("user_id", user.get("id"));
        cash.put("amount", amount);
        cash.put("created_at", System.currentTimeMillis() / 1000);
        rows("salesman/bonus-cash").add(cash);
        answer(exchange, 201, cash);
    }

    /** Whether the user has applied for the area recruitment. */
    private boolean applied(String recruitId, JSONObject user) {
        for (int i = 0; i < rows("area-recruit/apply").size(); i++) {
            JSONObject apply = rows("area-recruit/apply").getJSONObject(i);
            if (recruitId.equals(apply.getString("recruit_id")) && user.get("id").equals(apply.get("user_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The salesman's departments (joined), type and label, with his clients' orders as orders() counts them. */
    private JSONObject report(JSONObject user) {
        JSONObject salesman = find(rows("salesman"), "user_id", user.getString("id"));
        List<String> departments = new ArrayList<>();
        for (Object department : salesman.getJSONArray("dep_list")) {
            departments.add(((JSONObject) department).getString("name"));
        }
        JSONObject report = orders("salesman_id", user.getString("id"));
        report.put("department", String.join("、", departments));
        report.put("type", salesman.get("type"));
        report.put("label", salesman.get("label"));
        return report;
    }
}
