/*
 * Stands in for the servers the app talks to and that can't be had: the quancai backend (the Retrofit
 * services of app/network/api/service, under the default base URL and the House, EContract and Lease
 * domains), its file store, the H5 pages of Api.Urls and the identity servers of the dyrz SDK
 * (com.garlator.dyrz.api). An HTTP server on 127.0.0.1 that keeps what the app sends in memory, per
 * resource, and answers from it in the envelope the app reads. Accounts, SMS codes (printed, not
 * texted), passwords and sessions are checked for real. The identity servers never pass a check by
 * themselves: they answer identityReply, a refusal unless a test sets another answer. The map geocoder
 * (AMap REST, lease/GeoUtils) knows the places of the region list: an address that names one answers it. The Alipay
 * identity check passes the ids it issued: its verify SDK (ServiceFactory) refuses unless a test sets its answer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.GET;
import retrofit2.http.POST;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    /** The last SMS code "sent" to each phone number; the server prints it instead of texting it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** What the identity servers answer (the body the dyrz SDK parses). By default a refusal. */
    public volatile String identityReply = "{\"encrypted\":false,\"biz_response\":\"{\\\"error_code\\\":"
            + "\\\"SHECA.authentication_fail\\\",\\\"error_message\\\":\\\"认证未通过\\\"}\"}";
    /** What the map geocoder (AMap REST /v3/geocode/geo) answers when a test sets it; else geocode() answers. */
    public volatile String geocodeReply;
    /** What the ID-card check (businessman/getIdData) answers as authenticationStatus for a complete request: by default 0, a pass; a test may set 1, a refusal. */
    public volatile int idCardStatus = 0;

    private static final String SERVICES = "com/talnolin/quancai/app/network/api/service/";
    /** The nouns of a company's interview and staff lists (enterprise/waitList ... dailyWageList). */
    private static final String LISTS = "wait|breakinterview|interview|incumbency|register|notfinished|ensure|ensurequit|expire|dailywage";
    private static final Pattern TOKEN = Pattern.compile("td\\.session=([^;,\\s\\]]+)");
    private final Map<String, Type> types = new HashMap<>();
    private final List<Rec> recs = new ArrayList<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> certifies = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private String base;
    private long nextId = 1000;
    /** The resource (the path's last but one segment, as written) of the request being handled. */
    private String resource = "";
    /** The region list the app ships (read once at the start): the names of provinces, cities and districts by code, in its order. */
    private final Map<String, String> regions = new LinkedHashMap<>();

    /** One thing the app sent, kept under the resource (module and noun) of the path it came by. */
    private static final class Rec {
        final String module, noun, owner, id;
        final JsonObject data;

        Rec(String module, String noun, String owner, String id, JsonObject data) {
            this.module = module;
            this.noun = noun;
            this.owner = owner;
            this.id = id;
            this.data = data;
        }
    }

    /** Starts the server on a free port, points the quancai.server property at it and returns its base URL. */
    public String start() throws IOException {
        scan();
        try {
            String list = new String(java.nio.file.Files.readAllBytes(new File("src/main/assets/select_city_list.json").toPath()), UTF_8);
            for (Matcher m = Pattern.compile("\"code\":\"([^\"]+)\",\"name\":\"([^\"]+)\"").matcher(list); m.find(); ) regions.putIfAbsent(m.group(1), m.group(2));
        } catch (IOException e) { // (no region list: no names)
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("quancai.server", base);
        return base;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("quancai.server");
    }

    /**
     * Publishes what the platform's operators write and no app screen sends (news, banners, tips, FAQ):
     * a record, open to every user, of the resource the read path names (e.g. /system/v1/common/noticeList).
     */
    public synchronized void publish(String path, JsonObject data) {
        publish(path, null, data);
    }

    /** The same, kept for one user (owner): e.g. the result of a test the assessment provider graded. */
    public synchronized void publish(String path, String owner, JsonObject data) {
        String[] seg = path.split("/");
        Rec r = new Rec(seg[seg.length - 2].toLowerCase(), noun(seg[seg.length - 1]), owner, String.valueOf(nextId++), data.deepCopy());
        r.data.addProperty("id", r.id);
        if (!r.data.has("insertdate")) r.data.addProperty("insertdate", now());
        recs.add(0, r);
    }

    /**
     * The platform's audit of a company the app registered: the company is approved, and the account that registered
     * it becomes its bound administrator (as the platform's operators do; no app screen sends this).
     */
    public synchronized void approveCompany(String companyId) {
        for (Rec r : recs) {
            Rec owner = byId(String.valueOf(r.owner));
            if (r.module.equals("company") && r.id.equals(companyId) && owner != null) {
                r.data.addProperty("status", "1");
                r.data.addProperty("rights", "1");
                owner.data.addProperty("companyid", companyId);
                owner.data.addProperty("isbinding", "1");
            }
        }
    }

    /** Points the platform credits to a company (a top-up it received): added to the company's integralnum. */
    public synchronized void credit(String companyId, String points) {
        Rec c = byId(companyId);
        c.data.addProperty("integralnum", new BigDecimal(points).add(amount(c, "integralnum")).toPlainString());
    }

    /** The platform's audit of an offline store the app registered: the store is approved (status "1") under the name it gives (shopName). */
    public synchronized void approveStore(String shopId, String shopName) {
        for (Rec r : recs) if (r.module.equals("shop") && r.id.equals(shopId)) {
            r.data.addProperty("status", "1");
            r.data.addProperty("shopName", shopName);
        }
    }

    /**
     * The platform's audit of the user's flexible-employment merchant application: approved (status "2"), and its licence
     * (serviceCharge) and registration QR code (personnelStandard) issued, as pictures this server serves.
     */
    public synchronized void approveBusinessman(String userId) throws IOException {
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        for (Rec r : recs) if (r.noun.equals("businessman") && userId.equals(r.owner)) {
            r.data.addProperty("status", "2");
            for (String k : new String[]{"serviceCharge", "personnelStandard"}) {
                String path = "/files/" + nextId++ + "/" + k + ".png";
                files.put(path, picture.toByteArray());
                r.data.addProperty(k, base + path.substring(1));
            }
        }
    }

    /** The platform's match of the user's sign-ups to demands with their companies: the cooperation is under way (2). */
    public synchronized void startCooperation(String userId) {
        for (Rec r : recs) if (r.module.equals("demand") && r.noun.equals("apply") && userId.equals(r.owner)) r.data.addProperty("applycooperation", 2);
    }

    /** The platform's grant of e-contract rights to a company: its users hold the contract role identity (1 创建人 … 4 审核人). */
    public synchronized void grantContracts(String companyId, String identity) {
        for (Rec r : recs) if (r.module.equals("company") && r.id.equals(companyId)) r.data.addProperty("identity", identity);
    }

    /** The platform's audit of a company's CA (seal) submissions: their status ("3" rejected) and the cause it gives. */
    public synchronized void auditCA(String companyId, String status, String cause) {
        for (Rec r : recs) if (r.module.equals("dajiqqian") && companyId.equals(get(r.data, "companyId"))) {
            r.data.addProperty("status", status);
            r.data.addProperty("cause", cause);
        }
    }

    /** Reads the data type each path answers with from the app's Retrofit services. */
    private void scan() {
        try {
            ClassLoader loader = BackendServer.class.getClassLoader();
            URL dir = loader.getResource(SERVICES);
            File[] list = dir == null ? null : new File(dir.toURI()).listFiles();
            for (File f : list == null ? new File[0] : list) {
                if (!f.getName().endsWith(".class") || f.getName().contains("$")) continue;
                try {
                    String name = (SERVICES + f.getName()).replace(".class", "").replace('/', '.');
                    for (Method m : Class.forName(name, false, loader).getMethods()) {
                        POST post = m.getAnnotation(POST.class);
                        GET get = m.getAnnotation(GET.class);
                        String path = post != null ? post.value() : get != null ? get.value() : "";
                        if (path.startsWith("http")) path = new URL(path).getPath();
                        if (!path.isEmpty() && m.getGenericReturnType() instanceof ParameterizedType)
                            types.putIfAbsent(path, ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0]);
                    }
                } catch (Exception | LinkageError e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (files.containsKey(path)) {
                send(ex, URLConnection.guessContentTypeFromName(path), files.get(path));
                return;
            }
            if (path.startsWith("/v3/geocode/")) {
                send(ex, "application/json;charset=UTF-8", (geocodeReply != null ? geocodeReply : geocode(ex.getRequestURI().getRawQuery())).getBytes(UTF_8));
                return;
            }
            if (path.matches(".*/v1/(auth/|app/init).*")) {
                send(ex, "application/json;charset=UTF-8", identityReply.getBytes(UTF_8));
                return;
            }
            Type type = types.get(path);
            if (type == null && "GET".equals(ex.getRequestMethod())) {
                send(ex, "text/html;charset=UTF-8", ("<html><head><meta charset=\"utf-8\"><title>" + path
                        + "</title></head><body><p>" + path + "</p></body></html>").getBytes(UTF_8));
                return;
            }
            JsonObject req = new JsonObject();
            form(req, ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, UTF_8).trim();
            if (ct.startsWith("multipart/")) {
                multipart(req, body, ct);
            } else if (text.startsWith("{") || text.startsWith("[")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonArray()) req.add("list", json);
                else json.getAsJsonObject().entrySet().forEach(e -> req.add(e.getKey(), e.getValue()));
            } else {
                form(req, text);
            }
            Matcher m = TOKEN.matcher(String.valueOf(ex.getRequestHeaders().get("Cookie")));
            String token = m.find() ? m.group(1) : null;
            String user = sessions.get(token);
            String[] seg = path.split("/");
            String op = seg.length > 0 ? seg[seg.length - 1] : "";
            String module = seg.length > 1 ? seg[seg.length - 2].toLowerCase() : "";
            resource = seg.length > 1 ? seg[seg.length - 2] : "";
            if (op.equals("insertOrUpdateShopBaseMessage") && req.has("list")) // a store's ID pictures, sent as a list (front, back), are kept by name
                for (int i = 0; i < req.getAsJsonArray("list").size(); i++)
                    req.add(i == 0 ? "identityFrontPicture" : "identityVersoPicture", req.getAsJsonArray("list").get(i).getAsJsonObject().get("url"));
            if (path.startsWith("/system/v1/user/")) {
                account(ex, op.toLowerCase(), req, user, type);
            } else if (op.equals("orderStatus") && user != null) { // Alipay's order query: no payment stand-in ever pays
                reply(ex, type, "0", "订单未支付", null, null);
            } else if (path.endsWith("/businessman/getIdData") && user != null) { // the ID-card check: with name, number and both photos it answers idCardStatus, else 1
                JsonObject d = new JsonObject();
                for (JsonElement e : req.has("list") ? req.getAsJsonArray("list") : new JsonArray())
                    d.add(e.getAsJsonObject().get("type").getAsInt() == 0 ? "cardfront" : "cardreverse", e.getAsJsonObject().get("url"));
                int status = get(req, "name") != null && get(req, "idNumber") != null && get(d, "cardfront") != null && get(d, "cardreverse") != null ? idCardStatus : 1;
                d.addProperty("authenticationStatus", status);
                reply(ex, type, "1", status == 0 ? "身份证信息已完善" : "身份证信息核验未通过", d, null);
            } else if (op.equals("payUserName") && user != null) { // the payer names the company registered (bankAccount)
                JsonObject names = new JsonObject();
                for (Rec r : recs)
                    if (r.noun.equals("bankaccount") && String.valueOf(get(req, "companyid")).equals(get(r.data, "companyid"))) {
                        names.add("list", r.data.get("list"));
                        break;
                    }
                reply(ex, type, "1", "操作成功", names, null);
            } else if (path.endsWith("/alipay/pay") && user != null) { // an Alipay order, for the payment stand-in to open
                JsonObject order = new JsonObject();
                order.addProperty("out_trade_no", String.valueOf(nextId++));
                order.addProperty("resultcontent", "out_trade_no=" + order.get("out_trade_no").getAsString() + "&total_amount=" + get(req, "amount"));
                reply(ex, type, "1", "操作成功", fit(order, dataType(type), new HashMap<>()), null);
            } else if (module.equals("alipay") && byId(user) != null) {
                alipay(ex, op, req, byId(user), type);
            } else if (op.matches("hrBind|paymentPayCommit|cancellation|authorizationSubmit|recharge") && byId(user) != null) {
                company(ex, op, req, byId(user), type);
            } else if (op.matches("withdrawSubmit|querylotusrecord") && user != null) {
                // paid in the user's points (the ledger integralStatistic answers) only when they cover it: a withdrawal is kept
                // as applied (status "0") and counted in the ledger's extract (我的提现), a talent test (its assesscode) is paid (payment false)
                Rec ledger = ledger(user);
                String due = String.valueOf(get(req, op.equals("withdrawSubmit") ? "outintegral" : "payScore"));
                if (ledger == null || !due.matches("\\d+(\\.\\d+)?") || amount(ledger, "availablebalance").compareTo(new BigDecimal(due)) < 0) {
                    reply(ex, type, "0", "积分余额不足", null, null);
                    return;
                }
                ledger.data.addProperty("availablebalance", amount(ledger, "availablebalance").subtract(new BigDecimal(due)).toPlainString());
                if (op.equals("withdrawSubmit")) {
                    req.addProperty("status", "0");
                    ledger.data.addProperty("extract", amount(ledger, "extract").add(new BigDecimal(due)).toPlainString());
                } else for (Rec r : recs) if (String.valueOf(get(req, "assessCode")).equals(get(r.data, "assesscode"))) r.data.addProperty("payment", false);
                reply(ex, type, "1", "操作成功", serve(module, op, req, user, dataType(type)), null);
            } else if (op.equals("readCommit") && module.equals("message") && user != null) { // marks what was opened read
                Set<String> named = new HashSet<>();
                for (String k : new String[]{"messageid", "groupid"}) if (get(req, k) != null) named.add(get(req, k));
                for (Rec r : recs)
                    if (r.module.equals("message") && (named.contains(r.id) || named.contains(get(r.data, "messageid")) || named.contains(get(r.data, "groupid"))
                            || "5".equals(get(req, "type")) && "5".equals(get(r.data, "type")) && user.equals(get(r.data, "reveiveuserid"))
                            // 全部已读 (type 3 the chats, 4 the system messages; no ids): the user's messages of that type
                            || named.isEmpty() && String.valueOf(get(req, "type")).matches("3|4") && ("3".equals(get(req, "type"))
                            ? user.equals(get(r.data, "reveiveuserid")) : get(r.data, "reveiveuserid") == null && (r.owner == null || user.equals(r.owner)))))
                        r.data.addProperty("isread", "1");
                reply(ex, type, "1", "操作成功", new JsonObject(), null);
            } else if (op.equals("delectHouseDate") && user != null) { // a house taken down ("0") or published again ("1") is kept
                Rec house = byId(get(req, "messageid"));
                if (house != null) house.data.addProperty("status", get(req, "status"));
                reply(ex, type, house != null ? "1" : "0", house != null ? "操作成功" : "房源不存在", null, null);
            } else if (op.equals("getURL") && user != null) { // the URLs of the files uploaded
                reply(ex, type, "1", "操作成功", fit(req.has("uploaded") ? req.get("uploaded") : new JsonArray(), dataType(type), new HashMap<>()), null);
            } else if (op.equals("getCheckInfo") && byId(user) != null) { // the ID card sent: the signatory's name and number (as certified)
                JsonObject d = req.deepCopy(), acc = byId(user).data;
                Rec signatory = byId(get(req, "signatoryid"));
                if (signatory != null) view(signatory).entrySet().forEach(e -> { if (!d.has(e.getKey())) d.add(e.getKey(), e.getValue()); });
                String name = get(d, "signatoryname") != null ? get(d, "signatoryname") : get(d, "name") != null ? get(d, "name") : get(acc, "username");
                String card = get(d, "idcard") != null ? get(d, "idcard") : get(d, "cardnum") != null ? get(d, "cardnum") : get(acc, "cardnum");
                d.addProperty("signatoryname", name);
                d.addProperty("idcard", card);
                reply(ex, type, "1", "操作成功", fit(d, dataType(type), new HashMap<>()), null);
            } else if (op.equals("upAndDown") && user != null) {
                upAndDown(ex, req, type);
            } else if (op.equals("shopPayment") && user != null) { // paid from the store's balance, which no payment stand-in tops up
                reply(ex, type, "482", "账户余额不足", null, null);
            } else if (op.matches("select(ShopPositinList|ApplicationList|RegistrationPersonnelList|Total|TotalByPositon)") && user != null) {
                reply(ex, type, "1", "操作成功", shop(op, req, user, dataType(type)), null);
            } else if (op.matches("insertShopApplication|updateApplication") && user != null) { // each step of a sign-up is logged (selectLogList)
                if ("0".equals(get(req, "status"))) req.remove("status"); // a remark only
                JsonObject d = serve(module, op, req, user, dataType(type)).getAsJsonObject(), log = d.deepCopy();
                req.entrySet().forEach(e -> log.add(e.getKey(), e.getValue()));
                log.addProperty("status", op.startsWith("insert") ? "1" : get(req, "status"));
                Rec applied = byId(get(log, "positionid") != null ? get(log, "positionid") : get(log, "applicationid"));
                if (applied != null) view(applied).entrySet().forEach(e -> { if (!log.has(e.getKey())) log.add(e.getKey(), e.getValue()); }); // the store's shopName
                if (get(log, "status") != null) publish("/app/v1/shop/selectLogList", log);
                if (op.startsWith("insert")) { // a sign-up answers the store position the user is admitted to ("2") elsewhere, if any
                    Rec admitted = null;
                    for (Rec r : recs)
                        if (r.noun.equals("shopapplication") && user.equals(r.owner) && "2".equals(get(r.data, "status"))
                                && !String.valueOf(get(req, "positionid")).equals(get(r.data, "positionid"))) admitted = r;
                    d = admitted == null ? new JsonObject() : fit(view(admitted), dataType(type), new HashMap<>()).getAsJsonObject();
                }
                reply(ex, type, "1", "操作成功", d, null);
            } else if (user == null && (token != null || kind(op.toLowerCase()) != 'r')) {
                reply(ex, type, "123", "登录已失效，请重新登录", null, null);
            } else {
                reply(ex, type, "1", "操作成功", serve(module, op, req, user, dataType(type)), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- accounts

    private void account(HttpExchange ex, String op, JsonObject req, String user, Type type) throws IOException {
        String phone = get(req, "telnum1") != null ? get(req, "telnum1") : get(req, "telnum") != null ? get(req, "telnum") : get(req, "account");
        String code = get(req, "code");
        String pwd = get(req, "password");
        Rec acc = phone == null ? null : find(phone);
        boolean codeOk = code != null && phone != null && code.equals(smsCodes.get(phone));
        String err = null;
        switch (op) {
            case "sendmsg":
            case "sendmsgcode":
                if (phone == null || !phone.matches("1\\d{10}")) err = "请输入正确的手机号";
                else if ("1".equals(get(req, "type")) && acc != null) err = "该手机号已注册";
                else if ("2".equals(get(req, "type")) && acc == null) err = "该手机号未注册";
                else {
                    String sent = String.format("%06d", random.nextInt(1000000));
                    smsCodes.put(phone, sent);
                    System.out.println("[backend] SMS code for " + phone + ": " + sent);
                }
                reply(ex, type, err == null ? "1" : "0", err == null ? "验证码已发送" : err, err == null ? new JsonObject() : null, null);
                return;
            case "checkcode":
                reply(ex, type, codeOk ? "1" : "0", codeOk ? "验证通过" : "验证码错误", null, null);
                return;
            case "loginbycode":
                if (!codeOk) err = "验证码错误";
                else if (acc == null) acc = newAccount(phone, phone, null);
                break;
            case "login":
                if (acc == null || pwd == null || !pwd.equals(passwords.get(acc.id))) err = "账号或密码错误";
                break;
            case "register":
                if (acc != null) err = "该手机号已注册";
                else if (!codeOk) err = "验证码错误";
                else if (pwd == null) err = "请设置密码";
                else acc = newAccount(phone, get(req, "account") != null ? get(req, "account") : phone, pwd);
                break;
            case "forgetpassword":
                if (acc == null) err = "该手机号未注册";
                else if (!codeOk) err = "验证码错误";
                else if (pwd == null) err = "请设置密码";
                else setPassword(acc, pwd);
                break;
            case "updatepassword":
            case "updateuserlogin":
                acc = byId(user);
                if (acc == null) {
                    reply(ex, type, "123", "登录已失效，请重新登录", null, null);
                    return;
                }
                if (op.equals("updateuserlogin")) {
                    recs.remove(acc);
                    passwords.remove(acc.id);
                    sessions.values().removeIf(acc.id::equals);
                } else if ("2".equals(get(req, "pwdStatus")) && !String.valueOf(get(req, "oldpassword")).equals(passwords.get(acc.id))) {
                    err = "原密码错误";
                } else if (get(req, "newpassword") == null) {
                    err = "请设置密码";
                } else {
                    setPassword(acc, get(req, "newpassword"));
                }
                break;
            default: // one-tap carrier login and WeChat login are checks no stand-in passes
                err = "暂不支持该登录方式";
        }
        if (err != null) {
            reply(ex, type, "0", err, null, null);
            return;
        }
        String session = null;
        if (op.startsWith("login") || op.equals("register")) {
            smsCodes.remove(phone);
            session = UUID.randomUUID().toString().replace("-", "");
            sessions.put(session, acc.id);
        } else if (op.equals("forgetpassword")) {
            smsCodes.remove(phone);
        }
        reply(ex, type, "1", "操作成功", fit(acc.data, dataType(type), new HashMap<>()), session);
        if (session != null) acc.data.addProperty("usertype", "0"); // "1" marks the new user of the first sign-in only
    }

    /**
     * The Alipay identity check: initializing issues a certifyId for the name and ID number sent; the
     * app queries it only after the verify SDK passed, so an issued id marks the user certified, "T".
     */
    private void alipay(HttpExchange ex, String op, JsonObject req, Rec acc, Type type) throws IOException {
        JsonObject d = new JsonObject();
        if (op.equals("identityInitialize")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            certifies.put(id, req);
            d.addProperty("certifyId", id);
            d.addProperty("return_url", base + "alipay/return");
            reply(ex, type, "1", "操作成功", fit(d, dataType(type), new HashMap<>()), null);
            return;
        }
        JsonObject sent = certifies.remove(String.valueOf(get(req, "certifyId")));
        if (sent != null) {
            acc.data.addProperty("certification", "1");
            acc.data.addProperty("username", get(sent, "cert_name"));
            acc.data.addProperty("cardnum", get(sent, "cert_no"));
            String no = String.valueOf(get(sent, "cert_no")); // the certified identity is the resume's: name, number, birth date and gender
            for (Rec r : recs) if (r.module.equals("resume") && r.noun.equals("info") && acc.id.equals(r.owner) && no.length() == 18) {
                r.data.addProperty("name", get(sent, "cert_name"));
                r.data.addProperty("idcardnum", no);
                r.data.addProperty("birthdate", no.substring(6, 10) + "-" + no.substring(10, 12) + "-" + no.substring(12, 14));
                r.data.addProperty("sex", (no.charAt(16) - '0') % 2 == 1 ? "1" : "2");
            }
        }
        reply(ex, type, "1", "操作成功", new JsonPrimitive(sent != null ? "T" : "F"), null);
    }

    /**
     * A company's checks and state: hrBind binds (opttype "1") or unbinds the user only when the licence and authorisation
     * codes sent are the company's; paymentPayCommit pays an unpaid bill of the company from its points (payway 0:
     * integralnum, then accountnum; 1: its bounty) only when they cover the bill's paynum, marks it paid (paystatus
     * "1") and logs it (consumeLog); authorizationSubmit authorises a recruiter (the account of the phone sent: its name,
     * 已绑定) or removes one; cancellation takes the company offline (status "3"); recharge moves the user's points
     * (availablebalance) to the company's integralnum only when they cover the integral sent, and logs the top-up (rechargeLog).
     */
    private void company(HttpExchange ex, String op, JsonObject req, Rec acc, Type type) throws IOException {
        String cid = get(req, "companyid");
        Rec c = null;
        for (Rec r : recs)
            if (r.module.equals("company") && r.noun.equals("info") && (cid == null ? get(req, "license") != null
                    && get(req, "license").equals(get(r.data, "license")) : cid.equals(r.id))) c = r;
        String err = c == null ? "企业不存在" : null;
        if (op.equals("hrBind")) {
            if (c == null || get(req, "license") == null || !get(req, "license").equals(get(c.data, "license"))
                    || !String.valueOf(get(req, "authcode")).equals(get(c.data, "authcode"))) err = "营业执照编码或授权码错误";
            else if ("1".equals(get(req, "opttype"))) {
                acc.data.addProperty("companyid", c.id);
                acc.data.addProperty("isbinding", "1");
            } else {
                acc.data.remove("companyid");
                acc.data.addProperty("isbinding", "2");
            }
        } else if (err == null && op.equals("paymentPayCommit")) {
            Rec bill = null;
            for (Rec r : recs)
                if (r.module.equals("enterprise") && r.noun.equals("payment") && c.id.equals(get(r.data, "companyid"))
                        && (r.id.equals(get(req, "paymentid")) || String.valueOf(get(req, "paymentid")).equals(get(r.data, "paymentid")))) bill = r;
            boolean bounty = "1".equals(get(req, "payway"));
            BigDecimal due = new BigDecimal(bill == null || get(bill.data, "paynum") == null ? "0" : get(bill.data, "paynum"));
            BigDecimal points = amount(c, "integralnum"), account = amount(c, "accountnum"), left = amount(c, "bounty");
            if (bill == null || "1".equals(get(bill.data, "paystatus"))) err = "订单不存在或已支付";
            else if ((bounty ? left : points.add(account)).compareTo(due) < 0) {
                reply(ex, type, "482", "账户余额不足", null, null);
                return;
            } else {
                if (bounty) c.data.addProperty("bounty", left.subtract(due).toPlainString());
                else {
                    c.data.addProperty("integralnum", points.subtract(due.min(points)).toPlainString());
                    c.data.addProperty("accountnum", account.subtract(due.subtract(due.min(points))).toPlainString());
                }
                bill.data.addProperty("paystatus", "1");
                bill.data.addProperty("paydate", now());
                JsonObject log = bill.data.deepCopy(); // the company's consumption log (consumeLog): the bill paid
                log.remove("id");
                publish("/app/v1/company/consumeLog", acc.id, log);
            }
        } else if (err == null && op.equals("recharge")) { // the user's points (availablebalance) become the company's integralnum
            Rec score = null;
            for (Rec r : recs) if (score == null && r.noun.equals("integralstatistic") && (acc.id.equals(r.owner) || acc.id.equals(get(r.data, "userid")))) score = r;
            BigDecimal due = new BigDecimal(String.valueOf(get(req, "integral")).matches("\\d+(\\.\\d+)?") ? get(req, "integral") : "0");
            if (due.signum() <= 0 || score == null || amount(score, "availablebalance").compareTo(due) < 0) err = "积分余额不足";
            else {
                score.data.addProperty("availablebalance", amount(score, "availablebalance").subtract(due).toPlainString());
                c.data.addProperty("integralnum", amount(c, "integralnum").add(due).toPlainString());
                JsonObject log = new JsonObject(); // the company's top-up log (rechargeLog): paid with personal points ("JF")
                log.addProperty("companyid", c.id);
                log.addProperty("totalfee", due.toPlainString());
                log.addProperty("paytype", "JF");
                log.addProperty("telnum", get(acc.data, "telnum"));
                log.addProperty("username", get(acc.data, "username"));
                publish("/app/v1/company/rechargeLog", acc.id, log);
            }
        } else if (err == null && op.equals("authorizationSubmit")) { // type "1" authorises the account of a phone, else removes a row
            if ("1".equals(get(req, "type"))) {
                Rec row = upsert("company", "authorization", "authorizationsubmit", req, acc.id), hr = find(String.valueOf(get(req, "telnum")));
                row.data.addProperty("companyhrid", row.id);
                if (hr != null) row.data.addProperty("hruserid", hr.id);
                // the row as RecruitersAdapter reads it: the account's name, bound (已绑定) when the phone has an account
                row.data.addProperty("name", hr == null ? null : get(hr.data, "username"));
                row.data.addProperty("status", hr == null ? "未绑定" : "已绑定");
            } else {
                recs.removeIf(r -> r.module.equals("company") && r.noun.equals("authorization") && r.id.equals(get(req, "companyhrid")));
            }
        } else if (err == null) {
            c.data.addProperty("status", "3");
        }
        reply(ex, type, err == null ? "1" : "0", err == null ? "操作成功" : err, err == null ? new JsonObject() : null, null);
    }

    /** The time as the app's dates read it. */
    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The user's points ledger: the record its read (userInfo/integralStatistic) answers the user. */
    private Rec ledger(String user) {
        List<Rec> found = select("userinfo", "integralstatistic", "integralstatistic", new JsonObject(), user, false);
        return found.isEmpty() ? null : found.get(0);
    }

    private static BigDecimal amount(Rec r, String k) {
        String v = get(r.data, k);
        return v == null || !v.matches("-?\\d+(\\.\\d+)?") ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private Rec newAccount(String phone, String tdaccount, String pwd) {
        String id = String.valueOf(nextId++);
        JsonObject d = new JsonObject();
        d.addProperty("userid", id);
        d.addProperty("telnum", phone);
        d.addProperty("tdaccount", tdaccount);
        d.addProperty("usertype", "1");
        d.addProperty("pwdStatus", pwd == null ? "1" : "2");
        d.addProperty("registertime", String.valueOf(System.currentTimeMillis()));
        Rec r = new Rec("userinfo", "", id, id, d);
        recs.add(0, r);
        if (pwd != null) passwords.put(id, pwd);
        return r;
    }

    private void setPassword(Rec acc, String pwd) {
        passwords.put(acc.id, pwd);
        acc.data.addProperty("pwdStatus", "2");
    }

    private Rec find(String account) {
        for (Rec r : recs)
            if (r.module.equals("userinfo") && r.noun.isEmpty() && (account.equals(get(r.data, "telnum")) || account.equals(get(r.data, "tdaccount"))))
                return r;
        return null;
    }

    private Rec byId(String id) {
        for (Rec r : recs) if (r.id.equals(id)) return r;
        return null;
    }

    // ---------------------------------------------------------------- resources

    /** Does what the path's operation says to the records of its resource and answers with the data type. */
    private JsonElement serve(String module, String op, JsonObject req, String user, Type dt) {
        // a worker's housekeeping talent card is her resume (house/basicinfo)
        if (op.equals("selectHouseKeepByUserId") && !module.equals("basicinfo")) return serve("basicinfo", op, req, user, dt);
        if (op.equals("bankAccount")) return serve(module, "insertBankAccount", req, user, dt); // keeps the payer names sent (payUserName reads them)
        // the user's resume base info is the record resume/infoUpdateAndInsert keeps (not the resume's latest part)
        if (op.equals("selectVitaeBaseinfoByUserId")) return serve(module, "infoDetail", req, user, dt);
        if (op.equals("userInfoDetailByTdaccount")) { // a user's profile (a fan's) is the account with the tdaccount sent
            for (Rec r : recs) if (r.module.equals("userinfo") && r.noun.isEmpty() && String.valueOf(get(req, "tdaccount")).equals(get(r.data, "tdaccount"))) return detail(r, dt);
            return null;
        }
        Rec info = null; // the resume's base info (resume/infoUpdateAndInsert)
        for (Rec r : recs) if (info == null && r.module.equals("resume") && r.noun.equals("info") && r.owner != null && r.owner.equals(user)) info = r;
        if (op.equals("childUpdate") && info != null) { // a text of it: contenttype 0 evaluation, 1 hobby, 2 expectation
            info.data.add(new String[]{"evaluation", "hobby", "expectation"}[num(req, 0, "contenttype") % 3], req.get("content"));
            return fit(new JsonObject(), dt, new HashMap<>());
        }
        if (op.equals("adjustJobIntention") && req.has("jobIntensions") && req.get("jobIntensions").isJsonArray()) {
            // the intentions chosen become the user's intention records (selectjobintension), in place of the others
            Set<Rec> kept = new HashSet<>();
            for (JsonElement e : req.getAsJsonArray("jobIntensions")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (req.has("vitaeid")) o.add("vitaeid", req.get("vitaeid"));
                kept.add(upsert(module, "jobintension", "insertorupdatejobintension", o, user));
            }
            recs.removeIf(r -> r.module.equals(module) && r.noun.equals("jobintension") && r.owner != null && r.owner.equals(user) && !kept.contains(r));
            return fit(new JsonObject(), dt, new HashMap<>());
        }
        if (op.equals("result") && module.equals("position") && req.has("list") && req.get("list").isJsonArray()) {
            // the recruiter's decision on applicants (ignore "0", invite "1"): they leave the applicant list, an invitation is tracked
            for (JsonElement e : req.getAsJsonArray("list")) {
                JsonObject a = e.getAsJsonObject(), inv = a.deepCopy();
                for (Rec r : recs)
                    if ((r.module.equals("position") || r.noun.equals("resumedeliver")) && (same(a, r.data, "resumeid") || same(a, r.data, "vitaeid") && same(a, r.data, "positionid")))
                        r.data.addProperty("result", get(req, "status"));
                if ("0".equals(get(req, "status"))) continue;
                for (String k : new String[]{"hruserid", "interviewdate", "note"}) if (req.has(k)) inv.add(k, req.get(k));
                Rec position = byId(get(a, "positionid")), vitae = byId(get(a, "vitaeid"));
                if (position != null) inv.addProperty("companyid", get(position.data, "companyid"));
                if (vitae != null) inv.addProperty("employeeuserid", vitae.owner);
                if (vitae != null) inv.addProperty("nickname", get(vitae.data, "name"));
                inv.addProperty("status", "0");
                publish("/app/v1/enterprise/resumeTabsList", user, inv);
                recs.get(0).data.addProperty("interviewid", recs.get(0).id);
            }
            return fit(new JsonObject(), dt, new HashMap<>());
        }
        if (module.equals("enterprise") && op.matches("submitResult|breakOrWithdraw|registerResult|updateReexamineTime|ensureQuit(Submit)?|expireQuitSubmit|dailyWageDimissionCommit")) {
            // a recruiter's decision on the interviews or staff it names (interviewid / employeeid) sets their status and moves
            // them to the list of that status: retest "3" and admitted "6" await the candidate (interviewList), not admitted "9"
            // (notFinishedList type 1), no-show (breakInterviewList), entry "17" / not arrived "16" await the candidate where
            // they are (the candidate's tabsList 1, no longer the registerList), a leave "10" awaits the employee (ensureQuitList,
            // expireList, or where it is)
            String t = String.valueOf(get(req, "type"));
            String[] to = op.equals("submitResult") ? t.equals("0") ? new String[]{"3", "interview"} : t.equals("1") ? new String[]{"6", "interview"} : new String[]{"9", "notfinished"}
                    : op.equals("breakOrWithdraw") ? new String[]{get(req, "status"), "breakinterview"}
                    : op.equals("registerResult") ? new String[]{t.equals("1") ? "17" : "16", null}
                    : op.equals("updateReexamineTime") ? new String[]{null, null}
                    : new String[]{"10", op.startsWith("ensure") ? "ensurequit" : op.startsWith("expire") ? "expire" : null};
            Set<String> named = new HashSet<>();
            for (String k : new String[]{"interviewid", "employeeid"}) if (get(req, k) != null) named.addAll(java.util.Arrays.asList(get(req, k).split("[,;\\s]+")));
            for (int i = 0; i < recs.size(); i++) {
                Rec r = recs.get(i);
                if (!r.module.equals(module) || !r.noun.matches(LISTS) || !named.contains(get(r.data, "interviewid")) && !named.contains(get(r.data, "employeeid"))) continue;
                req.entrySet().forEach(e -> { if (!e.getKey().toLowerCase().matches(".*id|type|status") && get(req, e.getKey()) != null) r.data.add(e.getKey(), e.getValue()); });
                if (to[0] != null) r.data.addProperty("status", to[0]);
                if ("notfinished".equals(to[1])) r.data.addProperty("type", "1"); // the notFinishedList's tab: 1 not admitted
                if (to[1] != null) recs.set(i, new Rec(r.module, to[1], r.owner, r.id, r.data));
            }
            return fit(new JsonObject(), dt, new HashMap<>());
        }
        if (module.equals("contract") && op.equals("insertSinerList") && req.has("signerListStr")) {
            // one signatory record per signer (its phone, name and status: 1 awaiting the signature, with what the request
            // sends for all its signers: the contract, company, auditor, folder and the data to collect), which the audit
            // names by its own id (auditorSignatoryId) unless the signer has one
            for (JsonElement e : req.getAsJsonArray("signerListStr")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                req.entrySet().forEach(x -> { if (!x.getKey().equals("signerListStr") && !o.has(x.getKey())) o.add(x.getKey(), x.getValue()); });
                if (!o.has("status")) o.addProperty("status", 1);
                Rec signatory = upsert(module, "signatory", "insertsignatory", o, user);
                if (get(signatory.data, "auditorSignatoryId") == null) signatory.data.addProperty("auditorSignatoryId", signatory.id);
            }
            req.remove("signerListStr");
        }
        if (module.equals("contract") && op.matches("refuseSign|withdrawAndRemind|updateRejectOrPass|(Person)?BatchDimContract|CheckSMScode")) {
            // the signatories named (by id or auditorSignatoryId): refused (3, with the reason), withdrawn to the recycle bin
            // (type 1: 5; a reminder changes nothing), audited (the status sent, with the causes), resigned (11, with the
            // date and reason) or signed, confirmed by SMS code (7, awaiting the audit)
            Set<String> named = ids(req);
            for (Rec r : recs) {
                if (!r.noun.equals("signatory") || !named.contains(r.id) && !named.contains(get(r.data, "auditorSignatoryId"))) continue;
                if (op.equals("refuseSign")) r.data.add("text", req.get("text"));
                if (op.equals("updateRejectOrPass") && req.has("causeList") && req.get("causeList").isJsonArray()) r.data.add("auditorCaseList", req.get("causeList"));
                if (op.endsWith("DimContract")) { // (the date sent in milliseconds, as the app's dates read it)
                    String d = get(req, "dimissiondate");
                    r.data.addProperty("dimissiondate", d != null && d.matches("\\d+") ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(d))) : d);
                    r.data.add("dimissExplain", req.get("dimissExplain"));
                }
                String to = op.equals("refuseSign") ? "3" : op.equals("updateRejectOrPass") ? get(req, "status") : op.endsWith("DimContract") ? "11"
                        : op.equals("CheckSMScode") ? "7" : "1".equals(get(req, "type")) ? "5" : null;
                if (to != null) r.data.addProperty("status", to);
            }
            return fit(new JsonPrimitive(true), dt, new HashMap<>());
        }
        Rec signatory = module.equals("contract") ? byId(get(req, "signatoryid")) : null; // a contract as its signatory reads it: with the signatory's part
        if (op.equals("selectContractMessage") && signatory != null && signatory.noun.equals("signatory")) return detail(signatory, dt);
        if (op.equals("selectWaitMeSignOnlyOne")) { // the first contract awaiting the phone's signature
            req.addProperty("status", 1);
            List<Rec> waiting = select(module, "signofmyself", "signofmyself", req, user, true);
            return waiting.isEmpty() ? null : detail(waiting.get(0), dt);
        }
        if (module.equals("contract") && op.matches("companyNotRead|psersonalNotRead|alreadReadByCompany")) {
            // the signatory records of the company's contracts (or its user's), or of the phone: counted by status (7 under audit,
            // 9 not passed, 8 signed, else unsigned) unless the count was marked read (alreadReadByCompany names the count)
            String[][] counts = {{"waitAffirm", "7"}, {"waitAuditCount", "7"}, {"sponsorNotPass", "9"}, {"companyAudit", "9"},
                    {"signOver", "8"}, {"personalSignOver", "8"}, {"waitSign", ""}, {"waitMeSignCount", ""}};
            String phone = get(req, "signatoryphone"), cid = get(req, "companyid");
            JsonObject d = new JsonObject();
            for (String[] k : counts) d.addProperty(k[0], 0);
            for (Rec r : recs) {
                if (!r.module.equals(module) || !r.noun.equals("signatory") || (phone != null ? !phone.equals(get(r.data, "signatoryphone"))
                        : !(cid != null && cid.equals(get(r.data, "companyid")) || r.owner != null && r.owner.equals(user)))) continue;
                String s = String.valueOf(get(r.data, "status"));
                for (String[] k : counts) {
                    if (req.has(k[0])) r.data.addProperty("read" + k[0], "1");
                    if (get(r.data, "read" + k[0]) == null && (k[1].isEmpty() ? !s.matches("3|4|5|7|8|9|11|20") : k[1].equals(s)))
                        d.addProperty(k[0], d.get(k[0]).getAsInt() + 1);
                }
            }
            return fit(d, dt, new HashMap<>());
        }
        if (module.equals("contract") && op.equals("selectAllFolder")) { // each folder with the number of contracts its list answers
            JsonArray out = new JsonArray();
            // first the folder of all the company's finished contracts, which every company has (dated as the company), then its own
            JsonObject all = new JsonObject();
            all.addProperty("folderid", "11111111111111111111111111111111");
            all.addProperty("foldername", "所有合同文档");
            Rec company = byId(get(req, "companyid"));
            all.addProperty("createtime", company == null ? now() : get(company.data, "insertdate"));
            List<JsonObject> folders = new ArrayList<>(List.of(all));
            for (Rec f : select(module, "folder", "selectallfolder", req, user, true))
                if (f.noun.equals("folder")) folders.add(view(f)); // (folders only, not the company's contracts)
            for (JsonObject o : folders) {
                JsonObject q = new JsonObject();
                q.add("companyid", req.get("companyid"));
                q.add("folderid", o.get("folderid"));
                String list = o == all ? "signOverList" : "selectContractByFilderid";
                int n = 0;
                for (JsonElement g : serve(module, list, q, user, dataType(types.get("/electronic/contract/" + list))).getAsJsonArray())
                    n += g.getAsJsonObject().getAsJsonArray("list").size();
                o.addProperty("contractFinishNum", n);
                out.add(o);
            }
            return fit(out, dt, new HashMap<>());
        }
        if (op.equals("listNew") && "1".equals(get(req, "from")) || op.equals("search") && module.equals("talent")) {
            // the talent pool (listNew of the talents' side) and the talent search: the job seekers' intentions by the filters
            // sent, each with its resume's name, age, education and photo (not the recruiter's own positions or company)
            JsonObject q = req.deepCopy();
            for (String k : new String[]{"companyid", "positionid", "intensionid", "hruserid"}) q.remove(k);
            JsonArray out = new JsonArray();
            if (num(req, 1, "pageNum", "pageindex") == 1) for (Rec r : select("talentmodeling", "jobintension", "listnew", q, user, true)) { // (the talents come on one page)
                if (!r.noun.contains("intension")) continue;
                JsonObject o = view(r);
                Rec vitae = byId(get(r.data, "vitaeid"));
                if (vitae != null) view(vitae).entrySet().forEach(e -> { if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue()); });
                o.add("username", o.get("name"));
                o.add("positionname", o.get("position"));
                out.add(o);
            }
            JsonObject p = new JsonObject();
            p.add("list", out);
            return fit(op.equals("search") ? out : p, dt, new HashMap<>());
        }
        if (op.equals("industrStatistics") || op.equals("type") && module.equals("talent")) {
            // the published positions (or the talents' intentions) of the talent type sent, counted by the levels of their trade
            // codes (10 → 1001 → 100101): [{trade1, num1, trade2list: [{trade2, num2, trade3list: [{trade3, num3}]}]}] (person… for talents)
            String w = op.equals("type") ? "person" : "trade", type = get(req, "talenttype");
            JsonArray out = new JsonArray();
            for (Rec r : recs) {
                if (!(w.equals("trade") ? r.module.equals("recruit") && r.noun.equals("station") : r.noun.contains("intension"))
                        || type != null && get(r.data, "talenttype") != null && !type.equals(get(r.data, "talenttype"))) continue;
                for (String code : String.valueOf(get(r.data, "tradeid")).split("[,;]")) {
                    JsonArray level = out;
                    for (int n = 1; n <= 3 && 2 * n <= code.length() && code.matches("\\d+"); n++) {
                        JsonObject at = null;
                        for (JsonElement e : level) if (code.substring(0, 2 * n).equals(get(e.getAsJsonObject(), w + n))) at = e.getAsJsonObject();
                        if (at == null) {
                            level.add(at = new JsonObject());
                            at.addProperty(w + n, code.substring(0, 2 * n));
                            at.addProperty("num" + n, 0);
                            if (n < 3) at.add(w + (n + 1) + "list", new JsonArray());
                        }
                        at.addProperty("num" + n, at.get("num" + n).getAsInt() + 1);
                        if (n < 3) level = at.getAsJsonArray(w + (n + 1) + "list");
                    }
                }
            }
            return fit(out, dt, new HashMap<>());
        }
        if (op.equals("resumeList") && module.equals("interview")) { // the user's deliveries (station/resumeDeliver), with their position
            JsonArray out = new JsonArray();
            for (Rec r : recs)
                if (num(req, 1, "pagenum") == 1 && r.noun.equals("resumedeliver") && r.owner != null && r.owner.equals(user)) {
                    JsonObject o = view(r);
                    Rec position = byId(get(r.data, "positionid"));
                    if (position != null) view(position).entrySet().forEach(x -> { if (!o.has(x.getKey())) o.add(x.getKey(), x.getValue()); });
                    o.addProperty("resumeid", r.id);
                    o.addProperty("submitdate", get(r.data, "insertdate"));
                    out.add(o);
                }
            return fit(out, dt, new HashMap<>());
        }
        if (module.equals("interview") && op.matches("list|waitList|ongoingList|tabsList|quitList|queryQuitListInterviewListQh")) {
            // the person's interviews: what the companies keep for the person (employeeuserid) in their list of the same stage, the
            // invitations (resumeTabsList) and the company's tabs (tabsList by type: 0 not admitted, 1 to enter, 2 guarantee period,
            // 3 after it, 4 hourly wage, 5 not entered)
            Matcher of = Pattern.compile("(^|,)" + op + (op.equals("tabsList") ? get(req, "type") : "") + " ([a-z]+)(\\d?)").matcher("list resumetabs,"
                    + "waitList wait,ongoingList interview,tabsList0 notfinished1,tabsList1 register,tabsList2 ensure,tabsList3 incumbency,"
                    + "tabsList4 dailywage,tabsList5 notfinished2,quitList ensurequit,queryQuitListInterviewListQh expire");
            JsonArray out = new JsonArray();
            boolean first = num(req, 1, "pagenum") == 1 && of.find(); // (the records come on one page)
            for (Rec r : recs)
                if (first && r.module.equals("enterprise") && r.noun.equals(of.group(2))
                        && String.valueOf(get(r.data, "employeeuserid")).equals(user) && (of.group(3).isEmpty() || of.group(3).equals(get(r.data, "type")))
                        && !(op.equals("list") && "1".equals(get(r.data, "status")))) // (not the invitations the person refused)
                    out.add(view(r));
            return fit(out, dt, new HashMap<>());
        }
        if (module.equals("interview") && op.equals("agreeOrRefuse")) {
            // the person's answer to an invitation (interviewid): agreed ("2", at the time sent) it awaits the interview in the
            // company's waitList; refused ("1", with the reason) it stays among the company's invitations, no longer the person's
            for (int i = 0; i < recs.size(); i++) {
                Rec r = recs.get(i);
                if (!r.noun.equals("resumetabs") || !String.valueOf(get(req, "interviewid")).equals(get(r.data, "interviewid"))
                        || !String.valueOf(get(r.data, "employeeuserid")).equals(user)) continue;
                for (String k : new String[]{"status", "interviewdate", "note"}) if (req.has(k)) r.data.add(k, req.get(k));
                if ("2".equals(get(req, "status"))) recs.set(i, new Rec(r.module, "wait", r.owner, r.id, r.data));
            }
            return fit(new JsonObject(), dt, new HashMap<>());
        }
        if (op.equals("follow")) {
            // the tab badges: of the company's interview and staff lists and its applicants (enterprise/follow), or of the
            // user's interviews (resume/follow); each count is the number of records its tab's list answers
            String[] tabs = (module.equals("enterprise") ? "tointerviewnum enterprise/waitList,breakInterviewCount enterprise/breakInterviewList,"
                    + "interviewednum enterprise/interviewList,notAccepted enterprise/notFinishedList 1,noEntry enterprise/notFinishedList 2,"
                    + "registernum enterprise/registerList,guaranteePeriod enterprise/ensureList,periodOfLeave enterprise/ensureQuitList,"
                    + "afterWorking enterprise/incumbencyList,afterLeaving enterprise/expireList,hourWageNum enterprise/dailyWageList,"
                    + "invitationnum position/applicationList,platformToRecommend position/recommend"
                    : "invitationnum interview/list,recommendByPersonel interview/stationRecommend,interviewnum interview/waitList,"
                    + "confirmnum interview/ongoingList,notAccepted interview/tabsList 0,registernum interview/tabsList 1,"
                    + "periodOfWorking interview/tabsList 2,afterWorking interview/tabsList 3,hourWageNum interview/tabsList 4,"
                    + "dayWageCount interview/tabsList 4,noEntry interview/tabsList 5,periodOfLeave interview/quitList,"
                    + "leavenum interview/queryQuitListInterviewListQh").split(",");
            JsonObject d = new JsonObject();
            for (String tab : tabs) {
                String[] t = tab.split("[ /]");
                JsonObject q = new JsonObject();
                if (req.has("companyid")) q.add("companyid", req.get("companyid"));
                if (t.length > 3) q.addProperty("type", t[3]);
                JsonElement list = serve(t[1], t[2], q, user, dataType(types.get("/app/v1/" + t[1] + "/" + t[2])));
                d.addProperty(t[0], list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0);
            }
            return fit(d, dt, new HashMap<>());
        }
        if (module.equals("message") && op.equals("send") && get(req, "groupid") == null) { // a line keeps its chat's groupid, else starts a chat
            for (Rec r : recs)
                if (get(r.data, "groupid") != null && chat(r, user, get(req, "reveiveuserid")) && "5".equals(get(r.data, "type")) == "5".equals(get(req, "type"))) {
                    req.add("groupid", r.data.get("groupid"));
                    break;
                }
            if (get(req, "groupid") == null) req.addProperty("groupid", String.valueOf(nextId++));
        }
        // a released position's full personal points are its personal points (the detail reads both)
        if (op.equals("releaseStation") && req.has("personalintegral") && !req.has("fullpersonalintegral")) req.add("fullpersonalintegral", req.get("personalintegral"));
        Rec again = op.equals("releaseStation") ? byId(get(req, "positionid")) : null; // a new position recruits, and so does one taken down ("0") released again
        if (op.equals("releaseStation") && get(req, "status") == null && (get(req, "positionid") == null || again != null && "0".equals(get(again.data, "status")))) req.addProperty("status", "1");
        // its operator is the publisher (the posted list offers the refresh to the operator's phone)
        if (op.equals("releaseStation") && get(req, "operatortelnum") == null && byId(user) != null) req.addProperty("operatortelnum", get(byId(user).data, "telnum"));
        if (module.equals("talentmodeling") && op.equals("whethershow")) { // the user's assessment record with that talentid keeps the type sent (0 shown on the resume)
            for (Rec r : recs) if (user != null && user.equals(r.owner) && same(req, r.data, "talentid")) r.data.add("type", req.get("type"));
            return fit(new JsonObject(), dt, new HashMap<>());
        }
        if (op.equals("syncAssessMessage")) // the test's end: the user's test of that code is done (module "1", as the assessment list reads it)
            for (Rec r : recs) if (r.module.equals("assessment") && (r.owner == null || r.owner.equals(user)) && same(req, r.data, "assesscode")) r.data.addProperty("module", "1");
        Rec keep = op.equals("stationInfo") ? byId(get(req, "positionid")) : null; // a housekeeping post the zone lists opens as a position
        if (keep != null && keep.module.equals("house")) return detail(keep, dt);
        if (op.equals("selectTelnum")) { // a post's phone (呼叫雇主): its owner's
            Rec post = byId(get(req, "positionid")), owner = post == null ? null : byId(post.owner);
            return owner == null ? null : fit(owner.data.get("telnum"), dt, new HashMap<>());
        }
        if (module.equals("recruit") && op.matches("cancel|updatePositionIsSoldOut")) { // the position it names is taken down ("0")
            Rec position = byId(get(req, "positionid"));
            if (position != null) position.data.addProperty("status", "0");
            return fit(new JsonObject(), dt, new HashMap<>());
        }
        if (op.equals("resumeDeliver") && info != null) req.addProperty("vitaeid", info.id); // a delivery is of the user's resume
        if (op.equals("insertKeepPosition") && get(req, "positionid") == null && get(req, "status") == null) req.addProperty("status", "1"); // so does a new housekeeping post
        if (op.equals("insertOrUpdateShopBaseMessage") && req.has("storePhotos")) req.add("shopShowPhoto", req.get("storePhotos")); // a store shows the logo it registered
        if (op.equals("insertOrUpdateShopBaseMessage") && get(req, "shopid") == null) req.addProperty("status", "0"); // a new store awaits the platform's audit
        if (module.equals("bounty") && op.equals("submitData")) // a company's bounty application answers "1" when it is the company's first, else "2" (already submitted)
            req.addProperty("data", recs.stream().anyMatch(r -> r.module.equals(module) && r.noun.equals("data") && same(req, r.data, "cid")) ? "2" : "1");
        if (op.equals("createFolder")) req.addProperty("createtime", now()); // a new folder is dated
        if (op.equals("insertBusinessman")) { // a merchant application, dated, awaits the platform's audit ("1")
            req.addProperty("createTime", now());
            // its own licence (serviceCharge) and QR code (personnelStandard) are the platform's to issue: none yet, not its demand's
            for (String k : new String[]{"serviceCharge", "personnelStandard"}) req.addProperty(k, "");
            req.addProperty("status", "1");
        }
        if (module.equals("opinion") && op.equals("submit")) { // new feedback awaits the platform's reply (the app reads status "未回复"), sent now
            req.addProperty("status", "未回复");
            req.addProperty("time", now());
        }
        // a bank edit changes only the bank fields of the merchant record it names (the rest of the screen's model is a fresh one's),
        // a re-application the whole of the user's merchant record, which awaits the audit again
        if (op.equals("updateBankMessageByBusinId")) req.keySet().removeIf(k -> !k.matches("businessmanId|paymentAccount|dueBank|banktype|shroffAccount|openingBank"));
        if (op.equals("updateZxBusinessman")) req.addProperty("status", "1");
        if (op.matches("updateBankMessageByBusinId|updateZxBusinessman")) return serve("demand", "updateBusinessman", req, user, dt);
        if (op.equals("infoUpdate") && module.equals("company") && get(req, "companyid") == null) { // so does a new company, whose registrant holds its rights
            req.addProperty("status", "0");
            req.addProperty("rights", "1");
        }
        String lop = op.toLowerCase();
        String noun = noun(op);
        Class<?> g = raw(arg(dt, 0));
        // a list of groups (a generic bean with a list of its own type, e.g. "list" or "positionlist") is always a query
        List<String> lists = new ArrayList<>();
        for (Field f : g.getTypeParameters().length == 0 ? new ArrayList<Field>() : fields(g))
            if (Collection.class.isAssignableFrom(f.getType())) lists.add(key(f));
        String groupKey = lists.contains("list") ? "list" : lists.isEmpty() ? null : lists.get(0);
        boolean groups = Collection.class.isAssignableFrom(raw(dt)) && groupKey != null;
        char kind = groups ? 'r' : kind(lop);
        Rec w = null;
        if (module.equals("collection") && lop.endsWith("update")) { // a favourite: one per user and what it names, type "0" drops it
            recs.removeIf(r -> r.module.equals(module) && r.noun.equals(noun) && user.equals(r.owner) && req.entrySet().stream()
                    .allMatch(e -> !e.getKey().toLowerCase().endsWith("id") || e.getValue().equals(r.data.get(e.getKey()))));
            if ("0".equals(get(req, "type"))) return fit(new JsonObject(), dt, new HashMap<>());
        }
        if (kind == 'd') {
            Set<String> ids = ids(req);
            // else the records holding every field the request names (a store administrator: shop and phone)
            if (!recs.removeIf(r -> r.module.equals(module) && ids.contains(r.id)))
                recs.removeIf(r -> r.module.equals(module) && req.entrySet().stream().allMatch(e -> e.getValue().equals(r.data.get(e.getKey()))));
        } else if (kind == 'w') {
            w = upsert(module, noun, lop, req, user);
        }
        // the user's job status is the resume's, which 个人资料 (userInfo/update) changes too: the sign-in answers it as viatestatus, the user's information as status
        String holds = "userinfo/|resume/info"; // (the user's record, the resume's base info)
        if (w != null && user != null && get(req, "jobstatus") != null && (module + "/" + noun).matches(holds))
            for (Rec r : recs) if (user.equals(r.owner) && (r.module + "/" + r.noun).matches(holds))
                for (String k : r.module.equals("resume") ? new String[]{"jobstatus"} : new String[]{"jobstatus", "viatestatus", "status"}) r.data.addProperty(k, get(req, "jobstatus"));
        Class<?> c = raw(dt);
        boolean many = c.isArray() || Collection.class.isAssignableFrom(c);
        boolean loose = c == Object.class || Map.class.isAssignableFrom(c) || JsonElement.class.isAssignableFrom(c);
        boolean paged = listy(lop) || get(req, "pageNum") != null; // a query that pages is a list, whatever its name
        boolean byOwnId = !noun.isEmpty() && lop.endsWith("by" + noun + "id"); // selectPositionByPositionId: one record
        boolean page = !many && !byOwnId && (loose ? w == null && paged : fields(c).stream().anyMatch(f -> Collection.class.isAssignableFrom(f.getType()))
                && (c.getTypeParameters().length > 0 || c.getSimpleName().contains("List") || listy(lop)));
        if (kind == 'd' && !many) return null;
        // a link the server makes (a signing or download page) is a page of this server
        if (c == String.class && w == null && lop.contains("url")) return new JsonPrimitive(base + "h5/" + module + "/" + op);
        if (c == String.class) return w == null ? null : new JsonPrimitive(get(w.data, "url") != null ? get(w.data, "url") : w.id);
        // a reply that is only the new record's id names it: a published position's positionid (kept for later reads)
        if (w != null && bean(c) && fields(c).size() == 1 && key(fields(c).get(0)).toLowerCase().endsWith("id")
                && !w.data.has(key(fields(c).get(0)))) w.data.addProperty(key(fields(c).get(0)), w.id);
        // a link the server makes for a new record (createAssessUrl's assessurl) is a page of this server
        if (w != null && bean(c) && lop.contains("url")) for (Field f : fields(c))
            if (key(f).toLowerCase().endsWith("url") && lop.contains(key(f).toLowerCase()) && get(w.data, key(f)) == null) w.data.addProperty(key(f), base + "h5/" + module + "/" + op + "?id=" + w.id);
        if (w != null && !many && !page) return detail(w, dt);
        // the contract lists by the signatories' status their tab names (the company's tab by type, 我的履职's by status): 已发起
        // 1 审核中 7, 2 审核未通过 9, 3 待签署 1, 4 待确认 7; 待我审核 1 待审核 7, 2 审核未通过 9, 3 审核已通过 8; a folder of 签约完成 (of
        // them all: signOverList) the signed 8, resigned 4 or 11 and overdue 20; the signer's 待审核 the signed awaiting the audit
        // 7 or audited 8 or 9; 我的履职 在职 8, 离职/逾期 4, 11 or 20
        Matcher tab = Pattern.compile("(^|,)" + op + (op.matches("waitOtherSignList|selectWaitAuditByAuditor") ? get(req, "type") : op.equals("selectList") ? get(req, "status") : "")
                + " ([\\d|]+)").matcher(!module.equals("contract") ? "" : "waitOtherSignList1 7,waitOtherSignList2 9,waitOtherSignList3 1,waitOtherSignList4 7,"
                + "selectWaitAuditByAuditor1 7,selectWaitAuditByAuditor2 9,selectWaitAuditByAuditor3 8,signOverList 8|4|11|20,selectContractByFilderid 8|4|11|20,"
                + "selectWaitCheckList 7|8|9,selectList8 8,selectList4 4|11|20");
        String signed = tab.find() ? tab.group(2) : null;
        if (signed != null) req.remove("status");
        if (op.equals("signOverList")) req.remove("folderid");
        List<Rec> found = select(module, noun, lop, req, user, many || page);
        if (signed != null) found.removeIf(r -> !r.noun.equals("signatory") || !String.valueOf(get(r.data, "status")).matches(signed)
                || java.util.Arrays.stream(new String[]{"companyid", "folderid"}).anyMatch(k -> get(req, k) != null && !get(req, k).equals(get(r.data, k)))); // (the company's, the folder's own)
        // a landlord's houses on offer, or taken down (delectHouseDate status "0")
        if (op.startsWith("selectListHouse")) found.removeIf(r -> "0".equals(get(r.data, "status")) != op.endsWith("Sold"));
        if (lop.startsWith("selectapplicantlist")) { // an employer's applicants: the deliveries (position/insertDeliver) to the employer's positions
            found.clear();
            for (Rec r : recs) {
                Rec position = r.noun.equals("iver") ? byId(get(r.data, "positionId")) : null;
                if (position != null && user.equals(position.owner)) found.add(r);
            }
        }
        if (module.equals("message") && op.equals("detail") && get(req, "hruserid") != null) // a chat's lines: those between its two users, of its kind (5 or a position's)
            found.removeIf(r -> get(r.data, "senduserid") != null && (!chat(r, get(req, "userid"), get(req, "hruserid")) || "5".equals(get(r.data, "type")) != "5".equals(get(req, "type"))));
        if (module.equals("message") && op.equals("list")) { // the user's chats, one row a chat: its latest line as the user sees it
            Set<String> chats = new HashSet<>();
            for (int i = 0; i < found.size(); i++) {
                Rec r = found.get(i);
                String group = get(r.data, "groupid"), from = get(r.data, "senduserid"), to = get(r.data, "reveiveuserid"), t = String.valueOf(get(r.data, "type"));
                if (from == null || to == null) continue; // (not a line: the platform's messages)
                if (!chats.add(group)) {
                    found.remove(i--);
                    continue;
                }
                // the other user, the recruiter (the sender of a line of type 1 or 3), the other side (of a chat of two users, 5, its name)
                String other = user.equals(from) ? to : from, hr = t.matches("1|3") ? from : to;
                JsonObject d = view(r);
                d.addProperty("type", "1");
                d.addProperty("groupType", t.equals("5") ? "3" : t.matches("3|4") ? "2" : "1");
                d.addProperty("hruserid", hr);
                d.addProperty("currentuserid", hr.equals(from) ? to : from);
                d.addProperty("otheruserid", other);
                d.addProperty("otherusername", byId(other) == null ? null : get(byId(other).data, "username"));
                d.addProperty("othercompanyname", t.equals("5") || get(d, "companyname") == null ? get(d, "otherusername") : get(d, "companyname"));
                d.addProperty("notreadcount", recs.stream().filter(x -> group.equals(get(x.data, "groupid")) && user.equals(get(x.data, "reveiveuserid")) && !"1".equals(get(x.data, "isread"))).count());
                found.set(i, new Rec(r.module, r.noun, r.owner, r.id, d));
            }
        }
        if (lop.equals("applicationlist")) // an employer's applicants: also the deliveries (station/resumeDeliver) to the company's positions, by their resumeid
            for (Rec r : recs) {
                Rec position = r.noun.equals("resumedeliver") ? byId(get(r.data, "positionid")) : null;
                if (position == null || !String.valueOf(get(req, "companyid")).equals(get(position.data, "companyid"))) continue;
                JsonObject d = r.data.deepCopy();
                d.addProperty("resumeid", r.id);
                found.add(new Rec(r.module, r.noun, r.owner, r.id, d));
            }
        if (lop.equals("selectauditlist") && "1".equals(get(req, "type"))) { // the seal person's choice (type 1): the HRs bound to the company
            found.clear();
            for (Rec r : recs)
                if (r.module.equals("userinfo") && r.noun.isEmpty() && String.valueOf(get(req, "companyId")).equals(get(r.data, "companyid"))) {
                    JsonObject hr = new JsonObject();
                    for (String k : new String[]{"auditId", "userId"}) hr.addProperty(k, r.id);
                    hr.addProperty("auditName", get(r.data, "username"));
                    hr.addProperty("auditTelnum", get(r.data, "telnum"));
                    found.add(new Rec(module, noun, r.id, r.id, hr));
                }
        }
        // an interview or staff list holds its own records only (no other list's), the not-finished list's tabs by type: 1 not admitted, 2 not arrived
        if (module.equals("enterprise") && lop.matches("(" + LISTS + ")list")) found.removeIf(r -> !r.noun.equals(noun));
        // (and of its stage: the entry list not those whose entry was decided, 17 entered or 16 not arrived, which await the candidate's answer on the candidate's list)
        if (module.equals("enterprise") && lop.equals("registerlist")) found.removeIf(r -> String.valueOf(get(r.data, "status")).matches("16|17"));
        // the person's recommended positions (and finished interviews) are only those kept under them, no company's interviews
        if (module.equals("interview") && lop.matches("stationrecommend|finishedlist")) found.removeIf(r -> !r.module.equals(module) || !r.noun.equals(noun));
        if (lop.matches("bindingcompanylist|selectbindingcompanylisttwo|selectallstatus")) { // the user's companies: registered or bound to (companyid)
            Rec me = byId(user);
            found.removeIf(r -> !String.valueOf(user).equals(r.owner) && (me == null || !r.id.equals(get(me.data, "companyid"))));
        }
        if (lop.matches("rechargelog|consumelog")) found.removeIf(r -> !r.noun.equals(noun) || !String.valueOf(get(req, "companyid")).equals(get(r.data, "companyid"))); // a company's own top-ups, payments
        if (module.equals("contract") && (many || page)) found.removeIf(r -> "1".equals(get(r.data, "contracttemplate")) != lop.equals("selectcontracttemplate")); // templates only in their list
        if (lop.equals("selectselfposition")) found.removeIf(r -> !String.valueOf(user).equals(r.owner) || "3".equals(get(r.data, "status"))); // 我的岗位: the user's own posts, not those deleted (3)
        if (lop.equals("housekeepinglistinterface")) found.removeIf(r -> !"1".equals(get(r.data, "status"))); // the zone's posts: those recruiting (1), not taken down (0) or deleted (3)
        if (lop.equals("selectjobintension")) // a person's job intentions (a resume's) are the person's own: of the userid sent (the home tabs send the phone or account)
            found.removeIf(r -> {
                Rec owner = byId(r.owner);
                return owner == null || !java.util.Arrays.asList(r.owner, get(owner.data, "telnum"), get(owner.data, "tdaccount")).contains(get(req, "userid"));
            });
        if (lop.equals("resumetabslist")) found.removeIf(r -> "1".equals(get(r.data, "status")) != "3".equals(get(req, "type"))); // the invitations sent by tab: 1 awaiting a reply, 3 refused ("1")
        if (lop.equals("notfinishedlist")) found.removeIf(r -> get(r.data, "type") != null && !r.data.get("type").equals(req.get("type")));
        if (lop.matches("applicationlist|selectapplicantlist.*")) found.removeIf(r -> get(r.data, "result") != null); // decided (position/result)
        if (c == Boolean.class || c == boolean.class) return new JsonPrimitive(!found.isEmpty());
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) return new JsonPrimitive(found.size());
        if (!many && !page && op.replaceFirst("By[A-Z].*$", "").toLowerCase().endsWith("count")) { // not "...ByTdaccount"
            // a count query ("notReadCount"): its count fields hold the number of records not marked read
            JsonObject counts = new JsonObject();
            // (the message centre's: its systemNoreadCount the unread messages but chat lines (sent to someone), its notreadcount those; not one's own)
            boolean split = fields(c).stream().anyMatch(f -> key(f).startsWith("system"));
            for (Field f : fields(c)) {
                String k = key(f);
                if (k.toLowerCase().endsWith("count")) counts.addProperty(k, found.stream().filter(r -> !"1".equals(get(r.data, "isread"))
                        && (!split || !String.valueOf(user).equals(get(r.data, "senduserid"))
                        && (k.startsWith("system") ? get(r.data, "reveiveuserid") == null : !k.equals("notreadcount") || get(r.data, "reveiveuserid") != null))).count());
            }
            return fit(counts, dt, new HashMap<>());
        }
        if (!many && !page) return found.isEmpty() ? null : detail(found.get(0), dt);
        int n = found.size();
        List<Rec> all = found; // (every page's: a total is of all)
        int pageNum = num(req, 0, "pagenum", "page", "current");
        int size = num(req, 10, "pagesize", "size", "limit");
        if (pageNum > 0) found = found.subList(Math.min((pageNum - 1) * size, n), Math.min(pageNum * size, n));
        JsonArray arr = new JsonArray();
        for (Rec r : found) arr.add(view(r));
        if (many || c == JsonElement.class) { // (a page read as any JSON is its list)
            if (groups && !arr.isEmpty()) { // the records in one group
                JsonObject group = new JsonObject();
                group.add(groupKey, arr);
                arr = new JsonArray();
                arr.add(group);
            }
            return fit(arr, dt, new HashMap<>());
        }
        JsonObject p = new JsonObject();
        for (Field f : fields(c)) {
            if (Collection.class.isAssignableFrom(f.getType())) p.add(key(f), arr);
            // a total of amounts is their sum: of the records' own (totalsum), else their paynum (待支付总额's totalaccount)
            else if (key(f).toLowerCase().matches("total(account|sum)"))
                p.addProperty(key(f), all.stream().map(r -> amount(r, get(r.data, key(f)) != null ? key(f) : "paynum")).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
            else if (key(f).toLowerCase().matches("total.*|.*count|size")) p.addProperty(key(f), n);
        }
        if (loose) {
            p.add("list", arr);
            p.addProperty("total", n);
        }
        return fit(p, dt, new HashMap<>());
    }

    /**
     * The offline stores' reads that join resources: a store's positions are those published under its id (the app
     * sends it as their companyid); its sign-ups (insertShopApplication, pending "1" until updateApplication decides)
     * are listed by status, grouped by the company and position they are for, or counted by status.
     */
    private JsonElement shop(String op, JsonObject req, String user, Type dt) {
        if (op.equals("selectShopPositinList")) { // with the number of sign-ups each has (applyTotal)
            req.addProperty("companyid", get(req, "shopid"));
            if ("2".equals(get(req, "status"))) req.remove("status"); // the management list (2) shows all: recruiting 1, down 0, platform down 2
            JsonElement list = serve("recruit", "selectStationList", req, user, dt);
            for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                String id = String.valueOf(get(e.getAsJsonObject(), "positionid"));
                e.getAsJsonObject().addProperty("applyTotal", recs.stream().filter(r -> r.noun.equals("shopapplication") && id.equals(get(r.data, "positionid"))).count());
            }
            return list;
        }
        String status = op.startsWith("selectTotal") ? null : get(req, "status");
        String[] counts = {"backlogCount", "enrollCount", "notEnrollCount", "noDesireCount"};
        JsonObject total = new JsonObject(), groups = new JsonObject();
        JsonArray list = new JsonArray();
        for (String k : "backlogCount enrollCount notEnrollCount noDesireCount waitConfirmedCount confirmedCount".split(" ")) total.addProperty(k, 0);
        for (Rec r : select("shop", "shopapplication", "list", req, user, true)) {
            JsonObject a = view(r);
            String s = get(r.data, "status") != null ? get(r.data, "status") : "1";
            a.addProperty("status", s);
            String k = counts[Integer.parseInt(s) - 1], c = String.valueOf(get(a, "replaceCompanyname"));
            total.addProperty(k, total.get(k).getAsInt() + 1);
            if (status != null && !status.equals(s)) continue;
            list.add(a);
            JsonObject g = groups.has(c) ? groups.getAsJsonObject(c) : new JsonObject();
            groups.add(c, g);
            JsonObject p = new JsonObject();
            p.addProperty("positionid", get(a, "positionid"));
            p.addProperty("positionname", get(a, "positionname"));
            g.add(String.valueOf(get(a, "positionid")), p);
        }
        if (!op.equals("selectApplicationList")) return fit(op.startsWith("selectTotal") ? total : list, dt, new HashMap<>());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            JsonArray ps = new JsonArray();
            g.getValue().getAsJsonObject().entrySet().forEach(p -> ps.add(p.getValue()));
            o.addProperty("replaceCompanyname", g.getKey());
            o.add("positionnameList", ps);
            out.add(o);
        }
        return fit(out, dt, new HashMap<>());
    }

    /** Updates the record the request names by id (or the user's own, for a plain update), else adds one. */
    private Rec upsert(String module, String noun, String lop, JsonObject req, String user) {
        Set<String> ids = ids(req);
        Rec hit = null;
        for (Rec r : candidates(module, noun, 2)) {
            if (ids.contains(r.id) || hit == null && ids.isEmpty() && lop.startsWith("update") && !lop.contains("insert")
                    && user.equals(r.owner)) {
                hit = r;
                if (ids.contains(r.id)) break;
            }
        }
        // an update (or an authorisation, e.g. a company's bind codes) naming a record of the module by its id changes
        // that record, whatever noun its path uses
        // (and an update "...By<Noun>Id" changes the record of that noun it names, in any module: an invite's status)
        if (hit == null && (lop.startsWith("update") || lop.endsWith("authorize"))) for (Rec r : recs)
            if ((r.module.equals(module) || !r.noun.isEmpty() && lop.contains("by" + r.noun + "id")) && ids.contains(r.id)) hit = r;
        if (hit == null) {
            String id = String.valueOf(nextId++);
            hit = new Rec(module, noun, user, id, new JsonObject());
            hit.data.addProperty("id", id);
            if (!noun.isEmpty()) hit.data.addProperty(noun + "id", id); // e.g. contractid of a new contract
            // and under the words that end its path's resource: a HouseMessage's messageid, a HouseIntention's intentionid
            for (String w = resource; !w.isEmpty(); w = w.replaceFirst("^.[a-z0-9]*", "")) hit.data.addProperty(w.toLowerCase() + "id", id);
            if (module.equals("resume") && noun.equals("info")) hit.data.addProperty("vitaeid", id); // the resume's base info is the resume
            if (get(req, "userid") == null) hit.data.addProperty("userid", user);
            // what is sent to someone (a chat line's reveiveuserid) names its sender
            if (req.keySet().stream().anyMatch(k -> k.toLowerCase().matches("re[cv][a-z]*userid"))) hit.data.addProperty("senduserid", user);
            hit.data.addProperty("insertdate", now());
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            boolean blank = e.getValue().isJsonNull() || e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty();
            if (e.getKey().toLowerCase().endsWith("id") && blank) {
                if (!hit.data.has(e.getKey())) hit.data.addProperty(e.getKey(), e.getKey().equalsIgnoreCase("userid") ? user : hit.id);
            } else if (!e.getKey().equals("id")) {
                hit.data.add(e.getKey(), e.getValue());
            }
        }
        recs.remove(hit);
        recs.add(0, hit);
        return hit;
    }

    /** The visible records of the resource the request asks for: a filtered list, or the best match for a detail. */
    private List<Rec> select(String module, String noun, String lop, JsonObject req, String user, boolean many) {
        Set<String> ids = ids(req);
        String uid = get(req, "userid");
        List<Rec> vis = new ArrayList<>();
        // lists that read another noun of their module: the user's companies (and a company's status) its info, the search
        // history the criteria saved, the tenant search the wishes, the blocked companies what shield/update keeps
        String[] reads = {"company/(bindingcompany|bindingcompanylisttwo|status)", "info", "search/history", "criteria",
                "houseintention/fuzzyquery", "intentiondate", "shield/enterprise", "",
                // the contracts sent to the user's phone (and the company's by their status) its signatory records, the housekeeping lists the posts,
                // a recruiter's favourite talents what talentUpdate keeps
                "contract/(signofmyself|waitcheck|waitothersign|waitaudit|signover|contract|)", "signatory", "house/(housekeepinglistinterface|selfposition)", "keepposition",
                "collection/personallistnocondition", "talent"};
        for (int i = 0; many && i < reads.length; i += 2) if ((module + "/" + noun).matches(reads[i])) noun = reads[i + 1];
        if (lop.equals("searchcontracts") && num(req, 0, "status") >= 11) noun = "signatory"; // a search of the signatory's lists
        boolean favourites = module.equals("collection"); // a favourites list: the user's own favourites of its kind, else none
        for (Rec r : candidates(module, noun, favourites ? 1 : many ? 3 : 6)) {
            boolean own = r.owner != null && r.owner.equals(user);
            if (own || !favourites && r.data.entrySet().stream().noneMatch(e -> e.getKey().toLowerCase().matches("re[cv][a-z]*userid")
                    && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().equals(user))) vis.add(r);
        }
        List<Rec> out = new ArrayList<>();
        JsonObject sent = req.deepCopy(); // with the filters sent nested (a search's queryparams)
        for (Map.Entry<String, JsonElement> e : req.entrySet())
            if (e.getValue().isJsonObject()) e.getValue().getAsJsonObject().entrySet().forEach(x -> sent.add(x.getKey(), x.getValue()));
        for (Rec r : vis) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                String k = e.getKey().toLowerCase();
                String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                String mine = get(r.data, e.getKey());
                if (v.isEmpty()) continue;
                if (many && k.equals("userid")) ok &= !lop.contains("byuserid") || v.equals(r.owner);
                else if (k.endsWith("id") && !k.equals("userid") && mine != null) ok &= v.equals(mine);
                else if (many && k.matches(".*(key|word|search).*|title")) ok &= (r.noun.equals("signatory") ? view(r) : r.data).toString().contains(v); // a contract search's title
                else if (many && lop.equals("searchcontracts") && k.equals("status")) // a search names the list it searches: from 11 on, those sent to the user's phone
                    ok &= num(sent, 0, e.getKey()) < 11 || byId(user) != null && String.valueOf(get(byId(user).data, "telnum")).equals(get(r.data, "signatoryphone"));
                else if (many && (listy(lop) || lop.matches("signofmyself|selectordermanagement")) && k.matches(".*(status|phone)") && mine != null) ok &= v.equals(mine); // a list by paystatus, signatory phone
                else if (many && k.matches("miniwage|maxwage") && v.matches("\\d+(\\.\\d+)?") && amount(r, k.equals("miniwage") ? "maxwage" : "miniwage").signum() > 0)
                    ok &= amount(r, k.equals("miniwage") ? "maxwage" : "miniwage").compareTo(new BigDecimal(v)) * (k.equals("miniwage") ? 1 : -1) >= 0; // overlaps the range
                else if (many && k.matches("province|city|area|companyadd(pro|city|county)") && mine != null) ok &= v.equals(mine); // the region (a demand's by name)
                else if (many && k.equals("county") && mine != null) ok &= v.equals(mine) || mine.equals(regions.get(v)); // a district, by name or code
                else if (many && k.matches("(expectedrent|area?)(min|max)") && v.matches("\\d+(\\.\\d+)?")) // a house's rent and size in the range
                    ok &= amount(r, k.startsWith("are") ? "area" : "expectedrent").compareTo(new BigDecimal(v)) * (k.endsWith("min") ? 1 : -1) >= 0;
                else if (many && k.matches("rentway|housetyperoom|decoration|orientation") && mine != null) ok &= v.equals(mine); // a house's kind
                else if (many && k.equals("payments") && mine != null) ok &= v.equals("0") || v.equals(mine); // a demand's pay type (0 all)
                else if (many && k.equals("shopname")) ok &= mine != null && mine.contains(v); // a store by the name the platform gave it
                else if (many && k.equals("companyname") && mine != null) ok &= mine.contains(v); // a company by (part of) its name: 收入查询's payslips
            }
            if (ok && (many || ids.contains(r.id))) out.add(r);
        }
        if (many || !out.isEmpty()) return out;
        if (!ids.isEmpty()) {
            for (Rec r : vis) for (Map.Entry<String, JsonElement> e : req.entrySet())
                if (!e.getKey().equalsIgnoreCase("userid") && ids.contains(get(req, e.getKey())) && get(req, e.getKey()).equals(get(r.data, e.getKey()))) {
                    out.add(r);
                    break;
                }
            return out;
        }
        String who = uid != null ? uid : user;
        for (Rec r : vis) if (who != null && who.equals(r.owner)) out.add(r);
        return out.isEmpty() && uid == null && user != null ? vis : out;
    }

    /**
     * The records of the path's resource: the same module and noun, else a related noun there; and for
     * reads then the module's own main records (noun = module) or else the noun's first home elsewhere, else the
     * module named as the noun, else the module's plain records, else all of the module (steps 0-5; a write's 0-1, a
     * list's 0-2: never the module's other records).
     */
    private List<Rec> candidates(String module, String noun, int steps) {
        for (int step = 0; step < steps; step++) {
            List<Rec> out = new ArrayList<>();
            for (Rec r : recs) {
                boolean same = r.module.equals(module);
                if (step == 0 ? same && r.noun.equals(noun)
                        : step == 1 ? same && !noun.isEmpty() && !r.noun.isEmpty() && (r.noun.contains(noun) || noun.contains(r.noun))
                        : step == 2 ? !r.noun.isEmpty() && (r.noun.equals(noun) || r.noun.equals(module))
                        : step == 3 ? r.module.equals(noun) // e.g. recruit/resumeInfo reads the records of the resume module
                        : step == 4 ? same && r.noun.isEmpty() : same) out.add(r);
            }
            if (step == 2 && !out.isEmpty()) {
                String home = out.stream().anyMatch(r -> r.module.equals(module)) ? module : out.get(out.size() - 1).module;
                out.removeIf(r -> !r.module.equals(home));
            }
            if (!out.isEmpty()) return out;
        }
        return new ArrayList<>();
    }

    /** A record with the records its ids name folded in, and missing parts of the bean filled from related nouns. */
    private JsonElement detail(Rec r, Type dt) {
        JsonObject o = view(r);
        Class<?> c = raw(dt);
        for (Field f : bean(c) ? fields(c) : new ArrayList<Field>()) {
            String k = key(f).toLowerCase().replace("intensioninfo", "jobintension"); // (a resume's intensionInfo: its job intentions)
            boolean list = Collection.class.isAssignableFrom(f.getType());
            if (o.has(key(f)) || !list && !bean(f.getType())) continue;
            Rec best = null;
            for (Rec x : recs) {
                if (x.noun.length() < 3 || !k.contains(x.noun) || x.owner == null || !x.owner.equals(r.owner)) continue;
                if (best == null || x.module.equals(r.module) && !best.module.equals(r.module)
                        || x.module.equals(r.module) == best.module.equals(r.module) && x.noun.length() > best.noun.length()) best = x;
            }
            if (best == null) continue;
            JsonArray part = new JsonArray();
            for (Rec x : recs)
                if (x.module.equals(best.module) && x.noun.equals(best.noun) && best.owner.equals(x.owner)) part.add(view(x));
            // a single part of the record's own resource is the record itself (company/info's companyInfo: the company asked for)
            o.add(key(f), list ? part : best.module.equals(r.module) && best.noun.equals(r.noun) ? view(r) : part.get(0));
        }
        return fit(o, dt, new HashMap<>());
    }

    private JsonObject view(Rec r) {
        JsonObject o = r.data.deepCopy();
        for (Map.Entry<String, JsonElement> e : r.data.entrySet()) {
            if (e.getKey().equals("id") || !e.getKey().toLowerCase().endsWith("id") || !e.getValue().isJsonPrimitive()) continue;
            Rec ref = byId(e.getValue().getAsString());
            if (ref != null && ref != r) // (never its item type: the kind of row the app shows the record as, nor a user's job status)
                for (Map.Entry<String, JsonElement> x : ref.data.entrySet())
                    if (!o.has(x.getKey()) && !x.getKey().equals("itemType") && !(ref.module.equals("userinfo") && ref.noun.isEmpty() && x.getKey().equals("status"))) o.add(x.getKey(), x.getValue());
        }
        // its region names are those of the region codes it shows (its own, else those of a record its ids fold in: a
        // recommendation's position), not the names of a record folded in (a position's company)
        for (String k : new String[]{"province", "city", "area"}) if (regions.containsKey(get(o, k))) o.addProperty(k + "name", regions.get(get(o, k)));
        // a region code (a district's) is named as the app's place picker names it: province, city (unless the same), district
        String region = get(o, "region");
        if (region != null && region.matches("\\d{9}") && get(r.data, "regionname") == null) {
            List<String> names = new ArrayList<>();
            for (String code : levels(region)) if (regions.containsKey(code) && !names.contains(regions.get(code))) names.add(regions.get(code));
            o.addProperty("regionname", String.join(" ", names));
        }
        // a person's age is the whole years since the birth date (the certification fills the date alone)
        String birth = get(o, "birthdate");
        if (birth != null && birth.matches("\\d{4}-\\d{2}-\\d{2}.*"))
            o.addProperty("age", String.valueOf(java.time.Period.between(java.time.LocalDate.parse(birth.substring(0, 10)), java.time.LocalDate.now()).getYears()));
        // a resume's qualification is the highest of its education records (1 初中 … 9 博士; 10 unknown)
        int best = 0;
        for (Rec x : r.module.equals("resume") && r.noun.equals("info") ? recs : new ArrayList<Rec>())
            if (x.module.equals("resume") && x.noun.equals("education") && String.valueOf(r.owner).equals(x.owner) && num(x.data, 0, "qualification") < 10)
                best = Math.max(best, num(x.data, 0, "qualification"));
        if (best > 0) o.addProperty("qualification", String.valueOf(best));
        // its own id also under the endings of its noun: a jobintension's intensionid
        for (int i = 0; i + 4 <= r.noun.length(); i++) if (!o.has(r.noun.substring(i) + "id")) o.addProperty(r.noun.substring(i) + "id", r.id);
        return o;
    }

    /** The resource an operation names: "workUpdateAndInsert", "workDetail" → "work"; "list", "send" → "". */
    private static String noun(String op) {
        String s = op.replaceFirst("By[A-Z].*$", "").toLowerCase().replaceFirst(
                "^(select|insert|update|delete|delet|del|get|list|query|add|save|submit|send|create|find|search|check|release|detail|batch|or|and|all|agility)+", "");
        for (String t; !(t = s.replaceFirst("(updateandinsert|andinsert|list|detail|info|update|insert|delete|vo)$", "")).equals(s) && !t.isEmpty(); ) s = t;
        return s;
    }

    /** 'd' delete, 'w' write (add or update), 'r' read. */
    private static char kind(String op) {
        if (op.matches("(del|remove|batchdel).*|.*delete.*")) return 'd';
        if (op.matches("(select|list|get|query|search|find|check|detail|count|verify|whether|exist|popular|recommend|statistic|tabs|invitepeople).*")
                || op.endsWith("list") && !op.matches("(insert|add|save|update|submit|create).*") || op.matches(".*(log|detail)")) return 'r'; // (a log: rechargelog; a detail: withdrawdetail)
        return op.matches(".*(insert|add|save|update|submit|send|release|create|commit|bind|upload|apply|pay|confirm|agree|refuse|cancel|refresh"
                + "|register|enter|quit|withdraw|recharge|sign|move|change|reset|collect|authoriz|audit|invite|deliver|scan|remind|set|share"
                + "|report|operate|dimission|eliminate|receive|modif|edit).*") ? 'w' : 'r';
    }

    private static boolean listy(String op) {
        return op.matches(".*(list|search|query).*|.*log"); // (a log: consumelog's page)
    }

    /** The ids a request names: "id" alone when given, else every *id / *ids field but the user's. */
    private static Set<String> ids(JsonObject req) {
        Set<String> out = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (!k.matches(".*ids?") || k.equals("userid") || req.has("id") && !k.equals("id") && get(req, "id") != null) continue;
            for (JsonElement v : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : single(e.getValue()))
                if (v.isJsonPrimitive()) for (String s : v.getAsString().split("[,;\\s]+")) if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** Whether r is a chat line between users a and b (either way). */
    private static boolean chat(Rec r, String a, String b) {
        String from = get(r.data, "senduserid"), to = get(r.data, "reveiveuserid");
        return from != null && to != null && (from.equals(a) && to.equals(b) || from.equals(b) && to.equals(a));
    }

    private static boolean same(JsonObject a, JsonObject b, String k) {
        return get(a, k) != null && get(a, k).equals(get(b, k));
    }

    private static JsonArray single(JsonElement v) {
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    // ---------------------------------------------------------------- shaping to the app's types

    /** Keeps of v what Gson can read into t, so a bean never fails to parse on what the app once sent. */
    private static JsonElement fit(JsonElement v, Type t, Map<TypeVariable<?>, Type> vars) {
        if (v == null || v.isJsonNull()) return null;
        while (t instanceof TypeVariable || t instanceof WildcardType)
            t = t instanceof WildcardType ? ((WildcardType) t).getUpperBounds()[0] : vars.getOrDefault(t, Object.class);
        Class<?> c = raw(t);
        if (c.isArray() || Collection.class.isAssignableFrom(c)) {
            try {
                if (v.isJsonPrimitive()) v = JsonParser.parseString(v.getAsString());
            } catch (Exception e) {
                return null;
            }
            if (!v.isJsonArray()) return null;
            Type e = !c.isArray() ? arg(t, 0) : t instanceof GenericArrayType ? ((GenericArrayType) t).getGenericComponentType() : c.getComponentType();
            JsonArray out = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) {
                JsonElement y = fit(x, e, vars);
                if (y != null) out.add(y);
            }
            return out;
        }
        if (c == String.class || c == CharSequence.class) return v.isJsonPrimitive() ? v : new JsonPrimitive(v.toString());
        if (c == boolean.class || c == Boolean.class)
            return !v.isJsonPrimitive() ? null : new JsonPrimitive(v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : v.getAsString().matches("true|1"));
        if (c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Character.class) {
            try {
                BigDecimal d = new BigDecimal(v.getAsString());
                boolean whole = c.getSimpleName().matches("(?i)int|integer|long|short|byte");
                return whole && d.stripTrailingZeros().scale() > 0 ? null : new JsonPrimitive(whole ? d.toBigInteger() : d);
            } catch (Exception e) {
                return c == char.class || c == Character.class ? v : null;
            }
        }
        if (Map.class.isAssignableFrom(c)) {
            if (!v.isJsonObject()) return null;
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                JsonElement y = fit(e.getValue(), arg(t, 1), vars);
                if (y != null) out.add(e.getKey(), y);
            }
            return out;
        }
        if (JsonElement.class.isAssignableFrom(c)) return c.isInstance(v) ? v : null;
        if (!bean(c)) return v.isJsonPrimitive() || c == Object.class ? v : null;
        if (!v.isJsonObject()) return null;
        Map<TypeVariable<?>, Type> inner = new HashMap<>();
        TypeVariable<?>[] params = c.getTypeParameters();
        for (int i = 0; i < params.length; i++) {
            Type a = arg(t, i);
            inner.put(params[i], a instanceof TypeVariable ? vars.getOrDefault(a, Object.class) : a);
        }
        JsonObject out = new JsonObject();
        for (Field f : fields(c)) {
            JsonElement y = fit(field(v.getAsJsonObject(), key(f)), f.getGenericType(), inner);
            // a list the record has none of is an empty list, as a server writes it
            if (y == null && Collection.class.isAssignableFrom(f.getType())) y = new JsonArray();
            // a date the bean reads under its own name (rechargdate, paydate...) is when the record was kept
            if (y == null && f.getType() == String.class && key(f).toLowerCase().endsWith("date") && !key(f).equalsIgnoreCase("birthdate")) y = field(v.getAsJsonObject(), "insertdate");
            // (a period's start or end the day alone, as the app parses it: 2026-12-15)
            if (y != null && field(v.getAsJsonObject(), key(f)) == null && key(f).toLowerCase().matches(".*(start|end)date")) y = new JsonPrimitive(y.getAsString().replaceFirst(" .*", ""));
            if (y != null) out.add(key(f), y);
        }
        return out;
    }

    private static Type dataType(Type t) {
        return t instanceof ParameterizedType && raw(t).getSimpleName().matches("BaseResponse|BaseModel")
                ? ((ParameterizedType) t).getActualTypeArguments()[0] : null;
    }

    private static Class<?> raw(Type t) {
        return t instanceof Class ? (Class<?>) t : t instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) t).getRawType()
                : t instanceof GenericArrayType ? Object[].class : Object.class;
    }

    private static Type arg(Type t, int i) {
        return t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments().length > i
                ? ((ParameterizedType) t).getActualTypeArguments()[i] : Object.class;
    }

    private static boolean bean(Class<?> c) {
        return !c.isPrimitive() && !c.isArray() && !c.isInterface() && !c.isEnum()
                && !c.getName().matches("(java|javax|android|kotlin|com\\.google\\.gson)\\..*");
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        try {
            for (; c != null && bean(c); c = c.getSuperclass())
                for (Field f : c.getDeclaredFields())
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) out.add(f);
        } catch (LinkageError e) {
            e.printStackTrace();
        }
        return out;
    }

    private static String key(Field f) {
        SerializedName name = f.getAnnotation(SerializedName.class);
        return name != null ? name.value() : f.getName();
    }

    /** A field of o by name, in any letter case (the app sends userId and userid alike). */
    private static JsonElement field(JsonObject o, String k) {
        if (o.has(k)) return o.get(k);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
        return null;
    }

    /** A non-empty plain value of o by name, else null. */
    private static String get(JsonObject o, String k) {
        JsonElement v = field(o, k);
        return v == null || !v.isJsonPrimitive() || v.getAsString().isEmpty() ? null : v.getAsString();
    }

    private static int num(JsonObject o, int def, String... keys) {
        for (String k : keys) if (get(o, k) != null && get(o, k).matches("\\d+")) return Integer.parseInt(get(o, k));
        return def;
    }

    // ---------------------------------------------------------------- HTTP

    private void reply(HttpExchange ex, Type type, String code, String message, JsonElement data, String session) throws IOException {
        JsonObject env = new JsonObject();
        boolean intCode = raw(type).getSimpleName().equals("BaseModel");
        env.add("code", intCode ? new JsonPrimitive(Integer.parseInt(code)) : new JsonPrimitive(code));
        env.addProperty("message", message);
        if (data != null) env.add("data", data); // an explicit null fails Gson on JsonObject data
        if (session != null) ex.getResponseHeaders().add("Set-Cookie", "td.session=" + session + "; Path=/; HttpOnly");
        send(ex, "application/json;charset=UTF-8", env.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The codes of a region's province, city and its own (a district's: 110000101 is in 110000100, in 110000000). */
    private static String[] levels(String code) {
        return new String[]{code.substring(0, 2) + "0000000", code.substring(0, 7) + "00", code};
    }

    /** The centres (longitude,latitude) of the districts of the region list, as a map shows them. */
    private static final String CENTRES = "110000101=116.42,39.93 110000102=116.44,39.92 110000103=116.30,39.96 310000101=121.49,31.23 "
            + "310000102=121.44,31.19 310000103=121.54,31.22 440000101=113.36,23.12 440000102=113.27,23.13 440000201=114.06,22.52 "
            + "440000202=113.93,22.53 330000101=120.13,30.26 330000102=120.21,30.21 330000201=121.55,29.86 330000202=121.55,29.82 "
            + "320000101=118.80,32.05 320000102=118.77,32.07 320000201=120.62,31.31 320000202=120.63,31.26";

    /** The geocoder: the region of the list that the address names (the longest name it holds), with its province, city and district; else no result. */
    private String geocode(String query) throws IOException {
        JsonObject q = new JsonObject(), g = new JsonObject();
        form(q, query);
        String address = String.valueOf(get(q, "address")), code = null, best = "";
        for (Map.Entry<String, String> e : regions.entrySet())
            if (e.getKey().matches("\\d{9}") && address.contains(e.getValue()) && e.getValue().length() >= best.length()) { best = e.getValue(); code = e.getKey(); }
        if (code == null) return "{\"status\":\"0\",\"geocodes\":[]}";
        g.addProperty("formatted_address", address);
        g.addProperty("adcode", code);
        Matcher at = Pattern.compile("\\b" + code.replaceFirst("0+$", "") + "\\d*=(\\S+)").matcher(CENTRES); // its centre (a province's or city's: its first district's)
        if (at.find()) g.addProperty("location", at.group(1));
        String[] kinds = {"province", "city", "district"}, codes = levels(code);
        for (int i = 0; i < 3; i++) g.addProperty(kinds[i], regions.getOrDefault(codes[i], ""));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "1");
        reply.add("geocodes", new JsonArray());
        reply.getAsJsonArray("geocodes").add(g);
        return reply.toString();
    }

    private static void form(JsonObject req, String query) throws IOException {
        if (query == null) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) req.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** A file sent inline in Base64 (updownmark "0") is kept under a new accessoryid; "1" answers the content of one. */
    private void upAndDown(HttpExchange ex, JsonObject req, Type type) throws IOException {
        JsonObject d = new JsonObject();
        if ("0".equals(get(req, "updownmark"))) {
            String id = String.valueOf(nextId++);
            files.put("/files/" + id, java.util.Base64.getMimeDecoder().decode(String.valueOf(get(req, "filecontent"))));
            d.addProperty("accessoryid", id);
        } else {
            byte[] file = files.get("/files/" + get(req, "accessoryid"));
            if (file != null) d.addProperty("filecontent", java.util.Base64.getEncoder().encodeToString(file));
        }
        reply(ex, type, "1", "操作成功", d, null);
    }

    /** Keeps each uploaded file, served at the URL put in its field (and in fileurl/accessoryid/url). */
    private void multipart(JsonObject req, byte[] body, String ct) {
        String boundary = "--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
            String content = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (file.find()) {
                String path = "/files/" + nextId++ + "/" + file.group(1).replaceAll("[^\\w.-]", "_");
                files.put(path, content.getBytes(ISO_8859_1));
                String url = base + path.substring(1);
                req.addProperty(name.group(1), url);
                for (String k : new String[]{"fileurl", "accessoryid", "url"}) if (!req.has(k)) req.addProperty(k, url);
                if (!req.has("uploaded")) req.add("uploaded", new JsonArray()); // all, in order
                JsonObject one = new JsonObject();
                one.addProperty("type", req.getAsJsonArray("uploaded").size());
                one.addProperty("url", url);
                req.getAsJsonArray("uploaded").add(one);
            } else {
                req.addProperty(name.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }
}
