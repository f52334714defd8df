/*
 * Stand-in for the newikhet app's PHP backend and its SMS gateway. This is NOT the real backend: it was
 * written from the app's callers (every getParams() and every response parse under
 * src/main/java/com/sybera/newikhet).
 *
 * JDK only, one file. It serves plain HTTP under /acm/NewIkhetApp_work/ (point Util.url1 there): every *.php
 * endpoint takes a form POST and answers JSON computed from the data the app has sent so far, which is kept
 * in memory, plus the seed data in seed.tsv. The PDFs in files/ are served as static files. The SMS
 * endpoints print "SMS to <number>: <text>" and keep the messages in the public list `sms`.
 *
 *   java stubs/backend/src/stub/backend/PhpBackend.java [port (8084)] [dir (stubs/backend)]
 *   tests in the same JVM: PhpBackend b = PhpBackend.start(0, Path.of("stubs/backend")); ... b.stop();
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class PhpBackend {
    public static final String PREFIX = "/acm/NewIkhetApp_work/";
    /** Booking states (ISSUE_STATUS / FINAL_STATUS); the app only displays them. */
    public static final String PENDING = "Pending", CONFIRMED = "Confirmed", REJECTED = "Rejected",
            CANCELLED = "Cancelled", CLOSED = "Closed";
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final Pattern DATE_TIME = Pattern.compile(
            "\\s*(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:\\.\\d+)?)?)?\\s*");
    static final Pattern HOURS_MINUTES = Pattern.compile("\\s*(\\d+)\\s*:\\s*(\\d+)\\s*");
    /** Columns of each seed record type, in file order. */
    static final Map<String, String[]> SEED_COLUMNS = Map.of(
            "district", new String[]{"DISTRICT", "DISTRICT_CODE"},
            "tehsil", new String[]{"DISTRICT", "TEHSIL"},
            "block", new String[]{"DISTRICT", "TEHSIL", "BLOCK"},
            "village", new String[]{"DISTRICT", "TEHSIL", "BLOCK", "VILLAGE", "LATITUDE", "LONGITUDE"},
            "machinetype", new String[]{"MACHINE_NAME", "CODE"},
            "provider", new String[]{"SERVICE_PROVIDER_ID", "SERVICE_PROVIDER_CODE", "SERVICE_PROVIDER_TYPE",
                    "SOCIETY_NAME", "NAME", "MOBILE_NUMBER", "AADHAR_NUMBER", "DISTRICT", "TEHSIL", "BLOCK", "VILLAGE",
                    "SERVICE_PROVIDER_LAT", "SERVICE_PROVIDER_LONG", "CREATED_DATETIME"},
            "machine", new String[]{"MACHINE_ID", "SERVICE_PROVIDER_CODE", "SERVICE_PROVIDER_MACHINE_CODE",
                    "MACHINE_NAME", "MACHINE_DESCRIP", "MACHINE_PRODUCTIVITY", "MACHINE_RENTAL_COST", "TRACTOR_RENT",
                    "OPERATOR_RENT", "DELIVERY_RENT", "MACHINE_YEAR", "CREATED_DATETIME"},
            "farmer", new String[]{"FARMER_ID", "FARMER_NAME", "FATHER_NAME", "AADHAR_NUMBER", "MOBILE_NUMBER",
                    "FARMER_CATEGORY", "DISTRICT", "TEHSIL", "BLOCK", "VILLAGE", "LATITUDE", "LONGITUDE", "CREATED_DATETIME"});
    /** Provider keys copied into machine rows and booking rows (the provider's own NAME, DISTRICT, ...). */
    static final String[] OWNER_KEYS = {"SERVICE_PROVIDER_ID", "SERVICE_PROVIDER_TYPE", "SOCIETY_NAME", "NAME",
            "MOBILE_NUMBER", "DISTRICT", "TEHSIL", "BLOCK", "VILLAGE", "SERVICE_PROVIDER_LAT", "SERVICE_PROVIDER_LONG"};

    /** Every SMS "sent" through the gateway endpoints, as {number, text}, oldest first. */
    public final List<String[]> sms = Collections.synchronizedList(new ArrayList<>());
    /** Requests answered so far (tests wait for the app to fall quiet). */
    public volatile int requests;
    /** Endpoints (name without .php) that answer with that HTTP status and a server error page instead. */
    public final Map<String, Integer> failing = new ConcurrentHashMap<>();

    private final Path dir;
    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, Function<Map<String, String>, String>> api = new HashMap<>();
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private int nextFarmer, nextProvider, nextMachine, nextBooking;

    // ------------------------------------------------------------------ lifecycle and test API

    private PhpBackend(int port, Path dir) throws IOException {
        this.dir = dir;
        reset();
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port); dir holds seed.tsv and files/. */
    public static PhpBackend start(int port, Path dir) {
        try {
            return new PhpBackend(port, dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** The value to use for the app's Util.url1. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + PREFIX; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Reloads the seed and drops everything else (registrations, machines added, bookings, OTPs, SMS). */
    public synchronized void reset() {
        tables.clear();
        SEED_COLUMNS.keySet().forEach(t -> tables.put(t, new ArrayList<>()));
        tables.put("feedback", new ArrayList<>());
        tables.put("booking", new ArrayList<>());
        otps.clear();
        sms.clear();
        failing.clear();
        try {
            List<String> lines = Files.readAllLines(dir.resolve("seed.tsv"), UTF_8);
            for (int n = 0; n < lines.size(); n++) {
                String line = lines.get(n);
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                String[] cols = SEED_COLUMNS.get(f[0].trim());
                if (cols == null || f.length - 1 < cols.length)
                    throw new IllegalArgumentException("seed.tsv line " + (n + 1) + ": bad record: " + line);
                Map<String, String> r = new LinkedHashMap<>();
                for (int i = 0; i < cols.length; i++) r.put(cols[i], f[i + 1].trim());
                tables.get(f[0].trim()).add(r);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map<String, String> m : t("machine")) m.put("MACHINE_CODE", typeCode(m.get("MACHINE_NAME")));
        nextFarmer = maxId("farmer", "FARMER_ID") + 1;
        nextProvider = maxId("provider", "SERVICE_PROVIDER_ID") + 1;
        nextMachine = maxId("machine", "MACHINE_ID") + 1;
        nextBooking = 1;
    }

    /** The last SMS text sent to that number, or null. */
    public String lastSmsTo(String mobile) {
        synchronized (sms) {
            for (int i = sms.size() - 1; i >= 0; i--) if (sms.get(i)[0].equals(mobile)) return sms.get(i)[1];
        }
        return null;
    }

    /** The OTP stored by UpdateOTP.php for that id and type ("1" farmer, "0" provider), or null. */
    public synchronized String otpFor(String type, String id) { return otps.get(type + ":" + id); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8084;
        PhpBackend b = start(port, Path.of(args.length > 1 ? args[1] : "stubs/backend"));
        System.out.println("PHP backend stand-in serving " + b.baseUrl());
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
            if (name.matches("[A-Za-z0-9_.-]+\\.pdf") && Files.isRegularFile(dir.resolve("files").resolve(name))) {
                send(ex, 200, "application/pdf", Files.readAllBytes(dir.resolve("files").resolve(name)));
                return;
            }
            Function<Map<String, String>, String> endpoint =
                    name.endsWith(".php") ? api.get(name.substring(0, name.length() - 4)) : null;
            Integer failure = name.endsWith(".php") ? failing.get(name.substring(0, name.length() - 4)) : null;
            if (failure != null) {
                send(ex, failure, "text/html", "<html><body>Internal Server Error</body></html>".getBytes(UTF_8));
                return;
            }
            if (endpoint == null) {
                send(ex, 404, "application/json; charset=utf-8", B("Not Found").getBytes(UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8), out;
            try {
                Map<String, String> q = form(body);
                synchronized (this) { out = endpoint.apply(q); }
            } catch (RuntimeException e) {
                System.err.println("PhpBackend: " + name + ": " + e);
                out = B("Failure");
            }
            send(ex, 200, "application/json; charset=utf-8", out.getBytes(UTF_8));
        } finally {
            requests++;
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return m;
    }

    // ------------------------------------------------------------------ JSON shapes

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : (s == null ? "" : s).toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
            }
        }
        return b.append('"').toString();
    }

    static String obj(Map<String, String> m) {
        return m.entrySet().stream().map(e -> quote(e.getKey()) + ":" + quote(e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }

    /** Shape L: rows under "Student" with a "...Successful" message; no rows: no "Student" key at all. */
    static String L(List<Map<String, String>> rows, String ok) {
        if (rows.isEmpty()) return B("No Data");
        return "{\"Student\":" + rows.stream().map(PhpBackend::obj).collect(Collectors.joining(",", "[", "]"))
                + ",\"Message\":" + quote(ok) + "}";
    }

    static String L(List<Map<String, String>> rows) { return L(rows, "Successful"); }

    /** Shape A: {"success":1|0,"message":...}. */
    static String A(boolean ok, String message) { return "{\"success\":" + (ok ? 1 : 0) + ",\"message\":" + quote(message) + "}"; }

    /** Shape M: {"message":...}. */
    static String M(String message) { return "{\"message\":" + quote(message) + "}"; }

    /** Shape B: {"Message":...} (plus optional extra key/value pairs). */
    static String B(String message, String... extra) {
        Map<String, String> m = row("Message", message);
        m.putAll(row(extra));
        return obj(m);
    }

    // ------------------------------------------------------------------ small helpers

    static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    /** A request parameter, trimmed; "" when absent. */
    static String p(Map<String, String> q, String key) { return q.getOrDefault(key, "").trim(); }

    static boolean eq(String a, String b) { return a != null && b != null && !a.isBlank() && a.trim().equalsIgnoreCase(b.trim()); }

    static boolean isNum(String s) {
        try {
            return Double.isFinite(Double.parseDouble(s.trim()));
        } catch (RuntimeException e) {
            return false;
        }
    }

    static double num(String s, String what) {
        if (s == null || !isNum(s)) throw new IllegalArgumentException("not a number: " + what + "=" + s);
        return Double.parseDouble(s.trim());
    }

    static String fmt(double d) {
        String s = String.format(Locale.ROOT, "%.3f", d).replaceAll("0+$", "");
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }

    static String now() { return LocalDateTime.now().format(STAMP); }

    /** Lenient "yyyy-MM-dd H:m[:s]" (unpadded fields, time optional). */
    static LocalDateTime dateTime(String s) {
        Matcher m = DATE_TIME.matcher(s == null ? "" : s);
        if (!m.matches()) throw new IllegalArgumentException("not a date-time: " + s);
        return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
    }

    static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0088 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private List<Map<String, String>> t(String table) { return tables.get(table); }

    private int maxId(String table, String key) {
        return t(table).stream().mapToInt(r -> r.get(key).matches("\\d+") ? Integer.parseInt(r.get(key)) : 0).max().orElse(0);
    }

    /** Copies of the rows of a table that pass the filter. */
    private List<Map<String, String>> select(String table, Predicate<Map<String, String>> filter) {
        return t(table).stream().filter(filter).map(LinkedHashMap::new).collect(Collectors.toList());
    }

    private Map<String, String> first(String table, String key, String value) {
        return t(table).stream().filter(r -> eq(r.get(key), value)).findFirst().orElse(null);
    }

    private String typeCode(String machineName) {
        Map<String, String> type = first("machinetype", "MACHINE_NAME", machineName);
        return type == null ? "" : type.get("CODE");
    }

    private String districtCode(String district) {
        Map<String, String> d = first("district", "DISTRICT", district);
        return d == null ? null : d.get("DISTRICT_CODE");
    }

    private Map<String, String> provider(String code) { return first("provider", "SERVICE_PROVIDER_CODE", code); }

    private Map<String, String> machine(String code) { return first("machine", "SERVICE_PROVIDER_MACHINE_CODE", code); }

    private Map<String, String> booking(String id) { return first("booking", "BOOKING_ID", id); }

    /** n of "<prefix>n" (n all digits), or -1. */
    static int serial(String code, String prefix) {
        if (code == null || !code.toUpperCase(Locale.ROOT).startsWith(prefix.toUpperCase(Locale.ROOT))) return -1;
        String n = code.substring(prefix.length());
        return n.matches("\\d{1,9}") ? Integer.parseInt(n) : -1;
    }

    private void sendSms(String number, String text) {
        sms.add(new String[]{number, text});
        System.out.println("SMS to " + number + ": " + text);
    }

    // ------------------------------------------------------------------ machines

    /** Total of the "H : M" utilisation of the machine's closed bookings. */
    private String utilisation(String machineCode) {
        int minutes = 0;
        for (Map<String, String> b : t("booking")) {
            Matcher m = HOURS_MINUTES.matcher(b.get("MACHINE_UTILIZATION"));
            if (CLOSED.equals(b.get("FINAL_STATUS")) && eq(b.get("SP_MACHINE_CODE"), machineCode) && m.matches())
                minutes += Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
        }
        return minutes / 60 + " : " + minutes % 60;
    }

    /** A machine with its owner's fields (NAME, MOBILE_NUMBER, DISTRICT, ..., lat/long) joined in. */
    private Map<String, String> machineRow(Map<String, String> m) {
        Map<String, String> r = new LinkedHashMap<>(m);
        r.put("MACHINE_UTILIZATION", utilisation(m.get("SERVICE_PROVIDER_MACHINE_CODE")));
        Map<String, String> owner = provider(m.get("SERVICE_PROVIDER_CODE"));
        for (String k : OWNER_KEYS) r.put(k, owner == null ? "" : owner.getOrDefault(k, ""));
        return r;
    }

    private List<Map<String, String>> machinesOf(String spCode, Predicate<Map<String, String>> filter) {
        return t("machine").stream().filter(m -> eq(m.get("SERVICE_PROVIDER_CODE"), spCode)).filter(filter)
                .map(this::machineRow).collect(Collectors.toList());
    }

    /** AllMachines / MachineAvailable / OfflineMachineRequest: machines of a type and provider type, nearest first,
     *  without the comma-separated excluded codes. */
    private String search(Map<String, String> q, String excludedCodes) {
        List<String> excluded = excludedCodes == null ? List.of() : Arrays.asList(excludedCodes.split(","));
        double lat = num(p(q, "ULatitude"), "ULatitude"), lon = num(p(q, "ULongitude"), "ULongitude");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> m : t("machine")) {
            Map<String, String> r = machineRow(m);
            if (!eq(m.get("MACHINE_NAME"), p(q, "SelectedEquipment")) || !eq(r.get("SERVICE_PROVIDER_TYPE"), p(q, "SelectedProvider"))
                    || excluded.stream().anyMatch(c -> eq(c, m.get("SERVICE_PROVIDER_MACHINE_CODE"))) || !isNum(r.get("SERVICE_PROVIDER_LAT"))
                    || !isNum(r.get("SERVICE_PROVIDER_LONG")))
                continue;
            r.put("distance", fmt(haversineKm(lat, lon, Double.parseDouble(r.get("SERVICE_PROVIDER_LAT")),
                    Double.parseDouble(r.get("SERVICE_PROVIDER_LONG")))));
            rows.add(r);
        }
        rows.sort(Comparator.comparingDouble(r -> Double.parseDouble(r.get("distance"))));
        return L(rows);
    }

    // ------------------------------------------------------------------ bookings

    static boolean live(Map<String, String> b) {
        return PENDING.equals(b.get("FINAL_STATUS")) || CONFIRMED.equals(b.get("FINAL_STATUS"));
    }

    /** Live bookings that pass the filter and overlap [from, to). */
    private List<Map<String, String>> clashes(Predicate<Map<String, String>> filter, LocalDateTime from, LocalDateTime to) {
        return t("booking").stream().filter(PhpBackend::live).filter(filter)
                .filter(b -> dateTime(b.get("FROM_DATE_TIME")).isBefore(to) && from.isBefore(dateTime(b.get("TO_DATE_TIME"))))
                .collect(Collectors.toList());
    }

    /** A booking with the provider's NAME / MOBILE_NUMBER / SERVICE_PROVIDER_TYPE / DISTRICT ... joined in. */
    private Map<String, String> bookingRow(Map<String, String> b) {
        Map<String, String> r = new LinkedHashMap<>(b);
        r.put("BOOKING_ACTIVATE", live(b) ? "1" : "0");
        r.put("SERVICE_PROVIDER_MACHINE_CODE", b.get("SP_MACHINE_CODE"));
        Map<String, String> owner = provider(b.get("SERVICE_PROVIDER_CODE"));
        for (String k : OWNER_KEYS)
            if (owner != null || !r.containsKey(k)) r.put(k, owner == null ? "" : owner.getOrDefault(k, ""));
        return r;
    }

    private List<Map<String, String>> bookings(Predicate<Map<String, String>> filter) {
        return t("booking").stream().filter(filter).map(this::bookingRow).collect(Collectors.toList());
    }

    private static Predicate<Map<String, String>> ofProvider(Map<String, String> q) {
        String code = p(q, "Vendor_CODEE"), id = p(q, "VendorU_ID");
        return b -> code.isEmpty() ? eq(b.get("SERVICE_PROVIDER_ID"), id) : eq(b.get("SERVICE_PROVIDER_CODE"), code);
    }

    private static Predicate<Map<String, String>> status(String... states) {
        return b -> Arrays.asList(states).contains(b.get("FINAL_STATUS"));
    }

    /**
     * Stores a new booking after the checks both booking endpoints share. Fields are the booking's keys mapped
     * to request keys ("=value" for a literal). Answers null on success, else the reason for the failure.
     */
    private String book(Map<String, String> q, String status, String... fields) {
        Map<String, String> b = row("BOOKING_ID", "");   // numbered once the checks pass
        for (int i = 0; i + 1 < fields.length; i += 2)
            b.put(fields[i], fields[i + 1].startsWith("=") ? fields[i + 1].substring(1) : p(q, fields[i + 1]));
        Map<String, String> m = machine(b.get("SP_MACHINE_CODE"));
        if (m == null) return "Failure: unknown machine";
        LocalDateTime from = dateTime(b.get("FROM_DATE_TIME")), to = dateTime(b.get("TO_DATE_TIME"));
        Map<String, String> owner = provider(m.get("SERVICE_PROVIDER_CODE"));
        Map<String, String> farmer = b.get("FARMER_ID").isEmpty() ? first("farmer", "MOBILE_NUMBER", b.get("FARMER_MOBILE"))
                : first("farmer", "FARMER_ID", b.get("FARMER_ID"));
        b.put("BOOKING_ID", String.valueOf(nextBooking++));
        b.put("FROM_DATE_TIME", from.format(MINUTE));
        b.put("TO_DATE_TIME", to.format(MINUTE));
        b.put("MACHINE_NAME", m.get("MACHINE_NAME"));
        b.put("SERVICE_PROVIDER_CODE", m.get("SERVICE_PROVIDER_CODE"));
        if (owner != null) b.put("SERVICE_PROVIDER_ID", owner.get("SERVICE_PROVIDER_ID"));
        if (owner != null) b.put("SERVICE_PROVIDER_TYPE", owner.get("SERVICE_PROVIDER_TYPE"));
        if (farmer != null) {
            b.put("FARMER_ID", farmer.get("FARMER_ID"));
            if (b.get("FARMER_NAME").isEmpty()) b.put("FARMER_NAME", farmer.get("FARMER_NAME"));
            if (b.get("FARMER_MOBILE").isEmpty()) b.put("FARMER_MOBILE", farmer.get("MOBILE_NUMBER"));
            if (b.get("FARMER_DISTRICT").isEmpty()) b.put("FARMER_DISTRICT", farmer.get("DISTRICT"));
        }
        b.put("FARMER_CATEGORY", farmer == null ? "" : farmer.get("FARMER_CATEGORY"));
        if (!isNum(b.get("TOTAL_HOURS")))   // the device's own figure when it is a number, else the window's length
            b.put("TOTAL_HOURS", fmt(Duration.between(from, to).toMinutes() / 60.0));
        if (b.get("TOTAL_COST").isEmpty())
            b.put("TOTAL_COST", fmt(Double.parseDouble(b.get("RENT_PER_HOUR")) + Double.parseDouble(b.get("TRACTOR_RENT"))
                    + Double.parseDouble(b.get("OPERATOR_RENT")) + Double.parseDouble(b.get("DELIVERY_RENT"))));
        b.put("ISSUE_STATUS", status);
        b.put("FINAL_STATUS", status);
        b.put("ISSUE_DATE_TIME", now());
        for (String k : new String[]{"RETURN_DATE_TIME", "REJECTION_REASON", "REJECTION_REMARKS", "VENDOR_REMARKS",
                "CANCEL_REASON", "CANCELLED_BY", "MACHINE_UTILIZATION", "CLOSING_REMARKS"})
            b.put(k, "");
        t("booking").add(b);
        return null;
    }

    private String cancel(Map<String, String> q, String by) {
        Map<String, String> b = booking(p(q, "RequestID"));
        if (b == null) return A(false, "Booking not found");
        String reason = p(q, "SelectedCancelReason");
        if (!p(q, "OtherCancelReason").isEmpty()) reason = reason.isEmpty() ? p(q, "OtherCancelReason") : reason + ": " + p(q, "OtherCancelReason");
        b.put("FINAL_STATUS", CANCELLED);
        b.put("CANCEL_REASON", reason);
        b.put("CANCELLED_BY", by);
        b.put("CANCEL_DATE_TIME", now());
        return A(true, "Booking Cancelled Successfully");
    }

    // ------------------------------------------------------------------ endpoints (names as in Util.java)

    private void routes() {
        // Registration lookups
        api.put("district", q -> L(select("district", r -> true)));
        api.put("FetchCode", q -> L(select("district", r -> eq(r.get("DISTRICT"), p(q, "SelectedDistrict")))));
        api.put("tehsil", q -> L(select("tehsil", r -> eq(r.get("DISTRICT"), p(q, "SelectedDistrict")))));
        api.put("block", q -> L(select("block", r -> eq(r.get("DISTRICT"), p(q, "SelectedDistrict"))
                && eq(r.get("TEHSIL"), p(q, "SelectedTehsil")))));
        Function<Map<String, String>, Predicate<Map<String, String>>> inBlock = q -> r -> eq(r.get("DISTRICT"), p(q, "SelectedDistrict"))
                && eq(r.get("TEHSIL"), p(q, "SelectedTehsil")) && eq(r.get("BLOCK"), p(q, "SelectedBlock"));
        api.put("village", q -> L(select("village", inBlock.apply(q))));
        api.put("lattlongg", q -> L(select("village", inBlock.apply(q).and(r -> eq(r.get("VILLAGE"), p(q, "SelectedVillage"))))));
        api.put("FetchSPCode", q -> {   // the district's codes of that provider type, highest last
            String dc = districtCode(p(q, "SelectedDistrict")), prefix = dc + "_" + p(q, "SelectedUser") + "_";
            if (dc == null || p(q, "SelectedUser").isEmpty()) return L(List.of());
            List<Map<String, String>> rows = select("provider", r -> serial(r.get("SERVICE_PROVIDER_CODE"), prefix) >= 0);
            rows.sort(Comparator.comparingInt(r -> serial(r.get("SERVICE_PROVIDER_CODE"), prefix)));
            return L(rows);
        });

        // Registration (inverted: a new number is answered WITHOUT "Student")
        api.put("FarmerUserRegistration", q -> {
            List<Map<String, String>> known = select("farmer", r -> eq(r.get("MOBILE_NUMBER"), p(q, "MobileNum")));
            if (!known.isEmpty()) return L(known, "Successful: Already Registered!");
            String id = String.valueOf(nextFarmer++);
            t("farmer").add(row("FARMER_ID", id, "FARMER_NAME", p(q, "FarmerName"), "FATHER_NAME", p(q, "FatherName"),
                    "AADHAR_NUMBER", p(q, "AadharNum"), "MOBILE_NUMBER", p(q, "MobileNum"),
                    "FARMER_CATEGORY", p(q, "SelectedFarmerCategory"), "DISTRICT", p(q, "Sel_District"),
                    "TEHSIL", p(q, "Sel_Teh"), "BLOCK", p(q, "Sel_Block"), "VILLAGE", p(q, "Sel_Village"),
                    "LATITUDE", p(q, "Sel_Lat"), "LONGITUDE", p(q, "Sel_Long"), "CREATED_DATETIME", now()));
            return B("Registered", "FARMER_ID", id);
        });
        api.put("FarmerSPRegistration", q -> {
            List<Map<String, String>> known = select("provider", r -> eq(r.get("SERVICE_PROVIDER_TYPE"), "FAR")
                    && eq(r.get("MOBILE_NUMBER"), p(q, "MobileNum")));
            if (!known.isEmpty()) return L(known, "Successful: Already Registered!");
            String code = p(q, "UniqueCode"), id = String.valueOf(nextProvider++);
            t("provider").add(row("SERVICE_PROVIDER_ID", id, "SERVICE_PROVIDER_CODE", code, "SERVICE_PROVIDER_TYPE", "FAR",
                    "SOCIETY_NAME", p(q, "SocietyName").isEmpty() ? p(q, "FarmerName") : p(q, "SocietyName"),
                    "NAME", p(q, "FarmerName"), "MOBILE_NUMBER", p(q, "MobileNum"), "AADHAR_NUMBER", p(q, "AadharNum"),
                    "DISTRICT", p(q, "Sel_District"), "TEHSIL", p(q, "Sel_Teh"), "BLOCK", p(q, "Sel_Block"),
                    "VILLAGE", p(q, "Sel_Village"), "SERVICE_PROVIDER_LAT", p(q, "Sel_Lat"), "SERVICE_PROVIDER_LONG", p(q, "Sel_Long"),
                    "CREATED_DATETIME", now(), "FATHER_NAME", p(q, "FatherName")));
            return B("Registered", "SERVICE_PROVIDER_ID", id, "SERVICE_PROVIDER_CODE", code);
        });

        // Login, OTP, feedback
        api.put("loginFarmerUser", q -> L(select("farmer", r -> eq(r.get("MOBILE_NUMBER"), p(q, "MobileNum"))), "Login Successful"));
        api.put("loginFarmerSP", q -> L(select("provider", r -> eq(r.get("SERVICE_PROVIDER_TYPE"), "FAR")
                && eq(r.get("MOBILE_NUMBER"), p(q, "MobileNum"))), "Login Successful"));
        api.put("login", q -> L(select("provider", r -> eq(r.get("SERVICE_PROVIDER_TYPE"), p(q, "SelectedProvider"))
                && eq(r.get("MOBILE_NUMBER"), p(q, "MobileNum"))), "Login Successful"));
        api.put("URLDEMO", q -> {
            sendSms(p(q, "Mobile_PUT"), "Your OTP is " + p(q, "OTP_PUT"));
            return B("SMS Sent Successfully");
        });
        api.put("UpdateOTP", q -> {
            otps.put(p(q, "type") + ":" + p(q, "id"), p(q, "Insert_OTP"));
            return A(true, "OTP Updated Successfully");
        });
        api.put("CheckOTP", q -> {
            String stored = otps.get(p(q, "type") + ":" + p(q, "id"));
            return stored != null && stored.equals(p(q, "ValidateOtpET")) ? A(true, "OTP Verified Successfully")
                    : A(false, "OTP doesn't matched.");
        });
        api.put("LoginFeedback", q -> {
            t("feedback").add(row("NAME", p(q, "Name"), "MOBILE_NUMBER", p(q, "MobileNum"), "SUBJECT", p(q, "Subject"),
                    "MESSAGE", p(q, "Message"), "CREATED_DATETIME", now()));
            return M("Feedback sent Successfully");
        });

        // Farmer: machine search and online booking
        api.put("MachineSpinner", q -> L(select("machinetype", r -> true)));
        api.put("FetchMachineCode", q -> L(select("machinetype", r -> eq(r.get("MACHINE_NAME"), p(q, "SelectedEquipment")))));
        api.put("VendorSpinner", q -> L(t("machine").stream().filter(m -> eq(m.get("MACHINE_NAME"), p(q, "SelectedEquipment")))
                .map(m -> machineRow(m).get("SERVICE_PROVIDER_TYPE")).filter(s -> !s.isEmpty()).distinct().sorted()
                .map(s -> row("SERVICE_PROVIDER_TYPE", s)).collect(Collectors.toList())));
        api.put("TestFind", q -> {
            LocalDateTime from = dateTime(p(q, "FromDateEdit")), to = dateTime(p(q, "ToDateEdit"));
            return L(clashes(b -> eq(b.get("MACHINE_NAME"), p(q, "SelectedEquipment"))
                    && eq(bookingRow(b).get("SERVICE_PROVIDER_TYPE"), p(q, "SelectedProvider")), from, to)
                    .stream().map(this::bookingRow).collect(Collectors.toList()), "Successful: already booked in this window");
        });
        api.put("AllMachines", q -> search(q, null));
        api.put("MachineAvailable", q -> search(q, p(q, "SP_MACHINE_CODE")));
        api.put("OfflineMachineRequest", q -> search(q, null));
        api.put("FetchSPID", q -> L(select("provider", r -> eq(r.get("SERVICE_PROVIDER_CODE"), p(q, "ServiceProviderCode")))));
        api.put("FetchAllRent", q -> L(t("machine").stream().filter(m -> eq(m.get("SERVICE_PROVIDER_MACHINE_CODE"), p(q, "SPMCODE")))
                .map(this::machineRow).collect(Collectors.toList())));
        api.put("BookingTest", q -> {
            String failure = book(q, PENDING, "BOOKING_TYPE", "=Online", "FARMER_ID", "U_ID", "FARMER_NAME", "Farmer_Name",
                    "FARMER_MOBILE", "Farmer_Mobile", "FARMER_DISTRICT", "Farmer_District", "FARMER_TEHSIL", "Farmer_Tehsil",
                    "FARMER_BLOCK", "Farmer_Block", "FARMER_VILLAGE", "Farmer_Village", "SERVICE_PROVIDER_ID", "SP_ID",
                    "SERVICE_PROVIDER_CODE", "SP_Code", "SERVICE_PROVIDER_TYPE", "SP_Type", "MACHINE_NAME", "Machine_Name",
                    "SP_MACHINE_CODE", "SP_M_Code", "FROM_DATE_TIME", "From_D_T", "TO_DATE_TIME", "To_D_T",
                    "BEFORE_DATE_TIME", "Before_D_T", "AFTER_DATE_TIME", "After_D_T", "AREA", "Area",
                    "PREFERENCE", "SelectedPreference", "DELIVERY_MODE", "SelectedDeliveryMode", "PAYMENT_MODE", "SelectedPaymentMode",
                    "RENT_PER_HOUR", "Machine_Rent", "TRACTOR_RENT", "Tractor_Rent", "OPERATOR_RENT", "Operator_Rent",
                    "BOTH_TO", "Both_TO", "DELIVERY_RENT", "Delivery_Rent", "RENT_STATUS", "Rent_Status",
                    "TOTAL_HOURS", "Total_hours", "TOTAL_COST", "Total_Cost", "EST_COST", "Est_Cost");
            return failure == null ? B("Booking Successful") : B(failure);
        });
        api.put("BookingSMSToSP", q -> {
            sendSms(p(q, "SPMobile_Num"), "New booking request: " + p(q, "Machine_Name") + " for " + p(q, "Farmer_Name")
                    + " (" + p(q, "Farmer_Mobile") + "), with " + p(q, "SelectedPreference") + ", delivery: "
                    + p(q, "SelectedDeliveryMode") + ". Please confirm or reject it in the app.");
            return B("SMS Sent Successfully");
        });

        // Farmer: history and cancellation
        api.put("GetBookingList", q -> L(bookings(b -> eq(b.get("FARMER_ID"), p(q, "FarmerU_ID")))));
        api.put("GetConfirmPendingList", q -> L(bookings(status(PENDING, CONFIRMED).and(b -> eq(b.get("FARMER_ID"), p(q, "FarmerU_ID"))))));
        api.put("CancelBookingUser", q -> cancel(q, "Farmer"));
        api.put("UserBookingCancelSMS", q -> {
            sendSms(p(q, "SPMobile_Num"), "Booking " + p(q, "BookingID") + " (" + p(q, "Machine_Name") + ") was cancelled by "
                    + p(q, "Farmer_Name") + " (" + p(q, "Farmer_Mobile") + "). Reason: " + p(q, "Cancel_Reason"));
            return B("SMS Sent Successfully");
        });

        // Service provider: machines
        api.put("HideUpdateButton", q -> L(machinesOf(p(q, "VendorCode"), m -> true)));
        api.put("FetchSPMCode", q -> {   // that provider's codes of that machine, highest last
            String prefix = p(q, "SPcode") + "_" + typeCode(p(q, "MachineName")) + "_";
            List<Map<String, String>> rows = machinesOf(p(q, "SPcode"), m -> eq(m.get("MACHINE_NAME"), p(q, "MachineName"))
                    && serial(m.get("SERVICE_PROVIDER_MACHINE_CODE"), prefix) >= 0);
            rows.sort(Comparator.comparingInt(r -> serial(r.get("SERVICE_PROVIDER_MACHINE_CODE"), prefix)));
            return L(rows);
        });
        api.put("InsertMachineInventory", q -> {
            t("machine").add(row("MACHINE_ID", String.valueOf(nextMachine++), "SERVICE_PROVIDER_CODE", p(q, "PUT_SP_CODE"),
                    "SERVICE_PROVIDER_MACHINE_CODE", p(q, "SP_MachineCode"), "MACHINE_NAME", p(q, "SelectedMachine"),
                    "MACHINE_DESCRIP", p(q, "Description"),
                    "MACHINE_PRODUCTIVITY", p(q, "Productivity"), "MACHINE_RENTAL_COST", p(q, "RentalCost"),
                    "TRACTOR_RENT", p(q, "TractorRent"), "OPERATOR_RENT", p(q, "OperatorRent"), "DELIVERY_RENT", p(q, "DeliveryRent"),
                    "MACHINE_YEAR", p(q, "SelectedYear"), "CREATED_DATETIME", now(), "MACHINE_CODE", p(q, "MachineCode")));
            return M("Machine Added Successfully");
        });
        api.put("MyMachines", q -> L(machinesOf(p(q, "VendorCode"), m -> true)));
        api.put("UpdateRent", q -> {
            Map<String, String> m = first("machine", "MACHINE_ID", p(q, "MACHINE_id"));
            if (m == null) m = machine(p(q, "MACHINE_SP_code"));
            if (m == null) return A(false, "Machine not found");
            m.put("MACHINE_RENTAL_COST", p(q, "M_Rent"));
            m.put("TRACTOR_RENT", p(q, "M_Tractor"));
            m.put("OPERATOR_RENT", p(q, "M_Operator"));
            m.put("DELIVERY_RENT", p(q, "M_Delivery"));
            if (q.containsKey("M_Description")) m.put("MACHINE_DESCRIP", p(q, "M_Description"));
            if (q.containsKey("M_Productivity")) m.put("MACHINE_PRODUCTIVITY", p(q, "M_Productivity"));
            return A(true, "Detail Updated Successfully");
        });
        api.put("DeleteMachine", q -> t("machine").removeIf(m -> eq(m.get("MACHINE_ID"), p(q, "MachineIDStr")))
                ? A(true, "Deleted Successfully") : A(false, "Machine not found"));

        // Service provider: requests, confirm / reject
        api.put("GetBookingRequestList", q -> L(bookings(status(PENDING).and(ofProvider(q)))));
        api.put("GETPreference", q -> L(bookings(b -> eq(b.get("BOOKING_ID"), p(q, "RequestIDGet")))));
        api.put("GETAllRent", q -> L(t("machine").stream().filter(m -> eq(m.get("SERVICE_PROVIDER_MACHINE_CODE"), p(q, "SPMCodeGet")))
                .map(this::machineRow).collect(Collectors.toList())));
        api.put("UpdateVendorStatus", q -> {
            Map<String, String> b = booking(p(q, "RequestID"));
            if (b == null) return A(false, "Booking not found");
            String s = p(q, "SelectedStatus").toLowerCase(Locale.ROOT);
            if (!p(q, "RentStatusGet").isEmpty()) b.put("RENT_STATUS", p(q, "RentStatusGet"));
            b.put("VENDOR_REMARKS", p(q, "Vendor_Remarks"));
            b.put("RESPONSE_DATE_TIME", now());
            if (s.startsWith("reject")) {
                b.put("ISSUE_STATUS", REJECTED);
                b.put("FINAL_STATUS", REJECTED);
                b.put("REJECTION_REASON", p(q, "RejectionReason"));
                b.put("REJECTION_REMARKS", p(q, "Vendor_Remarks"));
                return A(true, "Booking Rejected Successfully");
            }
            b.put("RENT_PER_HOUR", p(q, "M_Rent"));
            b.put("TRACTOR_RENT", p(q, "M_Tractor"));
            b.put("OPERATOR_RENT", p(q, "M_Operator"));
            b.put("DELIVERY_RENT", p(q, "M_Delivery"));
            if (!p(q, "EstCostBill").isEmpty()) b.put("EST_COST", p(q, "EstCostBill"));
            b.put("ISSUE_STATUS", CONFIRMED);
            b.put("FINAL_STATUS", CONFIRMED);
            return A(true, "Booking Confirmed Successfully");
        });
        api.put("BookingConfirmationSMS", q -> {
            sendSms(p(q, "UserMobile_Num"), "Your booking of " + p(q, "Machine_Name") + " has been confirmed ("
                    + p(q, "ConfirmDateTime") + ").");
            return B("SMS Sent Successfully");
        });
        api.put("BookingRejectionSMS", q -> {
            sendSms(p(q, "UserMobile_Num"), "Your booking of " + p(q, "Machine_Name") + " has been rejected ("
                    + p(q, "ConfirmDateTime") + "). Reason: " + p(q, "Reason"));
            return B("SMS Sent Successfully");
        });

        // Service provider: close, cancel, history
        api.put("BookingConfirmList", q -> L(bookings(status(CONFIRMED).and(ofProvider(q)))));
        api.put("BookingCloseList", q -> L(bookings(status(CONFIRMED).and(ofProvider(q)))));
        api.put("FinalCloseBooking", q -> {
            Map<String, String> b = booking(p(q, "RequestID"));
            if (b == null) return A(false, "Booking not found");
            String ret = p(q, "MachineReturn");
            b.put("RETURN_DATE_TIME", DATE_TIME.matcher(ret).matches() ? dateTime(ret).format(MINUTE) : ret);
            b.put("MACHINE_UTILIZATION", p(q, "MachineUti"));
            b.put("CLOSING_REMARKS", p(q, "ClosingRemarks"));
            b.put("FINAL_STATUS", CLOSED);
            b.put("CLOSE_DATE_TIME", now());
            return A(true, "Booking Closed Successfully");
        });
        api.put("CancelBookingSP", q -> cancel(q, "Service Provider"));
        api.put("BookingHistorySP", q -> L(bookings(ofProvider(q))));

        // Service provider: walk-in booking
        api.put("MachineSpinnerr", q -> L(machinesOf(p(q, "PutSPCode"), m -> true).stream()
                .map(m -> row("MACHINE_NAME", m.get("MACHINE_NAME"), "CODE", m.get("MACHINE_CODE"))).distinct().collect(Collectors.toList())));
        api.put("ShowV_M_Code_Offline", q -> L(machinesOf(p(q, "VendorCODE"), m -> eq(m.get("MACHINE_NAME"), p(q, "MachineName")))));
        api.put("OfflineFarmerVerify", q -> L(select("farmer", r -> eq(r.get("MOBILE_NUMBER"), p(q, "MobileNum"))), "User Verified Successful"));
        api.put("DemoBooking", q -> {
            // the machine is booked already when a live booking of it overlaps the window
            if (!clashes(b -> eq(b.get("SP_MACHINE_CODE"), p(q, "V_M_Code")), dateTime(p(q, "From_D_T")), dateTime(p(q, "To_D_T"))).isEmpty())
                return B("Failure");
            String failure = book(q, CONFIRMED, "BOOKING_TYPE", "=Offline", "FARMER_ID", "U_ID", "FARMER_NAME", "Farmer_Name",
                    "FARMER_MOBILE", "Farmer_Mobile", "FARMER_DISTRICT", "SelectedDistrict", "FARMER_TEHSIL", "SelectedTehsil",
                    "FARMER_BLOCK", "SelectedBlock", "FARMER_VILLAGE", "SelectedVillage", "FARMER_LATITUDE", "LatitudeTV",
                    "FARMER_LONGITUDE", "LongitudeTV", "SERVICE_PROVIDER_ID", "Vendor_ID", "SERVICE_PROVIDER_CODE", "Vendor_Code",
                    "SERVICE_PROVIDER_TYPE", "PutVendor", "MACHINE_NAME", "Machine_Code", "SP_MACHINE_CODE", "V_M_Code",
                    "FROM_DATE_TIME", "From_D_T", "TO_DATE_TIME", "To_D_T", "BEFORE_DATE_TIME", "Before_D_T",
                    "AFTER_DATE_TIME", "After_D_T", "AREA", "Area", "PREFERENCE", "SelectedPreference",
                    "DELIVERY_MODE", "SelectedDeliveryMode", "PAYMENT_MODE", "SelectedPaymentMode",
                    "RENT_PER_HOUR", "RentalCostO", "TRACTOR_RENT", "Tractor_Rent", "OPERATOR_RENT", "Operator_Rent",
                    "BOTH_TO", "=0", "DELIVERY_RENT", "Delivery_Rent", "RENT_STATUS", "Rent_Status",
                    "TOTAL_HOURS", "Total_hours", "TOTAL_COST", "=", "EST_COST", "Est_Cost");
            return failure == null ? B("Booked Successfully") : B(failure);
        });
    }
}
