// Stand-in for the app's backend, which can't be had here: a small HTTP server (JDK HttpServer +
// Gson) on 127.0.0.1 that serves the endpoints Apis declares, with its state in memory. Every
// answer is the envelope {"code", "msg", "data"} that BaseResponse reads: 200 done, 400 refused,
// 401 unknown userkey. The SMS gateway is a stand-in too: it prints each code to this log.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {
    static final int OK = 200, REFUSED = 400, INVALID_USERKEY = 401;
    static final String PASSWORD = "^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,20}$";

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Params, Object>> routes = new HashMap<>();
    /** Accounts by phone. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** The phone each handed-out userkey belongs to. */
    final Map<String, String> userkeys = new ConcurrentHashMap<>();
    /** The unspent SMS code of each phone. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** What the SMS stand-in sent: the last code per phone. */
    public final Map<String, String> smsSent = new ConcurrentHashMap<>();
    /** The files it serves under /files/ by name: uploads, and what a test puts there. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The feedback received: phone, content, contact. */
    public final List<String[]> feedback = new CopyOnWriteArrayList<>();
    /** The path of every request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    static final int PAGE = 50;
    private static final AtomicInteger ENTRY_IDS = new AtomicInteger();
    private static final AtomicInteger ORDER_NOS = new AtomicInteger();
    /** The catalogue's books by id. */
    final Map<String, Book> books = new HashMap<>();
    /** The book of each lesson, by lesson id. */
    final Map<String, Book> lessons = new HashMap<>();
    /** The catalogue, plans, app version and app list: catalogue.json beside this file. */
    public final Catalogue catalogue;

    public StubServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(StubServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = gson.fromJson(reader, Catalogue.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/v1/", this::handle);
        http.createContext("/files/", this::serveFile);
        http.setExecutor(executor);
        routes.put("sms/send", this::sendCode);
        routes.put("user/register", this::register);
        routes.put("user/login", this::login);
        routes.put("user/login_fast", this::loginFast);
        routes.put("user/reset_password", this::resetPassword);
        routes.put("user/info", p -> bean(user(p), p.get("userkey")));
        routes.put("app/lists", p -> {
            user(p);
            return catalogue.apps.stream().filter(app -> app.get("category").equals(p.get("category"))).collect(Collectors.toList());
        });
        routes.put("app/version", p -> catalogue.version);
        routes.put("user/update", this::updateUser);
        routes.put("user/avatar", this::uploadAvatar);
        routes.put("feedback/add", this::feedback);
        routes.put("book/list", this::bookList);
        routes.put("bookshelf/add", this::addToShelf);
        routes.put("bookshelf/list", p -> lists(page(user(p).shelf, p, PAGE), this::shelfItem));
        routes.put("bookshelf/delete", p -> remove(user(p).shelf, p));
        routes.put("collection/list", p -> lists(page(user(p).collection, p, PAGE), this::collectionItem));
        routes.put("collection/delete", p -> remove(user(p).collection, p));
        routes.put("book/course", this::course);
        routes.put("course/video", this::video);
        routes.put("course/click", this::click);
        routes.put("play/lately", p -> page(user(p).history, p, PAGE).stream().map(this::historyItem).collect(Collectors.toList()));
        routes.put("product/list", p -> lists(catalogue.plans.subList(0, Math.min(catalogue.plans.size(), Integer.parseInt(p.required("limit")))), plan -> plan));
        routes.put("order/add", this::addOrder);
        routes.put("order/state", p -> Map.of("order_status", order(user(p), p.required("order_no")).status));
        routes.put("order/list", this::orderList);
        routes.put("pay/notify", this::payNotice);
        for (Subject subject : catalogue.subjects) {
            for (Book book : subject.books) {
                books.put(book.id, book);
                for (Lesson lesson : book.lessons) lessons.put(lesson.id, book);
            }
        }
        User seed = new User(catalogue.seed.phone, catalogue.seed.password);
        seed.nickName = catalogue.seed.nick_name;
        for (Map<String, String> item : catalogue.seed.collection) {
            seed.collection.add(new Entry(book(item.get("book_id")), item.get("course_id")));
        }
        users.put(seed.phone, seed);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("stub server at " + server.url());
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v1";
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (file != null) out.write(file);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/v1/".length());
            requests.add(path);
            Function<Params, Object> route = routes.get(path);
            if (route == null) throw new Refused(404, "no such endpoint: " + path);
            Object data = route.apply(new Params(exchange));
            answer.put("code", OK);
            answer.put("msg", "ok");
            answer.put("data", data);
        } catch (Refused e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", REFUSED);
            answer.put("msg", "请求有误: " + e);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // --- books, bookshelf and collection

    private Object bookList(Params p) {
        User user = user(p);
        Subject subject = catalogue.subjects.stream().filter(s -> s.id.equals(p.get("category_id"))).findFirst()
                .orElseThrow(() -> new Refused("分类不存在"));
        List<Book> found = subject.books.stream().filter(book -> book.name.contains(p.get("keywords"))).collect(Collectors.toList());
        int limit = p.get("limit").isEmpty() ? PAGE : Integer.parseInt(p.get("limit"));
        return lists(page(found, p, limit), book -> {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", book.id);
            item.put("name", book.name);
            item.put("thumb", book.thumb);
            item.put("is_bookrack", user.onShelf(book.id) ? "1" : "0");
            item.put("click_total", String.valueOf(book.lessons.stream().mapToLong(lesson -> Long.parseLong(lesson.click_total)).sum()));
            return item;
        });
    }

    private Object addToShelf(Params p) {
        User user = user(p);
        Book book = book(p.required("book_id"));
        if (user.onShelf(book.id)) throw new Refused("该书已在书架中");
        user.shelve(book);
        return null;
    }

    /** Removes the user's entries whose ids come as "a,b," (the trailing comma is the callers'). */
    private Object remove(List<Entry> entries, Params p) {
        List<String> ids = Arrays.asList(p.required("ids").split(","));
        if (!entries.removeIf(entry -> ids.contains(entry.id))) throw new Refused("请选择要删除的内容");
        return null;
    }

    private Map<String, String> shelfItem(Entry entry) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("id", entry.id);
        item.put("book_id", entry.book.id);
        item.put("name", entry.book.name);
        item.put("thumb", entry.book.thumb);
        return item;
    }

    private Map<String, String> collectionItem(Entry entry) {
        Map<String, String> item = shelfItem(entry);
        item.remove("name");
        item.put("book_name", entry.book.name);
        item.put("course_id", entry.courseId);
        return item;
    }

    public Book book(String id) {
        Book book = books.get(id);
        if (book == null) throw new Refused("书籍不存在");
        return book;
    }

    /** Page "page" (from 1) of the items, limit to a page. */
    static <T> List<T> page(List<T> items, Params p, int limit) {
        int page = p.get("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(p.get("page")));
        int from = Math.min(items.size(), (page - 1) * limit);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
    }

    /** The {"lists": [...]} payload of a page. */
    static <T> Map<String, Object> lists(List<T> items, Function<T, ?> toItem) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("lists", items.stream().map(toItem).collect(Collectors.toList()));
        return payload;
    }

    // --- lessons and play history

    private Object course(Params p) {
        User user = user(p);
        Book book = book(p.required("book_id"));
        Map<String, Object> course = new LinkedHashMap<>();
        course.put("book_name", book.name);
        course.put("is_bookrack", user.onShelf(book.id) ? "1" : "0");
        course.put("lists", book.lessons.stream().map(lesson -> {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", lesson.id);
            item.put("name", lesson.name);
            item.put("duration", lesson.duration);
            item.put("is_free", lesson.is_free);
            item.put("video_id", lesson.video_id);
            item.put("thumb", book.thumb);
            item.put("click_total", lesson.click_total);
            return item;
        }).collect(Collectors.toList()));
        return course;
    }

    /** A lesson's video address: the first lesson of a book and free lessons for everyone, the others for members. */
    private Object video(Params p) {
        User user = user(p);
        String videoId = p.required("video_id");
        for (Book book : books.values()) {
            for (int i = 0; i < book.lessons.size(); i++) {
                Lesson lesson = book.lessons.get(i);
                if (!lesson.video_id.equals(videoId)) continue;
                if (i > 0 && !"1".equals(lesson.is_free) && !user.isMember()) throw new Refused("开通会员后即可观看");
                return Map.of("url", lesson.video);
            }
        }
        throw new Refused("视频不存在");
    }

    /** Counts a play and puts the lesson first in the user's play history. */
    private Object click(Params p) {
        User user = user(p);
        String courseId = p.required("course_id");
        Book book = lessons.get(courseId);
        if (book == null) throw new Refused("课程不存在");
        Lesson lesson = book.lessons.stream().filter(l -> l.id.equals(courseId)).findFirst().get();
        synchronized (lesson) {
            lesson.click_total = String.valueOf(Long.parseLong(lesson.click_total) + 1);
        }
        user.history.removeIf(entry -> entry.courseId.equals(courseId));
        user.history.add(0, new Entry(book, courseId));
        return null;
    }

    private Map<String, String> historyItem(Entry entry) {
        Map<String, String> item = collectionItem(entry);
        item.put("name", entry.book.lessons.stream().filter(l -> l.id.equals(entry.courseId)).findFirst().get().name);
        return item;
    }

    // --- plans, orders and payment

    private Object addOrder(Params p) {
        User user = user(p);
        if (!"alipay_app".equals(p.required("payment_code"))) throw new Refused("不支持的支付方式");
        Map<String, String>[] products = gson.fromJson(p.required("products"), Map[].class);
        if (products.length != 1) throw new Refused("请选择一种会员");
        Plan plan = catalogue.plans.stream().filter(candidate -> candidate.id.equals(products[0].get("product_id"))).findFirst()
                .orElseThrow(() -> new Refused("请选择会员类型"));
        Order order = new Order(plan, Integer.parseInt(products[0].getOrDefault("quantity", "1")));
        user.orders.add(0, order);
        Map<String, String> info = new LinkedHashMap<>();
        info.put("order_no", order.no);
        info.put("payment_code", "alipay_app");
        info.put("paymentInfo", "app_id=stub&out_trade_no=" + order.no + "&total_amount=" + order.total() + "&subject=" + plan.name);
        return info;
    }

    private Object orderList(Params p) {
        User user = user(p);
        List<Order> orders = user.orders.stream().filter(order -> "0".equals(p.get("status")) || order.status.equals(p.get("status")))
                .collect(Collectors.toList());
        return lists(page(orders, p, Integer.parseInt(p.required("limit"))), order -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("order_no", order.no);
            item.put("order_status", order.status);
            item.put("date_added", String.valueOf(order.added));
            item.put("products", List.of(Map.of("name", order.plan.name, "price", order.total())));
            return item;
        });
    }

    /**
     * The payment provider's notice that an order is paid (a stand-in: the app never calls it, a
     * test does). Marks the order paid and extends the membership by its plan.
     */
    private Object payNotice(Params p) {
        String orderNo = p.required("out_trade_no");
        if (!"TRADE_SUCCESS".equals(p.get("trade_status"))) return null;
        for (User user : users.values()) {
            for (Order order : user.orders) {
                if (!order.no.equals(orderNo)) continue;
                synchronized (user) {
                    if (!"1".equals(order.status)) return null;
                    order.status = "2";
                    user.extend(order.plan.member_class, order.plan.days * order.quantity);
                }
                return null;
            }
        }
        throw new Refused("订单不存在");
    }

    private Order order(User user, String no) {
        return user.orders.stream().filter(order -> order.no.equals(no)).findFirst().orElseThrow(() -> new Refused("订单不存在"));
    }

    // --- account

    private Object sendCode(Params p) {
        String phone = p.required("mobile");
        if (!phone.matches("1\\d{10}")) throw new Refused("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        smsSent.put(phone, code);
        System.out.println("[sms] code for " + phone + ": " + code);
        return null;
    }

    /** Spends the phone's code when it matches. */
    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !codes.remove(phone, code)) throw new Refused("验证码错误");
    }

    private Object register(Params p) {
        String phone = p.required("mobile"), password = p.required("password");
        if (users.containsKey(phone)) throw new Refused("该手机号已注册");
        if (!password.matches(PASSWORD)) throw new Refused("密码必须为8-20位，包含字母和数字!");
        checkCode(phone, p.required("code"));
        users.put(phone, new User(phone, password));
        return null;
    }

    private Object login(Params p) {
        User user = registered(p.required("mobile"));
        if (!user.password.equals(p.required("password"))) throw new Refused("密码错误");
        return bean(user, newUserkey(user));
    }

    private Object loginFast(Params p) {
        User user = registered(p.required("mobile"));
        checkCode(user.phone, p.required("code"));
        return bean(user, newUserkey(user));
    }

    private Object resetPassword(Params p) {
        User user = registered(p.required("mobile"));
        String password = p.required("password");
        if (!password.matches(PASSWORD)) throw new Refused("密码必须为8-20位，包含字母和数字!");
        checkCode(user.phone, p.required("code"));
        user.password = password;
        return null;
    }

    private User registered(String phone) {
        User user = users.get(phone);
        if (user == null) throw new Refused("该手机号未注册");
        return user;
    }

    /** Changes the profile fields that come filled; a blank one stays as it is. */
    private Object updateUser(Params p) {
        User user = user(p);
        if (!p.get("nick_name").isEmpty()) user.nickName = p.get("nick_name");
        if (!p.get("image").isEmpty()) user.image = p.get("image");
        if (!p.get("sex").isEmpty()) user.sex = p.get("sex");
        if (!p.get("grade").isEmpty()) user.grade = p.get("grade");
        return null;
    }

    /** Keeps the uploaded "file" part and answers the address it is served at. */
    private Object uploadAvatar(Params p) {
        User user = user(p);
        if (p.file == null || p.file.length == 0) throw new Refused("请选择图片");
        String name = "avatar-" + user.phone + "-" + ENTRY_IDS.incrementAndGet() + p.fileName.substring(Math.max(0, p.fileName.lastIndexOf('.')));
        files.put(name, p.file);
        return Map.of("url", "http://127.0.0.1:" + http.getAddress().getPort() + "/files/" + name);
    }

    private Object feedback(Params p) {
        User user = user(p);
        feedback.add(new String[]{user.phone, p.required("content"), p.get("contact")});
        return null;
    }

    /** Opens an account (unless the phone has one) and hands out a userkey for it, as a login does. */
    public String account(String phone, String password) {
        return newUserkey(users.computeIfAbsent(phone, key -> new User(key, password)));
    }

    private String newUserkey(User user) {
        String userkey = UUID.randomUUID().toString().replace("-", "");
        userkeys.put(userkey, user.phone);
        return userkey;
    }

    /** The user a request's userkey belongs to. */
    User user(Params p) {
        String phone = userkeys.get(p.get("userkey"));
        if (phone == null) throw new Refused(INVALID_USERKEY, "登录已失效，请重新登录");
        return users.get(phone);
    }

    /** The user as LoginUserBean reads it: every value a string, dates in epoch seconds. */
    private Map<String, String> bean(User user, String userkey) {
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("userkey", userkey);
        bean.put("phone", user.phone);
        bean.put("nick_name", user.nickName);
        bean.put("image", user.image);
        bean.put("sex", user.sex);
        bean.put("grade", user.grade);
        bean.put("member_class", user.memberClass);
        bean.put("date_start", String.valueOf(user.vipStart));
        bean.put("date_end", String.valueOf(user.vipEnd));
        bean.put("vip_date_start", String.valueOf(user.svipStart));
        bean.put("vip_date_end", String.valueOf(user.svipEnd));
        return bean;
    }

    public static class Catalogue {
        public Map<String, String> version;
        List<Plan> plans;
        List<Map<String, String>> apps;
        List<Subject> subjects;
        Seed seed;
    }

    static class Subject {
        String id, name;
        List<Book> books;
    }

    public static class Book {
        public String id, name, thumb;
        List<Lesson> lessons;
    }

    static class Lesson {
        String id, name, duration, is_free, video_id, video, click_total;
    }

    /** A member plan: member_class "1" VIP (date_start/date_end), "2" SVIP (vip_date_*). */
    static class Plan {
        String id, name, price, desc, member_class;
        int days;
    }

    public static class Order {
        public final String no = String.format("HS%d%04d", System.currentTimeMillis() / 1000, ORDER_NOS.incrementAndGet());
        final long added = System.currentTimeMillis() / 1000;
        final Plan plan;
        final int quantity;
        public volatile String status = "1";

        Order(Plan plan, int quantity) {
            this.plan = plan;
            this.quantity = quantity;
        }

        String total() {
            return new BigDecimal(plan.price).multiply(BigDecimal.valueOf(quantity)).toPlainString();
        }
    }

    /** A user of the data file, with a collection. */
    static class Seed {
        String phone, password, nick_name;
        List<Map<String, String>> collection;
    }

    /** A book on a user's shelf, or a lesson (courseId) in the collection. */
    public static class Entry {
        public final String id = String.valueOf(ENTRY_IDS.incrementAndGet());
        public final Book book;
        public final String courseId;

        Entry(Book book, String courseId) {
            this.book = book;
            this.courseId = courseId;
        }
    }

    public static class User {
        final String phone;
        String password;
        public String nickName = "", image = "", sex = "", grade = "", memberClass = "0";
        public long vipStart, vipEnd, svipStart, svipEnd;
        public final List<Entry> shelf = new CopyOnWriteArrayList<>();
        public final List<Entry> collection = new CopyOnWriteArrayList<>();
        public final List<Entry> history = new CopyOnWriteArrayList<>();
        public final List<Order> orders = new CopyOnWriteArrayList<>();

        public boolean isMember() {
            long now = System.currentTimeMillis() / 1000;
            return vipStart < now && now < vipEnd || svipStart < now && now < svipEnd;
        }

        /** Adds the days to the membership of the class, from its end while it runs, else from now. */
        void extend(String memberClass, long days) {
            long now = System.currentTimeMillis() / 1000;
            if ("2".equals(memberClass)) {
                if (svipEnd <= now) svipStart = now - 1;
                svipEnd = Math.max(svipEnd, now) + days * 86400;
            } else {
                if (vipEnd <= now) vipStart = now - 1;
                vipEnd = Math.max(vipEnd, now) + days * 86400;
            }
            this.memberClass = memberClass;
        }

        public void shelve(Book book) {
            shelf.add(0, new Entry(book, null));
        }

        boolean onShelf(String bookId) {
            return shelf.stream().anyMatch(entry -> entry.book.id.equals(bookId));
        }

        User(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }
    }

    /** A request's parameters: the query's, then a form body's; and a multipart body's "file" part. */
    static class Params {
        final Map<String, String> values = new HashMap<>();
        byte[] file;
        String fileName = "";

        Params(HttpExchange exchange) throws IOException {
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                multipart(exchange.getRequestBody().readAllBytes(), type.substring(type.indexOf("boundary=") + "boundary=".length()));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(boundary))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                if (headersEnd < 0 || !part.contains("name=\"file\"")) continue;
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headersEnd));
                if (name.find()) fileName = name.group(1);
                String content = part.substring(headersEnd + 4, part.length() - 2);
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String get(String key) {
            return values.getOrDefault(key, "");
        }

        String required(String key) {
            String value = get(key).trim();
            if (value.isEmpty()) throw new Refused("缺少参数: " + key);
            return value;
        }
    }

    static class Refused extends RuntimeException {
        final int code;

        Refused(String msg) {
            this(REFUSED, msg);
        }

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
