/*
 * Server stand-in calls of the home tab: banners, headlines, today's picks, nearby restaurants (paged and
 * sorted by distance from the caller's point), the recommended strip and its switch, guess you like,
 * search by name, and the table code that a diner scans (tables of seed/home.json, orders of "orders").
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class HomeRoutes {
    /** How far (km) a restaurant counts as nearby. */
    static final double NEAR_KM = 10;
    /** How far (km) from its restaurant a table code may be scanned. */
    static final double TABLE_KM = 0.5;

    static void register(final StandInServer s) {
        // Banners of one place (type) in one state (status, 0 shown), in their order, at most pageSize; the
        // pictures are served under files/.
        s.on("api/app/getBanners", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : s.store.where("banners", "type", req.need("type", "请选择位置"))) {
                if (b.get("status").getAsString().equals(req.str("status") == null ? "0" : req.str("status"))) {
                    rows.add(b);
                }
            }
            rows.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonObject b : rows.subList(0, Math.min(rows.size(), intOf(req, "pageSize", 10)))) {
                JsonObject banner = b.deepCopy();
                banner.addProperty("picUrl", req.base() + b.get("picUrl").getAsString());
                list.add(banner);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });
        // Headlines of one type (1 food ... 5 stories), newest first.
        s.on("api/app/getMttt", req -> {
            List<JsonObject> rows = new ArrayList<>(s.store.where("headlines", "type", req.need("type", "请选择类型")));
            rows.sort(Comparator.comparing((JsonObject h) -> h.get("updateTime").getAsString()).reversed());
            return Store.array(rows);
        });
        // Today's picks: the best seller of each restaurant near the point, the three best of them.
        s.on("api/app/getRecommentGood", req -> {
            List<JsonObject> picks = new ArrayList<>();
            for (JsonObject shop : near(s, req)) {
                JsonObject best = null;
                for (JsonObject f : s.store.where("foods", "restaurantId", id(shop))) {
                    if (best == null || f.get("count").getAsInt() > best.get("count").getAsInt()) {
                        best = f;
                    }
                }
                if (best != null) {
                    JsonObject pick = new JsonObject();
                    pick.addProperty("foodName", best.get("name").getAsString());
                    pick.addProperty("restaurantId", id(shop));
                    pick.addProperty("restaurantName", shop.get("name").getAsString());
                    pick.addProperty("count", best.get("count").getAsInt());
                    picks.add(pick);
                }
            }
            if (picks.size() < 3) {
                throw new StandInServer.Refusal("附近暂无推荐");
            }
            picks.sort(Comparator.comparingInt((JsonObject p) -> p.get("count").getAsInt()).reversed());
            return Store.array(picks.subList(0, 3));
        });
        s.on("api/app/getNearShop", req -> {
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject shop : near(s, req)) {
                if (!"1".equals(req.str("isRecommend")) || shop.get("isRecommend").getAsInt() == 1) {
                    shops.add(shop);
                }
            }
            // The app's filter (screen) is always empty; the list keeps the server's order unless sorted.
            String sort = req.str("sort") == null ? "" : req.str("sort");
            boolean asc = !"desc".equals(req.str("order"));
            if (sort.equals("distanceNearest")) {
                shops.sort(Comparator.comparingDouble(shop -> distance(req, shop)));
            } else if (sort.equals("monthly_sale") || sort.equals("scores")) {
                Comparator<JsonObject> by = Comparator.comparingDouble(shop -> shop.get(sort.equals("scores") ? "scores" : "monthlySale").getAsDouble());
                shops.sort(asc ? by : by.reversed());
            } else if (!sort.isEmpty()) {
                throw new StandInServer.Refusal("不支持的排序: " + sort);
            }
            int size = intOf(req, "pageSize", 10);
            int from = Math.max(0, (intOf(req, "pageNum", 1) - 1) * size);
            JsonArray list = new JsonArray();
            for (JsonObject shop : shops.subList(Math.min(from, shops.size()), Math.min(from + size, shops.size()))) {
                list.add(withDistance(req, shop));
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });
        // The app reads the switch one level down (data.data.recommend), so it comes wrapped as a reply.
        s.on("api/app/getShopVisibility", req -> {
            JsonObject flag = new JsonObject();
            flag.addProperty("recommend", s.store.table("shopVisibility").get(0).get("recommend").getAsInt());
            JsonObject reply = new JsonObject();
            reply.addProperty("msg", "获取商家列表成功");
            reply.addProperty("status", 0);
            reply.add("data", flag);
            return reply;
        });
        // Dishes of the restaurants near the point: those where the user has ordered before first, then by sales.
        s.on("api/app/getGuessYouLike", req -> {
            final JsonObject user = s.user(req.str("userId"));
            List<JsonObject> foods = new ArrayList<>();
            for (JsonObject shop : near(s, req)) {
                foods.addAll(s.store.where("foods", "restaurantId", id(shop)));
            }
            foods.sort(Comparator.comparingInt((JsonObject f) -> ordersAt(s, user, f.get("restaurantId").getAsString()))
                    .thenComparingInt(f -> f.get("count").getAsInt()).reversed());
            JsonArray likes = new JsonArray();
            for (JsonObject f : foods) {
                JsonObject like = new JsonObject();
                like.addProperty("name", f.get("name").getAsString());
                like.addProperty("restaurantId", f.get("restaurantId").getAsString());
                likes.add(like);
            }
            return likes;
        });
        // Restaurants near the point whose name holds the text, nearest first; area is the distance in metres.
        s.on("api/app/getNearbyRestaurantList", req -> {
            String name = req.str("name") == null ? "" : req.str("name").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject shop : near(s, req)) {
                if (shop.get("name").getAsString().contains(name)) {
                    found.add(shop);
                }
            }
            found.sort(Comparator.comparingDouble(shop -> distance(req, shop)));
            JsonArray list = new JsonArray();
            for (JsonObject shop : found) {
                JsonObject row = shop.deepCopy();
                Double km = km(req, shop);
                row.addProperty("area", km == null ? "" : String.valueOf(Math.round(km * 1000)));
                list.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });
        // The address a table's printed code holds: code=<table>, and the app adds type (dining type) and the
        // scanner's lat/lng. It answers the restaurant and the table's open order (opened on the first scan).
        s.on("table", req -> {
            JsonObject table = s.store.find("tables", "code", req.need("code", "桌码无效"));
            if (table == null) {
                throw new StandInServer.Refusal("桌码无效");
            }
            JsonObject shop = s.store.find("restaurants", "id", table.get("restaurantId").getAsString());
            Double km = km(req.str("lat"), req.str("lng"), shop);
            if (km == null) {
                throw new StandInServer.Refusal("无法获取您的位置");
            }
            if (km > TABLE_KM) {
                throw new StandInServer.Refusal("距离太远，请到店内扫码");
            }
            JsonObject order = null;
            for (JsonObject o : s.store.where("orders", "tableCode", table.get("code").getAsString())) {
                if (o.get("status").getAsInt() == 0 && o.get("payStatus").getAsInt() == 0) {
                    order = o;
                }
            }
            if (order == null) {
                order = openOrder(s, table, shop, req.str("type"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("restaurantId", id(shop));
            data.addProperty("orderId", order.get("id").getAsString());
            return data;
        });
    }

    /** A new unpaid dine-in order of a table, with no dishes yet and no user until a diner first submits dishes to it (the table's diners share it). */
    private static JsonObject openOrder(StandInServer s, JsonObject table, JsonObject shop, String type) {
        Date now = new Date();
        JsonObject o = new JsonObject();
        o.addProperty("userId", "");
        o.addProperty("restaurantId", id(shop));
        o.addProperty("name", shop.get("name").getAsString());
        o.addProperty("logo", shop.get("logo").getAsString());
        o.addProperty("type", type == null ? 1 : Integer.parseInt(type));
        o.addProperty("status", 0);
        o.addProperty("examine", 0);
        o.addProperty("takeOutStatus", 0);
        o.addProperty("isEvaluate", 0);
        o.addProperty("payStatus", 0);
        o.addProperty("realMoney", 0.0);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        o.addProperty("addressId", "");
        o.addProperty("remarks", "");
        o.addProperty("tableCode", table.get("code").getAsString());
        o.add("foodList", new JsonArray());
        s.store.insert("orders", o);
        o.addProperty("orderNum", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + o.get("id").getAsString());
        return o;
    }

    /** The restaurants within NEAR_KM of the request's point (all of them when it gives none). */
    private static List<JsonObject> near(StandInServer s, StandInServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : s.store.table("restaurants")) {
            Double km = km(req, shop);
            if (km == null || km <= NEAR_KM) {
                rows.add(shop);
            }
        }
        return rows;
    }

    /** A restaurant row with its distance (km, two decimals) and delivery time from the request's point. */
    private static JsonObject withDistance(StandInServer.Req req, JsonObject shop) {
        JsonObject row = shop.deepCopy();
        Double km = km(req, shop);
        if (km != null) {
            row.addProperty("toMyDistance", Math.round(km * 100) / 100.0);
            // 15 minutes to cook, then a rider at 15 km/h.
            row.addProperty("toMyTime", Math.round(15 + km * 4) + "分钟");
        }
        return row;
    }

    private static double distance(StandInServer.Req req, JsonObject shop) {
        Double km = km(req, shop);
        return km == null ? 0 : km;
    }

    private static Double km(StandInServer.Req req, JsonObject shop) {
        return km(req.str("latitude"), req.str("longitude"), shop);
    }

    private static Double km(String lat, String lng, JsonObject shop) {
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty() || lat.equals("null") || lng.equals("null")) {
            return null;
        }
        return km(Double.parseDouble(lat), Double.parseDouble(lng), shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
    }

    private static int ordersAt(StandInServer s, JsonObject user, String restaurantId) {
        int n = 0;
        for (JsonObject o : s.store.where("orders", "userId", user.get("id").getAsString())) {
            if (o.get("restaurantId").getAsString().equals(restaurantId)) {
                n++;
            }
        }
        return n;
    }

    private static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    private static int intOf(StandInServer.Req req, String field, int otherwise) {
        return req.str(field) == null ? otherwise : Integer.parseInt(req.str(field));
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
