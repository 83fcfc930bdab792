/*
 * Server stand-in calls of the user's restaurant orders (table "orders", made by the checkout) and their
 * actions: the lists by tab, cancel, delete, 出单, confirm delivery, clear the unpaid dishes, comments
 * (table "comments"); and the mall orders with their logistics traces (table "mallOrders").
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyOrderRoutes {
    /** Order status: unpaid, waiting for the merchant, accepted, done, cancelled. */
    static final int UNPAID = 0, WAITING = 1, ACCEPTED = 2, DONE = 6, CANCELLED = 8;
    /** Order type (dining type key): scanned at the table, take-out. */
    static final int SCAN = 1, TAKE_OUT = 4;
    /** takeOutStatus once the rider has marked a take-out order delivered. */
    static final int DELIVERED = 8;
    /** The list tab that holds the cancelled orders; 0 holds them all, any other value one order type. */
    static final int TAB_ALL = 0, TAB_CANCELLED = 6;
    /** Mall order state: paid and waiting to be shipped; 1 shipped, 2 received. */
    static final int MALL_WAITING = 0;

    static void register(final StandInServer s) {
        s.on("api/app/mysecOrder", req -> {
            String userId = s.user(req.str("memberId")).get("id").getAsString();
            int tab = req.str("type") == null ? TAB_ALL : Integer.parseInt(req.str("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.store.where("orders", "userId", userId)) {
                boolean inTab = tab == TAB_ALL || (tab == TAB_CANCELLED ? status(o) == CANCELLED : type(o) == tab);
                if (inTab && !o.has("deleted")) {
                    rows.add(o);
                }
            }
            rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            return Store.array(rows);
        });
        s.on("api/app/refund", req -> {
            JsonObject o = order(s, req.str("id"));
            if (status(o) == CANCELLED) {
                throw new StandInServer.Refusal("订单已取消");
            }
            if (status(o) != UNPAID) {
                throw new StandInServer.Refusal("订单已支付，不能取消");
            }
            o.addProperty("status", CANCELLED);
            return new JsonObject();
        });
        s.on("api/app/deleteOrder", req -> {
            JsonObject o = order(s, req.str("id"));
            if (status(o) != DONE && status(o) != CANCELLED) {
                throw new StandInServer.Refusal("订单未完成，不能删除");
            }
            o.addProperty("deleted", true);
            return new JsonObject();
        });
        // 出单: the diner is here, the kitchen serves an accepted order, which is then done.
        s.on("api/app/cd", req -> {
            JsonObject o = order(s, req.str("id"));
            if (status(o) != ACCEPTED || type(o) == SCAN || type(o) == TAKE_OUT) {
                throw new StandInServer.Refusal("该订单不能出单");
            }
            o.addProperty("status", DONE);
            return "出单成功";
        });
        s.on("api/app/sureCome", req -> {
            JsonObject o = order(s, req.str("id"));
            if (type(o) != TAKE_OUT || o.get("takeOutStatus").getAsInt() != DELIVERED || status(o) == DONE) {
                throw new StandInServer.Refusal("订单尚未送达");
            }
            o.addProperty("status", DONE);
            return "确认成功";
        });
        // A table order's dishes added since the last payment (payStatus 0) are taken off it and its total.
        s.on("api/app/clearNopay", req -> {
            JsonObject o = order(s, req.str("id"));
            JsonArray kept = new JsonArray();
            double cleared = 0;
            for (JsonElement f : o.getAsJsonArray("foodList")) {
                if (f.getAsJsonObject().get("payStatus").getAsInt() == 0) {
                    cleared += f.getAsJsonObject().get("foodTotalPrice").getAsDouble();
                } else {
                    kept.add(f);
                }
            }
            if (status(o) != ACCEPTED || type(o) != SCAN || kept.size() == o.getAsJsonArray("foodList").size()) {
                throw new StandInServer.Refusal("没有未支付的菜品");
            }
            o.add("foodList", kept);
            o.addProperty("realMoney", Math.round((o.get("realMoney").getAsDouble() - cleared) * 100) / 100.0);
            o.addProperty("addMoney", 0);
            if (kept.size() == 0) {
                o.addProperty("status", CANCELLED);
            }
            return "已清空";
        });
        s.on("api/app/saveAndUpdate", req -> {
            JsonObject user = s.user(req.str("userId"));
            JsonObject o = order(s, req.str("billId"));
            if (!o.get("userId").getAsString().equals(user.get("id").getAsString())) {
                throw new StandInServer.Refusal("订单不存在");
            }
            if (status(o) == UNPAID || status(o) == CANCELLED) {
                throw new StandInServer.Refusal("该订单不能评价");
            }
            if (o.get("isEvaluate").getAsInt() == 1) {
                throw new StandInServer.Refusal("该订单已评价");
            }
            int score = stars(req.str("score"));
            if (score < 1) {
                throw new StandInServer.Refusal("请为商家评分");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", user.get("id").getAsString());
            c.addProperty("restaurantId", o.get("restaurantId").getAsString());
            c.addProperty("billId", o.get("id").getAsString());
            c.addProperty("comment", req.str("comment") == null ? "" : req.str("comment"));
            c.addProperty("score", score);
            c.addProperty("logisticsScore", stars(req.str("logisticsScore")));
            c.addProperty("image", req.str("image"));
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.store.insert("comments", c);
            o.addProperty("isEvaluate", 1);
            return new JsonObject();
        });

        s.on("api/app/sc/my/logistics/showAllLogistics", req -> mallList(s, req, -1));
        s.on("api/app/sc/my/logistics/waitDeliver", req -> mallList(s, req, MALL_WAITING));
        s.on("api/app/sc/my/logistics/alreadyDeliver", req -> mallList(s, req, MALL_WAITING + 1));
        s.on("api/app/sc/my/logistics/details", req -> {
            JsonObject m = s.store.find("mallOrders", "id", req.str("id"));
            if (m == null || !m.get("userId").getAsString().equals(mallUser(s, req))) {
                throw new StandInServer.Refusal("订单不存在");
            }
            JsonObject goods = new JsonObject();
            for (String f : new String[]{"businessName", "goodsLogo", "goodsName", "createTime", "goodsPrice", "goodsPostage"}) {
                goods.add(f, m.get(f));
            }
            JsonObject data = new JsonObject();
            JsonArray trace = new JsonArray();
            if (m.get("state").getAsInt() != MALL_WAITING) {
                data.add("logisticsNumber", m.get("logisticsNumber"));
                // The newest step first.
                JsonArray steps = m.getAsJsonArray("traces");
                for (int i = steps.size() - 1; i >= 0; i--) {
                    trace.add(steps.get(i));
                }
            }
            JsonArray goodsList = new JsonArray();
            goodsList.add(goods);
            data.add("goods", goodsList);
            JsonObject logInf = new JsonObject();
            logInf.add("data", trace);
            data.add("logInf", logInf);
            return data;
        });
    }

    /** The session's mall orders, newest first: all (fromState -1), or those in a state from fromState on. */
    private static JsonArray mallList(StandInServer s, StandInServer.Req req, int fromState) throws StandInServer.Refusal {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : s.store.where("mallOrders", "userId", mallUser(s, req))) {
            int state = m.get("state").getAsInt();
            if (fromState < 0 || (fromState == MALL_WAITING ? state == MALL_WAITING : state >= fromState)) {
                JsonObject row = m.deepCopy();
                row.remove("traces");
                rows.add(row);
            }
        }
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return Store.array(rows);
    }

    /** The mall calls carry the session token and the user id; both must name the same user. */
    private static String mallUser(StandInServer s, StandInServer.Req req) throws StandInServer.Refusal {
        String id = s.tokenUser(req).get("id").getAsString();
        if (!id.equals(req.str("userId"))) {
            throw new StandInServer.Refusal("登录已失效，请重新登录");
        }
        return id;
    }

    private static JsonObject order(StandInServer s, String id) throws StandInServer.Refusal {
        JsonObject o = s.store.find("orders", "id", id);
        if (o == null || o.has("deleted")) {
            throw new StandInServer.Refusal("订单不存在");
        }
        return o;
    }

    private static int status(JsonObject o) {
        return o.get("status").getAsInt();
    }

    private static int type(JsonObject o) {
        return o.get("type").getAsInt();
    }

    /** A star count sent as text ("0" when none was picked); anything outside 0-5 counts as none. */
    private static int stars(String text) {
        try {
            int n = Integer.parseInt(text);
            return n >= 0 && n <= 5 ? n : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
