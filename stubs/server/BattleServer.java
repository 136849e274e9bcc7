/*
 * BattleServer: a small working replacement for the app's PHP server (the pages under
 * /battleground/ on the *.example hosts), for local runs and tests. It is not part of the app.
 *
 * Run (JDK 17, standard library only, single-file launch):
 *   java stubs/server/BattleServer.java PORT [managers] [banned]
 *   java -Dmanagers=a,b -Dbanned=c stubs/server/BattleServer.java PORT
 * managers and banned are comma-separated nickname lists (arguments 2 and 3 win over the
 * system properties "managers" and "banned"). -Danonymous=NAME sets the app's shared anonymous
 * nickname (default 익명배린이), which nick_check.php never renames from or to.
 *
 * It listens on 127.0.0.1:PORT and is reached as an HTTP proxy: the app's JVM gets
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, so requests arrive with absolute URIs. Pages
 * are routed by path only, whatever the host; unknown paths get 404.
 *
 * Requests: the POST body (or a GET query) is PhpDown's URL-encoded UTF-8 form
 * "id=..&comment=..&title=..&imgsrc=..&gunsrc=..&category=..&videosrc=..". As PHP reads a form, it
 * is split on "&" and then on the first "=", each name and value is decoded, and a later name wins.
 *
 * Data lives in memory only, starts empty and is lost when the process ends.
 * BP: a nickname's BP changes only by the recommendations its posts receive, +10 each
 *   (community_recommend.php); nothing else adds or removes BP.
 * Home lists, newest first, capped at the home screen's slot counts: recent_post_list.php, every
 *   category except 4 (the private contact board), 8; notice_list.php, category 10, 4;
 *   neat_list.php ("good posts", 개념글), 6 of the posts that neat() keeps;
 *   popular_gun_list.php, most likes first, 4; ranker_list.php, most BP first, 5.
 * 개념글 (neat()): posts with recommend >= 1 except category 4, plus every post written into
 *   category 8. The home box and board category 8 (its list, paging and the three searches) both
 *   use this rule, so the board that the box's button opens lists the same posts.
 * HTML: ranker.php, the whole BP ranking; admin/mainNews_random.html, the 5 newest notices, each
 *   linking to mainNews_random.html?id=N, which shows that notice; main_eng.php, the home lists.
 * get_comment_alarm.php id=nick: each nickname has a pointer, the highest post-comment id already
 *   reported to it (0 at first). A call returns the comments with a higher id that others wrote on
 *   that nickname's posts, oldest first, as {comments: the comment text, pointer: the post's
 *   indexer, category: the post's category}, then moves the pointer to the newest comment id, so
 *   each comment is reported once; "[]" when there is none.
 * get_alarm.php id=6|7: that category's posts, newest first, at most 20 (the app reads the first).
 * Number replies: "0" done; "-1" no such post; "1" refused (already recommended, nickname taken,
 *   bad category, empty weapon name, no such weapon comment); likeup/hateup.php: the new count.
 * nick_check.php: a nickname it grants stays taken, refused to everyone else, until its holder
 *   changes to another name that is not the anonymous one.
 * get_profile.php returns a record (empty strings where profile_set.php was never called) for any
 *   nickname the server has data for, "[]" for others and for the anonymous name.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BattleServer {
    static final class Post {
        int indexer, category, views, recommend;
        String title, content, userName, imgsrc, gunsrc, videosrc, wdate;
    }

    /** A comment on a post (on = the post's indexer) or on a weapon (on = the weapon name). */
    static final class Comment {
        int id;
        String on, text, user, wdate;
    }

    static final DateTimeFormatter WDATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final Map<Integer, Post> posts = new TreeMap<>();
    static final List<Comment> postComments = new ArrayList<>(), gunComments = new ArrayList<>();
    static final Map<String, Integer> likes = new HashMap<>(), hates = new HashMap<>();
    static final Map<String, String[]> profiles = new HashMap<>(); // nick -> {bgnick, discord, steamId}
    static final Map<String, Integer> bp = new HashMap<>();
    static final Map<Integer, Set<String>> recommenders = new HashMap<>();
    static final Map<String, Integer> alarmPointer = new HashMap<>();
    static final Set<String> claimed = new HashSet<>(); // nicknames taken by nick_check.php
    static Set<String> managers, banned;
    static String anonymous;
    static int lastPost, lastComment;

    static final Map<String, Function<Map<String, String>, String>> routes = new HashMap<>();
    static final Set<String> htmlPages = new HashSet<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        managers = names(args.length > 1 ? args[1] : System.getProperty("managers", ""));
        banned = names(args.length > 2 ? args[2] : System.getProperty("banned", ""));
        anonymous = System.getProperty("anonymous", "익명배린이");
        pages();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BattleServer::handle);
        server.start();
        System.out.println("BattleServer listening on 127.0.0.1:" + port + " managers=" + managers + " banned=" + banned);
    }

    static void pages() {
        // Home screen lists
        on("main/popular_gun_list.php", f -> arr(popular().map(e -> obj("gunName", e.getKey(), "likes", e.getValue()))));
        on("main/recent_post_list.php", f -> arr(recent().map(BattleServer::brief)));
        on("main/notice_list.php", f -> arr(notices(4).map(BattleServer::brief)));
        on("main/neat_list.php", f -> arr(newest().filter(BattleServer::neat).limit(6).map(BattleServer::brief)));
        on("main/ranker_list.php", f -> arr(rankers().limit(5).map(e -> obj("nick", e.getKey(), "bpoint", e.getValue()))));
        html("ranker.php", f -> rankerPage());
        html("admin/mainNews_random.html", BattleServer::newsPage);
        html("main_eng.php", f -> englishHome());

        // Login state, BP, profiles, nicknames
        on("community/community_login.php", f -> banned.contains(g(f, "id")) ? "1" : managers.contains(g(f, "id")) ? "2" : "0");
        on("community/community_bp.php", f -> String.valueOf(bp.getOrDefault(g(f, "id"), 0)));
        on("community/get_profile.php", f -> {
            String nick = g(f, "id");
            if (nick.equals(anonymous) || !known(nick)) return "[]";
            String[] pr = profiles.getOrDefault(nick, new String[]{"", "", ""});
            return arr(Stream.of(obj("discode", pr[1], "bgnick", pr[0], "steam_id", pr[2], "bpoint", bp.getOrDefault(nick, 0))));
        });
        on("community/profile_set.php", f -> {
            if (g(f, "id").isEmpty()) return "1";
            profiles.put(g(f, "id"), new String[]{g(f, "comment"), g(f, "title"), g(f, "imgsrc")});
            return "0";
        });
        on("community/nick_check.php", f -> nickCheck(g(f, "id"), g(f, "comment")));

        // Board lists: id=page, comment=category, title=search word
        on("community/community_list_view.php", f -> listPage(f, p -> true));
        on("community/community_list_view_search_poster.php", f -> listPage(f, p -> has(p.userName, g(f, "title"))));
        on("community/community_list_view_search_title.php", f -> listPage(f, p -> has(p.title, g(f, "title"))));
        on("community/community_list_view_search_contents.php", f -> listPage(f, p -> has(p.content, g(f, "title"))));

        // Posts: write, view, recommend, comments, delete
        on("community/community_write.php", f -> {
            Integer category = num(g(f, "category"));
            if (category == null) return "1";
            Post p = new Post();
            p.indexer = ++lastPost;
            p.category = category;
            p.userName = g(f, "id");
            p.content = g(f, "comment");
            p.title = g(f, "title");
            p.imgsrc = g(f, "imgsrc");
            p.gunsrc = g(f, "gunsrc");
            p.videosrc = g(f, "videosrc");
            p.wdate = now();
            posts.put(p.indexer, p);
            return "0";
        });
        on("community/community_view.php", f -> {
            Post p = post(f);
            if (p == null) return "[]";
            p.views++;
            return arr(Stream.of(obj("title", p.title, "wdate", p.wdate, "userName", p.userName, "views", p.views,
                    "recommend", p.recommend, "indexer", p.indexer, "comments", commentCount(p), "content", p.content,
                    "imgsrc", p.imgsrc, "gunsrc", p.gunsrc, "videosrc", p.videosrc, "category", p.category)));
        });
        on("community/community_recommend.php", f -> {
            Post p = post(f);
            if (p == null) return "-1";
            if (!recommenders.computeIfAbsent(p.indexer, k -> new HashSet<>()).add(g(f, "comment"))) return "1";
            p.recommend++;
            bp.merge(p.userName, 10, Integer::sum);
            return "0";
        });
        on("community/community_comment_read.php", f -> comments(postComments, g(f, "id").trim()));
        on("community/community_commentup.php", f -> {
            Post p = post(f);
            if (p == null) return "-1";
            addComment(postComments, String.valueOf(p.indexer), g(f, "comment"), g(f, "title"));
            return "0";
        });
        on("community/community_delete.php", f -> {
            Post p = post(f);
            if (p == null) return "-1";
            posts.remove(p.indexer);
            recommenders.remove(p.indexer);
            postComments.removeIf(c -> c.on.equals(String.valueOf(p.indexer)));
            return "0";
        });

        // Weapons: id = the weapon name as the app sends it (lower-cased by ActivityGunDetail)
        on("gunpop/likeview.php", f -> String.valueOf(likes.getOrDefault(g(f, "id"), 0)));
        on("gunpop/hateview.php", f -> String.valueOf(hates.getOrDefault(g(f, "id"), 0)));
        on("gunpop/likeup.php", f -> g(f, "id").isEmpty() ? "1" : String.valueOf(likes.merge(g(f, "id"), 1, Integer::sum)));
        on("gunpop/hateup.php", f -> g(f, "id").isEmpty() ? "1" : String.valueOf(hates.merge(g(f, "id"), 1, Integer::sum)));
        on("gunpop/commentup.php", f -> {
            if (g(f, "id").isEmpty()) return "1";
            addComment(gunComments, g(f, "id"), g(f, "comment"), g(f, "title"));
            return "0";
        });
        on("gunpop/comment_read.php", f -> comments(gunComments, g(f, "id")));
        on("community/manager_gun_comment_del.php", f -> {
            Integer id = num(g(f, "id"));
            return id != null && gunComments.removeIf(c -> c.id == id) ? "0" : "1";
        });

        // Alarms
        on("community/get_alarm.php", f -> {
            Integer category = num(g(f, "id"));
            return arr(newest().filter(p -> category != null && p.category == category).limit(20)
                    .map(p -> obj("indexer", p.indexer, "title", p.title)));
        });
        on("community/get_comment_alarm.php", f -> {
            String nick = g(f, "id");
            int from = alarmPointer.getOrDefault(nick, 0);
            alarmPointer.put(nick, lastComment);
            return arr(postComments.stream().filter(c -> c.id > from && !c.user.equals(nick)).map(c -> {
                Post p = posts.get(Integer.valueOf(c.on));
                return p != null && p.userName.equals(nick) ? obj("comments", c.text, "pointer", p.indexer, "category", p.category) : null;
            }).filter(Objects::nonNull));
        });
    }

    // ---------------------------------------------------------------- HTTP

    static void on(String page, Function<Map<String, String>, String> handler) {
        routes.put("/battleground/" + page, handler);
    }

    static void html(String page, Function<Map<String, String>, String> handler) {
        on(page, handler);
        htmlPages.add("/battleground/" + page);
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Function<Map<String, String>, String> page = routes.get(path);
        int status = 200;
        String body;
        try {
            String sent = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (sent.isEmpty() && ex.getRequestURI().getRawQuery() != null) sent = ex.getRequestURI().getRawQuery();
            if (page == null) {
                status = 404;
                body = "404 no such page: " + path;
            } else {
                synchronized (BattleServer.class) {
                    body = page.apply(parse(sent));
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            body = "500 " + e;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String type = htmlPages.contains(path) ? "text/html" : status == 200 ? "application/json" : "text/plain";
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getHost() + path + " -> " + status);
    }

    /** A URL-encoded form, read as PHP reads $_POST: a name without "=" gets "". */
    static Map<String, String> parse(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String piece : form.split("&")) {
            if (piece.isEmpty()) continue;
            int eq = piece.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? piece : piece.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(piece.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    static String g(Map<String, String> f, String key) {
        return f.getOrDefault(key, "");
    }

    static Integer num(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Set<String> names(String list) {
        Set<String> set = new LinkedHashSet<>();
        for (String n : list.split(",")) if (!n.trim().isEmpty()) set.add(n.trim());
        return set;
    }

    static String now() {
        return LocalDateTime.now().format(WDATE);
    }

    // ---------------------------------------------------------------- JSON by hand

    static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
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

    /** obj("name", "text", "count", 3) gives {"name":"text","count":3}: strings quoted, numbers bare. */
    static String obj(Object... kv) {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (int i = 0; i < kv.length; i += 2)
            j.add(q((String) kv[i]) + ":" + (kv[i + 1] instanceof Number ? kv[i + 1].toString() : q(String.valueOf(kv[i + 1]))));
        return j.toString();
    }

    static String arr(Stream<String> items) {
        return items.collect(Collectors.joining(",", "[", "]"));
    }

    // ---------------------------------------------------------------- data

    static Stream<Post> newest() {
        List<Post> list = new ArrayList<>(posts.values());
        Collections.reverse(list);
        return list.stream();
    }

    static Stream<Post> recent() {
        return newest().filter(p -> p.category != 4).limit(8);
    }

    static Stream<Post> notices(int max) {
        return newest().filter(p -> p.category == 10).limit(max);
    }

    static Stream<Map.Entry<String, Integer>> popular() {
        return likes.entrySet().stream().filter(e -> e.getValue() > 0)
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey())).limit(4);
    }

    static Stream<Map.Entry<String, Integer>> rankers() {
        return bp.entrySet().stream().filter(e -> e.getValue() > 0)
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
    }

    static boolean neat(Post p) {
        return p.recommend >= 1 && p.category != 4 || p.category == 8;
    }

    static Post post(Map<String, String> f) {
        Integer id = num(g(f, "id"));
        return id == null ? null : posts.get(id);
    }

    static int commentCount(Post p) {
        String on = String.valueOf(p.indexer);
        return (int) postComments.stream().filter(c -> c.on.equals(on)).count();
    }

    /** The home screen's row: {title, comments, indexer, category, userName}. */
    static String brief(Post p) {
        return obj("title", p.title, "comments", commentCount(p), "indexer", p.indexer, "category", p.category, "userName", p.userName);
    }

    /** 20 posts a page of one category, newest first; id = page (from 1), comment = category. */
    static String listPage(Map<String, String> f, Predicate<Post> keep) {
        Integer page = num(g(f, "id")), category = num(g(f, "comment"));
        if (category == null) return "[]";
        long skip = (Math.max(1, page == null ? 1 : page) - 1) * 20L;
        return arr(newest().filter(p -> category == 8 ? neat(p) : p.category == category).filter(keep).skip(skip).limit(20)
                .map(p -> obj("title", p.title, "wdate", p.wdate, "userName", p.userName, "views", p.views,
                        "recommend", p.recommend, "indexer", p.indexer, "comments", commentCount(p),
                        "imgsrc", p.imgsrc, "gunsrc", p.gunsrc, "videosrc", p.videosrc)));
    }

    static boolean has(String text, String word) {
        return text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    static void addComment(List<Comment> list, String on, String text, String user) {
        Comment c = new Comment();
        c.id = ++lastComment;
        c.on = on;
        c.text = text;
        c.user = user;
        c.wdate = now();
        list.add(c);
    }

    /** [{comment, wdate, userName, indexer}] oldest first. */
    static String comments(List<Comment> list, String on) {
        return arr(list.stream().filter(c -> c.on.equals(on))
                .map(c -> obj("comment", c.text, "wdate", c.wdate, "userName", c.user, "indexer", c.id)));
    }

    /** A nickname the server has any data for. */
    static boolean known(String nick) {
        return claimed.contains(nick) || profiles.containsKey(nick) || bp.containsKey(nick) || alarmPointer.containsKey(nick)
                || posts.values().stream().anyMatch(p -> p.userName.equals(nick))
                || Stream.concat(postComments.stream(), gunComments.stream()).anyMatch(c -> c.user.equals(nick))
                || recommenders.values().stream().anyMatch(s -> s.contains(nick));
    }

    /**
     * id = new nickname, comment = old one. "0" when the new one is free (no data, not a manager or
     * banned name); then it is kept as taken, the old one is freed and everything the old one owns
     * moves to it. The anonymous name is shared: it is always free to go back to, and data is never
     * moved from or to it. A banned nickname can't move.
     */
    static String nickCheck(String nu, String old) {
        if (nu.equals(anonymous)) return "0";
        if (nu.isEmpty() || known(nu) || managers.contains(nu) || banned.contains(nu) || banned.contains(old)) return "1";
        claimed.remove(old);
        claimed.add(nu);
        if (old.equals(anonymous) || old.isEmpty()) return "0";
        for (Post p : posts.values()) if (p.userName.equals(old)) p.userName = nu;
        for (Comment c : postComments) if (c.user.equals(old)) c.user = nu;
        for (Comment c : gunComments) if (c.user.equals(old)) c.user = nu;
        for (Set<String> s : recommenders.values()) if (s.remove(old)) s.add(nu);
        if (profiles.containsKey(old)) profiles.put(nu, profiles.remove(old));
        if (bp.containsKey(old)) bp.put(nu, bp.remove(old));
        if (alarmPointer.containsKey(old)) alarmPointer.put(nu, alarmPointer.remove(old));
        return "0";
    }

    // ---------------------------------------------------------------- HTML pages

    static String h(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + h(title) + "</title></head><body><h1>" + h(title) + "</h1>" + body + "</body></html>";
    }

    static String rankerPage() {
        List<Map.Entry<String, Integer>> list = rankers().collect(Collectors.toList());
        if (list.isEmpty()) return page("BP 랭킹", "<p>아직 BP를 받은 사용자가 없습니다.</p>");
        StringBuilder b = new StringBuilder("<table><tr><th>순위</th><th>닉네임</th><th>BP</th></tr>");
        for (int i = 0; i < list.size(); i++)
            b.append("<tr><td>").append(i + 1).append("</td><td>").append(h(list.get(i).getKey()))
                    .append("</td><td>").append(list.get(i).getValue()).append("</td></tr>");
        return page("BP 랭킹", b.append("</table>").toString());
    }

    /** Recent notices (category 10) linking to themselves; ?id=N shows notice N. */
    static String newsPage(Map<String, String> f) {
        Post shown = post(f);
        if (shown != null && shown.category == 10)
            return page(shown.title, "<p>" + h(shown.userName) + " · " + h(shown.wdate) + "</p><p>"
                    + h(shown.content).replace("\n", "<br>") + "</p><p><a href=\"mainNews_random.html\">공지 목록</a></p>");
        String items = notices(5).map(p -> "<li><a href=\"mainNews_random.html?id=" + p.indexer + "\">" + h(p.title)
                + "</a> <small>" + h(p.wdate) + "</small></li>").collect(Collectors.joining());
        return page("소식", items.isEmpty() ? "<p>아직 공지가 없습니다.</p>" : "<ul>" + items + "</ul>");
    }

    static String englishHome() {
        String guns = popular().map(e -> "<li>" + h(e.getKey()) + " (" + e.getValue() + " likes)</li>").collect(Collectors.joining());
        String recent = recent().map(p -> "<li>" + h(p.userName) + " : " + h(p.title) + " [" + commentCount(p) + "]</li>").collect(Collectors.joining());
        String notices = notices(4).map(p -> "<li><a href=\"admin/mainNews_random.html?id=" + p.indexer + "\">" + h(p.title) + "</a></li>").collect(Collectors.joining());
        String ranks = rankers().limit(5).map(e -> "<li>" + h(e.getKey()) + " " + e.getValue() + "BP</li>").collect(Collectors.joining());
        return page("Home", section("Popular weapons", guns) + section("Recent posts", recent)
                + section("Notices", notices) + section("BP rankers", ranks) + "<p><a href=\"ranker.php\">BP ranking</a></p>");
    }

    static String section(String title, String items) {
        return "<h2>" + title + "</h2>" + (items.isEmpty() ? "<p>Nothing yet.</p>" : "<ul>" + items + "</ul>");
    }
}
