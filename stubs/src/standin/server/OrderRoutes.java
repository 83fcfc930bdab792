/*
 * Server stand-in calls of the restaurant menu, cart, checkout and payment. Carts (table "carts") hold one
 * row per user, restaurant, order ("" for a new order, else the open order being added to), food and
 * flavour. Orders (table "orders") are made from the cart by submitOrder and added to by submitOrder1;
 * payMethod pays what an order owes: the whole order while it is unpaid, else the foods added since
 * ("addMoney", foods marked "added").
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OrderRoutes {
    /** Pay methods: 1 the balance, 2 the voucher money (allowance), 4 WeChat (a mini program, billing). */
    static final int BALANCE = 1, VOUCHER = 2, WECHAT = 4;

    static void register(final StandInServer s) {
        s.on("api/app/getPayMethod", req -> {
            JsonObject user = s.user(req.str("userId"));
            shop(s, req.str("restaurantId"));
            boolean pwd = !user.get("tradePassword").getAsString().isEmpty();
            JsonArray list = new JsonArray();
            list.add(payMethod(BALANCE, "余额支付", !pwd ? "请先设置交易密码" : user.get("balance").getAsDouble() <= 0 ? "余额不足" : null));
            list.add(payMethod(VOUCHER, "抵用金支付", !pwd ? "请先设置交易密码" : user.get("allowance").getAsDouble() <= 0 ? "抵用金不足" : null));
            list.add(payMethod(WECHAT, "微信支付", null));
            return list;
        });
        // The app's "money" is its own figure; what is charged is what the order owes, less the voucher
        // money ("integral") the user applies. WeChat leaves the order unpaid and answers the mini
        // program's page (reqPath), unless nothing is left to pay.
        s.on("api/app/payMethod", req -> {
            JsonObject user = s.user(req.str("userId"));
            JsonObject order = order(s, req.str("orderId"));
            if (!order.get("userId").getAsString().equals(user.get("id").getAsString())) {
                throw new StandInServer.Refusal("订单不存在");
            }
            if (order.get("status").getAsInt() == 8) {
                throw new StandInServer.Refusal("订单已取消");
            }
            double due = order.get("payStatus").getAsInt() == 0 ? order.get("realMoney").getAsDouble() : num(order, "addMoney");
            if (order.get("payStatus").getAsInt() == 1 && due <= 0) {
                throw new StandInServer.Refusal("订单已支付");
            }
            int method = Integer.parseInt(req.need("payMethod", "请选择支付方式"));
            if (method != BALANCE && method != VOUCHER && method != WECHAT) {
                throw new StandInServer.Refusal("不支持的支付方式");
            }
            double integral = req.str("integral") == null ? 0 : Double.parseDouble(req.str("integral"));
            if (integral < 0 || integral > user.get("allowance").getAsDouble()) {
                throw new StandInServer.Refusal("抵用金不足");
            }
            if (integral > due) {
                throw new StandInServer.Refusal("抵用金超出订单金额");
            }
            double pay = money(due - integral);
            JsonObject reply = new JsonObject();
            reply.addProperty("order", order.get("id").getAsString());
            if (method == WECHAT && pay > 0) {
                order.addProperty("wxPending", 1);
                reply.addProperty("reqPath", "pages/pay/pay?orderId=" + order.get("id").getAsString() + "&money=" + pay);
                return reply;
            }
            if (user.get("tradePassword").getAsString().isEmpty()) {
                throw new StandInServer.Refusal("请先设置交易密码");
            }
            if (!user.get("tradePassword").getAsString().equals(req.str("password"))) {
                throw new StandInServer.Refusal("交易密码错误");
            }
            String purse = method == BALANCE ? "balance" : "allowance";
            if (method != WECHAT && user.get(purse).getAsDouble() < pay + (method == VOUCHER ? integral : 0)) {
                throw new StandInServer.Refusal(method == BALANCE ? "余额不足" : "抵用金不足");
            }
            if (method != WECHAT) {
                user.addProperty(purse, money(user.get(purse).getAsDouble() - pay));
            }
            user.addProperty("allowance", money(user.get("allowance").getAsDouble() - integral));
            order.addProperty("realMoney", money(order.get("realMoney").getAsDouble() - integral));
            if (order.get("status").getAsInt() == 0) {
                order.addProperty("status", 1);
                order.addProperty("examine", 0);
            }
            order.addProperty("payStatus", 1);
            order.addProperty("payMethod", method);
            order.addProperty("addMoney", 0);
            order.remove("wxPending");
            for (JsonElement f : order.getAsJsonArray("foodList")) {
                f.getAsJsonObject().addProperty("payStatus", 1);
                f.getAsJsonObject().remove("added");
            }
            reply.add("reqPath", null);
            return reply;
        });
    }

    private static JsonObject payMethod(int key, String name, String unusable) {
        JsonObject m = new JsonObject();
        m.addProperty("key", key);
        m.addProperty("name", name);
        m.addProperty("type", unusable == null ? "1" : "0");
        m.addProperty("msg", unusable);
        m.addProperty("url", "");
        return m;
    }

    static JsonObject shop(StandInServer s, String id) throws StandInServer.Refusal {
        JsonObject shop = s.store.find("restaurants", "id", id);
        if (shop == null) {
            throw new StandInServer.Refusal("餐厅不存在");
        }
        return shop;
    }

    static JsonObject order(StandInServer s, String id) throws StandInServer.Refusal {
        JsonObject order = s.store.find("orders", "id", id);
        if (order == null) {
            throw new StandInServer.Refusal("订单不存在");
        }
        return order;
    }

    static double num(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsDouble() : 0;
    }

    /** Rounded to the fen. */
    static double money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
