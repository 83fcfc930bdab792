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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderRoutes {
    /** Pay methods: 1 the balance, 2 the voucher money (allowance), 4 WeChat (a mini program, billing). */
    static final int BALANCE = 1, VOUCHER = 2, WECHAT = 4;
    /** Distance (km) the restaurant's delivery price covers. */
    static final double FREE_KM = 3;

    static void register(final StandInServer s) {
        menuAndCart(s);
        checkout(s);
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
            if (!mine(order, user)) {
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

    private static void menuAndCart(final StandInServer s) {
        s.on("api/app/getClassGood", req -> Store.array(s.store.where("groups", "restaurantId", shop(s, req.str("restaurantId")).get("id").getAsString())));
        // The "1" forms work on the cart of an open order (orderId); the plain ones on the new-order cart.
        for (final boolean open : new boolean[]{false, true}) {
            final String form = open ? "1" : "";
            s.on("api/app/getGoodByClass" + form, req -> {
                String userId = s.user(req.str("userId")).get("id").getAsString();
                List<JsonObject> cart = lines(s, userId, req.str("restaurantId"), cartOrder(s, req, open));
                JsonArray list = new JsonArray();
                for (JsonObject f : s.store.where("foods", "groupId", req.str("groupId"))) {
                    if (!f.get("restaurantId").getAsString().equals(req.str("restaurantId"))) {
                        continue;
                    }
                    JsonObject v = new JsonObject();
                    for (String field : new String[]{"id", "name", "unit_price", "count", "image_url", "foodFlavors"}) {
                        v.add(field, f.get(field).deepCopy());
                    }
                    v.addProperty("fl", f.getAsJsonArray("foodFlavors").size() > 0 ? 0 : -1);
                    v.addProperty("num", foodNum(cart, f.get("id").getAsString()));
                    JsonObject row = new JsonObject();
                    row.add("key", f.get("id"));
                    row.add("values", v);
                    list.add(row);
                }
                return list;
            });
            // num is +1 or -1; a food with flavours is added with one of them, and a line never goes below 0.
            s.on("api/app/addGoodToCart" + form, req -> {
                String userId = s.user(req.str("userId")).get("id").getAsString();
                String shopId = shop(s, req.str("restaurantId")).get("id").getAsString();
                String orderId = cartOrder(s, req, open);
                JsonObject food = s.store.find("foods", "id", req.str("foodId"));
                if (food == null || !food.get("restaurantId").getAsString().equals(shopId)) {
                    throw new StandInServer.Refusal("菜品不存在");
                }
                int num = Integer.parseInt(req.need("num", "请选择数量"));
                String flavorId = req.str("flavorId") == null ? "" : req.str("flavorId");
                List<JsonObject> cart = lines(s, userId, shopId, orderId);
                JsonObject line = null;
                for (JsonObject c : cart) {
                    if (c.get("foodId").getAsString().equals(food.get("id").getAsString())
                            && (c.get("flavorId").getAsString().equals(flavorId) || num < 0 && flavorId.isEmpty())) {
                        line = c;
                    }
                }
                if (num > 0) {
                    if (flavorId.isEmpty() ? food.getAsJsonArray("foodFlavors").size() > 0 : flavour(food, flavorId) == null) {
                        throw new StandInServer.Refusal("请选择口味");
                    }
                    if (line == null) {
                        line = new JsonObject();
                        line.addProperty("userId", userId);
                        line.addProperty("restaurantId", shopId);
                        line.addProperty("orderId", orderId);
                        line.add("foodId", food.get("id"));
                        line.addProperty("flavorId", flavorId);
                        line.addProperty("num", 0);
                        s.store.insert("carts", line);
                        cart.add(line);
                    }
                } else if (line == null || line.get("num").getAsInt() + num < 0) {
                    throw new StandInServer.Refusal("亲，不能再少了");
                }
                line.addProperty("num", line.get("num").getAsInt() + num);
                if (line.get("num").getAsInt() == 0) {
                    s.store.table("carts").remove(line);
                    cart.remove(line);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("count", count(cart));
                reply.addProperty("price", total(s, cart));
                reply.addProperty("foodNum", foodNum(cart, food.get("id").getAsString()));
                return reply;
            });
            s.on("api/app/cartCount" + form, req -> {
                List<JsonObject> cart = cart(s, req, open);
                JsonObject reply = new JsonObject();
                reply.addProperty("countNum", count(cart));
                reply.addProperty("countPrice", total(s, cart));
                return reply;
            });
            s.on("api/app/cartDetail" + form, req -> {
                List<JsonObject> cart = cart(s, req, open);
                JsonArray foods = new JsonArray();
                for (JsonObject c : cart) {
                    JsonObject food = s.store.find("foods", "id", c.get("foodId").getAsString());
                    JsonObject v = new JsonObject();
                    v.add("id", food.get("id"));
                    v.add("flavorId", c.get("flavorId"));
                    v.addProperty("name", foodName(food, c.get("flavorId").getAsString()));
                    v.add("num", c.get("num"));
                    v.add("unit_price", food.get("unit_price"));
                    v.add("image_url", food.get("image_url"));
                    JsonObject row = new JsonObject();
                    row.add("key", c.get("id"));
                    row.add("values", v);
                    foods.add(row);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("tatolPrice", total(s, cart));
                reply.add("foodList", foods);
                return reply;
            });
            s.on("api/app/clearCart" + form, req -> {
                s.store.table("carts").removeAll(cart(s, req, open));
                return "已清空";
            });
        }
    }

    private static void checkout(final StandInServer s) {
        s.on("api/app/getRestaurantInfo", req -> shop(s, req.str("resId")).deepCopy());
        s.on("api/app/getTypeOfUse", req -> {
            JsonObject reply = new JsonObject();
            reply.add("restaurantTypeList", shop(s, req.str("id")).get("typesOfUse").deepCopy());
            return reply;
        });
        s.on("api/app/getAllowance", req -> {
            JsonObject reply = new JsonObject();
            reply.add("restaurantVoucher", s.user(req.str("userId")).get("allowance"));
            return reply;
        });
        s.on("api/app/getPsf", req -> {
            JsonObject a = s.store.find("addresses", "id", req.str("addressId"));
            if (a == null || a.has("deleted")) {
                throw new StandInServer.Refusal("请选择收货地址");
            }
            return fee(shop(s, req.str("restaurantId")), a);
        });
        // The user's coupons at this restaurant, not used and not past their date.
        StandInServer.Route coupons = req -> {
            String userId = s.user(req.str("userId")).get("id").getAsString();
            String shopId = shop(s, req.str("restaurantId")).get("id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonObject c : s.store.where("coupons", "userId", userId)) {
                if (usable(c, shopId)) {
                    list.add(c);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            reply.addProperty("size", String.valueOf(list.size()));
            return reply;
        };
        s.on("api/app/getYhq", coupons);
        s.on("api/app/getYhq1", coupons);
        // A new order from the new-order cart: the foods, less the coupon (luckId), plus the delivery fee
        // for type 4; unpaid (status 0). Answers its id.
        s.on("api/app/submitOrder", req -> {
            JsonObject user = s.user(req.str("userId"));
            JsonObject shop = shop(s, req.str("restaurantId"));
            List<JsonObject> cart = lines(s, user.get("id").getAsString(), shop.get("id").getAsString(), "");
            if (cart.isEmpty()) {
                throw new StandInServer.Refusal("购物车是空的");
            }
            int type = Integer.parseInt(req.need("type", "请选择就餐方式"));
            boolean served = false;
            for (JsonElement t : shop.getAsJsonArray("typesOfUse")) {
                served |= t.getAsJsonObject().get("key").getAsInt() == type;
            }
            if (!served) {
                throw new StandInServer.Refusal("请选择就餐方式");
            }
            double fee = 0;
            if (type == 4) {
                JsonObject address = null;
                for (JsonObject a : AddressRoutes.list(s, user)) {
                    address = a.get("id").getAsString().equals(req.str("addressId")) ? a : address;
                }
                if (address == null) {
                    throw new StandInServer.Refusal("还没有选择地址呢，亲");
                }
                fee = fee(shop, address).get("logfee").getAsDouble();
            }
            double subtotal = total(s, cart);
            double discount = coupon(s, req.str("luckId"), user, shop, subtotal);
            JsonObject o = new JsonObject();
            o.add("userId", user.get("id"));
            o.add("restaurantId", shop.get("id"));
            o.add("name", shop.get("name"));
            o.add("logo", shop.get("logo"));
            o.addProperty("type", type);
            o.addProperty("status", 0);
            o.addProperty("examine", 0);
            o.addProperty("takeOutStatus", 0);
            o.addProperty("isEvaluate", 0);
            o.addProperty("payStatus", 0);
            o.addProperty("realMoney", money(subtotal - discount + fee));
            o.addProperty("logfee", fee);
            o.addProperty("discounted", discount);
            o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            o.addProperty("addressId", type == 4 ? req.str("addressId") : null);
            for (String f : new String[]{"remarks", "luckId", "distributionTime", "memberPhone", "memberName", "memberNum", "tablewareNum"}) {
                o.addProperty(f, req.str(f));
            }
            o.add("foodList", foods(s, cart, false));
            s.store.insert("orders", o);
            o.addProperty("orderNum", o.get("createTime").getAsString().replaceAll("\\D", "") + o.get("id").getAsString());
            return o.get("id").getAsString();
        });
        // Adds the open order's cart to it (foods marked "added" until paid); answers the order's id.
        s.on("api/app/submitOrder1", req -> {
            JsonObject user = s.user(req.str("userId"));
            JsonObject order = order(s, cartOrder(s, req, true));
            if (!mine(order, user)) {
                throw new StandInServer.Refusal("订单不存在");
            }
            List<JsonObject> cart = lines(s, user.get("id").getAsString(), order.get("restaurantId").getAsString(), order.get("id").getAsString());
            if (cart.isEmpty()) {
                throw new StandInServer.Refusal("购物车是空的");
            }
            if (order.get("userId").getAsString().isEmpty()) {
                // A table's order belongs to the first diner to submit dishes to it, and is listed among theirs.
                order.add("userId", user.get("id"));
            }
            double subtotal = total(s, cart);
            double add = money(subtotal - coupon(s, req.str("luckId"), user, shop(s, order.get("restaurantId").getAsString()), subtotal));
            order.getAsJsonArray("foodList").addAll(foods(s, cart, true));
            order.addProperty("realMoney", money(order.get("realMoney").getAsDouble() + add));
            order.addProperty("addMoney", money(num(order, "addMoney") + add));
            if (req.str("remarks") != null && !req.str("remarks").isEmpty()) {
                order.addProperty("remarks", req.str("remarks"));
            }
            return order.get("id").getAsString();
        });
        // The pending WeChat payment given up: the foods added since the last payment leave the order.
        s.on("api/app/canclePayOrder", req -> {
            JsonObject order = order(s, req.str("id"));
            JsonArray kept = new JsonArray();
            for (JsonElement f : order.getAsJsonArray("foodList")) {
                if (!f.getAsJsonObject().has("added")) {
                    kept.add(f);
                }
            }
            order.add("foodList", kept);
            order.addProperty("realMoney", money(order.get("realMoney").getAsDouble() - num(order, "addMoney")));
            order.addProperty("addMoney", 0);
            order.remove("wxPending");
            return "已取消支付";
        });
        // The payment result: payStatus 1 while a WeChat payment is pending, orderStatus the order's status.
        s.on("api/app/getOrderDetails", req -> {
            JsonObject order = order(s, req.str("id"));
            JsonObject reply = new JsonObject();
            reply.addProperty("payStatus", order.has("wxPending") ? 1 : 0);
            reply.add("orderStatus", order.get("status"));
            reply.add("orderNum", order.get("orderNum"));
            reply.add("createTime", order.get("createTime"));
            reply.add("orderRealMoney", order.get("realMoney"));
            return reply;
        });
    }

    /** The user's own order, or a table's order (opened by a scan), which any diner who scanned it adds to and pays. */
    private static boolean mine(JsonObject order, JsonObject user) {
        return order.has("tableCode") || order.get("userId").getAsString().equals(user.get("id").getAsString());
    }

    /** "" for the new-order cart; for the "1" forms the open order of orderId, which must be the restaurant's. */
    private static String cartOrder(StandInServer s, StandInServer.Req req, boolean open) throws StandInServer.Refusal {
        if (!open) {
            return "";
        }
        JsonObject order = order(s, req.need("orderId", "订单不存在"));
        if (req.str("restaurantId") != null && !order.get("restaurantId").getAsString().equals(req.str("restaurantId"))) {
            throw new StandInServer.Refusal("订单不存在");
        }
        if (order.get("status").getAsInt() == 6 || order.get("status").getAsInt() == 8) {
            throw new StandInServer.Refusal("订单已结束");
        }
        return order.get("id").getAsString();
    }

    private static List<JsonObject> cart(StandInServer s, StandInServer.Req req, boolean open) throws StandInServer.Refusal {
        return lines(s, s.user(req.str("userId")).get("id").getAsString(), req.str("restaurantId"), cartOrder(s, req, open));
    }

    private static List<JsonObject> lines(StandInServer s, String userId, String shopId, String orderId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.store.where("carts", "userId", userId)) {
            if (c.get("restaurantId").getAsString().equals(shopId) && c.get("orderId").getAsString().equals(orderId)) {
                rows.add(c);
            }
        }
        return rows;
    }

    private static int count(List<JsonObject> cart) {
        int n = 0;
        for (JsonObject c : cart) {
            n += c.get("num").getAsInt();
        }
        return n;
    }

    private static int foodNum(List<JsonObject> cart, String foodId) {
        int n = 0;
        for (JsonObject c : cart) {
            n += c.get("foodId").getAsString().equals(foodId) ? c.get("num").getAsInt() : 0;
        }
        return n;
    }

    private static double total(StandInServer s, List<JsonObject> cart) {
        double sum = 0;
        for (JsonObject c : cart) {
            sum += c.get("num").getAsInt() * s.store.find("foods", "id", c.get("foodId").getAsString()).get("unit_price").getAsDouble();
        }
        return money(sum);
    }

    private static JsonObject flavour(JsonObject food, String flavorId) {
        for (JsonElement f : food.getAsJsonArray("foodFlavors")) {
            if (f.getAsJsonObject().get("id").getAsString().equals(flavorId)) {
                return f.getAsJsonObject();
            }
        }
        return null;
    }

    private static String foodName(JsonObject food, String flavorId) {
        JsonObject flavour = flavour(food, flavorId);
        return food.get("name").getAsString() + (flavour == null ? "" : "(" + flavour.get("name").getAsString() + ")");
    }

    /** The cart's lines as order foods (unpaid), taken out of the cart. */
    private static JsonArray foods(StandInServer s, List<JsonObject> cart, boolean added) {
        JsonArray foods = new JsonArray();
        for (JsonObject c : cart) {
            JsonObject food = s.store.find("foods", "id", c.get("foodId").getAsString());
            JsonObject f = new JsonObject();
            f.add("foodId", food.get("id"));
            f.addProperty("foodName", foodName(food, c.get("flavorId").getAsString()));
            f.add("foodNum", c.get("num"));
            f.add("flavorId", c.get("flavorId"));
            f.addProperty("foodTotalPrice", money(c.get("num").getAsInt() * food.get("unit_price").getAsDouble()));
            f.addProperty("payStatus", 0);
            if (added) {
                f.addProperty("added", 1);
            }
            foods.add(f);
        }
        s.store.table("carts").removeAll(cart);
        return foods;
    }

    /**
     * Delivery fee from the distance: the restaurant's delivery price up to FREE_KM, one yuan more per
     * started km beyond it; none beyond AddressRoutes.DELIVERY_KM.
     */
    static JsonObject fee(JsonObject shop, JsonObject address) throws StandInServer.Refusal {
        Double km = AddressRoutes.km(address, shop);
        if (km == null || km > AddressRoutes.DELIVERY_KM) {
            throw new StandInServer.Refusal("该地址不在配送范围内");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("dis", money(km));
        reply.addProperty("logfee", money(shop.get("deliveryPrice").getAsDouble() + Math.max(0, Math.ceil(km - FREE_KM))));
        return reply;
    }

    private static boolean usable(JsonObject coupon, String shopId) {
        return coupon.get("restaurantId").getAsString().equals(shopId) && !coupon.has("used")
                && coupon.get("validityDate").getAsString().compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 0;
    }

    /** The discount of the coupon luckId ("" for none), which is then used up; refused when it does not apply. */
    private static double coupon(StandInServer s, String luckId, JsonObject user, JsonObject shop, double subtotal) throws StandInServer.Refusal {
        if (luckId == null || luckId.isEmpty()) {
            return 0;
        }
        JsonObject c = s.store.find("coupons", "id", luckId);
        if (c == null || !c.get("userId").getAsString().equals(user.get("id").getAsString()) || !usable(c, shop.get("id").getAsString())) {
            throw new StandInServer.Refusal("优惠券不可用");
        }
        if (subtotal < c.get("fullReductionMoney").getAsDouble()) {
            throw new StandInServer.Refusal("未达到优惠券使用条件");
        }
        c.addProperty("used", 1);
        return c.get("discounted").getAsDouble();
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
